/*
 * Delegates the view model factory to its parent activity component, so fragments see the same
 * view model keys as their activity; injectLormeTro() does nothing.
 */
package injection;

public final class FragmentComponentImpl extends FragmentComponentBase {

  public final ActivityComponentImpl activityComponent;

  public FragmentComponentImpl(ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityComponent.getHiltInternalFactoryFactory();
  }

  @Override
  public final void injectLormeTro() {}
}
