/*
 * Converts a listing fetched through ListingApi into the app's Listing object. toV4Listing copies
 * each field into a new Listing, substitutes defaults for missing numbers, and hands nested data
 * to private helpers that build InterestingChange, License and OpenHouse objects. GraphQL enum
 * values become the numeric and one-letter codes that Listing stores.
 */
package com.galvedex.android.streeteasy.utils

import com.galvedex.android.streeteasy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.graphql.type.SaleType
import com.galvedex.android.streeteasy.repository.ListingApi
import com.galvedex.android.streeteasy.util.JSONObjectHelper
import com.galvedex.android.streeteasy.util.api.InterestingChange
import com.galvedex.android.streeteasy.util.api.License
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.OpenHouse
import com.galvedex.android.streeteasy.util.api.SEApi
import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.Locale
import kotlin.math.roundToInt
import org.json.JSONObject

object ListingHelper {
    /**
     * Spreads the free months over the lease: rent times paid months, divided by total months,
     * then rounded. For example, rent 3000 with 1 free month on a 12-month term gives 3000 * 11 /
     * 12 = 2750. A zero term, or free months covering the whole term, yields 0 and avoids dividing
     * by zero.
     */
    private fun calculateNetEffectiveRent(rent: Int, monthsFree: Double, leaseTerm: Double): Int =
        when {
            leaseTerm > 0 && monthsFree < leaseTerm ->
                (rent * (leaseTerm - monthsFree) / leaseTerm).roundToInt()
            else ->
                0
        }

    // Maps the GraphQL status onto the legacy numeric listing status codes
    @JvmStatic
    fun ListingStatus.mapListingStatus() =
        when (this) {
            // Any value not matched below maps to 0.
            ListingStatus.PENDING_APPROVAL -> -5
            ListingStatus.OPEN -> 1
            ListingStatus.TEMPORARY_OFF_MARKET -> -4
            ListingStatus.DELISTED -> -3
            ListingStatus.IN_CONTRACT -> 2
            ListingStatus.SOLD -> -2
            ListingStatus.CLOSED -> -1
            else -> 0
        }

    /**
     * Gives the one-character key stored in saleTypeKey; any other value gives an empty string.
     */
    @JvmStatic
    fun SaleType.mapSaleType() =
        when (this) {
            SaleType.AUCTION -> "A"
            SaleType.FORECLOSURE -> "F"
            SaleType.IGNORE -> "!"
            SaleType.RESALE -> "R"
            SaleType.RESTRICTED -> "H"
            SaleType.SHORT_SALE -> "O"
            SaleType.SPONSOR -> "S"
            else -> ""
        }

    /**
     * Unknown type strings fall back to Generic, and each change's time is copied unchanged.
     */
    private fun List<ListingApi.InterestingChanges>.toV4InterestingChanges() = map { ic ->
        InterestingChange().also { v4Change ->
            v4Change.type = when (ic.type) {
                "status" -> InterestingChange.InterestingChangeType.Status
                "price" -> InterestingChange.InterestingChangeType.Price
                "open_house" -> InterestingChange.InterestingChangeType.OpenHouse
                else -> InterestingChange.InterestingChangeType.Generic
            }

            // Open-house changes carry a JSON object in value, which is parsed into data; every
            // other type keeps value as plain text in message.
            if (v4Change.type == InterestingChange.InterestingChangeType.OpenHouse) {
                // A null or blank value leaves data null without attempting a parse.
                v4Change.data = ic.value?.takeIf { it.isNotBlank() }?.let {
                    try {
                        // Backslashes are stripped first so that escaped JSON becomes parseable.
                        val ohJson = JSONObject(it.replace("\\", ""))

                        OpenHouse(
                                0,
                                openHouseDateFormat.parse(JSONObjectHelper.optString(ohJson, "starts_at")),
                                openHouseDateFormat.parse(JSONObjectHelper.optString(ohJson, "ends_at")),
                                ohJson.optBoolean("appointment_only", false))
                    } catch (e: Exception) {
                        // Any exception from JSON or date parsing leaves data null, so one bad
                        // entry doesn't stop the list from converting.
                        null
                    }
                }
            } else {
                v4Change.message = ic.value
            }

            v4Change.`when` = ic.`when`
        }
    }

