package app.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.PreviewActivityBase;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableActivity<VB extends ViewDataBinding> extends PreviewActivityBase<VB>
    implements ag.b_2 {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        w(new ActivityLoadListener(this));
    }

    @Override
    public final Object p() {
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
        return xf.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
