package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment
import com.galvedex.android.streeteasy.flagship.models.folder.entries.PartialBuilding
import com.galvedex.android.streeteasy.flagship.models.listing.PartialListing
import com.galvedex.android.streeteasy.legacy.graphql.CommunityDetailsQuery
import java.util.Date

class DetailsRepository {
    /**
     * A flat model of a community. Numeric stats default to 0 and lists default to empty, while
     * optional details such as coordinates, description and yearBuilt default to null.
     */
    data class Community(
        val id: String,
        val activeRentalsCount: Int = 0,
        val activeRentalsPpsf: Double = 0.0,
        val activeSalesCount: Int = 0,
        val activeSalesPpsf: Double = 0.0,
        val amenities: CommunityDetailsAmenities = CommunityDetailsAmenities(),
        val area: Area = Area(),
        val buildingCount: Int = 0,
        val buildings: List<PartialBuilding> = emptyList(),
        val description: String? = null,
        val excludedDate: Date? = null,
        val images: List<String> = emptyList(),
        val latitude: Double? = null,
        val longitude: Double? = null,
        val managedBuildingContacts: List<ManagedBuildingContact> = emptyList(),
        val mediumImageUri: String = "",
        val name: String? = null,
        val nearbySchools: List<School> = emptyList(),
        val nearbySubways: List<TransitStation> = emptyList(),
        val previousRentalsCount: Int = 0,
        val previousRentalsPpsf: Double = 0.0,
        val previousSalesCount: Int = 0,
        val previousSalesPpsf: Double = 0.0,
        val rentals: List<PartialListing> = emptyList(),
        val sales: List<PartialListing> = emptyList(),
        val smallImageUri: String = "",
        val unitsTotal: Int = 0,
        val url: String = "",
        val yearBuilt: Int? = null,
    ) {
        /**
         * Maps the legacy GraphQL community-details response field by field. The managed contacts
         * arrive as a separate list, not inside the details object, so both must be passed in.
         */
        constructor(
            community: CommunityDetailsQuery.Community_details,
            managedContacts: List<CommunityDetailsQuery.Community_contact>,
        ) : this(
            id = community.id,
            activeRentalsCount = community.active_rentals_count,
            activeRentalsPpsf = community.active_rentals_ppsf,
            activeSalesCount = community.active_sales_count,
            activeSalesPpsf = community.active_sales_ppsf,
            amenities = CommunityDetailsAmenities(community.amenities),
            area = Area(community.area),
            buildingCount = community.building_count,
            buildings = community.buildings.map {
                // Each related building is built from its partial-building fragment alone, so only
                // fragment fields reach the model.
                PartialBuilding(it.partialBuildingFragment)
            },
            description = community.description,
            excludedDate = community.excluded_date,
            images = community.images.map { it.url },
            latitude = community.latitude,
            longitude = community.longitude,
            managedBuildingContacts = managedContacts.map {
                // Contacts keep their input order. An empty list gives no contacts and is never an
                // error.
                ManagedBuildingContact(it)
            },
            mediumImageUri = community.medium_image_uri,
            name = community.name,
            nearbySchools = community.schools.map {
                // Schools come from the response's schools field but are stored as nearbySchools.
                School(it.nearbySchoolFragment)
            },
            nearbySubways = community.nearby_subways.map {
                TransitStation(it.nearbySubwayFragment)
            },
            previousRentalsCount = community.previous_rentals_count,
            previousRentalsPpsf = community.previous_rentals_ppsf,
            previousSalesCount = community.previous_sales_count,
            previousSalesPpsf = community.previous_sales_ppsf,
            rentals = community.rentals.map { PartialListing(it.partialListingFragment) },
            sales = community.sales.map { PartialListing(it.partialListingFragment) },
            smallImageUri = community.small_image_uri,
            unitsTotal = community.units_total,
            url = community.url,
            yearBuilt = community.year_built,
        )

        /**
         * Builds a community from the listing building-info fragment, which carries only an id and
         * a name. Every other field keeps its default, so counts and ppsf values read 0, lists are
         * empty, and the image URIs and url are empty strings. Callers cannot tell these zeros
         * from real zero values.
         */
        constructor(
            community: ListingBuildingInfoFragment.Complex,
        ) : this(
            id = community.id,
            name = community.name,
        )
    }

}
