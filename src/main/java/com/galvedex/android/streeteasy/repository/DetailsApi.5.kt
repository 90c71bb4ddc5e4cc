package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingStatus
import com.galvedex.android.streeteasy.federated.graphql.type.ThumbnailType
import java.util.Date

interface DetailsApi {

    data class BuildingFederated(
        val additionalDetails: AdditionalDetails? = null,
        val address: Address = Address(),
        val amenities: Amenities? = null,
        val description: String? = null,
        val floorCount: Int? = null,
        val heroImageUrl: String? = null,
        val interestingChangeAt: Date? = null,
        val isGreen: Boolean? = null,
        val isLandLease: Boolean? = null,
        val isWaterfront: Boolean? = null,
        val listingThumbnailType: ThumbnailType? = null,
        val media: Media? = null,
        val name: String? = null,
        val nyc: Nyc = Nyc(),
        val policies: BuildingPolicies? = null,
        val rentalInventorySummary: InventorySummary? = null,
        val residentialUnitCount: Int? = null,
        val saleInventorySummary: InventorySummary? = null,
        val status: BuildingStatus = BuildingStatus.UNKNOWN,
        val transitStations: List<TransitStation> = emptyList(),
        val yearBuilt: Int? = null,
    ) {
        /**
         * Maps the GraphQL BuildingById result into this model; nested objects are wrapped only
         * when present, leaving the field null otherwise.
         */
        constructor(building: BuildingQuery.BuildingById) : this(
            additionalDetails = building.additionalDetails?.let {
                AdditionalDetails(it)
            },
            address = Address(building.address),
            amenities = building.amenities?.let {
                Amenities(it)
            },
            description = building.description,
            floorCount = building.floorCount,
            heroImageUrl = building.heroImageUrl,
            interestingChangeAt = building.interestingChangeAt,
            isGreen = building.isGreen,
            isLandLease = building.isLandLease,
            isWaterfront = building.isWaterfront,
            listingThumbnailType = building.displayPreferences?.listingThumbnailType,
            media = building.media?.let {
                Media(it)
            },
            name = building.name,
            nyc = building.nyc?.let {
                Nyc(it)
            } ?: Nyc(),
            policies = building.policies?.let {
                BuildingPolicies(it)
            },
            rentalInventorySummary = building.rentalInventorySummary?.let { InventorySummary(it) },
            residentialUnitCount = building.residentialUnitCount ?: 0,
            saleInventorySummary = building.saleInventorySummary?.let { InventorySummary(it) },
            status = building.status,
            transitStations = building.nearby?.transitStations?.mapNotNull { transitStation ->
                transitStation?.let {
                    TransitStation(it)
                }
            } ?: emptyList(),
            yearBuilt = building.yearBuilt,
        )
    }

}
