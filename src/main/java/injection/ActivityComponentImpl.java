/*
 * Implements the activity-level component. It holds the singleton and retained components it was
 * built from and passes them down: to a new view model component builder inside the view model
 * factory, and to each fragment component builder together with itself. The screen injector
 * methods and onReady() have empty bodies, so calling them changes no state.
 */
package injection;

public final class ActivityComponentImpl extends ActivityComponentBase {

  /**
   * Same object as this; it is handed to the fragment component builder below.
   */
  public final ActivityComponentImpl self = this;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final SingletonComponentImpl singletonComponent;

  public ActivityComponentImpl(
      SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // These names must match the keys registered in ViewModelMap.getHiltViewModelMap() exactly, or a listed view
    // model has no supplier. The empty trailing array adds no further names.
    com.google.common.collect.ImmutableSet<String> viewModelKeys = com.google.common.collect.ImmutableSet.of(
        "com.lordanor.wallpaper.melvovik.ui.component.apply_icon.view_model.ApplyIconViewModel",
        "com.lordanor.wallpaper.melvovik.ui.component.apply_theme.view_model.ApplyThemeViewModel",
        "com.lordanor.wallpaper.melvovik.ui.component.downloaded.view_model.DownloadedViewModel",
        "com.lordanor.wallpaper.melvovik.ui.component.main.fragment.view_model.PagingViewModel",
        "com.lordanor.wallpaper.melvovik.ui.component.preview.view_model.PreviewViewModel",
        "com.lordanor.wallpaper.melvovik.ui.component.splash.SplashViewModel",
        new String[0]);
    // Each call creates a new factory, a new key set and a new ViewModelComponentBuilder, all tied
    // to the same two parent components, so repeated calls share no per-call state.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        viewModelKeys, new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent));
  }

  @Override
  public final void injectApplyTheme() {}

  @Override
  public final void injectDownloaded() {}

  @Override
  public final void injectLanguage() {}

  @Override
  public final void injectMain() {}

  @Override
  public final void injectOnboarding() {}

  @Override
  public final void injectPreview() {}

  @Override
  public final void onReady() {}

  @Override
  public final void injectSettings() {}

  @Override
  public final void injectPolicy() {}

  @Override
  public final void injectSplash() {}

  @Override
  public final void injectWidget() {}

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // Each call returns a new builder holding both parent components and this activity component.
    return new FragmentComponentBuilder(singletonComponent, activityRetainedComponent, self);
  }
}
