/*
 * Abstract fragment component type, castable to LormeTroInjector and the Hilt fragment view model
 * entry point.
 */
package injection;

import app.lormetro.LormeTroInjector;

public abstract class FragmentComponentBase implements LormeTroInjector,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
    dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {}
