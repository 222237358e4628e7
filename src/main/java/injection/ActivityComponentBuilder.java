/*
 * Collects the inputs for an activity component: the singleton and retained components are fixed
 * at construction, and activity(Activity) stores the activity and returns this so calls can chain.
 */
package injection;

import android.app.Activity;

public final class ActivityComponentBuilder
    implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

  public Activity activity;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final SingletonComponentImpl singletonComponent;

  public ActivityComponentBuilder(
      SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    this.activity = activity;
    return this;
  }

  @Override
  public ActivityComponentImpl build() {
    // Each call returns a new component that shares the same two parent components.
    return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
  }
}
