/*
 * Base activity that lazily creates and caches a dependency-injection component, and registers a
 * listener in its constructor so that the component's onReady runs once when the context becomes
 * available. The injected flag is shared with ActivityLoadListener.
 */
package app.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB>
    implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // Registered in the constructor so it is in place before the framework reports the context
        // as available.
        addOnContextAvailableListener(new ActivityLoadListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read once without the lock, and the lock
        // plus a second check make sure only one manager is ever built, even when threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models can also be built by the injection
        // framework.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
