/*
 * Turns a listing's fields, and those of its dwelling, building and open houses, into
 * display-ready strings, resource ids and display-model objects for a details screen. Each
 * function reads its receiver, a Resources instance, and sometimes the clock or a TestMediator
 * variant, and returns a model, a string or null. No function changes the listing.
 * listingInitialDisplayModel composes several smaller helpers into one header model.
 * openHouseDisplayModels picks toOpenHouse or toVirtualOpenHouse for each entry, and both call
 * buildCalendarIntentModel. The date and number formatters at the top are shared across all
 * functions, and every date formatter is pinned to Locale.US, so month and day names come out in
 * English on any device.
 */
package com.galvedex.android.streeteasy.details

import android.content.res.Resources
import android.text.format.DateUtils
import android.webkit.URLUtil

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.util.Constants
import com.galvedex.android.streeteasy.util.api.Amenity
import com.galvedex.android.streeteasy.util.api.Building
import com.galvedex.android.streeteasy.util.api.Community
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.OpenHouse
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utils.StringResource

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.ceil

/**
 * Prints month and day without padding. A price change shown by priceChangeText ends in a short
 * stamp in this form.
 */
private val shortDateFormat = SimpleDateFormat("M/d", Locale.US)
private val openHouseDateFormatShort = SimpleDateFormat("MMM d", Locale.US)
private val openHouseDateFormatLong = SimpleDateFormat("MMMM d", Locale.US)
private val openHouseDayFormatShort = SimpleDateFormat("EEE", Locale.US)
private val openHouseDayFormatLong = SimpleDateFormat("EEEE", Locale.US)
private val openHouseContactFormat = SimpleDateFormat("EEEE, MMMM d", Locale.US)
/**
 * Two-digit year with zero-padded month and day. Used for each row of the listing history.
 */
private val fullDateFormat = SimpleDateFormat("MM/dd/yy", Locale.US)
private val rentEasyDateFormat = SimpleDateFormat("EEE, MMM d h:mm aaa", Locale.US)
/**
 * Keeps at most two decimals and drops trailing zeros, so 1.5 prints as "1.5", 2.0 as "2" and
 * 1.333 as "1.33".
 */
private val concessionsFormat = DecimalFormat("#.##")
/**
 * Caps the number of open houses shown. It is also the total count at which toOpenHouse and
 * toVirtualOpenHouse switch to the short month and weekday formats.
 */
private const val MAX_OPEN_HOUSES = 3

/**
 * Builds the header model. init is passed to imagesDisplayModel so that only the first image is
 * kept. Price, concession, rent, size line, flag, price change and status text each come from the
 * helpers below.
 */
fun Listing.listingInitialDisplayModel(res: Resources, init: Boolean = false): ListingInitialDisplayModel {
    var unitAndAddress = ""
    // A null or empty unit is left off.
    if (this.addrUnit.isNullOrEmpty()) {
        unitAndAddress = "$addrStreet"
    } else {
        unitAndAddress = "$addrStreet $addrUnit"
    }

    // The price is "\$%,d" in US grouping, so 3500 becomes "$3,500", unless hasRentalPeriodPrices
    // swaps in the fixed price-varies string. showAsStyle is true for statuses -1 through -4.
    // addFav is true only when the listing is hidden and not saved.
    return ListingInitialDisplayModel(
        address = unitAndAddress,
        areaName = areaName ?: "",
        images = imagesDisplayModel(init),
        price = if (hasRentalPeriodPrices) res.getString(R.string.price_varies) else String.format(Locale.US, "\$%,d", this.price),
        concession = this.concession(res),
        netEffectiveRent = this.netEffectiveRent(res),
        bedsBathsSize = this.bedsBathsSizeText(res),
        title = title ?: "",
        showAsStyle = this.status == -1 || this.status == -3 || this.status == -4 || this.status == -2,
        flagIdFrameOverlay = this.topRightFlagDrawableId(),
        addFav = isHidden && !isSaved,
        priceChangeString = this.priceChangeText(res),
        statusDetailsDisplayModel = this.statusDetailsDisplayModel(res),
        requestTourButtonText = res.getString(if (TestMediator.isVariant("request_virtual_tour", "true")) R.string.request_tour_virtual_hdp_cta else R.string.request_tour_hdp_cta)
    )
}

/**
 * Returns null for paid new developments, for any status other than 1, and for non-rental
 * contexts. A future availableAt shows "available on" with a full month name. A null or past
 * availableAt shows "available now".
 */
