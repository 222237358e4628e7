package injection;

/**
 * Aggregates the interfaces the retained component must satisfy so it can be cast to each of them.
 */
public abstract class ActivityRetainedComponentBase implements uf.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.c_3, ag.a_2 {}
