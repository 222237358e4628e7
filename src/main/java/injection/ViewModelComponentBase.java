/*
 * Abstract view model component, castable to the Hilt entry point that supplies view model
 * factories.
 */
package injection;

public abstract class ViewModelComponentBase implements
    dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {}
