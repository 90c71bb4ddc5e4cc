/*
 * Maps app models and context enums to analytics categories, labels and actions, with no state of
 * its own. Each mapping is an if or a small when, so any value not matched explicitly falls to a
 * default: the rental or sale side depending on which value is tested, SKIPPED for search types,
 * and a plain agent label or a caller-supplied action for contacts.
 */
package com.galvedex.android.streeteasy.utils

import com.galvedex.android.streeteasy.analytics.EventAction
import com.galvedex.android.streeteasy.analytics.EventCategory
import com.galvedex.android.streeteasy.analytics.EventLabel
import com.galvedex.android.streeteasy.home.HomeContext
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchType
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.models.CommunityModels
import com.galvedex.android.streeteasy.models.DwellingDetails
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.models.criterion.SearchCriteria
import com.galvedex.android.streeteasy.models.isSale
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.repository.OpaqueContactApi

/**
 * Only SALE gives SALE_LISTING; every other listing type counts as rental.
 */
fun ListingModels.ListingDetails.eventCategory() =
    if (type == ListingModels.ListingType.SALE) EventCategory.SALE_LISTING else EventCategory.RENTAL_LISTING

fun SEApi.ListingContext.eventLabel() =
    if (this == SEApi.ListingContext.Rentals) EventLabel.RENTAL else EventLabel.SALE

fun DwellingDetails.searchEventCategory(): EventCategory? = when (this) {
    is ListingModels.ListingDetails -> {
        // Uses isSale() rather than the type field; buildings and communities get the same
        // category here as in eventCategory, and any other dwelling kind gives null.
        if (this.isSale()) EventCategory.SALE_SRP else EventCategory.RENTAL_SRP
    }
    is BuildingModels.BuildingDetails -> EventCategory.BUILDING
    is CommunityModels.CommunityDetails -> EventCategory.COMMUNITY
    else -> null
}

fun ListingModels.PartialListing.eventCategory() =
    if (type == ListingModels.ListingType.SALE) EventCategory.SALE_LISTING else EventCategory.RENTAL_LISTING

/**
 * Tests against RENTAL, so unlike the eventCategory mappings any type that is not RENTAL becomes
 * SALE.
 */
fun ListingModels.ListingType.eventLabel() =
    if (this == ListingModels.ListingType.RENTAL) EventLabel.RENTAL else EventLabel.SALE

fun ListingModels.LargeListingCard.eventCategory() =
    if (type == ListingModels.ListingType.SALE) EventCategory.SALE_LISTING else EventCategory.RENTAL_LISTING

/**
 * A null receiver or any unlisted search type maps to SKIPPED.
 */
fun SearchType?.eventLabel() =
    when (this) {
        SearchType.rent -> EventLabel.RENT
        SearchType.buy -> EventLabel.BUY
        SearchType.buy_sell -> EventLabel.BUY_SELL
        SearchType.browse -> EventLabel.BROWSE
        SearchType.sell -> EventLabel.SELL
        else -> EventLabel.SKIPPED
    }

/**
 * For listings the smart cast calls the ListingDetails overload above, so the listing type picks
 * SALE_LISTING or RENTAL_LISTING.
 */
fun DwellingDetails.eventCategory(): EventCategory? = when (this) {
    is ListingModels.ListingDetails -> eventCategory()
    is BuildingModels.BuildingDetails -> EventCategory.BUILDING
    is CommunityModels.CommunityDetails -> EventCategory.COMMUNITY
    else -> null
}

fun ListingModels.PartialListing.searchEventCategory() =
    if (isSale()) EventCategory.SALE_SRP else EventCategory.RENTAL_SRP

fun ListingModels.LargeListingCard.searchEventCategory() =
    if (isSale()) EventCategory.SALE_SRP else EventCategory.RENTAL_SRP

fun SEApi.SearchContext.searchEventCategory(): EventCategory =
    if (this == SEApi.SearchContext.Rentals) EventCategory.RENTAL_SRP else EventCategory.SALE_SRP

fun OpaqueContactApi.PremierAgentContact?.eventLabel(): String {
    // A missing contact or hash puts "0" into the label, so a label is always produced; a null
    // contact gives PA_ID filled with "0".
    val agentId = this?.hash ?: "0"
    return when (this?.myAgentInfo) {
        "Explicit" -> EventLabel.MY_AGENT_INVITED_ID.format(agentId)
        "Inferred" -> EventLabel.MY_AGENT_INFERRED_ID.format(agentId)
        else -> EventLabel.PA_ID.format(agentId)
    }
}

/**
 * With the default fallback, a null contact or unknown agent info yields the same action as
 * "Inferred".
 */
fun OpaqueContactApi.PremierAgentContact?.eventAction(fallback: EventAction = EventAction.MY_AGENT_INFERRED) = when (this?.myAgentInfo) {
    "Explicit" -> EventAction.MY_AGENT_INVITED
    "Inferred" -> EventAction.MY_AGENT_INFERRED
    else -> fallback
}

fun HomeContext.homeEventCategory() =
    if (this == HomeContext.RENTAL) EventCategory.RENTAL_HOME_PAGE else EventCategory.SALE_HOME_PAGE

/**
 * Example: Rentals with searchId 42 gives LISTING_TYPE filled with RENTAL plus "|42"; a searchId
 * of zero or less leaves the suffix off.
 */
fun SearchCriteria.searchClickEventLabel(): String {
    val eventLabel = if (searchContext == SEApi.SearchContext.Rentals) EventLabel.RENTAL else EventLabel.SALE
    var eventLabelText = EventLabel.LISTING_TYPE.format(eventLabel)
    if (searchId > 0) {
        eventLabelText += "|$searchId"
    }
    return eventLabelText
}
