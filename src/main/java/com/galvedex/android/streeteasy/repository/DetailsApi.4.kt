package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingShowcaseListingCategory
import com.galvedex.android.streeteasy.models.BuildingModels

/**
 * Holds only the Building data class; declares no functions, so anything implementing it takes on
 * no methods to supply. Building mixes generated types from the legacy GraphQL schema
 * (activeSales, activeRentals, listingCategory) with the app's own models, so changes to either
 * schema can break it. Nullable fields such as floorCount, yearBuilt and complex may be absent,
 * while counts and price-per-square-foot values are plain Int, so a missing value has to be given
 * as a number before construction.
 */
interface DetailsApi {

    /**
     * Exposes building data fields as a Kotlin data class for further
     * processing in client code.
     */
    data class Building(
        val id: String,
        val activeSales: List<com.galvedex.android.streeteasy.legacy.graphql.BuildingQuery.Active_sale>,
        val activeRentals: List<com.galvedex.android.streeteasy.legacy.graphql.BuildingQuery.Active_rental>,
        val address: Address,
        val amenities: List<Amenity>,
        val area: Area,
        val buildingShowcaseInfo: BuildingModels.BuildingShowcase?,
        val buildingTypeInfo: BuildingModels.BuildingTypeInfo,
        val closedRentalsCount: Int,
        val closedSalesCount: Int,
        val complex: Complex?,
        val description: String?,
        val documentsCount: Int,
        val excludedFromSearchResults: Boolean,
        val expertsProgram: ExpertProgram,
        val floorCount: Int?,
        val images: List<String>,
        val isNewDevelopment: Boolean,
        val landmarkName: String?,
        val listingCategory: BuildingShowcaseListingCategory,
        val managementCompanyUrl: String?,
        val managedBuildingContacts: List<ManagedBuildingContact>,
        val nearbyBuilding: List<BuildingModels.PartialBuilding>,
        val nearbySchools: List<School>,
        val nearbySubways: List<TransitStation>,
        val openRentalsCount: Int,
        val openRentalsPpsf: Int,
        val openSalesCount: Int,
        val openSalesPpsf: Int,
        val pendingRentalsCount: Int,
        val pendingRentalsPpsf: Int,
        val pendingSalesCount: Int,
        val pendingSalesPpsf: Int,
        val residentialUnitCount: Int?,
        val showBuildingPremiumPage: Boolean,
        val sponsorUnitsCount: Int,
        val subtitle: String,
        val title: String,
        val url: String,
        val yearBuilt: Int?
    )

}
