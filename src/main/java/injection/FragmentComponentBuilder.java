/*
 * build creates a new FragmentComponentImpl from the stored activity component on every call.
 * fragment returns the same builder, so calls can chain, but it passes nothing on to build.
 */
package injection;

/**
 * Keeps only the activity component; the singleton and retained components it receives are not
 * stored.
 */
public final class FragmentComponentBuilder
    implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

  public final ActivityComponentImpl activityComponent;

  public FragmentComponentBuilder(
      SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
    return this;
  }

  @Override
  public FragmentComponentImpl build() {
    return new FragmentComponentImpl(activityComponent);
  }
}
