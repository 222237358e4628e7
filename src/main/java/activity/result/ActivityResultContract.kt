package activity.result

import android.content.Intent
import androidx.activity.ComponentActivity

/**
 * Builds the [Intent] for an input and turns the returned result into an output.
 */
abstract class ActivityResultContract<I, O> {

    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /** Returns a result without starting an activity, or null when the activity has to be started. */
    open fun getSynchronousResult(context: ComponentActivity, input: I): SynchronousResult<O>? {
        // By default every input needs the activity to be started.
        return null
    }

    /**
     * Wraps a value delivered at once, so a null value can still be told apart from having no
     * synchronous result.
     */
    class SynchronousResult<T>(val value: T)
}
