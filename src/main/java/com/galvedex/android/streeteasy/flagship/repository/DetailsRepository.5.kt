package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingStatus
import com.galvedex.android.streeteasy.federated.graphql.type.ThumbnailType
import com.galvedex.android.streeteasy.flagship.models.folder.entries.PartialBuilding
import com.galvedex.android.streeteasy.flagship.models.listing.PartialListing
import java.util.Date

/**
 * Holds the model types built from federated building queries and community details.
 */
class DetailsRepository {

    /**
     * Copy of a building from the federated GraphQL query. Optional sections stay null when
     * absent, but the transit station list is always non-null.
     */
    data class BuildingFederated(
        val additionalDetails: AdditionalDetails?,
        val address: Address,
        val amenities: Amenities?,
        val area: Area?,
        val description: String?,
        val floorCount: Int?,
        val geo: GeoCenter,
        val heroImageKey: String?,
        val interestingChangeAt: Date?,
        val isGreen: Boolean?,
        val isLandLease: Boolean?,
        val isWaterfront: Boolean?,
        val listingThumbnailType: ThumbnailType?,
        val media: Media?,
        val name: String?,
        val nyc: Nyc,
        val policies: BuildingPolicies?,
        val rentalInventorySummary: InventorySummary?,
        val residentialUnitCount: Int?,
        val saleInventorySummary: InventorySummary?,
        val status: BuildingStatus,
        val transitStations: List<TransitStation>,
        val yearBuilt: Int?
    ) {

        /**
         * Flattens the query result into plain models. Address, geo centre and status are mapped
         * with no null check, so the query must always supply them. A missing residential unit
         * count becomes 0, not null, so the field never holds null when built here. A missing nyc
         * block becomes a default Nyc() rather than null.
         */
        constructor(building: BuildingQuery.BuildingById) : this(
            building.additionalDetails?.let { details ->
                AdditionalDetails(details)
            },
            Address(building.address.addressFragment),
            building.amenities?.let { amenities ->
                Amenities(amenities.buildingAmenitiesFragment)
            },
            building.area?.let { area -> Area(area, building.se) },
            building.description,
            building.floorCount,
            GeoCenter(building.geoCenter.geoPointFragment),
            building.heroImage?.key,
            building.interestingChangeAt,
            building.isGreen,
            building.isLandLease,
            building.isWaterfront,
            building.displayPreferences?.listingThumbnailType,
            building.media?.let { media -> Media(media.mediaInfoFragment) },
            building.name,
            building.nyc?.let { nyc -> Nyc(nyc) } ?: Nyc(),
            building.policies?.let { policy -> BuildingPolicies(policy) },
            building.rentalInventorySummary?.let { summary -> InventorySummary(summary) },
            building.residentialUnitCount ?: 0,
            building.saleInventorySummary?.let { summary -> InventorySummary(summary) },
            building.status,
            building.nearby?.transitStations?.mapNotNull { transitStation: BuildingQuery.TransitStation? ->
                transitStation?.let { station -> TransitStation(station.transitStationFragment) }
            } ?: emptyList(),
            building.yearBuilt
        )
    }

    /**
     * Building rules kept as raw strings, with the pet policy held apart.
     */
    data class BuildingPolicies(val policies: List<String>, val petPolicy: PetPolicy?) {

        /**
         * Null list entries are dropped and the others are kept as their raw enum strings. A
         * missing pet policy stays null.
         */
        constructor(policy: BuildingQuery.Policies) : this(
            policy.list.mapNotNull { it?.rawValue },
            policy.petPolicy?.let { PetPolicy(it) }
        )
    }

    /**
     * Every property is private and this is not a data class. Instances expose no getters and
     * compare by identity, not by field values.
     */
    class Community(
        private val id: String,
        private val activeRentalsCount: Int,
        private val activeRentalsPpsf: Double,
        private val activeSalesCount: Int,
        private val activeSalesPpsf: Double,
        private val amenities: CommunityDetailsAmenities,
        private val area: Area,
        private val buildingCount: Int,
        private val buildings: List<PartialBuilding>,
        private val description: String,
        private val excludedDate: Date,
        private val images: List<String>,
        private val latitude: Double?,
        private val longitude: Double?,
        private val managedBuildingContacts: List<ManagedBuildingContact>,
        private val mediumImageUri: String,
        private val name: String,
        private val nearbySchools: List<School>,
        private val nearbySubways: List<TransitStation>,
        private val previousRentalsCount: Int,
        private val previousRentalsPpsf: Double,
        private val previousSalesCount: Int,
        private val previousSalesPpsf: Double,
        private val rentals: List<PartialListing>,
        private val sales: List<PartialListing>,
        private val smallImageUri: String
    )

}
