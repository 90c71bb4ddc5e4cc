/*
 * Builds the "<id>|<item type>" cache key for each dwelling model: listings map to RENTAL or SALE
 * by their type, communities to COMMUNITY, and any other DwellingDetails to BUILDING, so a rental
 * and a sale with one id never share a key.
 */
package com.galvedex.android.streeteasy.utils

import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.models.CachedListing
import com.galvedex.android.streeteasy.models.CachedItemType
import com.galvedex.android.streeteasy.models.CommunityModels
import com.galvedex.android.streeteasy.models.DwellingDetails
import com.galvedex.android.streeteasy.models.ListingModels

// The DwellingStore key of a dwelling, the same "<id>|<item type>" its cached form (CachedListing,
// CachedBuilding, CachedCommunity) is stored under.

fun DwellingDetails.key(): String = "$id|${
    when (this) {
        is ListingModels.ListingDetails -> if (type == ListingModels.ListingType.RENTAL) CachedItemType.RENTAL else CachedItemType.SALE
        is CommunityModels.CommunityDetails -> CachedItemType.COMMUNITY
        else -> CachedItemType.BUILDING
    }
}"

fun ListingModels.PartialListing.key(): String =
    "$id|${if (type == ListingModels.ListingType.RENTAL) CachedItemType.RENTAL else CachedItemType.SALE}"

fun BuildingModels.PartialBuilding.key(): String = "$id|${CachedItemType.BUILDING}"

fun CommunityModels.PartialCommunity.key(): String = "$id|${CachedItemType.COMMUNITY}"

/**
 * The digest's key is taken from the CachedListing built from it, so the two always agree.
 */
fun ListingModels.ListingDigest.key(): String = CachedListing(this).key

fun key(listing: ListingModels.ListingDetails): String = listing.key()

/**
 * Same shape as the PartialListing key; any type other than RENTAL counts as SALE.
 */
fun key(listing: ListingModels.LargeListingCard): String =
    "${listing.id}|${if (listing.type == ListingModels.ListingType.RENTAL) CachedItemType.RENTAL else CachedItemType.SALE}"
