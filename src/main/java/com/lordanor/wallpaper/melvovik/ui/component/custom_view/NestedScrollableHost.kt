/*
 * Wraps one scrollable child placed inside a ViewPager2 and decides, touch by touch, whether the
 * child or the pager handles a drag. It does this only by calling
 * requestDisallowInterceptTouchEvent on its parent. It never consumes events itself. It works only
 * when a ViewPager2 ancestor exists and the child can scroll along the pager's axis.
 */
package com.lordanor.wallpaper.melvovik.ui.component.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
    /**
     * touchSlop is the minimum movement, in pixels, before a drag counts as a gesture.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f
    /**
     * Only the first child is checked, so the host assumes it has a single child.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Walks up the parent chain to the nearest ViewPager2. If there is none, the result is null
     * and onInterceptTouchEvent does nothing.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) v = v.parent as? View

            return v as? ViewPager2
        }

    /**
     * delta follows the finger, so a positive delta checks scrolling in the negative direction.
     * An orientation other than ViewPager2's horizontal and vertical throws.
     */
    fun canChildScroll(delta: Float, orientation: Int): Boolean {
        // For example, a delta of 30 gives a direction of -1, so the check is
        // canScrollHorizontally(-1). A delta of 0 gives a direction of 0.
        val direction = -sign(delta).toInt()

        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        parentViewPager?.let { viewPager ->
            val orientation = viewPager.orientation
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            // If the child cannot scroll either way along the pager's axis, the pager is left to
            // handle the gesture normally.
            if (canChildScroll(-1f, orientation) || canChildScroll(1f, orientation)) {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialX = e.x
                        initialY = e.y
                        // On touch down, the host blocks interception until the gesture's
                        // direction is known.
                        parent.requestDisallowInterceptTouchEvent(true)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val dx = e.x - initialX
                        val dy = e.y - initialY
                        // Movement along the pager's axis is halved. For a horizontal pager with
                        // dx 40 and dy 25, scaledDx is 20 and scaledDy is 25, so the gesture
                        // counts as perpendicular. A parallel gesture needs more than twice the
                        // cross movement.
                        val scaledDx = abs(dx) * if (isVpHorizontal) .5f else 1f
                        val scaledDy = abs(dy) * if (isVpHorizontal) 1f else .5f

                        // Until either scaled distance passes the slop, no decision is made and
                        // the earlier block stays in force.
                        if (scaledDx > touchSlop || scaledDy > touchSlop) {
                            // This is true exactly when the dominant scaled movement is across the
                            // pager's axis.
                            if (isVpHorizontal == scaledDy > scaledDx) {
                                // Gesture is perpendicular, allow all parents to intercept
                                parent.requestDisallowInterceptTouchEvent(false)
                            } else {
                                // Gesture is parallel, query child if movement in that direction is possible
                                if (canChildScroll(if (isVpHorizontal) dx else dy, orientation)) {
                                    // Child can scroll, disallow all parents to intercept
                                    parent.requestDisallowInterceptTouchEvent(true)
                                } else {
                                    // Child cannot scroll, allow all parents to intercept
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                        }
                    }
                }
            }
        }

        // The result of super is returned unchanged, so the host only steers its parents.
        return super.onInterceptTouchEvent(e)
    }
}
