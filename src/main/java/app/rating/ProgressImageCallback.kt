package app.rating

import android.graphics.drawable.Drawable
import android.widget.ProgressBar
import app.extensions.hide

/**
 * Both a and b hide the bar, and onLoaded runs once before and once after.
 */
class ProgressImageCallback(
    private val onLoaded: () -> Unit,
    private val progressBar: ProgressBar
) : b5.f_2<Drawable> {
    override fun a(resource: Drawable?) {
        onLoaded()
        progressBar.hide()
        onLoaded()
    }

    override fun b() {
        onLoaded()
        progressBar.hide()
        onLoaded()
    }
}
