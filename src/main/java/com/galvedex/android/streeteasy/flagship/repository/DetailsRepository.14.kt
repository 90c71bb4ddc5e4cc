package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatus
import com.galvedex.android.streeteasy.flagship.models.folder.entries.PartialBuilding
import com.galvedex.android.streeteasy.flagship.models.listing.Contact
import com.galvedex.android.streeteasy.flagship.models.listing.License
import com.galvedex.android.streeteasy.flagship.models.listing.ListingDigest
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType
import java.util.Date

object DetailsRepository {
    /**
     * Carries every Listing field plus twilioNumber, which only this type adds and which stays
     * null unless supplied.
     */
    data class Rental(
        override val area: Area,
        override val building: PartialBuilding,
        override val closedAt: Date? = null,
        override val createdAt: Date,
        override val daysOnMarket: Int,
        override val hasVideoChatTour: Boolean,
        override val isFeatured: Boolean,
        override val isFurnished: Boolean,
        override val isHidden: Boolean,
        override val isSponsored: Boolean,
        override val isViewed: Boolean,
        override val lastContactedAt: Date? = null,
        override val lastPriceChangeAmount: Double? = null,
        override val license: License? = null,
        override val opaque: String? = null,
        override val property: Property,
        override val source: String,
        override val sourceGroupId: String?,
        override val sourceGroupLabel: String,
        override val sourceUri: String?,
        override val status: ListingStatus,
        override val statusDate: Date? = null,
        override val title: String,
        override val unitType: UnitType,
        override val url: String,
        val twilioNumber: String? = null
    ) : Listing

    /**
     * Min and max prices are nullable per side because a side with a zero count has no price range
     * to report.
     */
    data class RentalAvailabilityAggregate(
        val aggregateKey: String,
        val availableCount: Int,
        val availableMaxPrice: Int?,
        val availableMinPrice: Int?,
        val unavailableCount: Int,
        val unavailableMaxPrice: Int?,
        val unavailableMinPrice: Int?,
    ) {
        /**
         * Maps one bedroom-count bucket from the building query one to one, so aggregateKey stays
         * whatever key the query used to group that bucket.
         */
        constructor(
            availabilityByBedroomCount: BuildingQuery.RentalAvailabilityByBedroomCount,
        ) : this(
            availabilityByBedroomCount.aggregateKey,
            availabilityByBedroomCount.availableCount,
            availabilityByBedroomCount.availableMaxPrice,
            availabilityByBedroomCount.availableMinPrice,
            availabilityByBedroomCount.unavailableCount,
            availabilityByBedroomCount.unavailableMaxPrice,
            availabilityByBedroomCount.unavailableMinPrice,
        )

        /**
         * Sale availability shares this shape, so sale aggregates reuse the rental type; every
         * field is copied field for field in the same order as the rental constructor.
         */
        constructor(
            availabilityByBedroomCount: BuildingQuery.SaleAvailabilityByBedroomCount,
        ) : this(
            availabilityByBedroomCount.aggregateKey,
            availabilityByBedroomCount.availableCount,
            availabilityByBedroomCount.availableMaxPrice,
            availabilityByBedroomCount.availableMinPrice,
            availabilityByBedroomCount.unavailableCount,
            availabilityByBedroomCount.unavailableMaxPrice,
            availabilityByBedroomCount.unavailableMinPrice,
        )

        companion object {
            // Stands in for a bedroom bucket the query returned nothing for: both counts are zero
            // and all four price bounds are null, so callers must treat a null price as "no
            // listings" rather than as zero.
            fun empty(aggregateKey: String) =
                RentalAvailabilityAggregate(aggregateKey, 0, null, null, 0, null, null)
        }
    }

    /**
     * Rental details as read from the federated query; list fields such as agents, openHouses and
     * similarListings are required, so an absent section must arrive as an empty list, not null.
     */
    data class RentalDetailsFederated(
        val id: String,
        val agents: List<Contact>,
        val availableAt: Date?,
        val brokerageListingId: String? = null,
        val buildingDetails: ListingBuildingDetails?,
        val buildingId: String? = null,
        val description: String?,
        val hasActiveBuildingShowcase: Boolean? = false,
        val interestingChangeAt: Date?,
        val listingSource: ListingSource?,
        val media: Media? = null,
        val meetsVoucherPaymentStandard: Boolean,
        val mlsNumber: String?,
        val offMarketAt: Date? = null,
        val openHouses: List<OpenHouse>,
        val priceStats: NeighborhoodRepository.NeighborhoodMonthMarketData?,
        val pricing: RentalPricing,
        val propertyDetails: PropertyDetails,
        val propertyHistoryEntries: List<PropertyHistoryEntry>,
        val relloLink: String? = null,
        val similarListings: List<ListingDigest>,
        val status: RentalStatus,
        val statusChanges: List<RentalStatusChange>,
        val updatedAt: Date? = null,
    )

}
