/*
 * Holds, as one immutable value, the content for the advanced part of a listing's details screen.
 * Seller and buyer agent headers, co-op rules, transportation, schools and the map each pair their
 * content with a separate Boolean visibility flag. The description, amenities, insights banner and
 * building info carry no flag of their own here.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.streeteasy.details.AllAmenitiesDisplayModel
import com.galvedex.android.streeteasy.details.DescriptionDisplayModel
import com.galvedex.android.streeteasy.details.HighlightItemDisplayModel
import com.galvedex.android.streeteasy.details.SchoolItemDisplayModel
import com.galvedex.android.streeteasy.details.TransportationItemDisplayModel
import com.galvedex.android.streeteasy.utils.HideableText

/**
 * The show flags are stored apart from the lists and models they guard, so an empty list whose
 * flag is true is still a valid value. Nothing in this class ties a flag to its content.
 */
data class AdvancedDetails(
    val insightsBanner: InsightsBanner,
    val licenseInfo: HideableText,
    val showSellerBuyerAgentsContainer: Boolean,
    val showSellersAgentHeader: Boolean,
    val sellersAgents: SellerAndBuyerAgentDisplayModel,
    val showBuyersAgentHeader: Boolean,
    val buyersAgents: SellerAndBuyerAgentDisplayModel,
    val description: DescriptionDisplayModel,
    val allAmenities: AllAmenitiesDisplayModel,
    val showVoucherBadge: Boolean,
    val coopRules: List<HighlightItemDisplayModel>,
    val showCoopRules: Boolean,
    val transportation: List<TransportationItemDisplayModel>,
    val showTransportation: Boolean,
    val schools: List<SchoolItemDisplayModel>,
    val showSchools: Boolean,
    val mapLatLng: LatLng,
    val showMap: Boolean,
    val buildingInfo: BuildingInfoDisplayModel,
)
