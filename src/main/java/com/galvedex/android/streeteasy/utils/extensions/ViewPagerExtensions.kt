package com.galvedex.android.streeteasy.utils.extensions

import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

private const val SIDE_PAGE_SCALE = 0.85f

/**
 * Lets the pages beside the current one show at the edges; [scaleSidePages] draws them smaller,
 * [showSidePages] false keeps the pager to one page at a time.
 */
fun ViewPager2.setupPagerTransformer(scaleSidePages: Boolean, showSidePages: Boolean = true) {
    if (!showSidePages) return
    offscreenPageLimit = 1
    (getChildAt(0) as? android.view.ViewGroup)?.clipToPadding = false
    setPageTransformer { page, position ->
        if (scaleSidePages) {
            val scale = SIDE_PAGE_SCALE + (1 - SIDE_PAGE_SCALE) * (1 - abs(position).coerceAtMost(1f))
            page.scaleX = scale
            page.scaleY = scale
        }
    }
}
