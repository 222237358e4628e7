/*
 * Each screen supplies getLayoutId and overrides whichever empty hooks it needs. onCreate runs the
 * hooks once, after the binding exists, so every hook can use getBinding. getPrefs reads the
 * default SharedPreferences on each call.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.rating.AppUtilsKt;

/**
 * The base of every screen: applies the saved language, inflates getLayoutId() through data binding,
 * keeps the binding and the default preferences, then calls the set-up hooks the screens override,
 * in this order.
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding> extends AppCompatActivity {

    private B binding;

    public abstract int getLayoutId();

    public B getBinding() {
        // Null until onCreate has run setContentView.
        return binding;
    }

    public SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout is inflated only after the language step.
        AppUtilsKt.applySavedLanguage(this);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Lets LiveData bound in the layout update in step with this activity's lifecycle.
        binding.setLifecycleOwner(this);
        initViews();
        initView();
        setupViews();
        observeViewModel();
        observeData();
        setupListeners();
        setupClickListeners();
        setupIapButton();
        onAfterSetup();
        // Ads and remote config start last, after every view hook has run.
        initAdsAndRemoteConfig();
    }

    protected void initViews() {}

    protected void initView() {}

    protected void setupViews() {}

    protected void observeViewModel() {}

    protected void observeData() {}

    protected void setupListeners() {}

    protected void setupClickListeners() {}

    protected void setupIapButton() {}

    protected void onAfterSetup() {}

    protected void initAdsAndRemoteConfig() {}
}
