package injection;

import android.app.Activity;

/**
 * The activity field is not set by the constructor and stays null until assigned.
 */
public final class ActivityComponentBuilder {

  public Activity activity;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final SingletonComponentImpl singletonComponent;

  public ActivityComponentBuilder(
      SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }
}
