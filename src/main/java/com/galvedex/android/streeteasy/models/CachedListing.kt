/*
 * Flattens several listing shapes (full details, partial listings, digests and large cards) into
 * one immutable data class that implements CachedItem, so cached listings share one format
 * whatever source they came from. Every property has a default, and each secondary constructor
 * fills only the fields its source carries, leaving the rest at those defaults. Placeholders to
 * watch for are "-1" for id, propertyId and buildingId, -1 for daysOnMarket, "0" for opaqueStatus,
 * UNKNOWN__ for the GraphQL enums, and RENTAL for type. createdAt defaults to the time of
 * construction, not a listing time, whenever the source does not supply it. itemType and key are
 * computed on each read from type and id and are not stored, so they always follow the current
 * field values.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType
import com.galvedex.android.streeteasy.models.ListingModels.Contact
import com.galvedex.android.streeteasy.models.ListingModels.LargeListingCard
import com.galvedex.android.streeteasy.models.ListingModels.ListingDetails
import com.galvedex.android.streeteasy.models.ListingModels.ListingDigest
import com.galvedex.android.streeteasy.models.ListingModels.ListingType
import com.galvedex.android.streeteasy.models.ListingModels.OpenHouse
import com.galvedex.android.streeteasy.models.ListingModels.PartialListing
import com.galvedex.android.streeteasy.repository.DetailsApi.PriceHistory
import com.galvedex.android.streeteasy.repository.DetailsApi.RelatedListing
import java.util.Date

/**
 * Combines ListingDetails, RentalDetails, and SaleDetails into a single
 * unified format.
 */

