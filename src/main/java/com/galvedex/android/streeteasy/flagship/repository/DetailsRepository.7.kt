package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment
import com.galvedex.android.streeteasy.flagship.models.folder.entries.PartialBuilding
import com.galvedex.android.streeteasy.flagship.models.listing.PartialListing
import com.galvedex.android.streeteasy.flagship.models.listing.PropertyHistoryStatus
import com.galvedex.android.streeteasy.flagship.models.listing.toPropertyHistoryStatus
import com.galvedex.android.streeteasy.legacy.graphql.BuildingDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.CommunityDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.CommunityDetailsAmenityFragment
import java.util.Date

class DetailsRepository(
    private val client: StreetEasyAppGraphQLClient,
) {
    /**
     * Holds only id and name, so a complex from either query source reduces to the same value.
     */
    data class Complex(
        val id: String,
        val name: String?,
    ) {
        /**
         * Builds a Complex from the federated listing-building fragment.
         */
        constructor(
            complex: ListingBuildingInfoFragment.Complex,
        ) : this(
            id = complex.id,
            name = complex.name,
        )

        /**
         * The legacy building query exposes the id as id_str, while the federated fragment uses
         * id; both map onto the same String id so complexes from either source compare equal.
         */
        constructor(
            complex: BuildingDetailsQuery.Complex,
        ) : this(
            id = complex.id_str,
            name = complex.name,
        )
    }

    data class EventsOfInterest(
        val date: Date,
        val price: Int,
        val pricePercentChange: Double?,
        val status: PropertyHistoryStatus?,
    ) {
        /**
         * Rental and sale history share this shape, so one list type can hold either;
         * pricePercentChange and status stay null when the event carries no price-change fragment
         * or no status-change fragment.
         */
        constructor(
            interest: RentalPropertyHistoryFragment.RentalEventsOfInterest,
        ) : this(
            date = interest.date,
            price = interest.price,
            pricePercentChange = interest.priceChangeFragment?.pricePercentChange,
            status = interest.onRentalStatusChangeOfInterest?.status?.toPropertyHistoryStatus(),
        )

        /**
         * Mirrors the rental constructor field for field; keep both in step when a field is added.
         */
        constructor(
            interest: SalePropertyHistoryFragment.SaleEventsOfInterest,
        ) : this(
            date = interest.date,
            price = interest.price,
            pricePercentChange = interest.priceChangeFragment?.pricePercentChange,
            status = interest.onSaleStatusChangeOfInterest?.status?.toPropertyHistoryStatus(),
        )
    }

    /**
     * Plain holder for community details; counts and price-per-square-foot figures are split into
     * active and previous rentals and sales, while location, name, description and year built may
     * be null.
     */
    data class Community(
        val id: String,
        val activeRentalsCount: Int,
        val activeRentalsPpsf: Double,
        val activeSalesCount: Int,
        val activeSalesPpsf: Double,
        val amenities: CommunityDetailsAmenities,
        val area: Area,
        val buildingCount: Int,
        val buildings: List<PartialBuilding>,
        val description: String?,
        val excludedDate: Date?,
        val images: List<String>,
        val latitude: Double?,
        val longitude: Double?,
        val managedBuildingContacts: List<ManagedBuildingContact>,
        val mediumImageUri: String,
        val name: String?,
        val nearbySchools: List<School>,
        val nearbySubways: List<TransitStation>,
        val previousRentalsCount: Int,
        val previousRentalsPpsf: Double,
        val previousSalesCount: Int,
        val previousSalesPpsf: Double,
        val rentals: List<PartialListing>,
        val sales: List<PartialListing>,
        val smallImageUri: String,
        val unitsTotal: Int,
        val url: String,
        val yearBuilt: Int?,
    )

    data class CommunityDetailsAmenity(
        val label: String,
        val name: String,
        val tooltip: String?,
    ) {
        /**
         * Copies the shared amenity fragment so every amenity group is converted the same way.
         */
        constructor(
            amenity: CommunityDetailsAmenityFragment,
        ) : this(
            label = amenity.label,
            name = amenity.name,
            tooltip = amenity.tooltip,
        )
    }

    /**
     * Every list defaults to empty, so a missing amenity group renders as no items rather than
     * null; the query constructor fills all four from the fetched groups.
     */
    data class CommunityDetailsAmenities(
        val buildingAmenities: List<CommunityDetailsAmenity> = emptyList(),
        val coop: List<CommunityDetailsAmenity> = emptyList(),
        val main: List<CommunityDetailsAmenity> = emptyList(),
        val outdoorSpace: List<CommunityDetailsAmenity> = emptyList(),
    ) {
        constructor(
            amenities: CommunityDetailsQuery.Amenities,
        ) : this(
            buildingAmenities = amenities.building_amenities.map { CommunityDetailsAmenity(it.communityDetailsAmenityFragment) },
            coop = amenities.coop.map { CommunityDetailsAmenity(it.communityDetailsAmenityFragment) },
            main = amenities.main.map { CommunityDetailsAmenity(it.communityDetailsAmenityFragment) },
            outdoorSpace = amenities.outdoor_space.map { CommunityDetailsAmenity(it.communityDetailsAmenityFragment) },
        )
    }
}
