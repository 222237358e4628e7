/*
 * savedStateHandle and viewModelLifecycle both return this builder, so they can be chained in any
 * order before build. build creates a new ViewModelMap from the two stored components each time,
 * and neither the handle nor the lifecycle reaches it. Every map built this way shares the same
 * singleton and retained components.
 */
package injection;

/**
 * Only stores the singleton and activity-retained components it is given.
 */
public final class ViewModelComponentBuilder
    implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final SingletonComponentImpl singletonComponent;

  public ViewModelComponentBuilder(
      SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
    return this;
  }

  @Override
  public ViewModelMap build() {
    return new ViewModelMap(singletonComponent, activityRetainedComponent);
  }
}
