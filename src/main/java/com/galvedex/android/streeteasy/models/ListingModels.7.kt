package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType
import com.galvedex.android.streeteasy.remote.rest.api.ContactMessage
import com.galvedex.android.streeteasy.remote.rest.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.repository.DetailsApi
import java.util.Date

class ListingModels {

    /**
     * type is the display form and typeStringForApi is the lowercase form sent in requests, for
     * example "Rental" and "rental".
     */
    enum class ListingType(val type: String, val typeStringForApi: String) {
        SALE("Sale", "sale"),
        RENTAL("Rental", "rental");
    }

    /**
     * Full details of one sale or rental listing, built either from network responses or from a
     * cached copy. type and typeStringForApi must agree; both constructors set them from the same
     * condition. At most one of rentalDetails and saleDetails is non-null, and it matches the
     * listing kind. Defaulted parameters keep their defaults when the chosen source does not
     * supply them.
     */
    class ListingDetails(
        override val id: String,
        val address: Address,
        override val allImages: List<String>,
        override val amenities: Map<String, List<Amenity>>,
        val amenitiesMatch: Boolean,
        val anyrooms: Double,
        val area: Area,
        val bathrooms: Int,
        val bedrooms: Double,
        val building: BuildingModels.PartialBuilding,
        val buildingId: String,
        val closingPrice: Int = 0,
        val community: CommunityModels.PartialCommunity? = null,
        val contacts: List<Contact>,
        val createdAt: Date,
        val daysOnMarket: Int,
        val description: String,
        val exclusiveMarketingAgentSha: String,
        val expertsModelVersion: String?,
        val floorPlans: List<String>,
        val isFresh: Boolean,
        val halfBaths: Int,
        val hasContacts: Boolean,
        val hasImages: Boolean,
        val hasLatLng: Boolean,
        val hasVideoChat: Boolean,
        val homeTour3DUrl: String,
        override val images: List<String>,
        override val mediumImageUri: String,
        val interestingChanges: List<InterestingChange> = emptyList(),
        val isBuildingShowcase: Boolean,
        val isByOwner: Boolean,
        val isFeatured: Boolean,
        val furnished: Boolean,
        val isHidden: Boolean = false,
        val isSponsored: Boolean,
        val lastContact: ContactMessage? = null,
        val lastPriceChangeAmount: Int,
        val lastPriceChangeDate: Date?,
        val license: License? = null,
        val listingJourneyStatus: String,
        val missingAmenities: List<String> = emptyList(),
        override val nearbySchools: List<School> = emptyList(),
        val nearbySubways: List<Station> = emptyList(),
        val opaque: String,
        val openHouses: List<OpenHouse> = emptyList(),
        val ppsf: Int,
        val price: Int,
        val priceHistories: List<DetailsApi.PriceHistory>,
        val propertyId: String,
        val relatedListings: List<DetailsApi.RelatedListing>,
        val rentalDetails: RentalDetails?,
        val saleDetails: SaleDetails?,
        val shouldLinkBrokerage: Boolean = false,
        val showingsStartAt: Date? = null,
        val similarityLabel: String = "",
        val similarListings: List<PartialListing> = emptyList(),
        val sizeSqft: Int?,
        override val smallImageUri: String,
        val source: String,
        val sourceGroupId: Int,
        val sourceLabel: String,
        val sourceUri: String,
        val status: ListingStatus,
        val statusDate: Date? = null,
        val statusPrice: Int = 0,
        val title: String,
        val type: ListingType,
        val typeStringForApi: String,
        val unitType: UnitType?,
        val unitTypeLabel: String,
        override val url: String,
        val videos: List<VideoLink>
    ) : DwellingDetails {

        // Merges two network responses into one model. v4Listing supplies most display fields, and
        // listing supplies status, price history, schools, subways and the Rental or Sale subtype.
        // Every nullable string falls back to "" and every nullable list to an empty list, so
        // callers never see null for those. createdAt falls back to the current time when absent,
        // which makes such a listing look brand new. closingPrice and statusPrice are derived from
        // the price history, not read from a field. type and typeStringForApi are both chosen from
        // listingContext: Rentals gives RENTAL and "rental", and any other context gives SALE and
        // "sale". rentalDetails is set only for a DetailsApi.Rental and saleDetails only for a
        // DetailsApi.Sale, so a listing of neither subtype has both null. hasLatLng is true only
        // when both coordinates are non-zero. opaque defaults to "0" rather than "".
        constructor(
            v4Listing: Listing,
            listing: DetailsApi.Listing,
            expertsModelVersion: String?,
            exclusiveMarketingAgentSha: String
        ) : this(
            id = v4Listing.id.toString(),
            address = Address(v4Listing),
            allImages = v4Listing.allImages ?: emptyList(),
            amenities = v4Listing.amenities.map { mapEntry ->
                mapEntry.key to mapEntry.value.map {
                    // Missing name, label or tooltip become "" so each Amenity always holds
                    // non-null text. verified is passed through unchanged.
                    Amenity(it.name ?: "", it.label ?: "", it.tooltip ?: "", it.verified)
                }
            }.toMap(),
            amenitiesMatch = v4Listing.amenitiesMatch,
            anyrooms = v4Listing.anyrooms,
            area = Area(v4Listing),
            bathrooms = v4Listing.bathrooms,
            bedrooms = v4Listing.bedrooms,
            building = BuildingModels.PartialBuilding(v4Listing.building),
            buildingId = v4Listing.buildingId.toString(),
            closingPrice = closingPrice(listing.priceHistories, listing.statusDate),
            community = v4Listing.community?.let { CommunityModels.PartialCommunity(it) },
            contacts = v4Listing.contacts?.map { Contact(it) } ?: emptyList(),
            createdAt = v4Listing.createdAt ?: Date(),
            daysOnMarket = v4Listing.daysOnMarket,
            description = v4Listing.description ?: "",
            exclusiveMarketingAgentSha = exclusiveMarketingAgentSha,
            expertsModelVersion = expertsModelVersion,
            floorPlans = v4Listing.floorplansUrl ?: emptyList(),
            isFresh = v4Listing.isFresh,
            halfBaths = v4Listing.halfBaths,
            hasContacts = !v4Listing.contacts.isNullOrEmpty(),
            hasImages = !v4Listing.imagesUrl.isNullOrEmpty(),
            hasLatLng = v4Listing.addrLat != 0.0 && v4Listing.addrLng != 0.0,
            hasVideoChat = listing.hasVideoChat,
            homeTour3DUrl = v4Listing.homeTour3DUrl ?: "",
            images = v4Listing.imagesUrl ?: emptyList(),
            mediumImageUri = v4Listing.mediumImageUri ?: "",
            interestingChanges = listing.interestingChanges ?: emptyList(),
            isBuildingShowcase = listing.isBuildingShowcase,
            isByOwner = v4Listing.isByOwner,
            isFeatured = v4Listing.isFeatured,
            furnished = v4Listing.furnished,
            isHidden = v4Listing.isHidden,
            isSponsored = v4Listing.isSponsored,
            lastContact = v4Listing.lastContact,
            lastPriceChangeAmount = v4Listing.lastPriceChangeAmount,
            lastPriceChangeDate = v4Listing.lastPriceChangeDate,
            license = v4Listing.license?.let { License(it) },
            listingJourneyStatus = v4Listing.listingJourneyStatus,
            missingAmenities = v4Listing.missingAmenities ?: emptyList(),
            nearbySchools = listing.building.nearbySchools.map { School(it) },
            nearbySubways = listing.building.nearbySubways.map { Station(it) },
            opaque = listing.opaque ?: "0",
            openHouses = v4Listing.openHouses?.map { OpenHouse(it) } ?: emptyList(),
            ppsf = v4Listing.ppsf,
            price = v4Listing.price,
            priceHistories = listing.priceHistories,
            propertyId = listing.property.id,
            relatedListings = listing.relatedListings,
            rentalDetails = when (listing) {
                is DetailsApi.Rental -> RentalDetails(v4Listing, listing)
                else -> null
            },
            saleDetails = when (listing) {
                is DetailsApi.Sale -> SaleDetails(v4Listing, listing)
                else -> null
            },
            shouldLinkBrokerage = v4Listing.shouldLinkBrokerage(),
            showingsStartAt = v4Listing.showingsStartAt,
            similarityLabel = v4Listing.similarityLabel ?: "",
            similarListings = v4Listing.similarListings?.map { PartialListing(it) } ?: emptyList(),
            sizeSqft = v4Listing.sizeSqft,
            smallImageUri = v4Listing.smallImageUri ?: "",
            source = v4Listing.source ?: "",
            sourceGroupId = v4Listing.sourceGroupId,
            sourceLabel = v4Listing.sourceLabel ?: "",
            sourceUri = v4Listing.sourceUri ?: "",
            status = listing.status,
            statusDate = listing.statusDate,
            statusPrice = statusPrice(listing.priceHistories, listing.status),
            title = v4Listing.title ?: "",
            type = if (v4Listing.listingContext == SEApi.ListingContext.Rentals) ListingType.RENTAL else ListingType.SALE,
            typeStringForApi = if (v4Listing.listingContext == SEApi.ListingContext.Rentals) "rental" else "sale",
            unitType = listing.unitType,
            unitTypeLabel = v4Listing.unitTypeLabel ?: "",
            url = v4Listing.url ?: "",
            videos = v4Listing.videos?.map { VideoLink(it) } ?: emptyList()
        )

        // Rebuilds details from a cached copy, so every field comes from the cache. Fields the
        // cache does not hold (closingPrice, community, interestingChanges, isHidden, lastContact,
        // license, missingAmenities, nearbySchools, nearbySubways, openHouses,
        // shouldLinkBrokerage, showingsStartAt, statusDate, statusPrice, similarityLabel,
        // similarListings) fall back to their declared defaults: zero, null, false, "" or an empty
        // list. hasLatLng here is true when either coordinate is non-zero, while the network
        // constructor needs both non-zero, so a point on the equator or prime meridian is judged
        // differently by the two paths. rentalDetails and saleDetails follow cachedListing.type,
        // so at most one of them is set.
        constructor(cachedListing: CachedListing) : this(
            id = cachedListing.id,
            address = Address(cachedListing),
            allImages = cachedListing.images,
            amenities = cachedListing.amenities,
            amenitiesMatch = cachedListing.amenitiesMatch,
            anyrooms = cachedListing.anyrooms,
            area = Area(cachedListing),
            bathrooms = cachedListing.baths,
            bedrooms = cachedListing.beds,
            building = BuildingModels.PartialBuilding(
                cachedListing.buildingId,
                showBuildingPremiumPage = cachedListing.showBuildingPremiumPage
            ),
            buildingId = cachedListing.buildingId,
            contacts = cachedListing.contacts,
            createdAt = cachedListing.createdAt,
            daysOnMarket = cachedListing.daysOnMarket,
            description = cachedListing.description,
            exclusiveMarketingAgentSha = cachedListing.exclusiveMarketingAgentSha,
            expertsModelVersion = cachedListing.expertsModelVersion,
            floorPlans = cachedListing.floorPlans,
            isFresh = cachedListing.isFresh,
            halfBaths = cachedListing.halfBaths,
            hasContacts = cachedListing.contacts.isNotEmpty(),
            hasImages = cachedListing.images.isNotEmpty(),
            hasLatLng = cachedListing.addrLat != 0.0 || cachedListing.addrLng != 0.0,
            hasVideoChat = cachedListing.hasVideoChat,
            homeTour3DUrl = cachedListing.homeTour3dLink,
            images = cachedListing.images,
            mediumImageUri = cachedListing.mediumImageUri,
            isBuildingShowcase = cachedListing.isBuildingShowcase,
            isByOwner = cachedListing.isByOwner,
            isFeatured = cachedListing.isFeatured,
            furnished = cachedListing.furnished,
            isSponsored = cachedListing.isSponsored,
            lastPriceChangeAmount = cachedListing.lastPriceChangeAmount,
            lastPriceChangeDate = cachedListing.lastPriceChangeDate,
            listingJourneyStatus = cachedListing.listingJourneyStatus,
            opaque = cachedListing.opaqueStatus,
            ppsf = cachedListing.ppsf,
            price = cachedListing.price,
            priceHistories = cachedListing.priceHistory,
            propertyId = cachedListing.propertyId,
            relatedListings = cachedListing.relatedListings,
            rentalDetails = cachedListing.takeIf { it.type == ListingType.RENTAL }?.let { RentalDetails(it) },
            saleDetails = cachedListing.takeIf { it.type == ListingType.SALE }?.let { SaleDetails(it) },
            sizeSqft = cachedListing.sqft,
            smallImageUri = cachedListing.smallImageUri,
            source = cachedListing.source,
            sourceGroupId = cachedListing.sourceGroupId,
            sourceLabel = cachedListing.sourceLabel,
            sourceUri = cachedListing.sourceUri,
            status = cachedListing.status,
            title = cachedListing.title,
            type = cachedListing.type,
            typeStringForApi = if (cachedListing.type == ListingType.RENTAL) "rental" else "sale",
            unitType = cachedListing.unitType,
            unitTypeLabel = cachedListing.unitTypeLabel,
            url = cachedListing.url,
            videos = cachedListing.videos.map { VideoLink(it) }
        )
    }
}