fun Listing.availableAtDisplayModel(res: Resources): AvailabilityDisplayModel? {
    return if (isNewDevelopmentPaid || status != 1 || listingContext != SEApi.ListingContext.Rentals) {
        null
    } else if (availableAt != null && availableAt!!.time > System.currentTimeMillis()) {
        // Builds a fresh formatter with the same pattern as openHouseDateFormatLong, so the output
        // matches it.
        AvailabilityDisplayModel(res.getString(R.string.available_on), SimpleDateFormat("MMMM d", Locale.US).format(availableAt!!))
    } else {
        AvailabilityDisplayModel(res.getString(R.string.listing_availability), res.getString(R.string.available_now))
    }
}

/**
 * Returns null for paid new developments. Zero days gives the listed-today label with an empty
 * unit. Any other count is shown with its plural form, so 1 picks the "one" form and 5 the "other"
 * form.
 */
fun Listing.daysOnMarketDisplayModel(res: Resources): DaysOnMarketDisplayModel? {
    return if (isNewDevelopmentPaid) {
        null
    } else if (daysOnMarket == 0) {
        DaysOnMarketDisplayModel(res.getString(R.string.listing_details_age_listed_today), "")
    } else {
        DaysOnMarketDisplayModel(daysOnMarket.toString(), res.getQuantityString(R.plurals.days, daysOnMarket))
    }
}

/**
 * Returns null when the description is null or empty. Otherwise it returns the raw text together
 * with an HTML version for rendering.
 */
fun Listing.descriptionDisplayModel(): DescriptionDisplayModel? {
    description?.let {
        if (it.isNotEmpty()) {
            // replace markup links like: "option 2 link":https://streeteasy.com/option2 with html like:
            //                            <a href="https://streeteasy.com/option2">option 2 link</a>
            val htmlText = it.replace(DESC_LINK_REGEX.toRegex(), "<a href=\"$2\">$1</a>")
            // Runs after the link replacement. Turning newlines into <br> keeps paragraph breaks
            // once the text is rendered as HTML.
            val htmlBody = htmlText.replace("\n", "<br>")
            return DescriptionDisplayModel(it, htmlBody)
        }
    }
    return null
}

/**
 * Walks histories back to front through a reversed view, without copying the list. A null
 * histories gives an empty list. Each row gets a two-digit-year date, the description, and the
 * price string already formatted on the history item.
 */
fun Listing.listingHistoryDisplayModel(): List<ListingHistoryItemDisplayModel> {
    val historyList = mutableListOf<ListingHistoryItemDisplayModel>()
    histories?.asReversed()?.let {
        for(history in it) {
            val date = fullDateFormat.format(history.date)
            // Only a leading "Previously " is removed, so "Previously listed" becomes "listed" and
            // other text is kept as is.
            val description = history.description.removePrefix("Previously ")
            historyList.add(ListingHistoryItemDisplayModel(date = date, description = description, historyPriceString = history.priceFormatted))
        }
    }
    return historyList
}

/**
 * Returns an empty string when lastContact() gives null. Otherwise it fills the contacted-last
 * string with either a time or a date.
 */
fun Listing.lastContactedText(res: Resources): String {
    return lastContact()?.let {
        // Time of day for contacts made today, the date otherwise
        val format = if (DateUtils.isToday(it.contact_date.time)) timeTodayFormat else defaultFormat
        res.getString(R.string.contacted_last_hdp, format.format(it.contact_date))
    } ?: ""
}

/**
 * When the rent_easy_enabled variant is "true", isRentEasy holds and source is non-null, it
 * returns only a listing-by line, with an empty label and URI. Otherwise a model is built only if
 * there is a license or the brokerage should be linked. If neither holds, the result is null.
 */
fun Listing.licenseInfoDisplayModel(res: Resources): LicenseInfoDisplayModel? {

    if (TestMediator.isVariant("rent_easy_enabled", "true") && isRentEasy && source != null) {
        return LicenseInfoDisplayModel(res.getString(R.string.listing_by_format, source), "", "")
    }

    var liceenseInfoDisplayModel: LicenseInfoDisplayModel? = null
    if(license != null || shouldLinkBrokerage()) {
        val l = license
        // The local is not in scope inside its own initializer, so the sourceLabel on the right is
        // the listing's property. It is used only when there is no license business name.
        val sourceLabel = l?.formattedBusinessName ?: sourceLabel
        // With a license, the text is the listing-by line followed by the license type and
        // address, separated by commas. Without a license it is just the label.
        val licenseInfo = if (l != null) "${res.getString(R.string.listing_by_format, sourceLabel)}, ${l.formattedLicenseType}, ${l.formattedAddress}" else sourceLabel
        // As on the label line, the right-hand sourceUri is the listing's property. It is blanked
        // unless the brokerage should be linked.
        val sourceUri = if(shouldLinkBrokerage()) sourceUri else ""
        liceenseInfoDisplayModel = LicenseInfoDisplayModel(licenseInfo, sourceLabel, sourceUri)
    }
    return liceenseInfoDisplayModel
}

/**
 * Builds the data for a calendar event from one open house. The description holds the address and
 * the listing URL, then each contact's name, with phone and email added only when they are not
 * blank. A blank line separates one contact from the next.
 */