    /**
     * Expects a date, a literal T, the time to the second and a numeric zone offset; Locale.US
     * keeps parsing independent of the device locale.
     */
    private val openHouseDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZ", Locale.US)

    /**
     * A null agent name becomes an empty string.
     */
    private fun ListingApi.License.toV4License(
        agentName: String?,
        fullBusinessAddress: String
    ) = License(
            agentName.orEmpty(),
            displayType,
            address1,
            address2,
            city,
            state,
            zip,
            fullBusinessAddress,
    )

    /**
     * A missing secondsToStart becomes 0, and an id that isn't a decimal integer makes toInt
     * throw.
     */
    private fun List<ListingApi.OpenHouse>.toV4OpenHouses() = LinkedList(map { oh ->
        OpenHouse(
                oh.id.toInt(),
                oh.startsAt,
                oh.endsAt,
                oh.byAppointmentOnly,
                oh.secondsToStart ?: 0,
                oh.publicStreamingUrl)
    })

    fun ListingApi.PartialListing.toV4Listing() = Listing().apply {
        // Inside apply, unqualified names resolve to the Listing being built, so API values are
        // read through this@toV4Listing.
        id = this@toV4Listing.id.toInt()
        addrCity = this@toV4Listing.address.city
        // 400.0 lies outside any valid coordinate range and marks a missing value
        addrLat = this@toV4Listing.address.latitude ?: 400.0
        addrLng = this@toV4Listing.address.longitude ?: 400.0
        addrState = this@toV4Listing.address.state
        addrStreet = this@toV4Listing.address.prettyAddress
        addrUnit = this@toV4Listing.address.unit
        areaId = area.id.toInt()
        areaName = area.name
        bedrooms = this@toV4Listing.bedrooms
        bathrooms = this@toV4Listing.bathrooms
        freeMonths = concessionLease?.freeMonths ?: 0.0
        furnished = this@toV4Listing.isFurnished
        halfBaths = this@toV4Listing.halfBaths ?: 0
        homeTour3DUrl = this@toV4Listing.homeTour3dUrl
        interestingChanges = this@toV4Listing.interestingChanges.toV4InterestingChanges()
        isNewDevelopmentPaid = this@toV4Listing.building.isNewDevelopmentPaid
        isFresh = this@toV4Listing.fresh
        // Only the typename Sale selects the sales context; every other typename counts as
        // rentals.
        listingContext =
            if (this@toV4Listing.typename == "Sale") SEApi.ListingContext.Sales else SEApi.ListingContext.Rentals

        // Only the first contact is used: a license is built only when that contact has one, with
        // an empty address when none is given.
        val agentLicense = this@toV4Listing.contacts?.firstOrNull()?.license
        leaseTerms = concessionLease?.leaseTerm ?: 0.0
        license = when {
            this@toV4Listing.contacts != null && agentLicense != null ->
                agentLicense.toV4License(
                        this@toV4Listing.contacts?.firstOrNull()?.businessName,
                        this@toV4Listing.contacts?.firstOrNull()?.fullBusinessAddress
                                ?: ""
                )
            else ->
                null
        }

        // Reads freeMonths and leaseTerms back from the Listing, so both must be assigned above;
        // with no concession lease both are 0.0 and the result is 0.
        netEffectivePrice = calculateNetEffectiveRent(this@toV4Listing.price, freeMonths, leaseTerms)
        noFee = this@toV4Listing.isNoFee
        mediumImageUri = this@toV4Listing.imageUri
        openHouses = this@toV4Listing.openHouses.toV4OpenHouses()
        price = this@toV4Listing.price
        saleTypeKey = this@toV4Listing.saleType?.mapSaleType()
        sizeSqft = this@toV4Listing.sizeSqft ?: 0
        status = this@toV4Listing.status.mapListingStatus()
        statusDate = this@toV4Listing.statusDate
        title = this@toV4Listing.title
        unitTypeLabel = this@toV4Listing.unitTypeLabel
        url = this@toV4Listing.url
        videos = this@toV4Listing.videos.map { it.url }
    }
}
