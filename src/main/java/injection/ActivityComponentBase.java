/*
 * Declares the abstract activity-level component type: one object that can be cast to each listed
 * screen injector, to the ready callback, and to the Hilt entry points for view model factories
 * and fragment component builders. ActivityComponentImpl supplies the bodies, so adding an
 * injector here needs a matching override there.
 */
package injection;

import app.activity.ReadyCallback;
import app.applytheme.ApplyThemeInjector;
import app.downloaded.DownloadedInjector;
import app.language.LanguageInjector;
import app.main.MainInjector;
import app.onboarding.OnboardingInjector;
import app.preview.PreviewInjector;
import app.settings.PolicyInjector;
import app.settings.SettingsInjector;
import app.splash.SplashInjector;
import app.widget.WidgetInjector;

public abstract class ActivityComponentBase implements ReadyCallback, ApplyThemeInjector, DownloadedInjector, LanguageInjector,
        MainInjector, OnboardingInjector, PreviewInjector, SettingsInjector, PolicyInjector, SplashInjector, WidgetInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent, dagger.hilt.internal.GeneratedComponent {}
