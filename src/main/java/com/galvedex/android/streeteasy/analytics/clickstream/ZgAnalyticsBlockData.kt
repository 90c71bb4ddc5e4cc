/*
 * Turns listing, building and community models into one sealed block-data type per kind. Every
 * path first builds the matching CustomDimension model and then derives both the schema block and
 * the dimension list from that one model, so the two parts describe the item alike. Callers branch
 * on the subclass to know which schema block is present.
 */
package com.galvedex.android.streeteasy.analytics.clickstream

import com.galvedex.android.streeteasy.analytics.customdimension.CustomDimension
import com.galvedex.android.streeteasy.analytics.customdimension.CustomDimensionBuilding
import com.galvedex.android.streeteasy.analytics.customdimension.CustomDimensionCommunity
import com.galvedex.android.streeteasy.analytics.customdimension.CustomDimensionListing
import com.galvedex.android.streeteasy.analytics.customdimension.toCustomDimensionBuilding
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.models.CachedListing
import com.galvedex.android.streeteasy.models.CommunityModels
import com.galvedex.android.streeteasy.models.DwellingDetails
import com.galvedex.android.streeteasy.models.ListingModels
import com.talmetec.schema.BuildingInformation
import com.talmetec.schema.ComplexInformation
import com.talmetec.schema.ListingInformation
import com.talmetec.schema.Media
import com.talmetec.schema.PropertyInformation

/**
 * What the analytics events of one details page carry about the listing, building or community:
 * the schema blocks for clickstream events and the custom dimensions for app events.
 */
sealed class ZgAnalyticsBlockData(val customDimensions: List<CustomDimension>) {

    /**
     * propertyInformation may be null, but listingInformation is always present.
     */
    class Listing(
        val propertyInformation: PropertyInformation?,
        val listingInformation: ListingInformation,
        customDimensions: List<CustomDimension>,
    ) : ZgAnalyticsBlockData(customDimensions)

    class Building(
        val buildingInformation: BuildingInformation,
        customDimensions: List<CustomDimension>,
    ) : ZgAnalyticsBlockData(customDimensions)

    class Community(
        val complexInformation: ComplexInformation,
        customDimensions: List<CustomDimension>,
    ) : ZgAnalyticsBlockData(customDimensions)
}

/**
 * The property block, the listing block and the dimensions all come from this one
 * CustomDimensionListing.
 */
fun CustomDimensionListing.toBlockData() =
    ZgAnalyticsBlockData.Listing(toPropertyInformation(), toListingInformation(), CustomDimension.createFor(this))

/**
 * Listing details and cached listings both pass through
 * CustomDimensionListing.toCustomDimensionListing and then the conversion above.
 */
fun ListingModels.ListingDetails.toBlockData() = CustomDimensionListing.toCustomDimensionListing(this).toBlockData()

fun CachedListing.toBlockData() = CustomDimensionListing.toCustomDimensionListing(this).toBlockData()

fun CustomDimensionBuilding.toBlockData() =
    ZgAnalyticsBlockData.Building(toBuildingInformation(), CustomDimension.createFor(this))

/**
 * Full and partial buildings both pass through toCustomDimensionBuilding and then the
 * CustomDimensionBuilding conversion above.
 */
fun BuildingModels.BuildingDetails.toBlockData() = toCustomDimensionBuilding().toBlockData()

fun BuildingModels.PartialBuilding.toBlockData() = toCustomDimensionBuilding().toBlockData()

fun CommunityModels.CommunityDetails.toBlockData(): ZgAnalyticsBlockData.Community {
    // The call needs the CustomDimensionCommunity companion as a receiver, hence with(); this
    // CommunityDetails is the other implicit receiver.
    val customDimensionCommunity = with(CustomDimensionCommunity) { toCustomDimensionCommunity() }
    return ZgAnalyticsBlockData.Community(
        customDimensionCommunity.toComplexInformation(),
        CustomDimension.createFor(customDimensionCommunity)
    )
}

/** The photo at [index] of the page's gallery, as the schema's media block. */
fun DwellingDetails.mediaInformation(index: Int) = Media().apply {
    // The media block always describes a photo, and the gallery index becomes the id as text, so
    // index 3 gives "3".
    mediaTypeCd = "photo"
    mediaId = "$index"
}
