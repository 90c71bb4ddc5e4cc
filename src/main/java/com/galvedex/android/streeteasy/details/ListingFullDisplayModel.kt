/*
 * Gathers everything a listing details view needs into one value: the initial display model, flags
 * for showing or hiding sections, contact and tour text, optional nested display models, and lists
 * for history, transportation, schools and similar listings. As a data class, it gets equals,
 * hashCode and copy over every property, so two instances are equal only when all fields,
 * including the list contents, match.
 */
package com.galvedex.android.streeteasy.details

import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.streeteasy.util.api.Listing

/**
 * Only openHouse is a var, so it alone can be reassigned on an existing instance. Reassigning it
 * changes equals and hashCode, so an instance kept in a hash-based collection should be replaced
 * through copy instead.
 */
data class ListingFullDisplayModel(
    val initialDisplayModel: ListingInitialDisplayModel,
    val hideFloorplan: Boolean,
    val hideVideo: Boolean,
    val showVideoChat: Boolean,
    val showInPersonTour: Boolean,
    val showVideoChatDivider: Boolean,
    val showTourOptions: Boolean,
    val hide3dTourModel: Boolean,
    val hideHorizontalTagsContainer: Boolean,
    val hideVerticalTagsContainer: Boolean,

    val contactedAt: String,
    val showNewRentalForm: Boolean,
    val rentEasyTour: RentEasyTour,
    val hideContactButton: Boolean,
    val contactButtonText: String,
    val showClaimDealCta: Boolean,
    val showAgentDealClaimed: Boolean,
    var openHouse: List<OpenHouseDisplayModel>,
    val openHouseSafeHousingVisibility: Boolean,
    val domCountingSuspended: Boolean,
    val propertyType: String?,
    val daysOnMarket: DaysOnMarketDisplayModel?,
    val newDev: NewDevSectionsDisplayModel?,
    val availability: AvailabilityDisplayModel?,
    val ppsf: String?,
    val monthlyCharges: MonthlyChargesDisplayModel?,
    val monthlyPayment: String?,
    val licenseInfo: LicenseInfoDisplayModel?,

    val isVerifiedUpToDate: Boolean,
    val showSellerBuyerAgentsContainer: Boolean,
    val showSellersAgentHeader: Boolean,
    val sellersAgents: SellerAndBuyerAgentDisplayModel?,
    val showBuyersAgentHeader: Boolean,
    val buyersAgents: SellerAndBuyerAgentDisplayModel?,
    val description: DescriptionDisplayModel?,
    val allAmenities: AllAmenitiesDisplayModel?,
    val coopRules: List<CoopRuleItemDisplayModel>,
    val listingHistory: List<ListingHistoryItemDisplayModel>,
    val transportation: List<TransportationItemDisplayModel>,
    val schools: List<SchoolItemDisplayModel>,
    val mapLatLng: LatLng?,
    val buildingInfo: BuildingInfoDisplayModel?,
    val similarListings: List<Listing>
)
