/*
 * Maps a ListingDetails model to the small display models, resource ids and strings that the
 * listing details screen uses, one top-level extension per section: price status, availability,
 * days on market, flags, price change, concession, open houses, monthly charges, license, beds and
 * baths, agents and new-development details. The mappers read only listing fields, plus Resources
 * where a string must be resolved now, SharedPrefsHelper for open houses already added to the
 * calendar, and UserManager for the current user. Open houses flow from openHouseDisplayModels
 * through toOpenHouse into calendarIntentModel, and MAX_OPEN_HOUSES caps that list and also picks
 * short or long date formats.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import android.content.res.Resources
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType
import com.galvedex.android.streeteasy.local.SharedPrefsHelper
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.models.ListingModels.ListingDetails
import com.galvedex.android.streeteasy.models.ListingModels.OpenHouse
import com.galvedex.android.streeteasy.models.isSale
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.PluralResource
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.extensions.formatTime
import com.galvedex.android.streeteasy.utils.extensions.orZero
import com.galvedex.android.streeteasy.utils.extensions.titleize
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Caps how many open houses openHouseDisplayModels maps; toOpenHouse also switches to short date
 * and day formats when the listing has at least this many.
 */
private const val MAX_OPEN_HOUSES = 3

/**
 * These formatters are top-level instances shared by every call and all use Locale.US, so month
 * and day names are English whatever the device locale.
 */
private val defaultFormat = SimpleDateFormat("M/d/yy", Locale.US)
private val shortDateFormat = SimpleDateFormat("M/d", Locale.US)
private val availableOnDateFormat = SimpleDateFormat("MMMM d", Locale.US)
private val openHouseDateFormatShort = SimpleDateFormat("MMM d", Locale.US)
private val openHouseDateFormatLong = SimpleDateFormat("MMMM d", Locale.US)
private val openHouseDayFormatShort = SimpleDateFormat("EEE", Locale.US)
private val openHouseDayFormatLong = SimpleDateFormat("EEEE", Locale.US)

/**
 * Picks the price block from status, and for sold listings from whether it is a sale and from
 * closingPrice, statusPrice and closingId; statuses not matched below return a model with
 * isVisible false.
 */
fun ListingDetails.statusDetailsDisplayModel(): PriceStatusDetailsDisplayModel {
    val defaultNoID = ""

    // Formats statusDate as month/day/two-digit year without zero padding, or returns null, in
    // which case callers pass the empty defaultNoID instead.
    fun addingTheDate() =
        if (statusDate != null) defaultFormat.format(statusDate) else null

    return when (status) {
        ListingStatus.closed -> PriceStatusDetailsDisplayModel(
            title = StringResource(R.string.property_status_closed_label),
            description = HideableText.empty(),
            price = StringResource(R.string.price_format_label, price),
            priceDetails = StringResource(R.string.property_status_asking_price_label)
        )
        // Branch order matters here: the first matching condition wins, so a sale with no
        // closingId and a positive statusPrice shows the contract view even if closingPrice is
        // positive.
        ListingStatus.sold -> when {

            // Rentals: the title says rented when a closing price was recorded and archived
            // otherwise, and lastListedPrice passes closingPrice > 0 as its HideableText flag.
            !isSale -> PriceStatusDetailsDisplayModel(
                title = StringResource(
                    if (closingPrice > 0) {
                        R.string.property_status_rented_label
                    } else {
                        R.string.property_status_archived_label
                    },
                    addingTheDate() ?: defaultNoID),
                description = HideableText.empty(),
                price = StringResource(R.string.price_format_label, price),
                priceDetails = StringResource(R.string.property_status_rental_price_label),
                lastListedPrice = HideableText(
                    StringResource(R.string.property_status_selling_price_label,
                                   StringResource(R.string.price_format_label,
                                                  closingPrice)),
                    closingPrice > 0
                )
            )

            isSale && saleDetails?.closingId == null && statusPrice > 0 -> PriceStatusDetailsDisplayModel(
                title = StringResource(R.string.property_status_contract_label,
                                                         addingTheDate() ?: defaultNoID),
                description = HideableText(
                    StringResource(R.string.property_status_contract_signed_label)),
                price = StringResource(R.string.price_format_label,
                                           statusPrice),
                priceDetails = StringResource(R.string.property_status_contract_asking_price_label)
            )

            // Reached only when closingId is present or statusPrice is not positive; the headline
            // price is the closing price, and the asking price moves into lastListedPrice.
            isSale && closingPrice > 0 -> PriceStatusDetailsDisplayModel(
                title = StringResource(R.string.property_status_sold_label,
                                                         addingTheDate() ?: defaultNoID),
                description = HideableText(
                    StringResource(R.string.property_status_closing_recorded_label)),
                price = StringResource(R.string.price_format_label,
                                           closingPrice),
                priceDetails = StringResource(R.string.property_status_selling_price_format_label, typeStringForApi),
                lastListedPrice = HideableText(
                    StringResource(R.string.property_status_selling_price_label,
                                   StringResource(R.string.price_format_label,
                                                  price)))
            )

            // Reached when closingId is present, closingPrice is not positive and statusPrice is
            // positive, so the contract price still shows.
            isSale && statusPrice > 0 -> PriceStatusDetailsDisplayModel(
                title = StringResource(R.string.property_status_contract_label,
                                                         addingTheDate() ?: defaultNoID),
                description = HideableText(
                    StringResource(R.string.property_status_contract_signed_label)),
                price = StringResource(R.string.price_format_label,
                                           statusPrice),
                priceDetails = StringResource(R.string.property_status_contract_asking_price_label)
            )

            // Last sale fallback: no usable closing or status price, so the asking price is shown.
            isSale -> PriceStatusDetailsDisplayModel(
                title = StringResource(R.string.property_status_in_contract_label,
                                                         addingTheDate() ?: defaultNoID),
                description = HideableText(
                    StringResource(R.string.property_status_contract_signed_label)),
                price = StringResource(R.string.price_format_label, price),
                priceDetails = StringResource(R.string.property_status_asking_price_label)
            )


            else -> PriceStatusDetailsDisplayModel(isVisible = false)
        }
        ListingStatus.temporary_off_market, ListingStatus.delisted -> PriceStatusDetailsDisplayModel(
            title = StringResource(R.string.property_status_off_market_label,
                                                     addingTheDate() ?: defaultNoID),
            description = HideableText.empty(),
            price = StringResource(R.string.price_format_label, price),
            priceDetails = StringResource(R.string.property_status_asking_price_label)
        )
        else -> PriceStatusDetailsDisplayModel(isVisible = false)
    }
}

