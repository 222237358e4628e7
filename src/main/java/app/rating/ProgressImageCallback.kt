package app.rating

import android.graphics.drawable.Drawable
import android.widget.ProgressBar
import app.extensions.hide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Both callbacks run action once, then hide the bar. Neither consumes the event, so Glide still
 * sets the image or the error drawable.
 */
class ProgressImageCallback(
    private val action: () -> Unit,
    private val progressBar: ProgressBar
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        action()
        progressBar.hide()
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        action()
        progressBar.hide()
        return false
    }
}
