/*
 * setFlags uses FLAG_FULLSCREEN as both the value and the mask, so only that one window flag
 * changes.
 */
package app.rating

import android.app.Activity
import android.view.WindowManager

/** Shows the screen full screen, with the status bar hidden. */
fun setupScreen(activity: Activity) {
    activity.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
}