/**
 * Shown only for open rentals; a future availableAt gives an "available on" date such as "March
 * 5", and a missing or past one gives "now".
 */
fun ListingDetails.availableAtDisplayModel(): AvailabilityDisplayModel = when {
    status != ListingStatus.open -> AvailabilityDisplayModel(isVisible = false)
    isSale -> AvailabilityDisplayModel(isVisible = false)
    // Elvis binds tighter than the comparison, so a null availableAt becomes 0L and falls through
    // to the "now" branch.
    rentalDetails?.availableAt?.time ?: 0L > System.currentTimeMillis() -> AvailabilityDisplayModel(
        header = StringResource(R.string.mobile_details_overview_available_on),
        date = StringResource(
            availableOnDateFormat.format(
                rentalDetails?.availableAt ?: Date()
            )
        )
    )
    else -> AvailabilityDisplayModel(
        header = StringResource(R.string.mobile_details_overview_available),
        date = StringResource(R.string.mobile_details_overview_now)
    )
}

/**
 * Hidden for building showcases that have a sponsor sale with a sales start date or any leasing
 * start date; otherwise shows the day count with a plural suffix.
 */
fun ListingDetails.daysOnMarketDisplayModel(res: Resources): DaysOnMarketDisplayModel = when {
    isBuildingShowcase && !saleDetails?.salesStartDate.isNullOrEmpty() &&
            saleDetails?.saleType == SaleType.sponsor -> DaysOnMarketDisplayModel(isVisible = false)
    isBuildingShowcase && !rentalDetails?.leasingStartDate.isNullOrEmpty() -> {
        DaysOnMarketDisplayModel(isVisible = false)
    }
    // Zero days uses a single resource string in place of the number, and the suffix is left
    // empty.
    daysOnMarket == 0 -> DaysOnMarketDisplayModel(days = res.getString(R.string.property_status_time_string_minute_details_value),
                                                  daysSuffix = HideableText.empty())
    else -> DaysOnMarketDisplayModel(days = daysOnMarket.toString(),
                                     daysSuffix = HideableText(StringResource(
                                             res.getQuantityString(R.plurals.property_status_date_label_details,
                                                                   daysOnMarket))))
}

/**
 * Returns a drawable id for the corner flag, or 0 when neither the open no-fee case nor
 * in_contract applies.
 */
