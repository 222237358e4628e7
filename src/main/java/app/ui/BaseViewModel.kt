/*
 * Gives subclasses a main-thread coroutine scope and an IO coroutine scope tied to the ViewModel.
 * onCleared, which subclasses cannot override, cancels both.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

open class BaseViewModel : ViewModel() {
    /**
     * Both scopes share this Job, so cancelling it stops coroutines in either scope.
     */
    val job = Job()
    val mainScope = CoroutineScope(Dispatchers.Main + job)
    val ioScope = CoroutineScope(Dispatchers.IO + job)

    /**
     * After this runs, any coroutine launched in either scope starts out already cancelled.
     */
    final override fun onCleared() {
        job.cancel()
        mainScope.coroutineContext.cancel()
        ioScope.coroutineContext.cancel()
    }
}
