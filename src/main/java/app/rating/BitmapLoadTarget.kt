package app.rating

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.lordanor.wallpaper.melvovik.ui.component.apply_icon.ApplyIconShowDialogAction

class BitmapLoadTarget(
    private val source: ApplyIconContext,
    private val packageName: String,
    private val themeName: String,
    private val wallpaperPath: String,
    private val fileName: String,
    private val previewUrl: String,
    private val onApplied: ApplyIconShowDialogAction,
) : c5.c_2<Bitmap>() {
    /**
     * The main-looper handler makes ShortcutTask run on the main thread, whichever thread calls a.
     */
    override fun a(bitmap: Bitmap) {
        val handler = Handler(Looper.getMainLooper())
        handler.post(ShortcutTask(bitmap,
            source,
            packageName,
            themeName,
            wallpaperPath,
            fileName,
            previewUrl,
            onApplied))
    }

    /**
     * Placeholder changes are ignored. Nothing here holds a drawable.
     */
    override fun E(placeholder: Drawable?) {}
}
