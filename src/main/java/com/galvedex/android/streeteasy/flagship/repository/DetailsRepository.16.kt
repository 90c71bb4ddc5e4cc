package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.RentalListingDetailsQuery
import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatus
import com.galvedex.android.streeteasy.flagship.models.folder.entries.PartialBuilding
import com.galvedex.android.streeteasy.flagship.models.listing.License
import com.galvedex.android.streeteasy.legacy.graphql.SaleDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType
import java.util.Date

/**
 * Holds plain models built from GraphQL results. Sales come from the legacy schema and rentals
 * from the federated schema, so their enum types differ.
 */
class DetailsRepository {
    data class RentalStatusChange(
        val status: RentalStatus,
        val changedAt: Date?
    ) {
        /**
         * Copies one entry from the query's status history. changedAt may be null, so ordering by
         * date has to allow for missing values.
         */
        constructor(change: RentalListingDetailsQuery.StatusChange) : this(
            status = change.status,
            changedAt = change.changedAt
        )
    }

    /**
     * Rental pricing taken from the federated rental query. noFee is the only field here that
     * cannot be null.
     */
    data class RentalPricing(
        val interestingPriceDelta: Int?,
        val leaseTerm: Double?,
        val monthsFree: Double?,
        val netEffectiveRent: Int?,
        val noFee: Boolean,
        val price: Int?
    ) {
        /**
         * leaseTermMonths is renamed to leaseTerm, so the value stays in months. Other fields copy
         * across unchanged, and nulls pass through.
         */
        constructor(pricing: RentalListingDetailsQuery.Pricing) : this(
            interestingPriceDelta = pricing.interestingPriceDelta,
            leaseTerm = pricing.leaseTermMonths,
            monthsFree = pricing.monthsFree,
            netEffectiveRent = pricing.netEffectiveRent,
            noFee = pricing.noFee,
            price = pricing.price
        )
    }

    /**
     * Immutable sale listing. Every field except reportUrl and reportLabel has a default, so an
     * empty Sale needs only those two. The defaults stand for "unknown": daysOnMarket is -1,
     * status and unitType are UNKNOWN__, and createdAt is the moment of construction rather than a
     * real listing date.
     */
    data class Sale(
        override val area: Area = Area(),
        override val building: PartialBuilding = PartialBuilding(),
        val closedAt: Date? = null,
        val createdAt: Date = Date(),
        val daysOnMarket: Int = -1,
        val hasVideoChatTour: Boolean = false,
        val isFeatured: Boolean = false,
        val isFurnished: Boolean = false,
        val isHidden: Boolean = false,
        val isSponsored: Boolean = false,
        val isViewed: Boolean = false,
        val lastContactedAt: Date? = null,
        val lastPriceChangeAmount: Double? = null,
        override val license: License? = null,
        override val opaque: String? = null,
        override val property: Property = Property(),
        override val source: String = "",
        val sourceGroupId: String? = null,
        val sourceGroupLabel: String = "",
        val sourceUri: String? = null,
        override val status: ListingStatus = ListingStatus.UNKNOWN__,
        val statusDate: Date? = null,
        val title: String = "",
        val unitType: UnitType = UnitType.UNKNOWN__,
        override val url: String = "",

        // Sale-specific fields, not part of the Listing interface.
        val estimatedMonthlyPayment: Int = 0,
        val isLandLease: Boolean = false,
        val isShowLookerReport: Boolean = false,
        val pricePerSqft: Double? = null,
        val reportUrl: String?,
        val reportLabel: String?,
        val saleType: SaleType = SaleType.unknown_sale
    ) : Listing {
        /**
         * Maps the two query results into one Sale: fields shared with every listing come from the
         * fragment, sale-only fields come from the sale query. A null days_on_market becomes -1
         * and a null excluded_from_search_results becomes false, so callers must treat -1 as
         * "unknown" and not as a day count.
         */
        constructor(sale: SaleDetailsQuery.Sale, listing: ListingDetailsFragment) : this(
            area = Area(listing.area),
            building = PartialBuilding(listing.building.listingBuildingFragment),
            closedAt = listing.closed_at,
            createdAt = listing.created_at,
            daysOnMarket = listing.days_on_market?.toInt() ?: -1,
            hasVideoChatTour = listing.has_video_chat_tour,
            isFeatured = listing.is_featured,
            isFurnished = listing.is_furnished,
            isHidden = listing.excluded_from_search_results ?: false,
            isSponsored = listing.is_sponsored,
            isViewed = listing.is_viewed,
            lastContactedAt = listing.last_contacted_at,
            lastPriceChangeAmount = listing.last_price_change_amount,
            license = listing.license?.let { License(it.licenseFragment) },
            opaque = listing.opaque,
            property = Property(listing.property),
            source = listing.source,
            sourceGroupId = listing.source_group_id,
            sourceGroupLabel = sale.source_group_label,
            sourceUri = listing.sourceuri,
            status = listing.status,
            statusDate = listing.status_date,
            title = listing.title_with_unit,
            unitType = listing.unit_type,
            url = listing.quick_url,
            estimatedMonthlyPayment = sale.estimated_monthly_payment,
            isLandLease = sale.is_land_lease,
            isShowLookerReport = sale.is_show_bsc_looker_report,
            pricePerSqft = sale.price_per_sqft,
            reportLabel = sale.report_url?.label,
            reportUrl = sale.report_url?.url,
            saleType = sale.sale_type
        )
    }
}
