/*
 * Scales each page's height by its distance from the centre.
 */
package mf

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Shrinks the pages beside the current one, so they show as a preview at the edges. */
class ViewPreviewer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Position 0 gives 1.0, ±0.5 gives 0.925, and ±1 or farther stays at 0.85.
        page.scaleY = 0.85f + 0.15f * (1 - abs(position)).coerceAtLeast(0f)
    }
}