private fun Listing.buildCalendarIntentModel(res: Resources, openHouse: OpenHouse): OpenHouseCalendarIntentModel {
    val eventDescription = StringBuilder()
    eventDescription.append("Open House at $addrStreet $addrUnit, $addrCity, $addrState.\n\n ${"Listing Details: $url"}")
    if (hasContacts()) {
        eventDescription.append("\n\nContact the ").append(if (contacts.size > 1) "agents:" else "agent")
        for (user in contacts) {
            eventDescription.append("\n" + user.name)
            if (!user.phone.isNullOrBlank()) {
                eventDescription.append("\n" + user.phone)
            }
            if (!user.email.isNullOrBlank()) {
                eventDescription.append("\n" + user.email)
            }
            eventDescription.append("\n")
        }
    }

    // Start and end are passed as epoch milliseconds taken straight from the open house dates.
    val startTimeMillis = openHouse.starts.time
    val endTimeMillis = openHouse.ends.time
    val title = res.getString(R.string.open_house_calendar_title, addrStreet)
    val description = eventDescription.toString()
    val location = address
    return OpenHouseCalendarIntentModel(startTimeMillis, endTimeMillis, title, description, location)
}

/**
 * The variant path sends entries with an empty or null publicStreamingUrl to toOpenHouse and all
 * others to toVirtualOpenHouse. For example, five entries with two already ended leave three, and
 * all three are shown.
 */
fun Listing.openHouseDisplayModels(res: Resources) : List<OpenHouseDisplayModel> {
    if(TestMediator.isVariant("virtual_open_house_enabled", "true")) {
        // Entries are sorted and ended ones dropped, then at most MAX_OPEN_HOUSES are taken.
        return this.openHouses
                ?.sortedBy { it.starts }
                ?.filter { it.ends.time > System.currentTimeMillis() }
                ?.take(MAX_OPEN_HOUSES)
                ?.map { oh ->
                    if(oh.publicStreamingUrl.isNullOrEmpty()) {
                        this.toOpenHouse(res, oh)
                    }
                    else {
                        this.toVirtualOpenHouse(res, oh)
                    }
                } ?: emptyList()
    }
    else {
        // Without the variant, the first MAX_OPEN_HOUSES entries are taken in stored order, with
        // no sorting and no filtering of ended ones, and every entry is shown as in-person. A null
        // list gives an empty list on both paths.
        return this.openHouses?.take(MAX_OPEN_HOUSES)
                ?.map { oh ->
                    this.toOpenHouse(res, oh)
                } ?: emptyList()
    }
}

/**
 * Returns null for zero or negative values, so no net-effective line appears.
 */
private fun Listing.netEffectiveRent(res: Resources): String? {
    return if (netEffectivePrice <= 0) {
        null
    } else res.getString(R.string.price_format, netEffectivePrice)
}

/**
 * Needs both freeMonths and leaseTerms to be positive, otherwise the result is null. For
 * freeMonths 1.5 and leaseTerms 12, the numbers print as "1.5" and "12". The month plural uses
 * ceil(1.5) = 2, so a fraction takes the plural form.
 */
private fun Listing.concession(res: Resources): String? {
    val peakPrice = freeMonths
    val leaseTerm = leaseTerms

    return if (peakPrice > 0 && leaseTerm > 0) {
        val (peak, term) = concessionsFormat.format(peakPrice) to concessionsFormat.format(leaseTerm)
        res.getString(R.string.concession_text, peak, res.getQuantityString(R.plurals.months, ceil(peakPrice).toInt()), term)
    } else null
}

/**
 * The no-fee flag appears only when status is 1. Status 2 gives the in-contract flag whether or
 * not noFee is set. Every other case has no flag.
 */
fun Listing.topRightFlagDrawableId(): Int? {
    return if (noFee && status == 1) {
        R.drawable.flag_nofee_right
    } else if (status == 2) {
        R.drawable.flag_incontract_right
    } else null
}

/**
 * Returns an empty string when the last change is 0. Otherwise an arrow gives the sign, followed
 * by the absolute amount and the change date. A change of -25000 shows "↓", the price-formatted
 * 25000 and the date in parentheses.
 */
fun Listing.priceChangeText(res: Resources): String {
    return if (lastPriceChangeAmount == 0) {
        ""
    } else {
        String.format("%s %s (%s)", if (lastPriceChangeAmount > 0) "↑" else "↓", res.getString(R.string.price_format, Math.abs(lastPriceChangeAmount)), shortDateFormat.format(lastPriceChangeDate))
    }
}

/**
 * The branches are tried in order and the first match wins. The five arguments are a title,
 * details, a price, a price label and an optional extra last-listed line. Statuses other than -1
 * through -4 give null. Status -2 in a context other than Rentals or Sales also gives null.
 */
