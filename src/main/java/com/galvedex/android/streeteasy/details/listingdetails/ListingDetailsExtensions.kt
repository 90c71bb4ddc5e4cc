/*
 * Wraps an existing function and a getter-setter pair as Kotlin properties, so callers read and
 * assign them directly.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import com.galvedex.android.streeteasy.local.SharedPrefsHelper
import com.galvedex.android.streeteasy.models.ListingModels.ListingDetails
import com.galvedex.android.streeteasy.models.isSale

// The property forms the listing page reads (listing.isSale, SharedPrefsHelper.openHousesAdded).

internal val ListingDetails.isSale: Boolean get() = isSale()

/**
 * The setter stores a new mutable copy, so later changes to the caller's set don't reach the
 * stored one.
 */
internal var SharedPrefsHelper.openHousesAdded: Set<String>
    get() = getOpenHousesAdded()
    set(value) = setOpenHousesAdded(value.toMutableSet())
