package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.legacy.graphql.RentalQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType
import com.galvedex.android.streeteasy.models.ListingModels
import java.util.Date

interface DetailsApi {
    interface Listing {
        companion object {
            /**
             * An empty listing is a Rental with every default. Its status and unit type are the
             * UNKNOWN__ enum values and its source is an empty string, so callers cannot tell it
             * apart from a real listing by type alone.
             */
            fun empty(): Listing = Rental()
        }

        val hasVideoChat: Boolean
        val isBuildingShowcase: Boolean
        val status: ListingStatus
        val statusDate: Date?
        val openHouses: List<OpenHouse>
        val priceHistories: List<PriceHistory>
        val opaque: String?
        val source: String
        val property: Property
        val relatedListings: List<RelatedListing>
        val building: Building
        val interestingChanges: List<ListingModels.InterestingChange>?
        val unitType: UnitType
    }

    data class Rental(
        override val building: Building = Building(),
        override val hasVideoChat: Boolean = false,
        override val isBuildingShowcase: Boolean = false,
        override val interestingChanges: List<ListingModels.InterestingChange>? = null,
        override val opaque: String? = null,
        override val openHouses: List<OpenHouse> = listOf(),
        override val priceHistories: List<PriceHistory> = listOf(),
        override val property: Property = Property(),
        override val relatedListings: List<RelatedListing> = listOf(),
        override val source: String = "",
        override val status: ListingStatus = ListingStatus.UNKNOWN__,
        override val statusDate: Date? = null,
        override val unitType: UnitType = UnitType.UNKNOWN__,
        val isFairHousingVoucherEligible: Boolean = false,
    ) : Listing {
        /**
         * Shared listing fields come from the fragment, and only the voucher flag comes from the
         * rental query. A null interesting_changes stays null rather than becoming an empty list.
         */
        constructor(rental: RentalQuery.Rental, listing: ListingFragment) : this(
            hasVideoChat = listing.has_video_chat_tour,
            isBuildingShowcase = listing.is_building_showcase,
            status = listing.status,
            statusDate = listing.status_date,
            openHouses = listing.open_houses.map { OpenHouse(it) },
            priceHistories = listing.price_histories.map { PriceHistory(it) },
            opaque = listing.opaque,
            source = listing.source,
            property = Property(listing.property),
            relatedListings = listing.related_listings.map { RelatedListing(it) },
            building = Building(listing.building),
            interestingChanges = listing.interesting_changes?.map { ListingModels.InterestingChange(it) },
            unitType = listing.unit_type,
            isFairHousingVoucherEligible = rental.fair_housing_voucher_eligible
        )
    }

    /**
     * Holds one aggregate per aggregateKey. Available and unavailable counts are kept apart, and
     * each has its own nullable price range.
     */
    data class RentalAvailabilityAggregate(
        val aggregateKey: String,
        val availableCount: Int,
        val availableMaxPrice: Int?,
        val availableMinPrice: Int?,
        val unavailableCount: Int,
        val unavailableMaxPrice: Int?,
        val unavailableMinPrice: Int?
    ) {
        /**
         * Copies the rental-side bedroom aggregate field by field. Prices stay nullable, so a
         * bucket with no listings keeps null rather than 0.
         */
        constructor(availabilityByBedroomCount: BuildingQuery.RentalAvailabilityByBedroomCount) : this(
            availabilityByBedroomCount.aggregateKey,
            availabilityByBedroomCount.availableCount,
            availabilityByBedroomCount.availableMaxPrice,
            availabilityByBedroomCount.availableMinPrice,
            availabilityByBedroomCount.unavailableCount,
            availabilityByBedroomCount.unavailableMaxPrice,
            availabilityByBedroomCount.unavailableMinPrice
        )

        /**
         * The sale-side aggregate maps onto the same type, so sale prices end up in a class named
         * for rentals. Callers must track which query the aggregate came from.
         */
        constructor(availabilityByBedroomCount: BuildingQuery.SaleAvailabilityByBedroomCount) : this(
            availabilityByBedroomCount.aggregateKey,
            availabilityByBedroomCount.availableCount,
            availabilityByBedroomCount.availableMaxPrice,
            availabilityByBedroomCount.availableMinPrice,
            availabilityByBedroomCount.unavailableCount,
            availabilityByBedroomCount.unavailableMaxPrice,
            availabilityByBedroomCount.unavailableMinPrice
        )

        companion object {
            // Gives a placeholder for a bedroom key the response did not include. Both counts are
            // 0 and all four prices are null, so no min/max should be shown for it.
            fun empty(aggregateKey: String) =
                RentalAvailabilityAggregate(
                    aggregateKey = aggregateKey,
                    availableCount = 0,
                    availableMaxPrice = null,
                    availableMinPrice = null,
                    unavailableCount = 0,
                    unavailableMaxPrice = null,
                    unavailableMinPrice = null
                )
        }
    }
}
