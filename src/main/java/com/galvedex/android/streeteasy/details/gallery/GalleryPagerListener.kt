/*
 * Only onImageClick and onImageSwipe must be implemented; the other members have default bodies.
 */
package com.galvedex.android.streeteasy.details.gallery

/**
 * Hears a details gallery pager. Positions are pager positions: with two or more items the pager
 * has a fake page at each end, so the first real page is 1. [onPageChange] gets the counter text
 * ("2 of 5"); a circular change is the jump from a fake end page to the real page it mirrors.
 */
interface GalleryPagerListener {
    fun onImageClick(totalImages: Int)
    fun onImageSwipe(previousIndex: Int, newIndex: Int)
    fun onPageChange(text: String, position: Int) {
    }
    /**
     * Unless overridden, this drops the circular flag and forwards to the two-argument form, which
     * does nothing by default.
     */
    fun onPageChange(text: String, position: Int, isCircularChange: Boolean) = onPageChange(text, position)
    fun onVideoPlaybackStarted() {
    }
}
