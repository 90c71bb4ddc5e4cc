package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.legacy.graphql.type.ListingPriceEvent
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType
import com.galvedex.android.streeteasy.repository.DetailsApi
import java.util.Date

//region listing type
fun ListingModels.ListingDetails.isSale(): Boolean =
    this.type == ListingModels.ListingType.SALE

fun ListingModels.PartialListing.isSale(): Boolean =
    this.type == ListingModels.ListingType.SALE

fun ListingModels.LargeListingCard.isSale(): Boolean =
    this.type == ListingModels.ListingType.SALE
//endregion

//region prices
internal fun List<DetailsApi.PriceHistory>.closingPrice(statusDate: Date?) =
    if (statusDate == null) {
        // Without a status date there is no way to tell a current closing from an older one, so
        // the price is reported as 0.
        0
    } else
        this.firstOrNull { it.event == ListingPriceEvent.CLOSING }?.takeUnless { it.date.before(statusDate) }?.price ?: 0

/**
 * Takes the first matching entry, so the list order decides which price wins. With no match the
 * result is 0.
 */
internal fun List<DetailsApi.PriceHistory>.statusPrice(status: ListingStatus): Int {
    val price = this.firstOrNull {
        when (status) {
            ListingStatus.open -> listOf(
                ListingPriceEvent.LISTED,
                ListingPriceEvent.PRICE_DECREASE,
                ListingPriceEvent.PRICE_INCREASE
            ).contains(it.event)
            ListingStatus.in_contract -> it.event == ListingPriceEvent.IN_CONTRACT
            // A sold status covers both sale and rental histories, so either event counts.
            ListingStatus.sold -> it.event == ListingPriceEvent.SOLD
                    || it.event == ListingPriceEvent.RENTED
            ListingStatus.temporary_off_market -> it.event == ListingPriceEvent.TEMPORARILY_OFF_MARKET
            ListingStatus.delisted -> it.event == ListingPriceEvent.DELISTED
            ListingStatus.closed -> it.event == ListingPriceEvent.NO_LONGER_AVAILABLE
            else -> it.event == ListingPriceEvent.SOLD
        }
    }?.price ?: 0

    return price
}
//endregion

//region enum mapping
fun Int.mapListingStatus(): ListingStatus {
    // Any unrecognised code, including values past 2 or below -5, falls back to draft, the same as
    // 0.
    return when (this) {
        -5 -> ListingStatus.pending_approval
        -4 -> ListingStatus.temporary_off_market
        -3 -> ListingStatus.delisted
        -2 -> ListingStatus.sold
        -1 -> ListingStatus.closed
        0 -> ListingStatus.draft
        1 -> ListingStatus.open
        2 -> ListingStatus.in_contract
        else -> ListingStatus.draft
    }
}

/**
 * Codes are single uppercase letters and matching is case-sensitive, so "a" maps to unknown_sale.
 */
fun String.mapSaleType(): SaleType {
    return when (this) {
        "A" -> SaleType.auction
        "R" -> SaleType.resale
        "S" -> SaleType.sponsor
        "F" -> SaleType.foreclosure
        "O" -> SaleType.short_sale
        "H" -> SaleType.restricted
        "!" -> SaleType.ignore
        else -> SaleType.unknown_sale
    }
}

/**
 * Maps a raw unit type code to the GraphQL [UnitType].
 */
fun String.toGqlUnitType(): UnitType {
    // Single-letter codes sit next to the full words "rental" and "building"; anything else maps
    // to UNKNOWN__.
    return when (this) {
        "A" -> UnitType.land
        "C" -> UnitType.commercial
        "D" -> UnitType.condo
        "E" -> UnitType.mobile_home
        "H" -> UnitType.house
        "M" -> UnitType.multi_family
        "N" -> UnitType.condop
        "P" -> UnitType.coop
        "S" -> UnitType.estate
        "T" -> UnitType.townhouse
        "U" -> UnitType.unclassified
        "X" -> UnitType.anyhouse
        "Y" -> UnitType.fractional
        "Z" -> UnitType.auction
        "rental" -> UnitType.rental
        "building" -> UnitType.building
        else -> UnitType.UNKNOWN__
    }
}
//endregion
