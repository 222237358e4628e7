/*
 * Runs the activity's one-time setup hook when its context first becomes available, then sets a
 * flag so later calls do nothing.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityLoadListener implements OnContextAvailableListener {

    public final InjectableActivity activity;

    public ActivityLoadListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        var activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            // The activity's generated component must implement ReadyCallback, or this cast throws
            // ClassCastException.
            var callback = (ReadyCallback) activity.generatedComponent();
            callback.onReady();
        }
    }
}
