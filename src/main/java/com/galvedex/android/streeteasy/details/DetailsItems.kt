/*
 * Models each section of a details page as an immutable sealed-class value, so an adapter can
 * choose a view holder with an exhaustive when over the subtype and compare items by data-class
 * equality. Texts stay as StringResource or HideableText until a holder resolves them at bind
 * time. Visibility flags travel inside the item, so a recycled holder redraws from the item alone.
 */
package com.galvedex.android.streeteasy.details

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.buildingpage.BuildingFacilityItem
import com.galvedex.android.streeteasy.details.gallery.GalleryItem
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

/** The sections of the newer details pages, as their mappers build them and their view holders show them. */
sealed class DetailsItems {
    /**
     * Only images and the two indicator flags are required. The rest default to no room tags, the
     * pager_height dimension, a hidden enhanced media group and an empty caption.
     */
    data class Gallery(
        val images: List<GalleryItem>,
        val showPhotoCounter: Boolean,
        val showHideIndicator: Boolean,
        val roomTags: List<HideableText?> = emptyList(),
        @DimenRes val mediaHeight: Int = R.dimen.pager_height,
        val isEnhancedMediaGroupVisible: Boolean = false,
        val viewGalleryText: HideableText = HideableText.empty(),
        val viewGalleryTextContentDescription: StringResource = StringResource(""),
    ) : DetailsItems()

    data class Note(val note: String) : DetailsItems()

    /**
     * Each school is a (name, details) pair, which SchoolsViewHolder destructures into one row.
     */
    data class Schools(
        val isVisible: Boolean,
        val schools: List<Pair<String, String>>,
        val title: StringResource,
        val schoolsText: StringResource,
        @StyleRes val schoolTextStyle: Int,
    ) : DetailsItems()

    /**
     * detailsText is added below the stations only when its isVisible is true.
     */
    data class Transit(
        val isTransitVisible: Boolean,
        val nearbyTransit: List<TransportationItemDisplayModel>,
        val title: StringResource,
        val detailsText: HideableText,
    ) : DetailsItems()

    /**
     * CommuteViewHolder draws a time whose isVisible is false as a progress bar instead of text.
     */
    data class Commute(
        val isCommuteVisible: Boolean,
        val commuteText: HideableText,
        val commuteTextCta: StringResource,
        val walkingText: HideableText,
        val transitText: HideableText,
        val drivingText: HideableText,
    ) : DetailsItems()

    /**
     * MapViewHolder shows this by turning it into a GalleryItem.Map with the same coordinates.
     */
    data class Map(val latitude: Double, val longitude: Double) : DetailsItems()

    data class Facilities(val facilities: List<BuildingFacilityItem>) : DetailsItems()

    /**
     * details is shown or hidden by its own isVisible flag.
     */
    data class AmenityGroupTitle(val title: StringResource, @DrawableRes val icon: Int, val details: HideableText) : DetailsItems()

    /** The building page's amenity ad row (its adapter shows it; no mapper builds one). */
    data class AmenityAd(val title: StringResource, @DrawableRes val icon: Int, val link: String) : DetailsItems()
}
