package injection;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

  public final ActivityRetainedComponentImpl self = this;

  public final SingletonComponentImpl singletonComponent;

  public dg.a_2<tf.a_2> retainedProvider;

  /**
   * The retained provider is built once per retained component and reused by b().
   */
  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    retainedProvider = bg.a_2.a(new ActivityRetainedSupplier<>());
  }

  /**
   * Each get() creates a new xf.d_2. The cast to T is unchecked.
   */
  public static final class ActivityRetainedSupplier<T> implements dg.a_2<T> {

    @Override
    public final T get() {
      return (T) new xf.d_2();
    }
  }

  @Override
  public final ActivityComponentBuilder a() {
    return new ActivityComponentBuilder(singletonComponent, self);
  }

  @Override
  public final tf.a_2 b() {
    return retainedProvider.get();
  }
}
