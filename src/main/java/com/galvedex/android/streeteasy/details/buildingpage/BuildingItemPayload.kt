/*
 * Lists the targeted changes a building page item can receive, each carrying only the changed
 * value.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import com.galvedex.android.streeteasy.utils.extensions.SaveIconFrame

sealed class BuildingItemPayload {
    /**
     * The index selects which similar building's save icon changes.
     */
    data class SimilarBuildingSavedStateChange(val similarItemIndex: Int, val saveIconFrame: SaveIconFrame) :
        BuildingItemPayload()

    data class SimilarBuildingShowSaveAction(val similarItemIndex: Int) : BuildingItemPayload()

    data class GalleryImageCountChange(val imageNumber: Int) : BuildingItemPayload()
}
