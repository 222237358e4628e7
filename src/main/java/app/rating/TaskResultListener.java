package app.rating;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class TaskResultListener implements OnCompleteListener {

    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskResultListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 0: {
                var manager = (ya.f_2) target;
                var activity = (Activity) payload;
                if (task.isSuccessful()) {
                    var result = task.getResult();
                    var reviewInfo = (ya.b_2) result;
                    Task flow;
                    if (reviewInfo.e()) {
                        flow = Tasks.forResult(null);
                    } else {
                        var intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", reviewInfo.c());
                        intent.putExtra("window_flags",
                            activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        var tcs = new TaskCompletionSource<>();
                        intent.putExtra("result_receiver", new ya.e_2(manager.b, tcs));
                        activity.startActivity(intent);
                        flow = tcs.getTask();
                    }
                    var action = new MarkRatedAction(activity);
                    flow.addOnSuccessListener(it -> action.invoke());
                }
                return;
            }
            default: {
                var service = (qc.h) target;
                var intent = (Intent) payload;
                int staticValue = qc.h.h;
                service.a(intent);
            }
        }
    }
}
