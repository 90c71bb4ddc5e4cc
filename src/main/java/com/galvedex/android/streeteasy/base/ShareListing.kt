/*
 * Flattens three listing shapes (detailed, large card and cached) into one immutable value holding
 * the id, key, share URL, address without zip and listing type. Sharing code can then take a
 * single input, whichever screen the listing came from.
 */
package com.galvedex.android.streeteasy.base

import com.galvedex.android.streeteasy.models.Address
import com.galvedex.android.streeteasy.models.CachedListing
import com.galvedex.android.streeteasy.models.ListingModels.LargeListingCard
import com.galvedex.android.streeteasy.models.ListingModels.ListingDetails
import com.galvedex.android.streeteasy.models.ListingModels.ListingType
import com.galvedex.android.streeteasy.utils.key

data class ShareListing(
    val id: String,
    val key: String,
    val quickUrl: String,
    val fullAddressWithoutZip: String,
    val type: ListingType
) {

    /**
     * The key is computed with the imported key helper, while the cached constructor reuses the
     * key already stored on the record.
     */
    constructor(listing: ListingDetails) : this(
        id = listing.id,
        key = key(listing),
        listing.url,
        listing.address.fullAddressWithoutZip,
        type = listing.type
    )

    constructor(listing: LargeListingCard) : this(
        id = listing.id,
        key = key(listing),
        quickUrl = listing.quickUrl,
        fullAddressWithoutZip = listing.address.fullAddressWithoutZip,
        type = listing.type
    )

    /**
     * The address string comes from building an Address out of the cached record rather than from
     * a field on it.
     */
    constructor(listing: CachedListing) : this(
        id = listing.id,
        key = listing.key,
        quickUrl = listing.url,
        fullAddressWithoutZip = Address(listing).fullAddressWithoutZip,
        type = listing.type
    )

}