fun ListingDetails.topRightFlagDrawableId(): Int = when {
    rentalDetails?.isNoFee == true && status == ListingStatus.open -> R.drawable.quick_label_nofee_details
    status == ListingStatus.in_contract -> R.drawable.quick_label_incontract_details
    else -> 0
}

/**
 * Needs lastPriceChangeDate; a positive amount gets an up arrow, zero or negative a down arrow,
 * and the formatted absolute amount is followed by the short M/d date in parentheses, e.g. -25000
 * gives a down arrow, 25000 formatted by price_format_label, then the date; a zero amount passes
 * false as the HideableText flag.
 */
fun ListingDetails.priceChangeText(res: Resources): HideableText {
    return lastPriceChangeDate?.let { priceChangeDate ->
        HideableText(
            StringResource(
                String.format(
                    "%s %s %s",
                    if (lastPriceChangeAmount > 0) "↑" else "↓",
                    res.getString(R.string.price_format_label,
                                  abs(lastPriceChangeAmount)),
                    "(${ shortDateFormat.format(priceChangeDate)})"
                )
            ),
            lastPriceChangeAmount != 0
        )
    } ?: HideableText.empty()
}

/**
 * Builds the rental concession text from free months and lease term, both passed through orZero,
 * and flags it only when both are positive.
 */
fun ListingDetails.concession() =
    DecimalFormat("#.##").let {
        // first is free months, second is lease term; e.g. 1.5 and 12 format as "1.5" and "12"
        // with "#.##", and the plural quantity is ceil(1.5) = 2.
        val freeMonths = Pair(
            rentalDetails?.concessionLease?.freeMonths.orZero(),
            rentalDetails?.concessionLease?.leaseTerm.orZero())
        HideableText(
            StringResource(
                R.string.rental_concession_text,
                it.format(freeMonths.first),
                PluralResource(R.plurals.rental_concession_leterm, kotlin.math.ceil(
                        freeMonths.first).toInt()),
                it.format(freeMonths.second)
            ),
            (freeMonths.first > 0 && freeMonths.second > 0))
    }

/**
 * Reads the added set once from SharedPrefsHelper and shares it with each toOpenHouse call,
 * mapping at most MAX_OPEN_HOUSES entries in list order.
 */
fun ListingDetails.openHouseDisplayModels(res: Resources): List<OpenHouseItem> {
    val addedOpenHouses = SharedPrefsHelper.openHousesAdded
    return openHouses.take(MAX_OPEN_HOUSES).map { toOpenHouse(res, it, addedOpenHouses) }
}

/**
 * Shows the section if maintenance or taxes is positive; each amount then carries its own positive
 * check, and coop and condop units get the marketing label in place of the plain maintenance
 * label.
 */
fun ListingDetails.monthlyChargesDisplayModel(): MonthlyChargesDisplayModel {
    if (saleDetails?.maintenance ?: 0 > 0 || saleDetails?.taxes ?: 0 > 0) {
        return MonthlyChargesDisplayModel(
            monthlyChargesAmount = HideableText(
                StringResource(
                    R.string.price_format_label,
                    saleDetails?.maintenance ?: 0),
                (saleDetails?.maintenance ?: 0 > 0)),
            monthlyChargesType = if (unitType != UnitType.coop && unitType != UnitType.condop) {
                StringResource(R.string.rental_maintenance_label)
            } else {
                StringResource(R.string.rental_maintenance_marketing_label)
            },
            monthlyTaxes = HideableText(
                StringResource(R.string.price_format_label,
                               saleDetails?.taxes ?: 0),
                saleDetails?.taxes ?: 0 > 0)
        )
    } else {
        return MonthlyChargesDisplayModel(isVisible = false)
    }
}

/**
 * With a license, the text combines the titleized business name, or sourceLabel when that is null,
 * with the license type and formatted address; with no license but shouldLinkBrokerage, it is
 * sourceLabel alone; otherwise empty.
 */
fun ListingDetails.license(): HideableText = when {
    license != null || shouldLinkBrokerage -> {

        val licenseSource = license?.businessName?.titleize() ?: sourceLabel

        HideableText(license?.let {
            StringResource(
                R.string.listing_details_welcome_mat_text,
                licenseSource,
                it.licenseType?.titleize() ?: "",
                it.formattedAddress
            )
        } ?: StringResource(licenseSource))
    }
    else -> HideableText.empty()
}

/**
 * Joins bedrooms, bathrooms and size with a spaced bullet between the parts, skipping empty ones,
 * e.g. "2 beds  •  1.5 baths  •  1,250" plus the size label.
 */
