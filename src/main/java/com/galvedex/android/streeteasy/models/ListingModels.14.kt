package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.legacy.graphql.KeywordSearchQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.remote.rest.api.Listing
import com.galvedex.android.streeteasy.repository.DetailsApi
import java.util.Date

class ListingModels {
    data class RentalDetails(
        val availableAt: Date?,
        val concessionLease: ConcessionLease? = null,
        val netEffectivePrice: Int = 0,
        val isFairHousingVoucherEligible: Boolean = false,
        val isNoFee: Boolean = false,
        val leasingStartDate: String = "",
        val twilioNumber: String = ""
    ) {
        /**
         * Only isFairHousingVoucherEligible comes from the rental details; every other field comes
         * from the v4 listing. Missing start dates and numbers become empty strings, so these
         * fields are never null.
         */
        constructor(v4Listing: Listing, rental: DetailsApi.Rental) : this(
            availableAt = v4Listing.availableAt,
            concessionLease = ConcessionLease(v4Listing),
            netEffectivePrice = v4Listing.netEffectivePrice,
            isFairHousingVoucherEligible = rental.isFairHousingVoucherEligible,
            isNoFee = v4Listing.noFee,
            leasingStartDate = v4Listing.leasingStartDate.orEmpty(),
            twilioNumber = v4Listing.twilioNumber.orEmpty()
        )

        /**
         * The cache holds no availability date, so availableAt is always null here. The concession
         * is rebuilt from the cached free months, lease term and net effective price rather than
         * from a full listing.
         */
        constructor(cachedListing: CachedListing) : this(
            availableAt = null,
            concessionLease =
                ConcessionLease(
                    cachedListing.freeMonths,
                    cachedListing.leaseTerm,
                    cachedListing.netEffectivePrice
                ),
            netEffectivePrice = cachedListing.netEffectivePrice,
            isFairHousingVoucherEligible = cachedListing.isFairHousingVoucherEligible,
            isNoFee = cachedListing.noFee,
            leasingStartDate = cachedListing.leasingStartDate,
            twilioNumber = cachedListing.twilioNumber
        )
    }

    data class SaleDetails(
        val closingId: String? = null,
        val closingAgents: List<DetailsApi.ClosingAgent> = emptyList(),
        val monthlyPayment: Int = 0,
        val maintenance: Int = 0,
        val maxFinancing: Int = 0,
        val salesStartDate: String = "",
        val saleType: SaleType? = null,
        val taxes: Int = 0
    ) {
        /**
         * The v4 listing's commonCharges is stored as maintenance. A missing saleStartDate becomes
         * an empty string.
         */
        constructor(v4Listing: Listing, sale: DetailsApi.Sale) : this(
            closingId = sale.closingId,
            closingAgents = sale.closingAgents,
            monthlyPayment = v4Listing.monthlyPayment,
            maintenance = v4Listing.commonCharges,
            maxFinancing = v4Listing.maxFinancing,
            salesStartDate = v4Listing.saleStartDate.orEmpty(),
            saleType = sale.saleType,
            taxes = v4Listing.taxes
        )

        /**
         * closingAgents is not copied from the cache, so a SaleDetails restored from a
         * CachedListing always has an empty agent list.
         */
        constructor(cachedListing: CachedListing) : this(
            closingId = cachedListing.closingId,
            monthlyPayment = cachedListing.monthlyPayment,
            maintenance = cachedListing.commonCharges,
            maxFinancing = cachedListing.maxFinancing,
            salesStartDate = cachedListing.saleStartDate,
            saleType = cachedListing.saleType,
            taxes = cachedListing.taxes
        )
    }

    data class SourceGroup(
        val label: String,
        val logoUrl: String
    ) {
        /**
         * A null logo_url is stored as an empty string, so logoUrl is never null.
         */
        constructor(sourceGroup: LargeListingCardFragment.Source_group) : this(
            label = sourceGroup.label,
            logoUrl = sourceGroup.logo_url ?: ""
        )

        /**
         * This source group carries no logo URL, so logoUrl is always empty. Callers must handle
         * an empty logo the same way as a missing one.
         */
        constructor(sourceGroup: KeywordSearchQuery.Source_group) : this(
            label = sourceGroup.label,
            logoUrl = ""
        )
    }

    data class VideoLink(
        val url: String
    ) {
        constructor(videoLink: LargeListingCardFragment.Video_link) : this(url = videoLink.url)
    }
}
