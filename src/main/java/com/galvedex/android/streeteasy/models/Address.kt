/*
 * Turns addresses from GraphQL fragments, REST and repository models, and cached listings or
 * buildings into one value, then formats them for display. Each secondary constructor maps its
 * source fields by position onto the primary one. Fields a source lacks become empty strings, or a
 * null unit. The two JvmName properties expose the formatting functions to Java.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment
import com.galvedex.android.streeteasy.remote.rest.api.Listing
import com.galvedex.android.streeteasy.repository.AgentProfileApi
import com.galvedex.android.streeteasy.repository.DetailsApi
import com.galvedex.android.streeteasy.utility.capitalizeWords

data class Address(
    val city: String = "",
    val latitude: Double? = null,
    val longitude: Double? = null,
    val prettyAddress: String = "",
    val state: String = "",
    val unit: String? = null,
    val zip: String = ""
) {
    constructor(address: LargeListingCardFragment.Address) : this(
        address.city,
        address.latitude,
        address.longitude,
        address.pretty_address,
        address.state,
        address.unit,
        address.zip
    )

    constructor(address: PartialListingFragment.Address) : this(
        address.city,
        address.latitude,
        address.longitude,
        address.pretty_address,
        address.state,
        address.unit,
        address.zip
    )

    /**
     * The street field becomes prettyAddress, and each null text field becomes an empty string, so
     * unit here is never null, unlike with the building sources.
     */
    constructor(v4Listing: Listing) : this(
        v4Listing.addrCity ?: "",
        v4Listing.addrLat,
        v4Listing.addrLng,
        v4Listing.addrStreet ?: "",
        v4Listing.addrState ?: "",
        v4Listing.addrUnit ?: "",
        v4Listing.addrZip ?: ""
    )

    constructor(address: PartialBuildingFragment.Address) : this(
        address.city,
        address.latitude,
        address.longitude,
        address.pretty_address,
        address.state,
        null,
        address.zip
    )

    constructor(address: DetailsApi.Address) : this(
        address.city,
        address.latitude,
        address.longitude,
        address.prettyAddress,
        address.state,
        null,
        address.zip
    )

    /**
     * Only coordinates, street text and unit come from this source; city, state and zip stay
     * empty, leaving blank slots in the formatted strings.
     */
    constructor(address: AgentProfileApi.Address) : this(
        "",
        address.lat,
        address.lon,
        address.prettyAddress,
        "",
        address.unit,
        ""
    )

    constructor(cachedListing: CachedListing) : this(
        cachedListing.addrCity,
        cachedListing.addrLat,
        cachedListing.addrLng,
        cachedListing.addrStreet,
        cachedListing.addrState,
        cachedListing.addrUnit,
        cachedListing.addrZip
    )

    constructor(cachedBuilding: CachedBuilding) : this(
        cachedBuilding.addrCity,
        cachedBuilding.addrLat,
        cachedBuilding.addrLng,
        cachedBuilding.addrStreet,
        cachedBuilding.addrState,
        null,
        cachedBuilding.addrZip
    )

    /**
     * Only street and city pass through capitalizeWords; state and zip stay as stored, giving the
     * shape "street, city, state zip".
     */
    fun getFullAddress(): String {
        val prettyAddressCap = prettyAddress.capitalizeWords()
        val cityCap = city.capitalizeWords()
        return "$prettyAddressCap, $cityCap, $state $zip"
    }

    /**
     * Keeps the stored casing and puts no comma between city and state, e.g. "10 Pine St, Queens
     * NY".
     */
    fun getFullAddressWithoutZip(): String {
        return "$prettyAddress, $city $state"
    }

    /**
     * JvmName keeps these getters from clashing with the JVM signatures of the get-prefixed
     * functions above.
     */
    @get:JvmName("fullAddressWithoutZip")
    val fullAddressWithoutZip: String get() = getFullAddressWithoutZip()

    @get:JvmName("fullAddress")
    val fullAddress: String get() = getFullAddress()
}
