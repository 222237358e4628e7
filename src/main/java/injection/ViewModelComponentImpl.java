package injection;

/**
 * Keeps only the activity component; the singleton and retained components it receives are not
 * stored.
 */
public final class ViewModelComponentImpl {

  public final ActivityComponentImpl activityComponent;

  public ViewModelComponentImpl(
      SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }
}
