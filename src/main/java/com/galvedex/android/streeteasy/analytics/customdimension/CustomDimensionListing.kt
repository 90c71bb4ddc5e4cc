/*
 * Turns the app's listing models into a flat record of text values for analytics, then rebuilds
 * typed schema objects from that record. Each input model goes through its own extension converter
 * in the companion, and LargeListingCard is first wrapped in a CachedListing. The area lookup
 * through SearchOptionsManager supplies the neighborhood and borough names. Two private helpers,
 * key and toLabel, turn the sale type and status enums into short codes and labels.
 * toListingInformation and toPropertyInformation then parse those strings back into numbers and
 * flags for the schema objects.
 */
package com.galvedex.android.streeteasy.analytics.customdimension

import com.talmetec.schema.ListingInformation
import com.talmetec.schema.PropertyInformation
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.managers.isSaved
import com.galvedex.android.streeteasy.managers.SearchOptionsManager
import com.galvedex.android.streeteasy.models.CachedListing
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.models.ListingModels.ListingType
import com.galvedex.android.streeteasy.models.isSale
import com.galvedex.android.streeteasy.utils.extensions.orZero
import com.galvedex.android.streeteasy.utils.extensions.toDoubleOrDefault
import com.galvedex.android.streeteasy.utils.extensions.toIntOrDefault

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds every dimension as a String, so numbers, flags and counts are already formatted. Empty
 * strings or nulls stand in for data that the source model does not have.
 */
