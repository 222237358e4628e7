package app.activity;

import com.lordanor.wallpaper.melvovik.ui.component.apply_icon.ApplyIconActivity;

public final class ActivityLoadListener implements f.b_2 {

    public final InjectableActivity activity;

    public ActivityLoadListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        var activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            var callback = (ReadyCallback) activity.p();
            // the component only injects ApplyIconActivity
            var target = (ApplyIconActivity) activity;
            callback.onReady();
        }
    }
}
