/*
 * Packs a community's listing counts, area, amenities and build year into strings for analytics
 * custom dimensions. It is built from either a partial community or full community details, and
 * can be turned into a ComplexInformation schema object holding a numeric id and unit count.
 */
package com.galvedex.android.streeteasy.analytics.customdimension

import com.talmetec.schema.ComplexInformation
import com.galvedex.android.streeteasy.managers.SearchOptionsManager
import com.galvedex.android.streeteasy.models.CommunityModels
import com.galvedex.android.streeteasy.utils.extensions.toIntOrDefault

data class CustomDimensionCommunity(
    val activeRentals: String,
    val activeSales: String,
    val amenities: String,
    val buildingCount: String,
    val borough: String?,
    val communityId: String,
    val neighborhood: String,
    val prevRentals: String,
    val prevSales: String,
    val unitsTotal: String,
    val year: String,
    val zipCode: String
) {
    fun toComplexInformation(): ComplexInformation = ComplexInformation().apply {
        // The id string is parsed to an integer, with -1 passed to toIntOrDefault as its default.
        complexId = communityId.toIntOrDefault("-1".toInt())
        unitCnt = unitsTotal.toIntOrDefault()
    }

    companion object {
        /**
         * The borough is found by parsing the area id to an integer, with -1 used when the id is
         * not numeric; the borough is null when getArea returns no area or that area has no
         * borough. Amenities and zip code are left empty here.
         */
        fun CommunityModels.PartialCommunity.toCustomDimensionCommunity(): CustomDimensionCommunity {
            return CustomDimensionCommunity(
                activeRentals = activeRentalsCount.toString(),
                activeSales = activeSalesCount.toString(),
                amenities = "",
                buildingCount = buildingCount.toString(),
                borough = SearchOptionsManager.getArea(area.id.toIntOrNull() ?: -1)?.borough?.name,
                communityId = this.id,
                neighborhood = area.name,
                prevRentals = previousRentalsCount.toString(),
                prevSales = previousSalesCount.toString(),
                unitsTotal = unitsTotal.toString(),
                year = yearBuilt.toString(),
                zipCode = ""
            )
        }

        /**
         * Amenities flattens every group's list in the map's key order and joins the titles with
         * "|". For example, groups {A: [Pool], B: [Gym, Roof]} give "Pool|Gym|Roof".
         */
        fun CommunityModels.CommunityDetails.toCustomDimensionCommunity(): CustomDimensionCommunity {
            return CustomDimensionCommunity(
                activeRentals = activeRentalsCount.toString(),
                activeSales = activeSalesCount.toString(),
                amenities = amenities.keys.flatMap { amenities[it] ?: emptyList() }.joinToString("|") { it.title },
                buildingCount = buildingCount.toString(),
                borough = SearchOptionsManager.getArea(area.id.toIntOrNull() ?: -1)?.borough?.name,
                communityId = this.id,
                neighborhood = area.name,
                prevRentals = previousRentalsCount.toString(),
                prevSales = previousSalesCount.toString(),
                unitsTotal = unitsTotal.toString(),
                year = yearBuilt.toString(),
                zipCode = ""
            )
        }
    }
}
