package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.SaleListingDetailsQuery
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus
import com.galvedex.android.streeteasy.flagship.models.folder.entries.PartialBuilding
import com.galvedex.android.streeteasy.flagship.models.listing.Contact
import com.galvedex.android.streeteasy.flagship.models.listing.License
import com.galvedex.android.streeteasy.flagship.models.listing.ListingDigest
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType
import java.util.Date

/**
 * Holds the listing detail models as nested types; no members or state are shown here.
 */
class DetailsRepository {

    /**
     * Sale-specific listing model. The overridden fields satisfy the shared Listing contract, so a
     * Sale can be handled wherever a Listing is expected. The trailing non-override fields exist
     * only for sales. pricePerSqft, reportUrl and reportLabel are nullable and may be absent.
     */
    data class Sale(
        override val area: Area,
        override val building: PartialBuilding,
        override val closedAt: Date?,
        override val createdAt: Date,
        override val daysOnMarket: Int,
        override val hasVideoChatTour: Boolean,
        override val isFeatured: Boolean,
        override val isFurnished: Boolean,
        override val isHidden: Boolean,
        override val isSponsored: Boolean,
        override val isViewed: Boolean,
        override val lastContactedAt: Date?,
        override val lastPriceChangeAmount: Double?,
        override val license: License?,
        override val opaque: String?,
        override val property: Property,
        override val source: String,
        override val sourceGroupId: String?,
        override val sourceGroupLabel: String,
        override val sourceUri: String?,
        override val status: ListingStatus,
        override val statusDate: Date?,
        override val title: String,
        override val unitType: UnitType,
        override val url: String,
        val estimatedMonthlyPayment: Int,
        val isLandLease: Boolean,
        val isShowLookerReport: Boolean,
        val pricePerSqft: Double?,
        val reportUrl: String?,
        val reportLabel: String?,
        val saleType: SaleType,
    ) : Listing

    /**
     * Agent contacts for a sale listing, split by side. The secondary constructor maps each query
     * agent through its listingAgentFragment, so list order and duplicates carry over unchanged,
     * and an empty agent list yields an empty contact list.
     */
    data class SaleDetailsAgents(
        val buyersAgents: List<Contact>,
        val listingAgents: List<Contact>,
    ) {
        // Builds contacts from the agent fragments of the federated sale details query
        constructor(agents: SaleListingDetailsQuery.GetAgentsForSaleExpress) :
                this(agents.buyersAgents.map { Contact(it.listingAgentFragment) },
                        agents.listingAgents.map { Contact(it.listingAgentFragment) })
    }

    /**
     * Sale details built from the federated query. Apart from id and agents, scalar and object
     * fields are nullable, so callers must handle each one being missing. The list fields
     * (openHouses, propertyHistoryEntries, similarListings, statusChanges) are non-null and stand
     * for "none" by being empty. status uses the federated SaleStatus type, unlike Sale.status,
     * which uses the legacy ListingStatus.
     */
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
    )

}
