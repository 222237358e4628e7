/*
 * Reports a download timeout and shuts the manager down, unless it was cancelled first.
 */
package app.rating

import java.util.TimerTask

class TimeoutTask(private val manager: FetchManager, private val onTimeout: () -> Unit) :
    TimerTask() {
    override fun run() {
        if (!manager.cancelled) {
            onTimeout()
            manager.shutdown()
        }
    }
}
