/*
 * Base application class that owns the singleton component. The component manager builds a
 * SingletonComponentImpl from an application context module wrapping this application when
 * generatedComponent() first needs it. onCreate() then uses that component to run the app-level
 * inject call once.
 */
package injection;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableApplication extends Application implements GeneratedComponentManager<Object> {

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new SingletonComponentImpl(new ApplicationContextModule(this)));
    public boolean injected = false;

    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate() call from injecting a second time.
        if (!injected) {
            injected = true;
            // Injection runs before super.onCreate(), so the component is ready by the time the
            // superclass runs.
            GlobalAppInjector injector = (GlobalAppInjector) generatedComponent();
            injector.inject();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }
}
