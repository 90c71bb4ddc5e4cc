package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.RentalListingDetailsQuery
import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatus
import com.galvedex.android.streeteasy.flagship.models.listing.Contact
import com.galvedex.android.streeteasy.flagship.models.listing.ListingDigest
import java.util.Date

/**
 * Holds the rental details model built from RentalListingDetailsQuery results.
 */
class DetailsRepository {
    // The RentalDetailsFederated holder for a rental listing, with its mapping from the listing queries.
    data class RentalDetailsFederated(
        val id: String,
        val agents: List<Contact>,
        val availableAt: Date?,
        val brokerageListingId: String?,
        val buildingDetails: ListingBuildingDetails?,
        val buildingId: String?,
        val description: String?,
        val hasActiveBuildingShowcase: Boolean?,
        val interestingChangeAt: Date?,
        val listingSource: ListingSource?,
        val media: Media?,
        val meetsVoucherPaymentStandard: Boolean,
        val mlsNumber: String?,
        val offMarketAt: Date?,
        val openHouses: List<OpenHouse>,
        val priceStats: NeighborhoodRepository.NeighborhoodMonthMarketData?,
        val pricing: RentalPricing,
        val propertyDetails: PropertyDetails,
        val propertyHistoryEntries: List<PropertyHistoryEntry>,
        val relloLink: String?,
        val similarListings: List<ListingDigest>,
        val status: RentalStatus,
        val statusChanges: List<RentalStatusChange>,
        val updatedAt: Date?,
    ) {
        /**
         * Builds the holder from the separate query results. Only details is required. When
         * express is null, hasActiveBuildingShowcase is null rather than false. Empty agent or
         * similar-listing lists give empty fields, and their order is kept by map.
         */
        constructor(
            details: RentalListingDetailsQuery.RentalByListingId,
            rello: RentalListingDetailsQuery.GetRelloRentalById?,
            similarListings: List<RentalListingDetailsQuery.GetSimilarRentalListing>,
            agents: List<RentalListingDetailsQuery.GetAgentsForRentalExpress>,
            express: RentalListingDetailsQuery.GetRentalListingExpressById?,
        ) : this(
            id = details.id,
            agents = agents.map { Contact(it.listingAgentFragment) },
            availableAt = details.availableAt,
            brokerageListingId = details.backOffice?.brokerageListingId,
            buildingDetails =
                details.buildingDetails?.let {
                    // Absent building details stay null instead of becoming an empty object.
                    ListingBuildingDetails(
                        it.listingBuildingDetailsFragment,
                    )
                },
            buildingId = details.buildingId,
            description = details.description,
            hasActiveBuildingShowcase = express?.hasActiveBuildingShowcase,
            interestingChangeAt = details.interestingChangeAt,
            listingSource = details.listingSource?.listingSourceInfoFragment?.let { ListingSource(it) },
            media = details.media?.let { Media(it.mediaInfoFragment) },
            meetsVoucherPaymentStandard = details.meetsVoucherPaymentStandard,
            mlsNumber = details.mlsNumber,
            offMarketAt = details.offMarketAt,
            openHouses = details.upcomingOpenHouses.map { OpenHouse(it.openHouseInfoFragment) },
            priceStats =
                details.recentListingsPriceStats?.neighborhoodPriceStatsFragment?.let {
                    // priceStats is null if either the stats block or its fragment is missing.
                    NeighborhoodRepository.NeighborhoodMonthMarketData(it)
                },
            pricing = RentalPricing(details.pricing),
            propertyDetails = PropertyDetails(details.propertyDetails.propertyInfoFragment),
            propertyHistoryEntries = details.propertyHistory.map { PropertyHistoryEntry(it.rentalPropertyHistoryFragment) },
            relloLink =
                rello
                    ?.rentalRelloFragment
                    ?.let { rentalRelloFragment ->
                        if (rentalRelloFragment.ctaEnabled == true) {
                            // Only an explicit true for ctaEnabled exposes the link. A null or
                            // false flag hides it, even when a link is present.
                            rentalRelloFragment.link
                        } else {
                            // A missing rello result, a missing fragment and a disabled call to
                            // action all end here as a null relloLink.
                            null
                        }
                    },
            similarListings = similarListings.map { ListingDigest(it.listingDigest.rentalDigestFragment) },
            status = details.status,
            statusChanges = details.statusChanges.map { RentalStatusChange(it) },
            updatedAt = details.updatedAt,
        )
    }
}
