package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType
import com.galvedex.android.streeteasy.remote.rest.api.ContactMessage
import com.galvedex.android.streeteasy.repository.DetailsApi
import java.util.Date

/**
 * The listing model types are nested inside this class, so outside code refers to them as
 * ListingModels.ListingType and ListingModels.ListingDetails.
 */
class ListingModels {

    /**
     * Each constant carries a capitalised label and a lowercase string kept apart for API use.
     * Renaming either value changes every string built from it, while the constant names stay the
     * same.
     */
    enum class ListingType(val type: String, val typeStringForApi: String) {
        SALE("Sale", "sale"),
        RENTAL("Rental", "rental")
    }

    /**
     * Every field has a default, so a ListingDetails can be built with no arguments. Ids default
     * to "-1" and daysOnMarket to -1, so code reading them must treat those values as "not set"
     * rather than as real data.
     */
    data class ListingDetails(
        val id: String = "-1",
        val address: Address = Address(),
        val allImages: List<String> = listOf(),
        val amenities: Map<String, List<Amenity>> = mapOf(),
        val amenitiesMatch: Boolean = false,
        override val anyrooms: Double = 0.0,
        val area: Area = Area(),
        override val bathrooms: Int = 0,
        override val bedrooms: Double = 0.0,
        val building: BuildingModels.PartialBuilding = BuildingModels.PartialBuilding("-1"),
        val buildingId: String = "-1",
        private val closingPrice: Int = 0,
        override val community: CommunityModels.PartialCommunity? = null,
        val contacts: List<Contact> = listOf(),
        val createdAt: Date = Date(),
        val daysOnMarket: Int = -1,
        val description: String = "",
        val exclusiveMarketingAgentSha: String = "",
        val expertsModelVersion: String? = null,
        val floorplans: List<String> = listOf(),
        val fresh: Boolean = false,
        val halfBaths: Int = 0,
        val hasContacts: Boolean = false,
        override val hasImages: Boolean = false,
        val hasValidLatLng: Boolean = false,
        val hasVideoChat: Boolean = false,
        override val homeTour3dUrl: String = "",
        val images: List<String> = listOf(),
        override val mediumImageUri: String = "",
        val interestingChanges: List<InterestingChange> = listOf(),
        val isBuildingShowcase: Boolean = false,
        val isByOwner: Boolean = false,
        val isFeatured: Boolean = false,
        val isFurnished: Boolean = false,
        override val isHidden: Boolean = false,
        val isSponsored: Boolean = false,
        val lastContact: ContactMessage? = null,
        private val lastPriceChangeAmount: Int = 0,
        private val lastPriceChangeDate: Date? = null,
        val license: License? = null,
        val listingJourneyStatus: String = "",
        val missingAmenities: List<String> = listOf(),
        val nearbySchools: List<School> = listOf(),
        val nearbyStations: List<Station> = listOf(),
        val opaque: String = "0",
        val openHouses: List<OpenHouse> = listOf(),
        val ppsf: Int = 0,
        private val price: Int = 0,
        val priceHistories: List<DetailsApi.PriceHistory> = listOf(),
        override val propertyId: String = "-1",
        val relatedListings: List<DetailsApi.RelatedListing> = listOf(),
        val rentalDetails: RentalDetails? = null,
        val saleDetails: SaleDetails? = null,
        val shouldLinkBrokerage: Boolean = false,
        val showingStartAt: Date? = null,
        val similarityLabel: String = "",
        val similarListings: List<PartialListing> = listOf(),
        override val sizeSqft: Int? = null,
        override val smallImageUri: String = "",
        val source: String = "",
        val sourceGroupId: Int = 0,
        val sourceLabel: String = "",
        val sourceUri: String = "",
        val status: ListingStatus = ListingStatus.UNKNOWN__,
        val statusDate: Date? = null,
        val statusPrice: Int = 0,
        val title: String = "",
        val type: ListingType = ListingType.RENTAL,
        val typeStringForApi: String = "rental",
        override val unitType: UnitType = UnitType.UNKNOWN__,
        override val unitTypeLabel: String = "",
        val url: String = "",
        val videos: List<VideoLink> = listOf()
    ) : DwellingDetails

}
