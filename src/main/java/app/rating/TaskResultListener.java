/*
 * Completion listener for a review-info request, where kind picks the behaviour. Only kind 0 does
 * anything: it starts the review flow and marks the app as rated once that flow succeeds.
 */
package app.rating;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class TaskResultListener implements OnCompleteListener<ReviewInfo> {

    public final int kind;
    /**
     * For kind 0, target must be a ReviewManager and payload an Activity.
     */
    public final Object target;
    public final Object payload;

    public TaskResultListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        switch (kind) {
            case 0: {
                var manager = (ReviewManager) target;
                var activity = (Activity) payload;
                // A failed request is ignored, so no review flow starts and nothing is marked.
                if (task.isSuccessful()) {
                    var reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                    var action = new MarkRatedAction(activity);
                    // MarkRatedAction runs only when the launched flow succeeds, not when the
                    // request for review info completes.
                    flow.addOnSuccessListener(it -> action.invoke(it));
                }
                return;
            }
        }
    }
}