fun Listing.statusDetailsDisplayModel(res: Resources): StatusDetailsDisplayModel? {
    // A missing statusDate becomes an empty string, so titles that take a date are filled with
    // nothing.
    val statusDate = statusDate?.let { defaultFormat.format(it) } ?: ""

    return if (status == -1) {
        StatusDetailsDisplayModel(res.getString(R.string.listing_infocard_status_unavailable_on_se_title), null, res.getString(R.string.price_format, price), res.getString(R.string.listing_infocard_status_price_last_list), null)
    } else if (status == -2 && listingContext == SEApi.ListingContext.Rentals) {
        // For a rental with a positive closingPrice, the title uses the rented title and an extra
        // line shows closingPrice. Otherwise the details string is used as the title and there is
        // no extra line.
        StatusDetailsDisplayModel(res.getString(if (closingPrice > 0) R.string.listing_infocard_status_rented_title else R.string.listing_infocard_status_rented_details, statusDate), null, res.getString(R.string.price_format, price), res.getString(R.string.listing_infocard_status_price_last_rental), if (closingPrice > 0) res.getString(R.string.listing_infocard_last_listed_price, res.getString(R.string.price_format, closingPrice)) else null)
    } else if (status == -2 && listingContext == SEApi.ListingContext.Sales && closingId == null && statusPrice > 0) {
        // This branch comes before the sold branch. A sale with no closingId and a positive
        // statusPrice shows as pending with statusPrice even when closingPrice is also positive.
        StatusDetailsDisplayModel(res.getString(R.string.listing_infocard_status_pending_title_as_of, statusDate), res.getString(R.string.listing_infocard_status_pending_details), res.getString(R.string.price_format, statusPrice), res.getString(R.string.listing_infocard_status_price_reported), null)
    } else if (status == -2 && listingContext == SEApi.ListingContext.Sales && closingPrice > 0) {
        // Reached only when the branch above did not match. The sold price shown is closingPrice,
        // and the listed price moves to the extra line.
        StatusDetailsDisplayModel(res.getString(R.string.listing_infocard_status_sold_title, statusDate), res.getString(R.string.listing_infocard_status_sold_details), res.getString(R.string.price_format, closingPrice), res.getString(R.string.listing_infocard_status_price_recorded, listingContext), res.getString(R.string.listing_infocard_last_listed_price, res.getString(R.string.price_format, price)))
    } else if (status == -2 && (listingContext == SEApi.ListingContext.Sales && statusPrice > 0)) {
        // Pending Sale with statusPrice but no closingPrice
        StatusDetailsDisplayModel(res.getString(R.string.listing_infocard_status_pending_title_as_of, statusDate), res.getString(R.string.listing_infocard_status_pending_details), res.getString(R.string.price_format, statusPrice), res.getString(R.string.listing_infocard_status_price_reported), null)
    } else if (status == -2 && (listingContext == SEApi.ListingContext.Sales)) {
        // Pending Sale with no statusPrice nor closingPrice
        StatusDetailsDisplayModel(res.getString(R.string.listing_infocard_status_pending_title, statusDate), res.getString(R.string.listing_infocard_status_pending_details), res.getString(R.string.price_format, price), res.getString(R.string.listing_infocard_status_price_last_list), null)
    } else if (status == -4 || status == -3) {
        // Statuses -3 and -4 share one unavailable layout. An extra line appears only when
        // closingPrice is positive.
        StatusDetailsDisplayModel(res.getString(R.string.listing_infocard_status_unavailable_details, statusDate), null, res.getString(R.string.price_format, price), res.getString(R.string.listing_infocard_status_price_last_list), if (closingPrice > 0) res.getString(R.string.listing_infocard_last_listed_price, res.getString(R.string.price_format, closingPrice)) else null)
    } else {
        null
    }

}

/**
 * Joins the beds, baths and size parts with "  •  ", adding a separator only when text already
 * exists and the part is non-empty. With 2 beds, 1 bath and no size, it gives "2 <beds>  •  1
 * <bath>".
 */
