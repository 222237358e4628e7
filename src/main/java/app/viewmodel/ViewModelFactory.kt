/*
 * Builds a view model from the registered initializer that matches the requested class, running
 * that initializer against the creation extras.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("UNCHECKED_CAST")
class ViewModelFactory(vararg val initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Every initializer is checked; the last one registered for the class wins
        val viewModel = initializers.fold<ViewModelInitializer<*>, ViewModel?>(null) { current, init ->
            if (init.viewModelClass == modelClass)
                init.initializer(extras) as? ViewModel
            else current
        } ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        return viewModel as T
    }
}
