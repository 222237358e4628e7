package injection;

import com.lordanor.wallpaper.melvovik.app.GlobalApp;

public abstract class InjectableApplication extends n3.a_2 implements ag.b_2 {

    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});
    public boolean injected = false;

    @Override
    public void onCreate() {
        // The flag makes injection run at most once, even if onCreate is called again.
        if (!injected) {
            injected = true;
            // Injection runs before super.onCreate(), so the component is ready by the time the
            // superclass runs. The GlobalApp cast throws ClassCastException unless this
            // application is a GlobalApp.
            AnalyticsTracker tracker = (AnalyticsTracker) p();
            GlobalApp app = (GlobalApp) this;
            tracker.inject();
        }
        super.onCreate();
    }

    @Override
    public final Object p() {
        return this.componentManager.p();
    }
}
