package injection;

import dagger.hilt.android.internal.managers.c_2;

/**
 * Lets the singleton component be cast to AnalyticsTracker as well as the other listed interfaces.
 */
public abstract class SingletonComponentBase implements AnalyticsTracker, vf.a_2, c_2.a_2, ag.a_2 {}
