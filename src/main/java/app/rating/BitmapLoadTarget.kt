/*
 * Receives a bitmap from a Glide load and hands it to a ShortcutTask, along with the shortcut and
 * theme details this target was built with. The constructor values go to the task unchanged,
 * including the onApplied action, so the task does the shortcut work and any dialog. The task is
 * posted to the main thread rather than run inline.
 */
package app.rating

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lordanor.wallpaper.melvovik.ui.component.apply_icon.ApplyIconShowDialogAction

class BitmapLoadTarget(
    private val source: ApplyIconContext,
    private val packageName: String,
    private val shortcutId: String,
    private val label: String,
    private val labelIcon: String,
    private val themeName: String,
    private val onApplied: ApplyIconShowDialogAction,
) : CustomTarget<Bitmap>() {
    /**
     * The main-looper handler makes ShortcutTask run on the main thread, whichever thread calls this.
     */
    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        val handler = Handler(Looper.getMainLooper())
        handler.post(ShortcutTask(bitmap,
            source,
            packageName,
            shortcutId,
            label,
            labelIcon,
            themeName,
            onApplied))
    }

    /**
     * Nothing to release here: the bitmap is only passed on to the posted task, never stored in
     * this target.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
