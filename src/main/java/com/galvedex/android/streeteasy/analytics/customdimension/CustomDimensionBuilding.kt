/*
 * Holds a building's analytics values as strings and turns them back into a typed schema
 * BuildingInformation through its builder. Only some fields reach that record.
 */
package com.galvedex.android.streeteasy.analytics.customdimension

import com.talmetec.schema.BuildingInformation
import com.galvedex.android.streeteasy.utils.extensions.toIntOrDefault

/**
 * The last five fields default to empty strings, so callers that lack premium, video or rental
 * data can leave them out.
 */
data class CustomDimensionBuilding(
    val activeRentals: String,
    val activeSales: String,
    val premiumNewDev: String,
    val amenities: String,
    val borough: String?,
    val buildingId: String,
    val expertsModelVersion: String?,
    val neighborhood: String,
    val photos: String,
    val prevRentals: String,
    val prevSales: String,
    val stories: String,
    val units: String,
    val year: String,
    val zipCode: String,
    val developer: String = "",
    val manager: String = "",
    val salesMarketing: String = "",
    val videoCount: String = "",
    val highRental: String = ""
) {
    /**
     * Amenities are split on "|", matching how the mapping functions join them. An empty string
     * yields a one-item list holding "". The video count becomes a flag that is true only when it
     * parses above zero. premiumNewDev is true only for "true", in any case.
     */
    fun toBuildingInformation(): BuildingInformation {
        return BuildingInformation.Builder()
            .buildingId(buildingId.toIntOrDefault(-1))
            .buildingAmenities(amenities.split("|"))
            .activeRentalListingCnt(activeRentals.toIntOrDefault())
            .activeSaleListingCnt(activeSales.toIntOrDefault())
            .showcaseInd(premiumNewDev.toBoolean())
            .photoCnt(photos.toIntOrDefault())
            .storyCnt(stories.toIntOrDefault())
            .unitCnt(units.toIntOrDefault())
            .videoCnt(videoCount.toIntOrDefault() > 0)
            .yearBuiltAmt(year.toIntOrDefault())
            .build()
    }
}
