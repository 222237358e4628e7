package injection;

/**
 * Only stores the singleton and activity-retained components it is given.
 */
public final class ViewModelFactoryProvider implements wf.a_2 {

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final SingletonComponentImpl singletonComponent;

  public ViewModelFactoryProvider(
      SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }
}
