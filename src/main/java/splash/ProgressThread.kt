/*
 * run steps progress from 0 to max, posting each value to the UI thread and sleeping STEP_MS
 * between steps. For example, a max of 100 gives 101 steps, taking about 3 seconds.
 */
package splash

import android.app.Activity
import android.widget.ProgressBar

/**
 * Fills progressBar from 0 to its max, one step every STEP_MS, on the screen's UI thread. It stops
 * early once the screen is finishing.
 */
class ProgressThread(private val progressBar: ProgressBar, private val activity: Activity) : Thread() {
    override fun run() {
        for (progress in 0..progressBar.max) {
            if (activity.isFinishing) return
            activity.runOnUiThread { progressBar.progress = progress }
            try {
                sleep(STEP_MS)
            } catch (e: InterruptedException) {
                // An interrupt ends the fill at once, leaving the bar where it is.
                return
            }
        }
    }

    companion object {
        const val STEP_MS = 30L
    }
}
