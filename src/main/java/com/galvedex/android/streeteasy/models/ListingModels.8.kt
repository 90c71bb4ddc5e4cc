package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType
import com.galvedex.android.streeteasy.remote.rest.api.ContactMessage
import com.galvedex.android.streeteasy.repository.DetailsApi
import java.util.Date

/**
 * Namespace object grouping listing-related model types. It holds no state of its own.
 */
object ListingModels {

    /**
     * Each constant carries two spellings: type is the capitalized label ("Sale", "Rental") and
     * typeStringForApi is the lowercase form ("sale", "rental"). Keep both in step when adding a
     * constant.
     */
    enum class ListingType(val type: String, val typeStringForApi: String) {
        SALE(type = "Sale", typeStringForApi = "sale"),
        RENTAL(type = "Rental", typeStringForApi = "rental"),
    }

    /**
     * Plain data holder for one listing's detail view. Optional facts are modeled as nullable
     * fields (community, license, lastContact, sizeSqft, the date fields) rather than defaults, so
     * callers must handle null. rentalDetails and saleDetails are both nullable and nothing here
     * ties either one to type. typeStringForApi repeats a value ListingType also holds, and no
     * check keeps the two equal. Equality and copy() cover every field, lists and dates included.
     */
    data class ListingDetails(
        val id: String,
        val address: Address,
        val allImages: List<String>,
        val amenities: Map<String, List<Amenity>>,
        val amenitiesMatch: Boolean,
        val anyrooms: Double,
        val area: Area,
        val bathrooms: Int,
        val bedrooms: Double,
        val building: BuildingModels.PartialBuilding,
        val buildingId: String,
        val closingPrice: Int,
        val community: CommunityModels.PartialCommunity?,
        val contacts: List<Contact>,
        val createdAt: Date,
        val daysOnMarket: Int,
        val description: String,
        val exclusiveMarketingAgentSha: String,
        val expertsModelVersion: String?,
        val floorplans: List<String>,
        val fresh: Boolean,
        val halfBaths: Int,
        val hasContacts: Boolean,
        val hasImages: Boolean,
        val hasValidLatLng: Boolean,
        val hasVideoChat: Boolean,
        val homeTour3dUrl: String,
        val images: List<String>,
        val mediumImageUri: String,
        val interestingChanges: List<InterestingChange>,
        val isBuildingShowcase: Boolean,
        val isByOwner: Boolean,
        val isFeatured: Boolean,
        val isFurnished: Boolean,
        val isHidden: Boolean,
        val isSponsored: Boolean,
        val lastContact: ContactMessage?,
        val lastPriceChangeAmount: Int,
        val lastPriceChangeDate: Date?,
        val license: License?,
        val listingJourneyStatus: String,
        val missingAmenities: List<String>,
        val nearbySchools: List<School>,
        val nearbyStations: List<Station>,
        val opaque: String,
        val openHouses: List<OpenHouse>,
        val ppsf: Int,
        val price: Int,
        val priceHistories: List<DetailsApi.PriceHistory>,
        val propertyId: String,
        val relatedListings: List<DetailsApi.RelatedListing>,
        val rentalDetails: RentalDetails?,
        val saleDetails: SaleDetails?,
        val shouldLinkBrokerage: Boolean,
        val showingStartAt: Date?,
        val similarityLabel: String,
        val similarListings: List<PartialListing>,
        val sizeSqft: Int?,
        val smallImageUri: String,
        val source: String,
        val sourceGroupId: Int,
        val sourceLabel: String,
        val sourceUri: String,
        val status: ListingStatus,
        val statusDate: Date?,
        val statusPrice: Int,
        val title: String,
        val type: ListingType,
        val typeStringForApi: String,
        val unitType: UnitType,
        val unitTypeLabel: String,
        val url: String,
        val videos: List<VideoLink>,
    ) : DwellingDetails
}
