package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.SaleQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySchoolFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType
import com.galvedex.android.streeteasy.models.ListingModels
import java.util.Date

/**
 * Common view of a listing's details, whatever kind of listing it is.
 */
interface DetailsApi {
    /**
     * Fields shared by every listing kind, so screens can read them without knowing whether the
     * listing is a Sale.
     */
    interface Listing {
        val hasVideoChat: Boolean
        /**
         * Null and empty are kept apart here, because the source field is nullable and is mapped
         * with ?.map rather than defaulted.
         */
        val interestingChanges: List<ListingModels.InterestingChange>?
        val opaque: String?
        val openHouses: List<OpenHouse>
        val priceHistories: List<PriceHistory>
        val property: Property
        val relatedListings: List<RelatedListing>
        val source: String
        val status: ListingStatus
        val statusDate: Date?
        val unitType: UnitType
        val building: Building
        val isBuildingShowcase: Boolean

        companion object {
            /**
             * The empty placeholder is a Rental, not a Sale, so a caller checking for Sale will
             * not match it.
             */
            fun empty(): Listing = Rental()
        }
    }

    /**
     * Sale listing. Building and property default to empty instances, so a Sale can be built
     * without them.
     */
    data class Sale(
        override val building: Building = Building(),
        override val hasVideoChat: Boolean,
        override val isBuildingShowcase: Boolean,
        override val interestingChanges: List<ListingModels.InterestingChange>?,
        override val opaque: String? = null,
        override val openHouses: List<OpenHouse>,
        override val priceHistories: List<PriceHistory>,
        override val property: Property = Property(),
        override val relatedListings: List<RelatedListing>,
        override val source: String,
        override val status: ListingStatus,
        override val statusDate: Date? = null,
        override val unitType: UnitType,
        val closingId: String?,
        val closingAgents: List<ClosingAgent>,
        val saleType: SaleType,
        val showingStartAt: Date?,
        val latestClaimPropertyId: String?,
        val hasOwnerDashboardPermission: Boolean,
        val listingInsightsInvitations: List<String>,
    ) : Listing {
        /**
         * Builds a Sale from one query result. Closing, latest claim and viewer may all be absent:
         * closingId and latestClaimPropertyId then stay null, and closingAgents and
         * listingInsightsInvitations fall back to empty lists.
         */
        constructor(
            sale: SaleQuery.Sale,
            listing: ListingFragment,
            latestClaim: SaleQuery.Latest_home_claim_for_user?,
            viewer: SaleQuery.Viewer?,
        ) : this(
            building = Building(listing.building),
            hasVideoChat = listing.has_video_chat_tour,
            isBuildingShowcase = listing.is_building_showcase,
            interestingChanges =
                listing.interesting_changes?.map { ListingModels.InterestingChange(it) },
            opaque = listing.opaque,
            openHouses = listing.open_houses.map(::OpenHouse),
            priceHistories = listing.price_histories.map(::PriceHistory),
            property = Property(listing.property),
            relatedListings = listing.related_listings.map(::RelatedListing),
            source = listing.source,
            status = listing.status,
            statusDate = listing.status_date,
            unitType = listing.unit_type,
            closingId = sale.closing?.id,
            closingAgents = sale.closing?.buyers_agents?.map(::ClosingAgent).orEmpty(),
            saleType = sale.sale_type,
            showingStartAt = sale.showings_start_at,
            latestClaimPropertyId = latestClaim?.property?.propertyId,
            hasOwnerDashboardPermission = viewer?.permission ?: false,
            listingInsightsInvitations = viewer?.listing_insights_invitations?.map { it.id }.orEmpty()
        )
    }

    /**
     * School name and grades, copied straight from the nearby-school fragment.
     */
    data class School(
        val name: String,
        val grades: List<String>,
    ) {
        constructor(school: NearbySchoolFragment) : this(school.name, school.grades)
    }
}
