/*
 * Every draw is clipped to a rounded rectangle the size of the view, so whatever
 * AppCompatImageView paints stays inside the corners.
 */
package com.lordanor.wallpaper.melvovik.ui.component.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view that clips its picture to rounded corners. */
class RoundedImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    /**
     * This is 12 dp converted to pixels. For example, a density of 2.0 gives a 24 px radius.
     */
    private val radius = 12 * resources.displayMetrics.density
    private val path = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        // The path is rebuilt on each draw from the current size, so the clip follows any resize.
        // The same Path and RectF are reused every time.
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        // The clip has to be set before super.onDraw; if it were set afterwards, the image would
        // already be painted square.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
