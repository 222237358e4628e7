package injection;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

  public final ActivityRetainedComponentImpl self = this;

  public final SingletonComponentImpl singletonComponent;

  public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> retainedProvider;

  /**
   * The retained provider is built once per retained component and reused by getActivityRetainedLifecycle().
   */
  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    retainedProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedSupplier<>());
  }

  /**
   * Each get() creates a new RetainedLifecycleImpl. The cast to T is unchecked.
   */
  public static final class ActivityRetainedSupplier<T> implements javax.inject.Provider<T> {

    @Override
    public final T get() {
      return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder(singletonComponent, self);
  }

  @Override
  public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return retainedProvider.get();
  }
}
