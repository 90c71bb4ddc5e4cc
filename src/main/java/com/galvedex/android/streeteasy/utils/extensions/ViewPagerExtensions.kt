/*
 * Sets a ViewPager2 up as a peeking carousel by padding its inner RecyclerView and adding a margin
 * between pages.
 */
package com.galvedex.android.streeteasy.utils.extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.galvedex.android.streeteasy.R

/**
 * Lays the pager out as a carousel: the next page peeks in at the end (on both sides when
 * centered), with a gap between pages.
 */
fun ViewPager2.setupPagerTransformer(centered: Boolean, clipToPadding: Boolean = false) {
    val peek = resources.getDimensionPixelSize(R.dimen.spacing_2xl)
    // Keeps the neighbouring page laid out so the peeking part shows content.
    offscreenPageLimit = 1
    (getChildAt(0) as? RecyclerView)?.let {
        it.setPadding(if (centered) peek else 0, 0, peek, 0)
        // False lets pages draw inside the padding.
        it.clipToPadding = clipToPadding
    }
    setPageTransformer(MarginPageTransformer(resources.getDimensionPixelSize(R.dimen.spacing_sm)))
}