fun Listing.bedsBathsSizeText(res: Resources): String {
    val beds: String
    val baths: String
    val size: String
    // Any value from 0 up to, but not including, 1 shows as studio. Negative values fall to the
    // numeric branch. 1.5 prints as "1.5" and takes the plural for ceil(1.5) = 2.
    beds = if (bedrooms >= 0.0 && bedrooms < 1.0) {
        res.getString(R.string.studio)
    } else {
        "${DecimalFormat("0.#").format(bedrooms)} ${res.getQuantityString(R.plurals.beds, ceil(bedrooms).toInt())}"
    }
    // The baths part is empty only when both counts are zero or below. Zero full baths with one
    // half bath still gives "0.5".
    baths = if (bathrooms <= 0.0 && halfBaths <= 0.0) {
        ""
    } else {
        // Appends text to the integer count: one half bath turns 2 into "2.5", two or more half
        // baths give "2+", and none leaves "2".
        val bathsFormatted = if (halfBaths == 1) {
            "$bathrooms.5"
        } else if (halfBaths > 1) {
            "$bathrooms+"
        } else {
            "$bathrooms"
        }
        // The singular suffix depends only on bathrooms == 1, so "1.5" also takes the singular
        // suffix.
        String.format(Locale.US, "%s %s", bathsFormatted, res.getString(if (bathrooms == 1) R.string.listing_bath_suffix else R.string.listing_baths_suffix))
    }
    size = if (sizeSqft > 0) {
        // A size of 1200 prints as "1,200" followed by the square-feet suffix. Zero or below
        // leaves the size part out.
        String.format(Locale.US, "%,d %s", sizeSqft, res.getString(R.string.listing_sqft_suffix))
    } else {
        ""
    }
    val info = StringBuilder()
    info.append(beds)
    if (info.isNotEmpty() && baths.isNotEmpty()) info.append("  •  $baths")
    if (info.isNotEmpty() && size.isNotEmpty()) info.append("  •  $size")
    return info.toString()
}

/**
 * Returns null when the listing has no building. The info line holds the unit count and year built
 * when each is positive, and then always an active-listings count. For 40 units, no year, 2 sales
 * and 1 rental, it reads "40 <units>  •  3 <active listings>".
 */
fun Listing.buildingInfoDisplayModel(res: Resources): BuildingInfoDisplayModel? {
    return building?.let {
        val buildingInfoBuilder = StringBuilder()
        // units display logic
        if (it.residentialUnitCount > 0) {
            buildingInfoBuilder.append("${it.residentialUnitCount} ${res.getQuantityString(R.plurals.units, it.residentialUnitCount)}")
        }
        // year built display logic
        it.yearBuilt.takeIf { it > 0 }?.let { yearBuilt ->
            if (buildingInfoBuilder.isNotEmpty()) buildingInfoBuilder.append("  •  ")
            buildingInfoBuilder.append(res.getString(R.string.building_year_hdp, yearBuilt))
        }
        // active listings display logic
        if (buildingInfoBuilder.isNotEmpty()) buildingInfoBuilder.append("  •  ")
        val _openListingsCount = (it.openSalesCount + it.openRentalsCount)
        if (_openListingsCount > 0) {
            buildingInfoBuilder.append(_openListingsCount)
        } else {
            // A count of zero shows the "no" string in place of the digit, and the plural below is
            // still chosen for quantity 0.
            buildingInfoBuilder.append(res.getString(R.string.no))
        }
        buildingInfoBuilder.append(" " + res.getQuantityString(R.plurals.active_listings, _openListingsCount))

        val con = community
        val thumbnail: String
        val title: String
        val address: String
        val info: String
        // With a community, the address line names the community. Without one, it is built from
        // the building's address fields.
        if (con != null) {
            thumbnail = it.smallImageUri
            title = it.title
            address = res.getString(R.string.community_info_hdp, con.name)
            info = buildingInfoBuilder.toString()
        } else {
            // The street is included only when the building has a non-empty landmarkName.
            // Otherwise the line starts at the city.
            val unitText = if (!it.landmarkName.isNullOrEmpty()) "${it.addrStreet}, ${it.addrCity}, ${it.addrState}, ${it.addrZip}" else "${it.addrCity}, ${it.addrState}, ${it.addrZip}"
            address = unitText
            thumbnail = it.smallImageUri
            title = it.title
            info = buildingInfoBuilder.toString()
        }
        BuildingInfoDisplayModel(thumbnail, title, address, info)
    }
}

/**
 * Returns null for by-owner listings, for an empty or null contact list, and outside Sales. Only
 * the first contact is shown. The last flag is true when that contact has a non-empty license
 * type.
 */
fun Listing.sellerAgentsDisplayModel(): SellerAndBuyerAgentDisplayModel? {
    if (this.isByOwner()) return null

    val agentList = contacts

    return if (agentList?.isNotEmpty() == true && listingContext == SEApi.ListingContext.Sales) {
        SellerAndBuyerAgentDisplayModel(false, agentList.first()?.name ?: "", agentList.first()?.smallImageUri ?: "", agentList.first()?.displayLicenseType
                ?: "", !agentList.first()?.displayLicenseType.isNullOrEmpty())
    } else {
        null
    }
}

/**
 * Returns false when buyerAgents is null or no agent's id matches userId.
 */
fun Listing.isCurrentOwner(userId: Int): Boolean {
    return buyerAgents?.any { it.id == userId } ?: false
}

/**
 * Mirrors the seller-agent model but reads buyerAgents, and it has no by-owner check.
 */
