package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.flagship.models.BuildingModels
import com.galvedex.android.streeteasy.flagship.models.folder.entries.PartialBuilding
import com.galvedex.android.streeteasy.legacy.graphql.BuildingDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingShowcaseListingCategory

/**
 * Holds the building model used by the details screen. The shown code only defines the type and
 * its mapping from the GraphQL query; no fetching is done here.
 */
class DetailsRepository {

    /**
     * Flat app-side model of a building details page. Every field has a default, so Building()
     * yields an empty placeholder: blank id, title and url, zero counts, empty lists, and Rentals
     * as the listing category. Code that must tell a real building from the placeholder cannot
     * rely on counts alone, since a real building may also have zero of each.
     */
    data class Building
    (
        val id: String = "",
        val activeSales: List<BuildingDetailsQuery.Active_sale> = emptyList(),
        val activeRentals: List<BuildingDetailsQuery.Active_rental> = emptyList(),
        val address: Address = Address(),
        val amenities: List<Amenity> = emptyList(),
        val area: Area = Area(),
        val buildingShowcaseInfo: BuildingModels.BuildingShowcase? = null,
        val buildingTypeInfo: BuildingModels.BuildingTypeInfo = BuildingModels.BuildingTypeInfo(),
        val closedRentalsCount: Int = 0,
        val closedSalesCount: Int = 0,
        val complex: Complex? = null,
        val description: String? = null,
        val documentsCount: Int = 0,
        val excludedFromSearchResults: Boolean = false,
        val expertsProgram: ExpertProgram = ExpertProgram(),
        val floorCount: Int? = null,
        val images: List<String> = emptyList(),
        val isNewDevelopment: Boolean = false,
        val landmarkName: String? = null,
        val listingCategory: BuildingShowcaseListingCategory = BuildingShowcaseListingCategory.Rentals,
        val managementCompanyUrl: String? = null,
        val managedBuildingContacts: List<ManagedBuildingContact> = emptyList(),
        val nearbyBuilding: List<PartialBuilding> = emptyList(),
        val nearbySchools: List<School> = emptyList(),
        val nearbySubways: List<TransitStation> = emptyList(),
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
        val yearBuilt: Int? = null
    ) {
        // Maps one GraphQL building result into the app model. Managed contacts and the experts
        // program come from separate query fields, so the caller passes them alongside the
        // building. Nullable sections (showcase, complex) stay null rather than getting a default
        // object. excludedFromSearchResults is always false on this path, whatever the query
        // holds.
        constructor(building: BuildingDetailsQuery.Building, managedContacts: List<BuildingDetailsQuery.Building_managed_contact>, expertsProgram: BuildingDetailsQuery.Experts_program) : this(
            id = building.id,
            activeSales = building.active_sales,
            activeRentals = building.active_rentals,
            address = Address(building.address),
            amenities = building.amenities.map { Amenity(it) },
            area = Area(building.area),
            buildingShowcaseInfo = building.building_showcase?.let { BuildingModels.BuildingShowcase(it) },
            buildingTypeInfo = BuildingModels.BuildingTypeInfo(building.building_type_info),
            closedRentalsCount = building.closed_rentals_count,
            closedSalesCount = building.closed_sales_count,
            complex = building.complex?.let { Complex(it) },
            description = building.description,
            documentsCount = building.documents_count,
            excludedFromSearchResults = false,
            expertsProgram = ExpertProgram(expertsProgram),
            floorCount = building.floor_count,
            images = building.images.map { it.url },
            isNewDevelopment = building.is_new_development,
            landmarkName = building.landmark_name,
            listingCategory = building.listing_category,
            managementCompanyUrl = building.management_company_url,
            managedBuildingContacts = managedContacts.map { ManagedBuildingContact(it) },
            nearbyBuilding = building.nearby_buildings.map { PartialBuilding(it.partialBuildingFragment) },
            nearbySchools = building.nearby_schools.map { School(it.nearbySchoolFragment) },
            nearbySubways = building.nearby_subways.map { TransitStation(it.nearbySubwayFragment) },
            openRentalsCount = building.open_rentals_count,
            openRentalsPpsf = building.open_rentals_ppsf,
            openSalesCount = building.open_sales_count,
            openSalesPpsf = building.open_sales_ppsf,
            pendingRentalsCount = building.pending_rentals_count,
            pendingRentalsPpsf = building.pending_rentals_ppsf,
            pendingSalesCount = building.pending_sales_count,
            pendingSalesPpsf = building.pending_sales_ppsf,
            residentialUnitCount = building.residential_unit_count,
            showBuildingPremiumPage = building.show_building_premium_page,
            sponsorUnitsCount = building.sponsor_units_count,
            subtitle = building.subtitle,
            title = building.title,
            url = building.url,
            yearBuilt = building.year_built,
        )
    }
}