data class CustomDimensionListing(
    val type: String,
    val price: String,
    val id: String,
    val sqft: String?,
    val ppsf: String,
    val neighborhood: String,
    val agentIds: List<String>,
    val agentNames: String,
    val amenities: String,
    val areaId: String,
    val baths: String,
    val beds: String,
    val borough: String?,
    val brokerage: String,
    val buildingId: String,
    val commonCharge: String,
    val date: String?,
    val daysOnMarket: String,
    val monthlyTax: String,
    val openHouse: String,
    val photos: String,
    val propertyType: String,
    val rooms: String,
    val status: String,
    val floorplan: String,
    val threeDFloorplan: String?,
    val geoLatitude: String,
    val geoLongitude: String,
    val videoChat: String,
    val videos: String,
    val zipCode: String,
    val availableOn: String?,
    val noFee: String?,
    val saved: String,
    val opaque: String,
    val saleType: String?,
    val expertsModelVersion: String?,
    val netPrice: String?, // net effective price
    val propertyId: String,
) {
    companion object {

        @JvmName("customDimensionListingOf")
        fun toCustomDimensionListing(listing: ListingModels.ListingDetails) = listing.toCustomDimensionListing()

        @JvmName("customDimensionListingOf")
        fun toCustomDimensionListing(listing: ListingModels.PartialListing) = listing.toCustomDimensionListing()

        @JvmName("customDimensionListingOf")
        fun toCustomDimensionListing(listing: CachedListing) = listing.toCustomDimensionListing()

        @JvmName("customDimensionListingOf")
        fun toCustomDimensionListing(listing: ListingModels.LargeListingCard) = listing.toCustomDimensionListing()

        /**
         * Builds fresh formatters on each call, so no formatter state is shared between calls or
         * threads.
         */
        fun ListingModels.ListingDetails.toCustomDimensionListing(): CustomDimensionListing {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // Drops a trailing zero and keeps one decimal, so 2.0 becomes "2" and 1.5 stays "1.5".
            val numberFormatter0DP = DecimalFormat("0.#")

            // A non-numeric area id is looked up as -1, and a failed lookup gives an empty
            // neighborhood and a null borough. Amenities are flattened across all categories into
            // titles joined by "|". For example, {a:[Gym], b:[Pool, Roof]} gives "Gym|Pool|Roof".
            // threeDFloorplan is "true" only for a non-empty tour URL, otherwise null.
            return CustomDimensionListing(
                type = if (isSale()) "sale" else "rental",
                price = price.toString(),
                id = id,
                sqft = sizeSqft.orZero().toString(),
                ppsf = ppsf.toString(),
                neighborhood = SearchOptionsManager.getArea(area.id.toIntOrNull() ?: -1)?.name ?: "",
                agentIds = contacts.map { it.id },
                agentNames = contacts.joinToString("|") { it.name },
                amenities = amenities.keys.flatMap { key -> amenities[key] ?: listOf() }.joinToString("|") { it.title },
                areaId = area.id,
                baths = bathrooms.toString(),
                beds = numberFormatter0DP.format(bedrooms),
                borough = SearchOptionsManager.getArea(area.id.toIntOrNull() ?: -1)?.borough?.name,
                brokerage = contacts.map { it.sourceGroup }.joinToString("|"),
                buildingId = buildingId,
                commonCharge = saleDetails?.maintenance.orZero().toString(),
                date = dateFormat.format(createdAt),
                daysOnMarket = daysOnMarket.toString(),
                monthlyTax = saleDetails?.taxes.orZero().toString(),
                openHouse = openHouses.size.toString(),
                photos = images.size.toString(),
                propertyType = unitTypeLabel,
                rooms = numberFormatter0DP.format(anyrooms),
                status = toLabel(status, type == ListingType.SALE),
                floorplan = floorplans.size.toString(),
                threeDFloorplan = homeTour3dUrl.takeIf { it.isNotEmpty() }?.let { "true" },
                geoLatitude = address.latitude.orZero().toString(),
                geoLongitude = address.longitude.orZero().toString(),
                videoChat = hasVideoChat.toString(),
                videos = videos.size.toString(),
                zipCode = address.zip,
                availableOn = rentalDetails?.availableAt?.let { dateFormat.format(it) },
                noFee = rentalDetails?.isNoFee?.toString(),
                saved = isSaved().toString(),
                opaque = opaque,
                saleType = saleDetails?.saleType?.let { key(it) },
                expertsModelVersion = expertsModelVersion,
                netPrice = rentalDetails?.netEffectivePrice?.toString(),
                propertyId = propertyId,
            )
        }

        /**
         * A partial listing lacks most detail fields, so those become "" or null instead of
         * counts. ppsf, amenities, photos and date are all empty here. Status asks isSale() rather
         * than comparing the type directly.
         */
        fun ListingModels.PartialListing.toCustomDimensionListing(): CustomDimensionListing {
            val numberFormatter0DP = DecimalFormat("0.#")

            // noFee is set only for rentals, and stays null for any other type. netPrice comes
            // from the concession lease when one exists.
            return CustomDimensionListing(
                type = if (isSale()) "sale" else "rental",
                price = price.toString(),
                id = id,
                sqft = sizeSqft.orZero().toString(),
                ppsf = "",
                neighborhood = SearchOptionsManager.getArea(area.id.toIntOrNull() ?: -1)?.name ?: "",
                agentIds = contacts.map { it.id },
                agentNames = contacts.joinToString("|") { it.name },
                amenities = "",
                areaId = area.id,
                baths = bathrooms.toString(),
                beds = numberFormatter0DP.format(bedrooms),
                borough = SearchOptionsManager.getArea(area.id.toIntOrNull() ?: -1)?.borough?.name,
                brokerage = contacts.map { it.sourceGroup }.joinToString("|"),
                buildingId = "",
                commonCharge = "",
                date = "",
                daysOnMarket = daysOnMarket.toString(),
                monthlyTax = "",
                openHouse = "",
                photos = "",
                propertyType = "",
                rooms = "",
                status = toLabel(status, isSale()),
                floorplan = "",
                threeDFloorplan = null,
                geoLatitude = address.latitude.orZero().toString(),
                geoLongitude = address.longitude.orZero().toString(),
                videoChat = "",
                videos = "",
                zipCode = address.zip,
                availableOn = null,
                noFee = if (type == ListingType.RENTAL) isNoFee.toString() else null,
                saved = isSaved().toString(),
                opaque = "",
                saleType = saleType?.let { key(it) },
                expertsModelVersion = null,
                netPrice = concessionLease?.netEffectivePrice?.toString(),
                propertyId = propertyId,
            )
        }

        /**
         * Every non-rental type is reported as "sale", including types that are neither rental nor
         * sale.
         */
        fun CachedListing.toCustomDimensionListing(): CustomDimensionListing {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val numberFormatter0DP = DecimalFormat("0.#")
            val isRental = type == ListingType.RENTAL

            // An unparseable areaId is looked up as 0 here, not -1 as in the other converters.
            // rooms is written with toString, not the 0.# formatter, so 3.0 stays "3.0".
            // expertsModelVersion is kept only when it is non-empty and the listing is not a
            // rental. netPrice is kept only when it is above zero, so 0 becomes null. saleType is
            // keyed only for non-rentals.
            return CustomDimensionListing(
                type = if (isRental) "rental" else "sale",
                price = price.toString(),
                id = id,
                sqft = sqft.toString(),
                ppsf = ppsf.toString(),
                neighborhood = areaName,
                agentIds = contacts.map { it.id },
                agentNames = contacts.joinToString("|") { it.name },
                amenities = amenities.keys.flatMap { key -> amenities[key] ?: listOf() }.joinToString("|") { it.title },
                areaId = areaId,
                baths = baths.toString(),
                beds = numberFormatter0DP.format(beds),
                borough = SearchOptionsManager.getArea(areaId.toIntOrNull().orZero())?.borough?.name,
                brokerage = contacts.joinToString("|") { it.sourceGroup?.label ?: "" },
                buildingId = buildingId,
                commonCharge = commonCharges.toString(),
                date = dateFormat.format(createdAt),
                daysOnMarket = daysOnMarket.toString(),
                monthlyTax = taxes.toString(),
                openHouse = openHouses.size.toString(),
                photos = images.size.toString(),
                propertyType = unitTypeLabel,
                rooms = anyrooms.toString(),
                status = toLabel(status, type == ListingType.SALE),
                floorplan = floorPlans.size.toString(),
                threeDFloorplan = homeTour3dLink.takeIf { it.isNotEmpty() }?.let { "true" },
                geoLatitude = addrLat.toString(),
                geoLongitude = addrLng.toString(),
                videoChat = hasVideoChat.toString(),
                videos = videos.size.toString(),
                zipCode = addrZip,
                availableOn = availableAt?.let { dateFormat.format(it) },
                noFee = if (isRental) noFee.toString() else null,
                saved = isSaved().toString(),
                opaque = opaqueStatus,
                saleType = if (!isRental) key(saleType) else null,
                expertsModelVersion = expertsModelVersion.takeIf { expertsModelVersion?.isNotEmpty() == true }
                    ?.takeIf { isRental == false },
                netPrice = netEffectivePrice.takeIf { it > 0 }
                    ?.toString(),
                propertyId = propertyId,
            )
        }

        /**
         * Delegates through a CachedListing, so a card follows exactly the CachedListing rules
         * above, including area id 0 and the positive-only net price.
         */
        fun ListingModels.LargeListingCard.toCustomDimensionListing(): CustomDimensionListing {
            return CachedListing(this).toCustomDimensionListing()
        }

        // Single-letter analytics code of a sale type
        private fun key(saleType: SaleType): String =
            when (saleType) {
                // Each listed sale type maps to its one-character code. Any other constant falls
                // to the else branch and yields "".
                SaleType.auction -> SALE_TYPE_AUCTION
                SaleType.foreclosure -> SALE_TYPE_FORECLOSURE
                SaleType.ignore -> SALE_TYPE_IGNORE
                SaleType.resale -> SALE_TYPE_RESALE
                SaleType.restricted -> SALE_TYPE_RESTRICTED
                SaleType.short_sale -> SALE_TYPE_SHORT_SALE
                SaleType.sponsor -> SALE_TYPE_SPONSOR
                else -> ""
            }

        // Display label of a listing status for analytics
        private fun toLabel(
            status: ListingStatus,
            isSale: Boolean,
        ): String {
            // The when covers every listed status without an else, so a new enum constant has to
            // be handled here before this compiles. "sold" depends on the flag, giving "Sold" for
            // sales and "Rented" otherwise.
            return when (status) {
                ListingStatus.draft -> "Draft"
                ListingStatus.lead -> "Lead"
                ListingStatus.pending_approval -> "Submitted for Approval"
                ListingStatus.open -> "Current"
                ListingStatus.in_contract -> "In Contract"
                ListingStatus.sold -> if (isSale) "Sold" else "Rented"
                ListingStatus.temporary_off_market -> "Temporarily Off-Market"
                ListingStatus.delisted -> "De-listed"
                ListingStatus.closed -> "No longer available"
                // in_review and UNKNOWN__ share a single "Unknown" label.
                ListingStatus.in_review,
                ListingStatus.UNKNOWN__,
                -> "Unknown"
            }
        }

        /**
         * These codes are the values that key emits into the saleType dimension.
         */
        private const val SALE_TYPE_AUCTION = "A"
        private const val SALE_TYPE_FORECLOSURE = "F"
        private const val SALE_TYPE_IGNORE = "!"
        private const val SALE_TYPE_RESALE = "R"
        private const val SALE_TYPE_RESTRICTED = "H"
        private const val SALE_TYPE_SHORT_SALE = "O"
        private const val SALE_TYPE_SPONSOR = "S"
    }

    /**
     * Reverses the string formatting into typed fields for the listing schema object.
     */
    fun toListingInformation(): ListingInformation =
        ListingInformation().also {
            // The listing id gets -1 as its explicit fallback, while the plain amounts and counts
            // below use the helper's own default.
            it.listingId = this.id.toIntOrDefault("-1".toInt())
            it.listingTypeCd = this.type
            // String?.toBoolean is true only for "true", ignoring case, so a null 3D flag gives
            // false.
            it.floorplan3dInd = this.threeDFloorplan.toBoolean()
            it.agents = this.agentIds.map { i -> i.toIntOrDefault("-1".toInt()) }
            // Splitting an empty amenities string yields a one-element list holding "", not an
            // empty list.
            it.amenities = this.amenities.split("|")
            it.availableOnDt = this.availableOn
            it.brokerageNm = this.brokerage
            it.maintenanceAmt = this.commonCharge.toIntOrDefault()
            it.listedDt = this.date
            it.daysOnMarket = this.daysOnMarket.toIntOrDefault()
            // floorplan carries a count, so any positive number sets the indicator.
            it.floorplanInd = this.floorplan.toIntOrDefault() > 0
            it.taxesAmt = this.monthlyTax.toIntOrDefault()
            // A null net price stays null rather than taking a default.
            it.netPriceAmt = this.netPrice?.toIntOrDefault()
            // noFee is null for sales, which gives false here.
            it.noFeeInd = this.noFee.toBoolean()
            it.openHouseCnt = this.openHouse.toIntOrDefault()
            it.photoCnt = this.photos.toIntOrDefault()
            it.priceAmt = this.price.toIntOrDefault()
            it.saleTypeCd = this.saleType
            it.listingStatusCd = this.status
            // videos, like floorplan, holds a count, so any positive value sets the indicator.
            it.videosInd = this.videos.toIntOrDefault() > 0
        }

    /**
     * Builds the property object from the location, building and size dimensions, then decides
     * whether to return it.
     */
    fun toPropertyInformation(): PropertyInformation? {
        val out = PropertyInformation().also {
            // The property, area and building ids use -1 as their fallback, and the other numeric
            // fields use the helper's default.
            it.propertyId = this.propertyId.toIntOrDefault("-1".toInt())
            it.boroughNm = this.borough
            it.areaId = this.areaId.toIntOrDefault("-1".toInt())
            it.areaShortNm = this.neighborhood
            it.zipCodeNb = this.zipCode.toIntOrDefault()
            it.latitudeNb = this.geoLatitude.toDoubleOrDefault()
            it.longitudeNb = this.geoLongitude.toDoubleOrDefault()
            it.buildingId = this.buildingId.toIntOrDefault("-1".toInt())
            it.fullBathCnt = this.baths.toIntOrDefault()
            it.bedroomCnt = this.beds.toIntOrDefault()
            it.propertyTypeCd = this.propertyType
            it.roomCnt = this.rooms.toIntOrDefault()
            // sqft is nullable, so a null size leaves squareFeetAmt null.
            it.squareFeetAmt = this.sqft?.toIntOrDefault()
        }

        // Returns null only when the stored propertyId is exactly "-1". Other unparseable ids
        // still return an object with whatever the parser produced.
        return if (this.propertyId == "-1") null else out
    }
}
