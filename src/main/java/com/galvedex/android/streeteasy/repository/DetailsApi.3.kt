package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.BuildingQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingShowcaseListingCategory
import com.galvedex.android.streeteasy.models.BuildingModels

/**
 * Groups the detail models read by the app; this file declares only the nested Building type and
 * no members of its own.
 */
interface DetailsApi {

    /**
     * Every property has a default except nearbySchools and nearbySubways, so any direct
     * construction must supply those two lists. A building with no nearby schools or subways still
     * needs two empty lists passed in. The other defaults give empty strings, empty lists, zero
     * counts and null optional facts.
     */
    data class Building(
        val id: String = "",
        val activeSales: List<BuildingQuery.Active_sale> = emptyList(),
        val activeRentals: List<BuildingQuery.Active_rental> = emptyList(),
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
        val listingCategory: BuildingShowcaseListingCategory = BuildingShowcaseListingCategory.UNKNOWN__,
        val managementCompanyUrl: String? = null,
        val managedBuildingContacts: List<ManagedBuildingContact> = emptyList(),
        val nearbyBuilding: List<BuildingModels.PartialBuilding> = emptyList(),
        val nearbySchools: List<School>,
        val nearbySubways: List<TransitStation>,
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
    ) {

        /** Gets a [Building] from the legacy building query entities. */
        constructor(
            building: BuildingQuery.Building,
            managedContacts: List<BuildingQuery.Building_managed_contact>,
            expertsProgram: BuildingQuery.Experts_program
        ) : this(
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
            nearbyBuilding = building.nearby_buildings.map { BuildingModels.PartialBuilding(it.partialBuildingFragment) },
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
            yearBuilt = building.year_built
        )

        /** Gets a [Building] from a listing fragment [building]; only nearby schools and subways are taken. */
        constructor(building: ListingFragment.Building) : this(
            nearbySchools = building.nearby_schools.map { School(it.nearbySchoolFragment) },
            nearbySubways = building.nearby_subways.map { TransitStation(it.nearbySubwayFragment) },
        )
    }
}
