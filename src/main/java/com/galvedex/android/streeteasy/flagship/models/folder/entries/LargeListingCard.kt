/*
 * Holds every field the large listing card shows. The defaults let a card be built from an id
 * alone: an active rental with empty text, zero counts and prices, no dates, and all flags false.
 * Nested types group the area name, open house times, concession terms and license.
 */
package com.galvedex.android.streeteasy.flagship.models.folder.entries

import com.galvedex.android.streeteasy.flagship.models.listing.InterestingChange
import com.galvedex.android.streeteasy.flagship.models.listing.ListingStatusData
import com.galvedex.android.streeteasy.flagship.models.listing.ListingType
import com.galvedex.android.streeteasy.flagship.models.listing.Rello
import java.util.Date

/** A listing as the large listing card shows it. */
data class LargeListingCard(
    val id: String,
    val type: ListingType = ListingType.RENTAL,
    val status: ListingStatusData = ListingStatusData.ACTIVE,
    val title: String = "",
    val imageUri: String = "",
    val area: Area = Area(),
    val buildingType: String = "",
    val unitTypeLabel: String? = null,
    val bedrooms: Double = 0.0,
    val bathrooms: Int = 0,
    val halfBaths: Int = 0,
    val livingAreaSize: Int? = null,
    val price: Int = 0,
    val closingPrice: Int = 0,
    val statusPrice: Int = 0,
    val statusDate: Date? = null,
    val interestingPriceDelta: Int = 0,
    val lastPriceChangeDate: Date? = null,
    val interestingChanges: List<InterestingChange> = listOf(),
    val concessionLease: ConcessionLease? = null,
    val openHouses: List<OpenHouse> = listOf(),
    val missingAmenities: List<String> = listOf(),
    val amenitiesMatch: Boolean = false,
    val license: License? = null,
    val source: String = "",
    val similarityLabel: String = "",
    val rello: Rello? = null,
    val lastContact: Date? = null,
    val isBuildingShowcase: Boolean = false,
    val isFeatured: Boolean = false,
    val isFurnished: Boolean = false,
    val isSponsored: Boolean = false,
    val isViewed: Boolean = false,
    val fresh: Boolean = false,
    val hasTour3d: Boolean = false,
    val hasVideos: Boolean = false,
    val hasSignatureEnabled: Boolean = false,
) {
    /**
     * Holds only the area name, which defaults to empty.
     */
    data class Area(val name: String = "")

    /**
     * Start and end times are both required, and nothing checks their order.
     */
    data class OpenHouse(val startsAt: Date, val endsAt: Date)

    /**
     * Every term is optional, and null means the listing gave none.
     */
    data class ConcessionLease(
        val freeMonths: Double? = null,
        val leaseTerm: Double? = null,
        val netEffectivePrice: Int? = null,
    )

    /**
     * The business name may be null even when a License is present.
     */
    data class License(val businessName: String? = null)
}

/**
 * True only for SALE; any other type, including the default RENTAL, gives false.
 */
val LargeListingCard.isSale: Boolean get() = type == ListingType.SALE
