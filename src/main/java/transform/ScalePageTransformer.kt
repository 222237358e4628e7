/*
 * For example, position 0 gives a scale of 1, ±0.5 gives 0.925, and ±1 (a neighbour at rest) gives
 * 0.85.
 */
package transform

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Onboarding's page animation: a page shrinks in height as it moves away from the centre. */
class ScalePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.scaleY = 0.85f + (1 - abs(position)) * 0.15f
    }
}