fun Listing.buyerAgentsDisplayModel(): SellerAndBuyerAgentDisplayModel? {
    val buyerAgentsList = buyerAgents
    return if (buyerAgentsList?.isNotEmpty() == true && listingContext == SEApi.ListingContext.Sales) {
        SellerAndBuyerAgentDisplayModel(false, buyerAgentsList!!.first()?.name ?: "", buyerAgentsList!!.first()?.smallImageUri ?: "", buyerAgentsList!!.first()?.displayLicenseType
                ?: "", !buyerAgentsList!!.first()?.displayLicenseType.isNullOrEmpty())
    } else {
        null
    }
}

/**
 * Builds the in-person card. Date and weekday use the short formats once the listing holds at
 * least MAX_OPEN_HOUSES open houses in total, counted before any filtering.
 */
fun Listing.toOpenHouse(res: Resources, oh: OpenHouse): OpenHouseDisplayModel.OpenHouse {
    val ohCal = Calendar.getInstance()
    // The Calendar uses the device's default time zone, so the midnight test below reads the start
    // hour in local time.
    ohCal.time = oh.starts

    // use the shorter date format when there are at least MAX_OPEN_HOUSES open houses
    val (datePart, dayPart) = if (openHouses.size >= MAX_OPEN_HOUSES) {
        openHouseDateFormatShort.format(oh.starts) to openHouseDayFormatShort.format(oh.starts)
    } else {
        openHouseDateFormatLong.format(oh.starts) to openHouseDayFormatLong.format(oh.starts)
    }

    // No time range when the open house starts at midnight
    val startDateTime = com.galvedex.android.streeteasy.utils.DateUtils.formatTime(oh.starts, false, null, false)
    val endDateTime = com.galvedex.android.streeteasy.utils.DateUtils.formatTime(oh.ends, false, null, true)
    val date = StringBuilder()
    if (ohCal[Calendar.HOUR_OF_DAY] != 0) {
        val timePart = String.format(Locale.US, "%s - %s", startDateTime, endDateTime)
        date.append(timePart)
    }
    // An appointment-only entry appends its label after the time. Otherwise, when another entry is
    // appointment-only and the total is at least MAX_OPEN_HOUSES, a line break is appended in its
    // place.
    if (oh.byAppointmentOnly) {
        date.append(", ").append(res.getString(R.string.open_house_by_appt))
    } else if (openHouses != null && openHouses.any { it.byAppointmentOnly } && openHouses.size >= MAX_OPEN_HOUSES) {
        date.append("\n")
    }
    // The contact text always carries the full start-to-end range, even when the card's time range
    // was left out at midnight.
    val contactDate = "${openHouseContactFormat.format(oh.starts)} at $startDateTime - $endDateTime"
    val calendarIntentModel = this.buildCalendarIntentModel(res, oh)
    return OpenHouseDisplayModel.OpenHouse(
        labelIdResId = R.string.openhouse_inperson,
        id = oh.id.toString(),
        date = datePart,
        day = dayPart,
        time = date.toString(),
        calendarIntentModel = calendarIntentModel,
        byAppointmentOnly = oh.byAppointmentOnly,
        contactDate = contactDate
    )
}

/**
 * Builds the virtual card. The threshold read from the voh_soon_seconds variant is compared
 * directly with secondsToStart, and both values are passed into the model.
 */
