package injection;

public final class FragmentComponentImpl extends FragmentComponentBase {

  public final ActivityComponentImpl activityComponent;

  public FragmentComponentImpl(ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  /**
   * Fragments reuse the activity's view model keys and factory rather than keeping their own.
   */
  @Override
  public final xf.a_2.c_2 a() {
    return activityComponent.a();
  }

  @Override
  public final void injectLormeTro() {}
}
