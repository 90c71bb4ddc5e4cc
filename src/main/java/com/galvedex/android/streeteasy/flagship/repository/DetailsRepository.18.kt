package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.SaleListingDetailsQuery
import com.galvedex.android.streeteasy.flagship.models.listing.ListingDigest
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus
import java.util.Date

/**
 * Only the nested details type is declared here; the class itself has no constructor parameters or
 * state.
 */
class DetailsRepository(
) {
    // Gathers a sale listing's details from several query results into one value.
    data class SaleDetailsFederated(
        val id: String,
        val agents: SaleDetailsAgents,
        val brokerageListingId: String?,
        val buildingDetails: ListingBuildingDetails?,
        val buildingId: String?,
        val description: String?,
        val hasActiveBuildingShowcase: Boolean?,
        val hasSignatureEnabled: Boolean?,
        val legacy: SaleListingLegacy?,
        val listingSource: ListingSource?,
        val media: Media?,
        val mlsNumber: String?,
        val offMarketAt: Date?,
        val openHouses: List<OpenHouse>,
        val priceStats: NeighborhoodRepository.NeighborhoodMonthMarketData?,
        val pricing: SalePricing?,
        val propertyDetails: PropertyDetails?,
        val propertyHistoryEntries: List<PropertyHistoryEntry>,
        val similarListings: List<ListingDigest>,
        val soldDate: Date?,
        val status: SaleStatus?,
        val statusChanges: List<SaleStatusChange>,
        val verifiedUpToDate: Boolean?,
    ) {
        /**
         * Builds the value from the listing details, the similar listings, the agents and an
         * optional express result. The express result only feeds hasActiveBuildingShowcase, which
         * stays null when express is null even if the rest is present. Nested optional parts
         * become null when the part or its fragment is missing, and are never replaced by empty
         * objects. List fields are always non-null: upcoming open houses, property history, status
         * changes and similar listings map one to one, keeping their order and any duplicates, and
         * an empty input gives an empty list.
         */
        constructor(
            details: SaleListingDetailsQuery.SaleByListingId,
            similarListings: List<SaleListingDetailsQuery.GetSimilarSaleListing>,
            agents: SaleListingDetailsQuery.GetAgentsForSaleExpress,
            express: SaleListingDetailsQuery.GetSaleListingExpressById?,
        ) : this(
            details.id,
            agents = SaleDetailsAgents(agents),
            brokerageListingId = details.backOffice?.brokerageListingId,
            buildingDetails = details.buildingDetails?.let { ListingBuildingDetails(it.listingBuildingDetailsFragment) },
            buildingId = details.buildingId,
            description = details.description,
            hasActiveBuildingShowcase = express?.hasActiveBuildingShowcase,
            hasSignatureEnabled = details.hasSignatureEnabled,
            legacy = details.legacy?.let { SaleListingLegacy(it) },
            listingSource = details.listingSource?.listingSourceInfoFragment?.let { ListingSource(it) },
            media = details.media?.let { Media(it.mediaInfoFragment) },
            mlsNumber = details.mlsNumber,
            offMarketAt = details.offMarketAt,
            openHouses = details.upcomingOpenHouses.map { OpenHouse(it.openHouseInfoFragment) },
            priceStats = details.recentListingsPriceStats?.neighborhoodPriceStatsFragment?.let { NeighborhoodRepository.NeighborhoodMonthMarketData(it) },
            pricing = details.pricing?.let { SalePricing(it) },
            propertyDetails = details.propertyDetails?.propertyInfoFragment?.let { PropertyDetails(it) },
            propertyHistoryEntries = details.propertyHistory.map { PropertyHistoryEntry(it.salePropertyHistoryFragment) },
            similarListings = similarListings.map { ListingDigest(it.listingDigest.saleDigestFragment) },
            soldDate = details.soldDate,
            status = details.status,
            statusChanges = details.statusChanges.map { SaleStatusChange(it) },
            verifiedUpToDate = details.verifiedUpToDate
        )
    }
}
