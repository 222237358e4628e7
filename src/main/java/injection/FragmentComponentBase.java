package injection;

import app.lormetro.LormeTroInjector;

/**
 * Lets the fragment component be cast to the icon-apply injector and the other listed interfaces.
 */
public abstract class FragmentComponentBase implements LormeTroInjector, xf.a_2.b_2, ag.a_2 {}