fun Listing.toVirtualOpenHouse(res: Resources, openHouse: OpenHouse): OpenHouseDisplayModel.VirtualOpenHouse {
    val minutesToStartSoon = TestMediator.getIntVariant("voh_soon_seconds")

    val oh = openHouse

    val (datePart, dayPart) = if (openHouses.size >= MAX_OPEN_HOUSES) {
        openHouseDateFormatShort.format(oh.starts) to openHouseDayFormatShort.format(oh.starts)
    } else {
        openHouseDateFormatLong.format(oh.starts) to openHouseDayFormatLong.format(oh.starts)
    }

    val ohCal = Calendar.getInstance()
    ohCal.time = oh.starts
    val time = StringBuilder()
    val secondOpenPostStartHdp = oh.secondsToStart
    val startBackgroundResId: Int?
    val textColor: Int
    val ctaStringId: Int

    // The order of checks matters. Take a threshold of 900. At 1200 seconds the card shows the
    // time range with the add-to-calendar button and a transparent color. At 0 it shows happening
    // now with join. At 300 it shows starting soon with join. At exactly 900 it shows no time text
    // and the add button.
    when {
        // Open House won't start soon
        oh.secondsToStart > minutesToStartSoon -> {
            val startDateTime = com.galvedex.android.streeteasy.utils.DateUtils.formatTime(oh.starts, false, null, false)
            val endDateTime = com.galvedex.android.streeteasy.utils.DateUtils.formatTime(oh.ends, false, null, true)
            if (ohCal[Calendar.HOUR_OF_DAY] != 0) {
                val timePart = String.format(Locale.US, "%s - %s", startDateTime, endDateTime)
                time.append(timePart)
            }
            ctaStringId = R.string.openhouse_button_add_text
            startBackgroundResId = 0
            // Background 0 and a transparent text color are used only in the not-yet-soon case.
            // The other two cases use the dot drawable.
            textColor = android.R.color.transparent
        }
        // Open House is happening now
        oh.secondsToStart == 0 -> {
            time.append(res.getString(R.string.listing_details_voh_happening_now).uppercase(Locale.US))
            ctaStringId = R.string.voh_join
            startBackgroundResId = R.drawable.voh_dot
            textColor = R.color.white
        }
        else -> {
            // A negative secondsToStart also reaches this branch and counts as starting soon
            // whenever it is below the threshold.
            if (oh.secondsToStart < minutesToStartSoon) {
                // Open House is starting soon.
                time.append(res.getString(R.string.listing_details_voh_starting_soon).uppercase(Locale.US))
                ctaStringId = R.string.voh_join
            } else {
                ctaStringId = R.string.openhouse_button_add_text
            }
            startBackgroundResId = R.drawable.voh_dot
            textColor = R.color.brand
        }
    }

    val calendarIntentModel = this.buildCalendarIntentModel(res, oh)
    return OpenHouseDisplayModel.VirtualOpenHouse(
        labelIdResId = R.string.openhouse_virtual,
        id = oh.id.toString(),
        date = datePart,
        day = dayPart,
        time = time.toString(),
        calendarIntentModel = calendarIntentModel,
        startEpochMilli = oh.starts.time,
        endEpochMilli = oh.ends.time,
        textColor = textColor,
        startBackgroundResId = startBackgroundResId,
        ctaStringId = ctaStringId,
        url = oh.publicStreamingUrl,
        secondsToStart = secondOpenPostStartHdp,
        minutesToStartSoon = minutesToStartSoon
    )
}

/**
 * Prints weekday, month, day and a 12-hour time with an AM/PM marker. A null start gives an empty
 * string.
 */
fun Listing.rentEasyDisplayDate(): String {
    return rentEasyTourStartsAt?.let { rentEasyDateFormat.format(it) } ?: ""
}

/**
 * Exactly one of the three flags is true: without when display is off, with when a tour id exists,
 * and unknown otherwise. The two HideableText values are visible only in the with case.
 */
fun Listing.rentEasyTourDisplayModel(): RentEasyTour {
    val display = TestMediator.isVariant("rent_easy_enabled", "true") && this.isRentEasy
    val withRentEasyTour = display && rentEasyTourId != null
    val withUnknownRentEasyTour = display && !withRentEasyTour
    val withoutRentEasyTour = !display

    return RentEasyTour(
            withoutRentEasyTour,
            withUnknownRentEasyTour,
            withRentEasyTour,
            HideableText(StringResource(R.string.upcoming_tour_hdp_cta), withRentEasyTour),
            HideableText(StringResource(rentEasyDisplayDate()), withRentEasyTour))
}

/**
 * Positive commonCharges fill maintenanceFees and positive taxes fill monthlyCharges. When both
 * are absent the result is null, and a single missing amount becomes an empty string.
 */
fun Listing.monthlyChargesDisplayModel(res: Resources): MonthlyChargesDisplayModel? {

    val maintenanceFees = commonCharges.takeIf { it > 0 }
    val monthlyCharges = taxes.takeIf { it > 0 }

    return if (maintenanceFees == null && monthlyCharges == null) {
        null
    } else {
        MonthlyChargesDisplayModel(
                maintenanceFees?.let { res.getString(R.string.price_format, it) } ?: "",
                res.getString(if (unitType == "P" || unitType == "N") R.string.maintenance else R.string.common_charges),
                monthlyCharges?.let { res.getString(R.string.price_format, it) } ?: ""
        )
    }
}

/**
 * Returns null unless the listing is a paid new development. In Sales, both label and value come
 * from the sale start date. In any other context they come from the leasing start date.
 */
fun Listing.newDevelopmentPaidDisplayModel(res: Resources): NewDevSectionsDisplayModel? {
    return if (!isNewDevelopmentPaid) {
        null
    } else {
        NewDevSectionsDisplayModel(
                saleType = this.saleTypeKey?.let { Constants.saleTypeDescription(it) } ?: "",
                saleOrLeasingDate = if (listingContext == SEApi.ListingContext.Sales) res.getString(R.string.sales_launch_date) else res.getString(R.string.leasing_launch_date),
                saleOrLeasingDateValue = if (listingContext == SEApi.ListingContext.Sales) this.saleStartDate ?: "" else this.leasingStartDate ?: "",
                )
    }
}