fun ListingDetails.bedsBathsSizeText(res: Resources): HideableText {
    val bedroomsText = when {
        // Any count from 0 up to but not including 1 reads as studio; otherwise "0.#" formats the
        // count and the plural uses the rounded-up value, so 1.5 gives "1.5" with the quantity 2.
        this.bedrooms >= 0.0 && this.bedrooms < 1.0 -> res.getString(R.string.mobile_details_welcome_studio)
        else -> "${DecimalFormat("0.#").format(bedrooms)} ${
            res.getQuantityString(R.plurals.mobile_details_welcome_bed,
                                  ceil(bedrooms).toInt())
        }"
    }

    // Empty when there are no full or half baths; one half bath appends ".5" to the full count,
    // more than one appends "+", e.g. 2 and 1 give "2.5", 2 and 3 give "2+".
    val bathroomsText =
        if (bathrooms <= 0 && halfBaths <= 0) {
            ""
        } else {
            String.format(
                Locale.US,
                "%s %s",
                when {
                    halfBaths == 1 -> "$bathrooms.5"
                    halfBaths > 1 -> "$bathrooms+"
                    else -> "$bathrooms"
                },
                res.getString(
                    if (bathrooms == 1)
                        R.string.mobile_details_welcome_bath_singular
                    else
                        R.string.mobile_details_welcome_bath_plural
                )
            )
        }

    // A null or non-positive size gives no text; "%,d" in Locale.US adds comma grouping, e.g. 1250
    // becomes "1,250".
    val sizeText =
        if (sizeSqft.orZero() <= 0)
            ""
        else
            String.format(
                Locale.US,
                "%,d %s",
                sizeSqft,
                res.getString(R.string.common_property_size_short)
            )

    val result = buildString {

        append(bedroomsText)

        if (length > 0 && bathroomsText.isNotEmpty()) {
            append("  •  $bathroomsText")
        }

        if (length > 0 && sizeText.isNotEmpty()) {
            append("  •  $sizeText")
        }
    }


    // The text is flagged only for a non-negative bedroom count.
    return HideableText(result, bedrooms >= 0.0)
}

/**
 * Only sales not listed by owner with at least one contact show an agent, and only the first
 * contact is used; the license line shows when its displayType is non-empty.
 */
fun ListingDetails.sellerAgentsDisplayModel() = when {
    isSale && !isByOwner && contacts.isNotEmpty() -> contacts.first().let {
        SellerAndBuyerAgentDisplayModel(
            agentNamesOnNewLine = false,
            agentNames = it.name,
            agentPhotos = it.photo ?: "",
            agentLicense = it.license?.displayType ?: "",
            showLicense = !it.license?.displayType.isNullOrEmpty())
    }
    else -> SellerAndBuyerAgentDisplayModel(isVisible = false)
}

/**
 * Uses only the first closing agent; a missing saleDetails, agent list or agent gives an invisible
 * model.
 */
fun ListingDetails.buyerAgentsDisplayModel() =
    saleDetails?.closingAgents?.firstOrNull()?.let {
        SellerAndBuyerAgentDisplayModel(
            agentNamesOnNewLine = false,
            agentNames = it.name,
            agentPhotos = it.photo ?: "")
    } ?: SellerAndBuyerAgentDisplayModel(isVisible = false)

/**
 * Compares each closing agent id with the current user id converted to a string, and gives false
 * when there is no saleDetails or agent list.
 */
fun ListingDetails.isCurrentOwner(): Boolean =
    saleDetails?.closingAgents?.any { it.id == UserManager.currentUser.id.toString() } ?: false

/**
 * Maps every SaleType to a string resource id; unknown_sale and the UNKNOWN__ fallback share one
 * label.
 */
fun SaleType.displayText(): Int = when (this) {
    SaleType.sponsor -> R.string.property_sale_type_sponsor
    SaleType.resale -> R.string.property_sale_type_resale
    SaleType.foreclosure -> R.string.property_sale_type_foreclosure
    SaleType.auction -> R.string.property_sale_type_auction
    SaleType.restricted -> R.string.property_sale_type_restricted
    SaleType.ignore -> R.string.property_sale_type_ignore
    SaleType.short_sale -> R.string.property_sale_type_short_sale
    SaleType.unknown_sale, SaleType.UNKNOWN__ -> R.string.property_sale_type_unknown
}

/**
 * The sale type line needs a building showcase with a sponsor sale; the launch date header follows
 * isSale, and the date needs showcase, sponsor and a non-empty start date of the matching kind, so
 * a rental date also needs the sponsor sale type.
 */
