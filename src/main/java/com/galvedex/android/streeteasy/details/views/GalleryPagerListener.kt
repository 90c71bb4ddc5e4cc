/*
 * Callbacks the gallery pager raises; reacting to video playback start is optional.
 */
package com.galvedex.android.streeteasy.details.views

interface GalleryPagerListener {
    fun onImageClick(totalImages: Int)
    fun onImageSwipe()
    fun onPageChange(page: Int)
    fun onVideoPlaybackStarted() {
    }
}
