/*
 * Maps full and partial building models into CustomDimensionBuilding, turning counts, flags and
 * years into strings. The borough comes from SearchOptionsManager, looked up by the area id parsed
 * as a number, with -1 when parsing fails.
 */
package com.galvedex.android.streeteasy.analytics.customdimension

import com.galvedex.android.streeteasy.managers.SearchOptionsManager
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.utils.extensions.orZero
import com.galvedex.android.streeteasy.utils.extensions.toIntOrDefault

fun BuildingModels.BuildingDetails.toCustomDimensionBuilding(): CustomDimensionBuilding {
    // The last argument is the highest availableMaxPrice across bedroom counts. For example, 3000
    // and 4500 give "4500". A missing inventory or an empty list gives "".
    return CustomDimensionBuilding(
        openRentalsCount.toString(),
        openSalesCount.toString(),
        isNewDevelopment.toString(),
        amenities.values.flatMap {
            it ?: emptyList()
        }.joinToString("|") {
            it.title
        },
        SearchOptionsManager.getArea(area.id.toIntOrDefault(-1))?.borough?.name,
        id,
        expertsProgram.modelVersion,
        area.name,
        images.size.toString(),
        closedRentalsCount.toString(),
        closedSalesCount.toString(),
        floorCount.toString(),
        residentialUnitCount.toString(),
        yearBuilt.toString(),
        address.zip,
        premiumDetails.developer,
        premiumDetails.manager,
        premiumDetails.salesOfficeName,
        videoLinks.size.toString(),
        // Highest available rental price across bedroom counts
        rentalInventory?.availabilityByBedroomCount?.let { availByBedroomCount ->
            if (availByBedroomCount.isEmpty()) null else availByBedroomCount.maxByOrNull { it.availableMaxPrice.orZero() }?.availableMaxPrice
        }?.toString() ?: ""
    )
}

/**
 * Partial buildings leave amenities, photos and past rental and sale counts empty and the model
 * version null. The premium, video and high-rental fields fall back to their empty defaults.
 */
fun BuildingModels.PartialBuilding.toCustomDimensionBuilding(): CustomDimensionBuilding {
    return CustomDimensionBuilding(
        openRentalsCount.toString(),
        openSalesCount.toString(),
        isNewDevelopment.toString(),
        "",
        SearchOptionsManager.getArea(area.id.toIntOrNull() ?: -1)?.borough?.name,
        id,
        null,
        area.name,
        "",
        "",
        "",
        floorCount.toString(),
        residentialUnitCount.toString(),
        yearBuilt.toString(),
        address.zip
    )
}
