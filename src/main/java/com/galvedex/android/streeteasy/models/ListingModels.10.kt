package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.federated.graphql.UnavailableUnitsQuery
import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType
import com.galvedex.android.streeteasy.remote.rest.api.ContactMessage
import com.galvedex.android.streeteasy.repository.DetailsApi
import java.util.Date

class ListingModels {

    /**
     * type is the capitalised label used as a digest typename. typeStringForApi is the lowercase
     * form sent to the API.
     */
    enum class ListingType(val type: String, val typeStringForApi: String) {
        SALE("Sale", "sale"),
        RENTAL("Rental", "rental")
    }

    /**
     * Every field has a default, so ListingDetails() yields an empty SALE listing with zero counts
     * and prices. A 0 price or count therefore cannot be told apart from a missing value. Fields
     * that need that distinction, such as dates, sizeSqft and status, are nullable instead.
     */
    data class ListingDetails(
        val id: String = "",
        val address: Address = Address(),
        val allImages: List<String> = listOf(),
        val amenities: Map<String, List<Amenity>> = mapOf(),
        val amenitiesMatch: Boolean = false,
        val anyrooms: Double = 0.0,
        val area: Area = Area(),
        val bathrooms: Int = 0,
        val bedrooms: Double = 0.0,
        val building: BuildingModels.PartialBuilding? = null,
        val buildingId: String = "",
        val closingPrice: Int = 0,
        val community: CommunityModels.PartialCommunity? = null,
        val contacts: List<Contact?> = listOf(),
        val createdAt: Date? = null,
        val daysOnMarket: Int = 0,
        val description: String = "",
        val exclusiveMarketingAgentSha: String? = null,
        val expertsModelVersion: String? = null,
        val floorplans: List<String> = listOf(),
        val fresh: Boolean = false,
        val halfBaths: Int = 0,
        val hasContacts: Boolean = false,
        val hasImages: Boolean = false,
        val hasValidLatLng: Boolean = false,
        val hasVideoChat: Boolean = false,
        val homeTour3dUrl: String = "",
        val images: List<String> = listOf(),
        val mediumImageUri: String = "",
        val interestingChanges: List<InterestingChange> = listOf(),
        val isBuildingShowcase: Boolean = false,
        val isByOwner: Boolean = false,
        val isFeatured: Boolean = false,
        val isFurnished: Boolean = false,
        val isHidden: Boolean = false,
        val isSponsored: Boolean = false,
        val lastContact: ContactMessage? = null,
        val lastPriceChangeAmount: Int = 0,
        val lastPriceChangeDate: Date? = null,
        val license: License? = null,
        val listingJourneyStatus: String? = null,
        val missingAmenities: List<String> = listOf(),
        val nearbySchools: List<School?> = listOf(),
        val nearbyStations: List<Station?> = listOf(),
        val opaque: String = "",
        val openHouses: List<OpenHouse?>? = null,
        val ppsf: Int = 0,
        val price: Int = 0,
        val priceHistories: List<DetailsApi.PriceHistory> = listOf(),
        val propertyId: String = "",
        val relatedListings: List<DetailsApi.RelatedListing?> = listOf(),
        val rentalDetails: RentalDetails? = null,
        val saleDetails: SaleDetails? = null,
        val shouldLinkBrokerage: Boolean = false,
        val showingStartAt: Date? = null,
        val similarityLabel: String? = null,
        val similarListings: List<PartialListing?> = listOf(),
        val sizeSqft: Int? = null,
        val smallImageUri: String = "",
        val source: String = "",
        val sourceGroupId: Int = 0,
        val sourceLabel: String = "",
        val sourceUri: String = "",
        val status: ListingStatus? = null,
        val statusDate: Date? = null,
        val statusPrice: Int = 0,
        val title: String = "",
        val type: ListingType = ListingType.SALE,
        val typeStringForApi: String = "",
        val unitType: UnitType? = null,
        val unitTypeLabel: String = "",
        val url: String = "",
        val videos: List<VideoLink> = listOf()
    ) : DwellingDetails

