package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingAmenity
import com.galvedex.android.streeteasy.federated.graphql.type.DoormanType
import com.galvedex.android.streeteasy.federated.graphql.type.ParkingType
import com.galvedex.android.streeteasy.federated.graphql.type.SharedOutdoorSpaceType
import com.galvedex.android.streeteasy.federated.graphql.type.StorageSpaceType
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingShowcaseListingCategory
import com.galvedex.android.streeteasy.models.BuildingModels

/**
 * Wrapper for building data taken from two GraphQL schemas, the federated BuildingQuery and the
 * legacy one, each type having a constructor that copies from its query counterpart.
 */
interface DetailsApi {
    /**
     * Every list defaults to empty, so a value built without the query holds no amenities rather
     * than null.
     */
    data class Amenities(
        val list: List<BuildingAmenity> = listOf(),
        val doormanTypes: List<DoormanType> = listOf(),
        val parkingTypes: List<ParkingType> = listOf(),
        val sharedOutdoorSpaceTypes: List<SharedOutdoorSpaceType> = listOf(),
        val storageSpaceTypes: List<StorageSpaceType> = listOf(),
    ) {
        // Drops null entries from the query lists.
        constructor(amenities: BuildingQuery.Amenities) : this(
            amenities.list.filterNotNull().map { it },
            amenities.doormanTypes.filterNotNull().map { it },
            amenities.parkingTypes.filterNotNull().map { it },
            amenities.sharedOutdoorSpaceTypes.filterNotNull().map { it },
            amenities.storageSpaceTypes.filterNotNull().map { it },
        )
    }

    /**
     * Single amenity from the legacy schema, where the federated Amenities groups them by kind
     * into typed lists.
     */
    data class Amenity(
        val title: String,
    ) {
        /**
         * Copies only the title from the legacy query amenity.
         */
        constructor(amenity: com.galvedex.android.streeteasy.legacy.graphql.BuildingQuery.Amenity) : this(amenity.title)
    }

    data class Area(
        val id: String = "",
        val name: String = "",
    ) {
        /**
         * Copies id and name straight through, so an area from the query holds those values rather
         * than the empty defaults.
         */
        constructor(area: com.galvedex.android.streeteasy.legacy.graphql.BuildingQuery.Area) : this(area.id, area.name)
    }

    /**
     * Counts and Ppsf figures default to 0, so a zero here can mean either no data or a true zero.
     * Fields that have no meaningful zero, such as floorCount, residentialUnitCount and yearBuilt,
     * are nullable instead. Sales and rentals keep the legacy query types as they come, without
     * conversion. listingCategory defaults to Rentals when none is given.
     */
    data class Building(
        val id: String = "",
        val activeSales: List<com.galvedex.android.streeteasy.legacy.graphql.BuildingQuery.Active_sale> = listOf(),
        val activeRentals: List<com.galvedex.android.streeteasy.legacy.graphql.BuildingQuery.Active_rental> = listOf(),
        val address: Address = Address(),
        val amenities: List<Amenity> = listOf(),
        val area: Area = Area(),
        val buildingShowcaseInfo: BuildingModels.BuildingShowcase? = null,
        val buildingTypeInfo: BuildingModels.BuildingTypeInfo =
            BuildingModels.BuildingTypeInfo(),
        val closedRentalsCount: Int = 0,
        val closedSalesCount: Int = 0,
        val complex: Complex? = null,
        val description: String? = null,
        val documentsCount: Int = 0,
        val excludedFromSearchResults: Boolean = false,
        val expertsProgram: ExpertProgram = ExpertProgram(),
        val floorCount: Int? = null,
        val images: List<String> = listOf(),
        val isNewDevelopment: Boolean = false,
        val landmarkName: String? = null,
        val listingCategory: BuildingShowcaseListingCategory = BuildingShowcaseListingCategory.Rentals,
        val managementCompanyUrl: String? = null,
        val managedBuildingContacts: List<ManagedBuildingContact> = listOf(),
        val nearbyBuilding: List<BuildingModels.PartialBuilding> = listOf(),
        val nearbySchools: List<School> = listOf(),
        val nearbySubways: List<TransitStation> = listOf(),
        val openRentalsCount: Int = 0,
        val openRentalsPpsf: Int = 0,
        val openSalesCount: Int = 0,
        val openSalesPpsf: Int = 0,
        val pendingRentalsCount: Int = 0,
        val pendingRentalsPpsf: Int = 0,
        val pendingSalesCount: Int = 0,
        val pendingSalesPpsf: Int = 0,
        val residentialUnitCount: Int? = null,
        val showBuildingPremiumPage: Boolean = false,
        val sponsorUnitsCount: Int = 0,
        val subtitle: String = "",
        val title: String = "",
        val url: String = "",
        val yearBuilt: Int? = null,
    )

}
