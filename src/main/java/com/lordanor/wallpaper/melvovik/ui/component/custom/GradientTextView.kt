/*
 * Draws a TextView's text with a three-colour linear gradient. The start, middle and end colours
 * come from the GradientTextView XML attributes and fall back to fixed defaults. A new shader is
 * built on every draw, so it follows the current text and font.
 */
package com.lordanor.wallpaper.melvovik.ui.component.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.widget.TextView
import com.lordanor.wallpaper.melvovik.R

class GradientTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs, 0) {

    /**
     * These defaults stay in place when the layout does not set the matching attribute.
     */
    private var colorStart = Color.parseColor("#85EAFF")
    private var colorMiddle = Color.parseColor("#F8A5FF")
    private var colorEnd = Color.parseColor("#FDD15A")

    init {
        // Đọc các thuộc tính tùy chỉnh từ attrs.xml
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.GradientTextView, 0, 0)
        try {
            colorStart = typedArray.getColor(R.styleable.GradientTextView_gradientStartColor, colorStart)
            colorMiddle = typedArray.getColor(R.styleable.GradientTextView_gradientCenterColor, colorMiddle)
            colorEnd = typedArray.getColor(R.styleable.GradientTextView_gradientEndColor, colorEnd)
        } finally {
            // recycle sits in finally, so the TypedArray is given back even if reading a colour
            // throws.
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val paint: TextPaint = paint
        // The gradient runs from the origin to (text width, line height), so it crosses the first
        // line diagonally. A null positions array spaces the three colours evenly, and CLAMP holds
        // the end colours past that box.
        val shader = LinearGradient(0f, 0f, paint.measureText(text.toString()), paint.fontMetrics.run { descent - ascent }, intArrayOf(
            colorStart, colorMiddle, colorEnd
        ), null, Shader.TileMode.CLAMP)
        paint.shader = shader

        // The shader must be set before super.onDraw, because the superclass draws the text with
        // this paint.
        super.onDraw(canvas)
    }
}
