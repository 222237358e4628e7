/*
 * The builder holds the singleton component and passes it to each new
 * ActivityRetainedComponentImpl. Every component it builds therefore shares that one singleton
 * parent, and each call to build creates a new one.
 */
package injection;

/**
 * Builds one retained component, which outlives configuration changes, for each activity.
 */
public final class ActivityRetainedComponentBuilder
    implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

  public final SingletonComponentImpl singletonComponent;

  public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ActivityRetainedComponentImpl build() {
    return new ActivityRetainedComponentImpl(singletonComponent);
  }
}
