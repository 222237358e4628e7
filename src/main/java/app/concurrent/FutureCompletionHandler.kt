/*
 * Settles a callback-to-future completer once its coroutine finishes, turning the outcome into a
 * value, a cancellation or a failure.
 */
package app.concurrent

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

/** Transfers the result of [deferred] to [completer] when the coroutine completes. */
class FutureCompletionHandler(
    private val completer: Completer<Any?>,
    private val deferred: Deferred<Any?>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable == null) {
            // A null cause means normal completion, so getCompleted returns the result without
            // throwing.
            completer.set(deferred.getCompleted())
        } else if (throwable is CancellationException) {
            // This check must come before the general failure branch, so a cancelled coroutine
            // cancels the future instead of failing it.
            completer.setCancelled()
        } else {
            completer.setException(throwable)
        }
    }
}