data class CachedListing(
        val addrCity: String = "",
        val addrLat: Double = 0.0,
        val addrLng: Double = 0.0,
        val addrState: String = "",
        val addrStreet: String = "",
        val addrUnit: String? = null,
        val addrZip: String = "",
        val amenities: Map<String, List<Amenity>> = emptyMap(),
        val amenitiesMatch: Boolean = false,
        val anyrooms: Double = 0.0,
        val areaId: String = "",
        val areaName: String = "",
        val availableAt: Date? = null,
        val baths: Int = 0,
        val beds: Double = 0.0,
        val buildingId: String = "-1",
        val closingId: String = "",
        val commonCharges: Int = 0,
        val contacts: List<Contact> = emptyList(),
        val createdAt: Date = Date(),
        val daysOnMarket: Int = -1,
        val description: String = "",
        val exclusiveMarketingAgentSha: String = "",
        val expertsModelVersion: String? = null,
        val floorPlans: List<String> = emptyList(),
        val freeMonths: Double = 0.0,
        val furnished: Boolean = false,
        val halfBaths: Int = 0,
        val hasVideoChat: Boolean = false,
        val homeTour3dLink: String = "",
        val images: List<String> = emptyList(),
        val isBuildingShowcase: Boolean = false,
        val isByOwner: Boolean = false,
        val isFairHousingVoucherEligible: Boolean = false,
        val isFeatured: Boolean = false,
        val isFresh: Boolean = false,
        val isSponsored: Boolean = false,
        val lastPriceChangeAmount: Int = 0,
        val lastPriceChangeDate: Date? = null,
        val leaseTerm: Double = 0.0,
        val leasingStartDate: String = "",
        val listingJourneyStatus: String = "",
        val maxFinancing: Int = 0,
        val missingAmenities: List<String> = emptyList(),
        val mediumImageUri: String = "",
        val monthlyPayment: Int = 0,
        val netEffectivePrice: Int = 0,
        val noFee: Boolean = false,
        val opaqueStatus: String = "0",
        val openHouses: List<OpenHouse> = emptyList(),
        val ppsf: Int = 0,
        val price: Int = 0,
        val priceHistory: List<PriceHistory> = emptyList(),
        val propertyId: String = "-1",
        val relatedListings: List<RelatedListing> = emptyList(),
        val saleStartDate: String = "",
        val saleType: SaleType = SaleType.UNKNOWN__,
        val showBuildingPremiumPage: Boolean = false,
        val showingsStart: Date? = null,
        val similarityLabel: String = "",
        val smallImageUri: String = "",
        val sqft: Int? = null,
        val source: String = "",
        val sourceGroupId: Int = 0,
        val sourceLabel: String = "",
        val sourceUri: String = "",
        val status: ListingStatus = ListingStatus.UNKNOWN__,
        val taxes: Int = 0,
        val title: String = "",
        val twilioNumber: String = "",
        val type: ListingType = ListingType.RENTAL,
        val unitType: UnitType = UnitType.UNKNOWN__,
        val unitTypeLabel: String = "",
        val videos: List<String>  = emptyList(),
        override val id: String = "-1",
        override val url: String = "") : CachedItem {

    // Only ListingType.RENTAL maps to CachedItemType.RENTAL, and every other ListingType maps to
    // SALE. Because type defaults to RENTAL, any constructor that does not pass type yields a
    // RENTAL item. For example, a listing built from a ListingDigest is always a rental here, even
    // if the digest describes a sale.
    override val itemType get() = if (type == ListingType.RENTAL) CachedItemType.RENTAL else CachedItemType.SALE

    // Joins id and itemType with a pipe, so the same id stored once as a rental and once as a sale
    // produces two distinct keys. Two listings whose id was left at the "-1" default and that
    // share an itemType would collide on one key. Every secondary constructor below sets id, so
    // only direct use of the primary constructor can produce that collision.
    override val key get() = "$id|${itemType}"

    // Builds the fullest form, mapping almost every property from a ListingDetails. Fields that
    // belong to rentals are read through rentalDetails, and sale fields through saleDetails, each
    // with a fallback when that part is null. For example, a sale with null rentalDetails gets
    // noFee false, netEffectivePrice 0, twilioNumber "" and availableAt null. A rental with null
    // saleDetails gets taxes 0, maxFinancing 0 and saleType UNKNOWN__. A null latitude or
    // longitude becomes 0.0, the same value as the default, so a missing coordinate cannot be told
    // apart from a zero one. saleStartDate is always "" on this path, and videos keep only each
    // entry's url.
    constructor(listingDetails: ListingDetails) :
            this(
                    addrCity = listingDetails.address.city,
                    addrLat = listingDetails.address.latitude ?: 0.0,
                    addrLng = listingDetails.address.longitude ?: 0.0,
                    addrState = listingDetails.address.state,
                    addrStreet = listingDetails.address.prettyAddress,
                    addrUnit = listingDetails.address.unit,
                    addrZip = listingDetails.address.zip,
                    amenities = listingDetails.amenities,
                    amenitiesMatch = listingDetails.amenitiesMatch,
                    anyrooms = listingDetails.anyrooms,
                    areaId = listingDetails.area.id,
                    areaName = listingDetails.area.name,
                    availableAt = listingDetails.rentalDetails?.availableAt,
                    baths = listingDetails.bathrooms,
                    beds = listingDetails.bedrooms,
                    buildingId = listingDetails.buildingId,
                    closingId = listingDetails.saleDetails?.closingId ?: "",
                    commonCharges = listingDetails.saleDetails?.maintenance ?: 0,
                    contacts = listingDetails.contacts,
                    createdAt = listingDetails.createdAt,
                    daysOnMarket = listingDetails.daysOnMarket,
                    description = listingDetails.description,
                    exclusiveMarketingAgentSha = listingDetails.exclusiveMarketingAgentSha,
                    expertsModelVersion = listingDetails.expertsModelVersion,
                    floorPlans = listingDetails.floorplans,
                    freeMonths = listingDetails.rentalDetails?.concessionLease?.freeMonths ?: 0.0,
                    furnished = listingDetails.isFurnished,
                    halfBaths = listingDetails.halfBaths,
                    hasVideoChat = listingDetails.hasVideoChat,
                    homeTour3dLink = listingDetails.homeTour3dUrl,
                    images = listingDetails.images,
                    isBuildingShowcase = listingDetails.isBuildingShowcase,
                    isByOwner = listingDetails.isByOwner,
                    isFairHousingVoucherEligible = listingDetails.rentalDetails?.isFairHousingVoucherEligible ?: false,
                    isFeatured = listingDetails.isFeatured,
                    isFresh = listingDetails.fresh,
                    isSponsored = listingDetails.isSponsored,
                    lastPriceChangeAmount = listingDetails.lastPriceChangeAmount,
                    lastPriceChangeDate = listingDetails.lastPriceChangeDate,
                    leaseTerm = listingDetails.rentalDetails?.concessionLease?.leaseTerm ?: 0.0,
                    leasingStartDate = listingDetails.rentalDetails?.leasingStartDate ?: "",
                    listingJourneyStatus = listingDetails.listingJourneyStatus,
                    maxFinancing = listingDetails.saleDetails?.maxFinancing ?: 0,
                    missingAmenities = listingDetails.missingAmenities,
                    mediumImageUri = listingDetails.mediumImageUri,
                    monthlyPayment = listingDetails.saleDetails?.monthlyPayment ?: 0,
                    netEffectivePrice = listingDetails.rentalDetails?.netEffectivePrice ?: 0,
                    noFee = listingDetails.rentalDetails?.isNoFee ?: false,
                    opaqueStatus = listingDetails.opaque,
                    openHouses = listingDetails.openHouses,
                    ppsf = listingDetails.ppsf,
                    price = listingDetails.price,
                    priceHistory = listingDetails.priceHistories,
                    propertyId = listingDetails.propertyId,
                    relatedListings = listingDetails.relatedListings,
                    saleStartDate = "",
                    saleType = listingDetails.saleDetails?.saleType ?: SaleType.UNKNOWN__,
                    showBuildingPremiumPage = listingDetails.building.showBuildingPremiumPage,
                    showingsStart = listingDetails.showingStartAt,
                    similarityLabel = listingDetails.similarityLabel,
                    smallImageUri = listingDetails.smallImageUri,
                    sqft = listingDetails.sizeSqft,
                    source = listingDetails.source,
                    sourceGroupId = listingDetails.sourceGroupId,
                    sourceLabel = listingDetails.sourceLabel,
                    sourceUri = listingDetails.sourceUri,
                    status = listingDetails.status,
                    taxes = listingDetails.saleDetails?.taxes ?: 0,
                    title = listingDetails.title,
                    twilioNumber = listingDetails.rentalDetails?.twilioNumber ?: "",
                    type = listingDetails.type,
                    unitType = listingDetails.unitType,
                    unitTypeLabel = listingDetails.unitTypeLabel,
                    videos = listingDetails.videos.map { it.url },
                    url = listingDetails.url,
                    id = listingDetails.id
            )

    // Maps the smaller PartialListing. exclusiveMarketingAgentSha comes from the caller and stays
    // "" when omitted. Every property not passed here keeps its default: for example, description
    // is "", images and videos are empty, url is "", daysOnMarket is -1, and createdAt is the
    // moment this object was built. netEffectivePrice is read from the partial listing's own
    // concessionLease, and 0 is used when that is null. A null saleType becomes UNKNOWN__, and
    // title comes from titleWithUnit, so it includes whatever unit text that property holds.
    constructor(
            partialListing: PartialListing,
            exclusiveMarketingAgentSha: String = ""
    ) :
            this(
                    id = partialListing.id,
                    addrCity = partialListing.address.city,
                    addrLat = partialListing.address.latitude ?: 0.0,
                    addrLng = partialListing.address.longitude ?: 0.0,
                    addrState = partialListing.address.state,
                    addrStreet = partialListing.address.prettyAddress,
                    addrUnit = partialListing.address.unit,
                    addrZip = partialListing.address.zip,
                    areaId = partialListing.area.id,
                    areaName = partialListing.area.name,
                    baths = partialListing.bathrooms,
                    beds = partialListing.bedrooms,
                    contacts = partialListing.contacts,
                    exclusiveMarketingAgentSha = exclusiveMarketingAgentSha,
                    halfBaths = partialListing.halfBaths,
                    isBuildingShowcase = partialListing.isBuildingShowcase,
                    isByOwner = partialListing.isByOwner,
                    lastPriceChangeAmount = partialListing.lastPriceChangeAmount,
                    lastPriceChangeDate = partialListing.lastPriceChangeDate,
                    mediumImageUri = partialListing.mediumImageUri,
                    netEffectivePrice = partialListing.concessionLease?.netEffectivePrice ?: 0,
                    noFee = partialListing.isNoFee,
                    openHouses = partialListing.openHouses,
                    price = partialListing.price,
                    propertyId = partialListing.propertyId,
                    saleType = partialListing.saleType ?: SaleType.UNKNOWN__,
                    sqft = partialListing.sizeSqft,
                    source = partialListing.source,
                    status = partialListing.status,
                    title = partialListing.titleWithUnit,
                    type = partialListing.type
            )

    // Maps only address, area, room counts, lead photo, a single open house, price and size from a
    // ListingDigest. type is not passed, so the result always reports RENTAL. bedroomCount is
    // widened to Double to fit beds, and a null price becomes 0; otherwise the price is narrowed
    // with toInt. listOfNotNull turns the digest's one optional open house into a list of zero or
    // one element. url, contacts, description and the other omitted fields keep their defaults.
    constructor(listingDigest: ListingDigest) :
            this(
                    id = listingDigest.id,
                    addrCity = listingDigest.address.city,
                    addrLat = listingDigest.address.latitude ?: 0.0,
                    addrLng = listingDigest.address.longitude ?: 0.0,
                    addrState = listingDigest.address.state,
                    addrStreet = listingDigest.address.prettyAddress,
                    addrUnit = listingDigest.address.unit,
                    addrZip = listingDigest.address.zip,
                    areaId = listingDigest.area.id,
                    areaName = listingDigest.area.name,
                    baths = listingDigest.fullBathroomCount,
                    beds = listingDigest.bedroomCount.toDouble(),
                    halfBaths = listingDigest.halfBathroomCount,
                    mediumImageUri = listingDigest.leadMedia?.leadPhoto ?: "",
                    openHouses = listOfNotNull(listingDigest.openHouse),
                    price = listingDigest.price?.toInt() ?: 0,
                    sqft = listingDigest.livingAreaSize
            )

    // Maps a LargeListingCard, taking mediumImageUri from imageUri and url from quickUrl. A null
    // homeTour3dUrl becomes "", and a null saleType becomes UNKNOWN__. Unlike the other
    // constructors, sqft never stays null here: a null sizeSqft becomes 0 and any other value is
    // narrowed with toInt. As a result, a missing size and a zero size look the same on this path.
    // unitType is derived from unitTypeLabel through toGqlUnitType, while the unitTypeLabel
    // property itself is not copied and stays "". Concession fields (freeMonths, leaseTerm,
    // netEffectivePrice) fall back to 0 when concessionLease is null.
    constructor(largeListingCard: LargeListingCard) :
            this(
                    id = largeListingCard.id,
                    addrCity = largeListingCard.address.city,
                    addrLat = largeListingCard.address.latitude ?: 0.0,
                    addrLng = largeListingCard.address.longitude ?: 0.0,
                    addrState = largeListingCard.address.state,
                    addrStreet = largeListingCard.address.prettyAddress,
                    addrUnit = largeListingCard.address.unit,
                    addrZip = largeListingCard.address.zip,
                    areaId = largeListingCard.area.id,
                    areaName = largeListingCard.area.name,
                    baths = largeListingCard.bathrooms,
                    beds = largeListingCard.bedrooms,
                    contacts = largeListingCard.contacts,
                    daysOnMarket = largeListingCard.daysOnMarket,
                    freeMonths = largeListingCard.concessionLease?.freeMonths ?: 0.0,
                    furnished = largeListingCard.isFurnished,
                    halfBaths = largeListingCard.halfBaths,
                    homeTour3dLink = largeListingCard.homeTour3dUrl ?: "",
                    isBuildingShowcase = largeListingCard.isBuildingShowcase,
                    isByOwner = largeListingCard.isByOwner,
                    isFeatured = largeListingCard.isFeatured,
                    isFresh = largeListingCard.fresh,
                    isSponsored = largeListingCard.isSponsored,
                    lastPriceChangeAmount = largeListingCard.lastPriceChangeAmount,
                    lastPriceChangeDate = largeListingCard.lastPriceChangeDate,
                    leaseTerm = largeListingCard.concessionLease?.leaseTerm ?: 0.0,
                    mediumImageUri = largeListingCard.imageUri,
                    netEffectivePrice = largeListingCard.concessionLease?.netEffectivePrice ?: 0,
                    noFee = largeListingCard.isNoFee,
                    opaqueStatus = largeListingCard.opaque,
                    openHouses = largeListingCard.openHouses,
                    price = largeListingCard.price,
                    propertyId = largeListingCard.propertyId,
                    saleType = largeListingCard.saleType ?: SaleType.UNKNOWN__,
                    sqft = largeListingCard.sizeSqft?.toInt() ?: 0,
                    source = largeListingCard.source,
                    status = largeListingCard.status,
                    title = largeListingCard.title,
                    type = largeListingCard.type,
                    unitType = largeListingCard.unitTypeLabel.toGqlUnitType(),
                    url = largeListingCard.quickUrl,
            )
}