/**
 * Takes at most MAX_TRANSPORTATION stations. Each route becomes a drawable id found by the name
 * "transit_<id>" in the given package, and getIdentifier returns 0 when no such drawable exists. A
 * null list gives an empty list.
 */
fun Dwelling.transportationDisplayModel(res: Resources, packageName: String): List<TransportationItemDisplayModel> {

    return transportation?.take(MAX_TRANSPORTATION)?.map {
        val lines = it.routes.map {
            // Route "H" uses the "s" drawable. Every other route is lowercased, so "A" becomes
            // "a".
            val id = if (it == "H") "s" else it.lowercase(Locale.US)
            res.getIdentifier("transit_${id}", "drawable", packageName)
        }
        TransportationItemDisplayModel(lines, it.name, res.getString(R.string.distance_miles, it.distance))

    } ?: emptyList()
}

fun Dwelling.schoolsDisplayModel() = schools?.map {
    // Adds a space after every comma, so "a,b" becomes "a, b", while text that already has ", "
    // ends up with two spaces.
    val details = it.details.replace(",", ", ")
    SchoolItemDisplayModel(it.name, details)
} ?: emptyList()

fun Dwelling.coopRulesDisplayModel(): List<CoopRuleItemDisplayModel> {
    // Reads only the "coop" group. A missing key gives an empty list.
    return amenities["coop"]?.map { CoopRuleItemDisplayModel(it.label, it.tooltip) } ?: emptyList()
}

/**
 * Returns null when there are no highlights, no amenity groups and no land lease.
 */
fun Dwelling.allAmenitiesDisplayModel(): AllAmenitiesDisplayModel? {
    /**
     * Highlighted amenities
     */
    val highlightedAmenities = amenities["main"]?.filterNot {
        it.name == "land_lease"
    }?.map {

        // Amenities whose name matches no case get a null icon but are still listed. The
        // membership checks run first, so a name in several sets takes the first match.
        val drawableId = when (it.name) {
            in Amenity.DOORMAN_AMENITIES -> { R.drawable.ic_doorman_outline }
            in Amenity.PET_AMENITIES -> { R.drawable.ic_pet_friendly_outline }
            Amenity.AMENITY_ELEVATOR -> { R.drawable.ic_elevator_outline }
            Amenity.AMENITY_WASHER_DRYER -> { R.drawable.ic_laundry_outline }
            Amenity.AMENITY_LAND_LEASE -> { R.drawable.landlease }
            else -> {
                null
            }

        }

        HighlightAmenityDisplayModel(drawableId, it.label, it.verified)
    } ?: listOf<HighlightAmenityDisplayModel>()

    /**
     * All amenities
     */
    val allAmenities =  amenities.filterKeys { key -> key in Amenity.AMENITY_GROUPS }

    val amenityGroupLists = allAmenities.mapValues {
        val amenities = it.value
        // split the labels into two columns
        val groupedAmenitiesInColumns = amenities
                .map { it.label }
                .chunked((amenities.size+1)/2)


        val value0 = groupedAmenitiesInColumns.getOrNull(0)?.joinToString(separator = "\n") ?: ""
        val value1 = groupedAmenitiesInColumns.getOrNull(1)?.joinToString(separator = "\n") ?: ""



        AmenityGroupDisplayModel(it.key, it.key == Amenity.AMENITY_GROUP_UNCLASSIFIED, value0, value1)
    }.values.toList()

    // Checked against the unfiltered main group, because land_lease was removed from the
    // highlights above.
    val hasLandLease = amenities["main"]?.any { it.name == "land_lease" } ?: false


    return if(highlightedAmenities.isNullOrEmpty() && amenityGroupLists.isNullOrEmpty() && !hasLandLease) {
        null
    }
    else {
        // Highlights show only when amenity groups also exist. Land lease shows only alongside at
        // least one other section. A listing with only land lease still gets a model, with both
        // show flags false and hasLandLease true.
        val showHighlights = highlightedAmenities.isNotEmpty() && amenityGroupLists.isNotEmpty()
        val showLandLease = hasLandLease && (highlightedAmenities.isNotEmpty() || amenityGroupLists.isNotEmpty())
        AllAmenitiesDisplayModel(highlightedAmenities, amenityGroupLists, showHighlights, showLandLease, hasLandLease)
    }

}

fun Dwelling.imagesDisplayModel(init: Boolean = false): List<String> {
    // Prefers the full image list. Otherwise it falls back to the medium URL, then the small URL,
    // each only when URLUtil accepts it as a valid URL, and finally to an empty list.
    val images = when {
        this.hasImages() -> this.allImages
        URLUtil.isValidUrl(this.mediumImageUri) -> listOf(this.mediumImageUri)
        URLUtil.isValidUrl(this.smallImageUri) -> listOf(this.smallImageUri)
        else -> listOf()
    }
    // only the first image for the initial display
    return if (init) images.take(1) else images
}
