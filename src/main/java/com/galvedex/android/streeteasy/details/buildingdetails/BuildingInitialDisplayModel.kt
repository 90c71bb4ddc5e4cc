/*
 * Defines two alternative initial models for a building, each supplying hideable toolbar title and
 * subtitle; because the class is sealed, a when over it can cover both variants without an else
 * branch.
 */
package com.galvedex.android.streeteasy.details.buildingdetails

import com.galvedex.android.streeteasy.details.ToolbarInfo
import com.galvedex.android.streeteasy.details.gallery.GalleryItem
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

sealed class BuildingInitialDisplayModel : ToolbarInfo {
    /**
     * Redeclared abstract so each variant must supply these as HideableText.
     */
    abstract override val title: HideableText
    abstract override val subtitle: HideableText

    /**
     * Packs units, stories and year into one hideable text and carries a separate hidden flag.
     */
    data class BasicBuildingModel(
        override val title: HideableText,
        override val subtitle: HideableText,
        val images: List<GalleryItem>,
        val landmarkName: HideableText,
        val address: HideableText,
        val unitStoriesYear: HideableText,
        val hidden: Boolean
    ) : BuildingInitialDisplayModel()

    /**
     * Keeps units and stories as separate StringResource values, has no landmark name, and flags
     * whether a new-development label shows.
     */
    data class NewDevPaidBuildingModel(
        override val title: HideableText,
        override val subtitle: HideableText,
        val images: List<GalleryItem>,
        val address: HideableText,
        val units: StringResource,
        val stories: StringResource,
        val year: HideableText,
        val displayNewDevLabel: Boolean
    ) : BuildingInitialDisplayModel()
}