fun ListingDetails.newDevelopmentPaidDisplayModel() =
    NewDevSectionsDisplayModel(
        saleType = HideableText(
            saleDetails?.saleType?.displayText() ?: SaleType.UNKNOWN__.displayText(),
            (saleDetails?.saleType != SaleType.UNKNOWN__ && isBuildingShowcase
                                                   && saleDetails?.saleType == SaleType.sponsor)),
        launchDateHeader = StringResource(
            if (isSale) R.string.lbl_sales_starts_label else R.string.lbl_leasing_starts_label),
        launchDate = HideableText(
            (if (isSale) saleDetails?.salesStartDate else rentalDetails?.leasingStartDate)
                    ?: "",
            (isBuildingShowcase && saleDetails?.saleType == SaleType.sponsor
                    && (isSale && saleDetails?.salesStartDate.isNullOrEmpty().not()
                    || (!isSale && rentalDetails?.leasingStartDate.isNullOrEmpty().not())))))

/**
 * Builds one open house row: date and day strings, a time range with an appointment note, the
 * calendar intent and whether the listing and open house pair is already in the added set.
 */
fun ListingDetails.toOpenHouse(
    res: Resources,
    oh: OpenHouse,
    openHousesAdded: Set<String>
): OpenHouseItem {

    val cal = Calendar.getInstance().apply { time = oh.startsAt }

    // The threshold counts every open house on the listing, not only the mapped ones, so four open
    // houses give "Mar 5" and "Wed" on all rows.
    val (dateStr, dayStr) = if (openHouses.size >= MAX_OPEN_HOUSES) {
        openHouseDateFormatShort.format(oh.startsAt) to openHouseDayFormatShort.format(oh.startsAt)
    } else {
        openHouseDateFormatLong.format(oh.startsAt) to openHouseDayFormatLong.format(oh.startsAt)
    }

    val timeStr = buildString {

        val startTimeStr = oh.startsAt.formatTime(minimumWidth = false,
                                                  dayFormat = null,
                                                  spaceBeforeAm = false)
        val endTimeStr = oh.endsAt.formatTime(minimumWidth = false,
                                              dayFormat = null,
                                              spaceBeforeAm = true)

        // The time range is omitted when the start falls at hour 0 in the default time zone.
        if (cal.get(Calendar.HOUR_OF_DAY) != 0) {
            append(String.format(Locale.US, "%s - %s", startTimeStr, endTimeStr))
        }

        if (oh.byAppointmentOnly) {
            append(", ").append(res.getString(R.string.open_house_by_appt_label))
        } else if (openHouses.any { it.byAppointmentOnly }) {

            if (openHouses.size >= MAX_OPEN_HOUSES) {
                append("\n")
            }
        }
    }

    // Added open houses are stored as "<listing id>|<open house id>"
    val addedStatus = when (id + "|" + oh.id) {
        in openHousesAdded -> R.string.added_to_calendar
        else -> R.string.add_to_calendar
    }
    // The flyer label, ids, texts and calendar model are passed positionally, so the argument
    // order must match OpenHouseItem.
    return OpenHouseItem(R.string.open_house_flyer_label, oh.id, dateStr, dayStr,
                         timeStr, calendarIntentModel(res,
                                                      oh.startsAt.time,
                                                      oh.endsAt.time), addedStatus)
}

/**
 * Builds the calendar event: the title from the pretty address, then a description listing the
 * address, the listing URL and, if present, each contact's name with any non-blank phone and
 * email.
 */
fun ListingDetails.calendarIntentModel(
    res: Resources,
    startTime: Long,
    endTime: Long
): OpenHouseCalendarIntentModel {
    return OpenHouseCalendarIntentModel(
        startTime,
        endTime,
        res.getString(R.string.open_house_event_title, address.prettyAddress),
        buildString {

            // A null unit is written as empty text, so the line still holds the spaces around it.
            append("Open House at ${address.prettyAddress} ${address.unit ?: ""}, ${address.city}, ${address.state}.\n\n")
            append(" Listing Details: $url")


            if (hasContacts) {
                append("\n\nContact the ${if (contacts.size > 1) "agents:" else "agent"}")
                for (contact in contacts) {
                    append("\n${contact.name}")
                    if (contact.primaryPhone.isNotBlank())
                        append("\n${contact.primaryPhone}")
                    if (contact.email.isNotBlank())
                        append("\n${contact.email}")
                    append("\n")
                }
            }
        },
        address.prettyAddress
    )
}
