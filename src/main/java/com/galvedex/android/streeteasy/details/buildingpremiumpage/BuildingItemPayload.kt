package com.galvedex.android.streeteasy.details.buildingpremiumpage

import com.galvedex.android.streeteasy.utils.extensions.SaveIconFrame

/**
 * Partial update payloads for building items.
 */
sealed class BuildingItemPayload {
    /**
     * The gallery image number changed.
     */
    data class GalleryImageCountChange(val imageNumber: Int) : BuildingItemPayload()

    /**
     * The save icon of the similar building at [similarItemIndex] changed.
     */
    data class SimilarBuildingSavedStateChange(
        val similarItemIndex: Int,
        val saveIconFrame: SaveIconFrame,
    ) : BuildingItemPayload()
}
