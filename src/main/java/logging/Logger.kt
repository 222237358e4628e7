/*
 * All three entry points end in Log.d under the tag Logger, and instance returns this same object.
 */
package logging

import android.util.Log

/**
 * The app's debug log. The screens reach it as Logger.log, Logger.d and Logger.instance.log.
 */
object Logger {
    val instance get() = this

    fun log(message: String) {
        Log.d("Logger", message)
    }

    fun d(message: String) = log(message)
}
