package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lordanor.wallpaper.melvovik.ui.component.apply_icon.ApplyIconActivity;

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
            var callback = (ReadyCallback) activity.generatedComponent();
            // the component only injects ApplyIconActivity
            var target = (ApplyIconActivity) activity;
            callback.onReady();
        }
    }
}