    /**
     * Compact listing summary built from the building and unavailable-units queries. id defaults
     * to "-1" rather than an empty string. typename is filled from ListingType.type, as "Rental"
     * or "Sale", and not from the query's own type name. This means callers can compare it against
     * ListingType values.
     */
    class ListingDigest(
        val id: String = "-1",
        val address: Address = Address(),
        val area: Area = Area(),
        val rentalStatus: RentalStatus = RentalStatus.UNKNOWN,
        val unit: String? = null,
        val availableAt: Date? = null,
        val offMarketAt: Date? = null,
        val bedroomCount: Int = 0,
        val fullBathroomCount: Int = 0,
        val halfBathroomCount: Int = 0,
        val livingAreaSize: Int = 0,
        val price: Int? = null,
        val priceDelta: Int? = null,
        val priceChangedAt: Date? = null,
        val noFee: Boolean? = null,
        val leaseTerm: Int = 0,
        val monthsFree: Double = 0.0,
        val mediaAssetCount: Int? = null,
        val leadMedia: DetailsApi.LeadMedia? = null,
        val openHouse: OpenHouse? = null,
        val typename: String = "",
        val furnished: Boolean = false,
        val saleData: ListingDigestSaleData? = null
    ) {
        /**
         * Maps an available rental digest from the building query. Optional numeric fields become
         * 0 or 0.0 and furnished becomes false when absent. price, priceDelta and noFee stay
         * nullable, so an unknown value is not shown as zero. Address and area are not set here
         * and keep their empty defaults.
         */
        constructor(rentalListingDigest: BuildingQuery.RentalAvailableListingDigest) : this(
            id = rentalListingDigest.id,
            rentalStatus = rentalListingDigest.status,
            unit = rentalListingDigest.unit,
            availableAt = rentalListingDigest.availableAt,
            offMarketAt = rentalListingDigest.offMarketAt,
            bedroomCount = rentalListingDigest.bedroomCount,
            fullBathroomCount = rentalListingDigest.fullBathroomCount,
            halfBathroomCount = rentalListingDigest.halfBathroomCount,
            livingAreaSize = rentalListingDigest.livingAreaSize ?: 0,
            price = rentalListingDigest.price,
            priceDelta = rentalListingDigest.priceDelta,
            priceChangedAt = rentalListingDigest.priceChangedAt,
            noFee = rentalListingDigest.noFee,
            leaseTerm = rentalListingDigest.leaseTerm ?: 0,
            monthsFree = rentalListingDigest.monthsFree ?: 0.0,
            mediaAssetCount = rentalListingDigest.mediaAssetCount,
            leadMedia = rentalListingDigest.leadMedia?.leadMediaFragment
                ?.let { fragment -> DetailsApi.LeadMedia(fragment) },
            openHouse = rentalListingDigest.upcomingOpenHouse
                ?.let { fragment -> OpenHouse(fragment) },
            typename = ListingType.RENTAL.type,
            furnished = rentalListingDigest.furnished ?: false
        )

        /**
         * Sale digests carry no rental status, availability date, fee or lease data. Those fields
         * keep their defaults, so rentalStatus stays UNKNOWN and noFee stays null rather than
         * false. Nullable room counts and size fall back to 0, and the sale-only fields go into
         * saleData.
         */
        constructor(saleListingDigest: BuildingQuery.SaleAvailableListingDigest) : this(
            id = saleListingDigest.id,
            unit = saleListingDigest.unit,
            offMarketAt = saleListingDigest.offMarketAt,
            bedroomCount = saleListingDigest.bedroomCount ?: 0,
            fullBathroomCount = saleListingDigest.fullBathroomCount ?: 0,
            halfBathroomCount = saleListingDigest.halfBathroomCount ?: 0,
            livingAreaSize = saleListingDigest.livingAreaSize ?: 0,
            price = saleListingDigest.price,
            priceDelta = saleListingDigest.priceDelta,
            priceChangedAt = saleListingDigest.priceChangedAt,
            mediaAssetCount = saleListingDigest.mediaAssetCount,
            leadMedia = saleListingDigest.leadMedia?.leadMediaFragment
                ?.let { fragment -> DetailsApi.LeadMedia(fragment) },
            openHouse = saleListingDigest.upcomingOpenHouse
                ?.let { fragment -> OpenHouse(fragment) },
            typename = ListingType.SALE.type,
            furnished = saleListingDigest.furnished ?: false,
            saleData = ListingDigestSaleData(saleListingDigest)
        )

        /**
         * Built from an unavailable rental digest, so status stays RentalStatus.UNKNOWN and
         * availability, price-change date, fee, lease terms, open house and furnished flag keep
         * their defaults. Only the listing's identity, size, price and media are carried over.
         */
        constructor(listingDigest: UnavailableUnitsQuery.RentalUnavailableListingDigest) : this(
            id = listingDigest.id,
            unit = listingDigest.unit,
            offMarketAt = listingDigest.offMarketAt,
            bedroomCount = listingDigest.bedroomCount,
            fullBathroomCount = listingDigest.fullBathroomCount,
            halfBathroomCount = listingDigest.halfBathroomCount,
            livingAreaSize = listingDigest.livingAreaSize ?: 0,
            price = listingDigest.price,
            priceDelta = listingDigest.priceDelta,
            leadMedia = listingDigest.leadMedia?.leadMediaFragment
                ?.let { fragment -> DetailsApi.LeadMedia(fragment) },
            typename = ListingType.RENTAL.type
        )

        /**
         * Unavailable sale digests fill the same fields as the unavailable rental case, plus
         * saleData. Room counts are nullable here and fall back to 0, while the rental variant
         * passes them through directly.
         */
        constructor(listingDigest: UnavailableUnitsQuery.SaleUnavailableListingDigest) : this(
            id = listingDigest.id,
            unit = listingDigest.unit,
            offMarketAt = listingDigest.offMarketAt,
            bedroomCount = listingDigest.bedroomCount ?: 0,
            fullBathroomCount = listingDigest.fullBathroomCount ?: 0,
            halfBathroomCount = listingDigest.halfBathroomCount ?: 0,
            livingAreaSize = listingDigest.livingAreaSize ?: 0,
            price = listingDigest.price,
            priceDelta = listingDigest.priceDelta,
            leadMedia = listingDigest.leadMedia?.leadMediaFragment
                ?.let { fragment -> DetailsApi.LeadMedia(fragment) },
            typename = ListingType.SALE.type,
            saleData = ListingDigestSaleData(listingDigest)
        )
    }

}
