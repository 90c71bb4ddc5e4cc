/*
 * Routes gallery pager events to adapter callbacks and the holder's views: swipes forward both
 * indices unchanged, and page changes write the given text into the photo counter.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import com.galvedex.android.streeteasy.details.gallery.GalleryPagerListener

class BuildingPremiumPageAdapterGalleryListener(
    private val onItemClick: (Int) -> Unit,
    private val holder: BuildingPremiumPageAdapter.GalleryViewHolder,
    private val onImageSwipe: (Int, Int) -> Unit
) : GalleryPagerListener {
    override fun onImageClick(totalImages: Int) {
        // Reports the pager's current page rather than totalImages, which goes unused here.
        onItemClick(holder.binding.photosPager.currentItem)
    }
    override fun onImageSwipe(previousIndex: Int, newIndex: Int) {
        onImageSwipe.invoke(previousIndex, newIndex)
    }

    override fun onPageChange(text: String, position: Int) {
        holder.binding.photosCounter.text = text
    }
}
