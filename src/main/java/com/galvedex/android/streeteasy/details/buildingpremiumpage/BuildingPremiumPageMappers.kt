/*
 * Turns a loaded building's details model into the ordered list of BuildingItem rows that the
 * building page displays. All text is built as StringResource, PluralResource or HideableText
 * values, so resolving the strings happens later. toBuildingDetailItems is the entry point: each
 * add* helper appends its rows to one shared mutable list in a fixed order, with Divider rows
 * between sections. A BuildingPremiumPageState supplies the view choices: rent or sale inventory,
 * which sections are collapsed, the selected bedroom tab, the map snapshot and the commute data.
 * Many branches depend on showBuildingPremiumPage and on whether TestMediator reports
 * bdp_sale_showcase_enabled.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.widget.ImageView
import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.api.GoogleApiResult
import com.galvedex.android.streeteasy.details.TransportationItemDisplayModel
import com.galvedex.android.streeteasy.details.gallery.GalleryItem
import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatus
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus
import com.galvedex.android.streeteasy.federated.graphql.type.SaleType
import com.galvedex.android.streeteasy.federated.graphql.type.ThumbnailType
import com.galvedex.android.streeteasy.koios.toContactBoxItem
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingShowcaseListingCategory
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType
import com.galvedex.android.streeteasy.managers.isSaved
import com.galvedex.android.streeteasy.models.BBSContactBoxCTA
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.repository.DetailsApi
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.HideableTextList
import com.galvedex.android.streeteasy.utils.PluralResource
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.getTransitDrawablePremiumPage
import com.galvedex.android.streeteasy.utils.orEmpty
import com.galvedex.android.streeteasy.utils.extensions.SaveIconFrame
import com.galvedex.android.streeteasy.utils.extensions.formatTime
import com.galvedex.android.streeteasy.utils.extensions.orZero
import com.galvedex.android.streeteasy.utils.extensions.subtitleize
import com.galvedex.android.streeteasy.views.largecards.LargeListingCardViewHolder
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.ceil
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Bedroom cap for ranges and tabs. It is a Double so it can be compared directly with fractional
 * bedroom counts; any count above it is clamped to it and shown as "4+".
 */
const val MAX_BED_COUNT_TO_DISPLAY = 4.0
/**
 * Value of state.availableUnitsBeds that selects every unit. It is distinct from 0, which selects
 * studios, and from 1 to 4.
 */
const val AVAILABLE_UNITS_ALL_BEDS = -1
/**
 * Number of available units shown before the "view all" action. Units past this count go into a
 * second AvailableUnits block.
 */
const val UNITS_AMOUNT_COLLAPSED = 6
/**
 * Maximum lines the description shows while collapsed. The read-more toggle only appears when the
 * measured description has more lines than this.
 */
private const val DESCRIPTION_COLLAPSED_LINES = 5

/**
 * Appends a contact box row built from the CTA. It adds nothing when no CTA was loaded.
 */
fun addContactBoxCta(
    items: MutableList<BuildingItem>,
    bbsContactBoxCTA: BBSContactBoxCTA?,
) {
    bbsContactBoxCTA ?: return
    items.add(
        BuildingItem.ContactBoxCta(
            bbsContactBoxCTA.toContactBoxItem(),
        ),
    )
}

/**
 * Adds the map row and a divider only when the building has valid coordinates. If there are none,
 * the map section is skipped entirely instead of showing a map at 0,0.
 */
internal fun BuildingModels.BuildingDetails.addMap(buildingItems: MutableList<BuildingItem>) {
    if (hasValidLatLng) {
        // orZero only covers the nullable type. hasValidLatLng has already been checked, so real
        // coordinates are expected here.
        buildingItems.add(BuildingItem.Map(address.latitude.orZero(), address.longitude.orZero()))
        buildingItems.add(BuildingItem.Divider)
    }
}

/**
 * The land-lease row and its divider need both the feature flag and a land-lease building. If
 * either is false, nothing is added.
 */
internal fun BuildingModels.BuildingDetails.addLandLease(buildingItems: MutableList<BuildingItem>) {
    if (TestMediator.isEnabled("bdp_sale_showcase_enabled") && premiumDetails.isLandLease) {
        buildingItems.add(BuildingItem.LandLease)
        buildingItems.add(BuildingItem.Divider)
    }
}

/**
 * The note row appears only for a saved building with a non-empty note, followed by its own
 * divider.
 */
fun BuildingModels.BuildingDetails.addNote(items: MutableList<BuildingItem>, note: String) {
    if (isSaved && note.isNotEmpty()) {
        items.add(BuildingItem.Note(note))
        items.add(BuildingItem.Divider)
    }
}

/**
 * Short placeholder list shown before the full details are ready. It has a hero image with no map
 * snapshot, the lighter summary and a Loading row.
 */
internal fun BuildingModels.BuildingDetails.toBuildingDetailsPreview(): List<BuildingItem> =
    mutableListOf<BuildingItem>().apply {
        add(heroImage(null))
        add(summaryPreview())
        add(BuildingItem.Loading)
    }

/**
 * Building type label. With the flag off, it shows the server title run through subtitleize. With
 * the flag on, it shows a local string chosen by BuildingType; any type not listed, including
 * unknown values, falls to building_type_other.
 */
private fun BuildingModels.BuildingTypeInfo.toBuildingTypeLabel(): StringResource =
    if (!TestMediator.isEnabled("bdp_sale_showcase_enabled")) {
        StringResource(title.subtitleize())
    } else {
        StringResource(
            when (buildingType) {
                BuildingType.condo -> R.string.condo
                BuildingType.coop -> R.string.coop
                BuildingType.single_family_townhouse -> R.string.single_family_townhouse
                BuildingType.condop -> R.string.condop
                BuildingType.single_family_house -> R.string.single_family_house
                BuildingType.two_family -> R.string.two_family
                BuildingType.three_family -> R.string.three_family
                BuildingType.four_family -> R.string.four_family
                BuildingType.multi_family -> R.string.multi_family
                BuildingType.rental -> R.string.rental
                BuildingType.commercial -> R.string.commercial
                BuildingType.hybrid -> R.string.hybrid
                BuildingType.mixed_use -> R.string.mixed_use_building
                else -> R.string.building_type_other
            },
        )
    }

/**
 * Full summary row. The title falls back to the subtitle when it is empty. The subtitle line
 * depends on the flag: with the flag on it is the full address, visible when that address is
 * non-empty.
 */
fun BuildingModels.BuildingDetails.summary(): BuildingItem.Summary {
    val subtitleText = if (TestMediator.isEnabled("bdp_sale_showcase_enabled")) {
        HideableText(address.fullAddress, address.fullAddress.isNotEmpty())
    } else {
        // With the flag off, the subtitle is flagged visible only when the title is non-empty.
        // Otherwise the subtitle has already been used as the title and would appear twice.
        HideableText(subtitle, title.isNotEmpty())
    }
    // The fifth argument is the inverse of showBuildingPremiumPage. Unit and floor counts use
    // space_approx with a plural chosen from the same count, so 1 gives the singular form and 12
    // the plural.
    return BuildingItem.Summary(
        title.takeIf { it.isNotEmpty() } ?: subtitle,
        subtitleText,
        buildingTypeInfo.toBuildingTypeLabel(),
        area.name,
        !showBuildingPremiumPage,
        StringResource(
            R.string.space_approx,
            residentialUnitCount.toString(),
            PluralResource(R.plurals.residential_unit_count, residentialUnitCount),
        ),
        StringResource(
            R.string.space_approx,
            floorCount.toString(),
            PluralResource(R.plurals.floor_count, floorCount),
        ),
        StringResource(R.string.year_built_value, yearBuilt.toString()),
    )
}

/**
 * Same title, subtitle, type and area logic as the flag-off summary, but without the unit, floor
 * and year values. This is used by the preview list.
 */
fun BuildingModels.BuildingDetails.summaryPreview(): BuildingItem.Summary = BuildingItem.Summary(
    title.takeIf { it.isNotEmpty() } ?: subtitle,
    HideableText(subtitle, title.isNotEmpty()),
    buildingTypeInfo.toBuildingTypeLabel(),
    area.name,
)

/**
 * Builds the price and bedroom ranges for a similar building's sale or rental listings. When
 * isVisible is false it returns a default ActiveListingsInfo without reading the list.
 */
private fun List<DetailsApi.SimilarBuildingListing>.toActiveListingsInfo(isVisible: Boolean): ActiveListingsInfo {
    // Callers pass isVisible as false for empty lists, so the min/max code below usually runs on
    // at least one listing.
    if (!isVisible) return ActiveListingsInfo()
    val prices = map { it.listedPrice }
    val bedrooms = map { it.bedrooms }
    // Keeps up to two decimals and groups thousands. For example, 1500000.0 formats as "1,500,000"
    // and 2.5 as "2.5".
    val decimalFormat = DecimalFormat("###,###,###.##")

    // Both ends are clamped to the cap, and a null minimum or maximum from an empty list also
    // becomes the cap. For bedrooms [0, 2, 5], minBed is 0.0 and maxBed is 4.0.
    val minBed = bedrooms.minOrNull()?.takeIf { it <= MAX_BED_COUNT_TO_DISPLAY } ?: MAX_BED_COUNT_TO_DISPLAY
    val maxBed = bedrooms.maxOrNull()?.takeIf { it <= MAX_BED_COUNT_TO_DISPLAY } ?: MAX_BED_COUNT_TO_DISPLAY

    // The cases are checked in order. Equal ends give a single value, and a zero minimum gives a
    // studio-based range. Continuing the [0, 2, 5] example: min 0 and max 4 match the
    // studio-to-"4+" open range.
    val bedsRange = when {
        isEmpty() -> HideableText.empty()
        // A zero minimum equal to the maximum means every listing is a studio. This case must come
        // before the generic single-value case, which would otherwise print "0".
        minBed == maxBed && minBed == 0.0 -> HideableText(StringResource(R.string.studio))
        minBed == maxBed && maxBed < MAX_BED_COUNT_TO_DISPLAY -> HideableText(
            StringResource(
                R.string.space_approx,
                decimalFormat.format(minBed),
                PluralResource(R.plurals.rooms, ceil(minBed).toInt()),
            ),
        )
        minBed == maxBed && maxBed >= MAX_BED_COUNT_TO_DISPLAY -> HideableText(
            StringResource(R.string.beds_plus, decimalFormat.format(MAX_BED_COUNT_TO_DISPLAY)),
        )
        // The plural count is rounded up with ceil, so 1.5 bedrooms takes the plural form for 2.
        // The number itself still prints as "1.5".
        minBed == 0.0 && maxBed < MAX_BED_COUNT_TO_DISPLAY -> HideableText(
            StringResource(
                R.string.beds_range,
                StringResource(R.string.studio),
                decimalFormat.format(maxBed),
            ),
        )
        minBed == 0.0 && maxBed >= MAX_BED_COUNT_TO_DISPLAY -> HideableText(
            StringResource(
                R.string.beds_range_open,
                StringResource(R.string.studio),
                StringResource(R.string.beds_plus, decimalFormat.format(MAX_BED_COUNT_TO_DISPLAY)),
            ),
        )
        // Range between two non-zero counts below the cap, for example 1 to 3. The else branch
        // only catches negative minimums.
        minBed > 0.0 && maxBed < MAX_BED_COUNT_TO_DISPLAY -> HideableText(
            StringResource(
                R.string.beds_range,
                decimalFormat.format(minBed),
                decimalFormat.format(maxBed),
            ),
        )
        minBed > 0.0 && maxBed >= MAX_BED_COUNT_TO_DISPLAY -> HideableText(
            StringResource(
                R.string.beds_range_open,
                decimalFormat.format(minBed),
                StringResource(R.string.beds_plus, decimalFormat.format(MAX_BED_COUNT_TO_DISPLAY)),
            ),
        )
        else -> HideableText.empty()
    }

    // The size check comes first, so one listing shows only its price. For prices [2500, 3100],
    // the result is a range "2,500" to "3,100" built from min and max.
    val priceRange: HideableText = when {
        prices.size == 1 -> HideableText(StringResource(R.string.single_value, decimalFormat.format(prices.min())))
        prices.isEmpty() -> HideableText.empty()
        else -> HideableText(
            StringResource(
                R.string.price_range,
                decimalFormat.format(prices.min()),
                decimalFormat.format(prices.max()),
            ),
        )
    }

    return ActiveListingsInfo(priceRange, bedsRange, isVisible)
}

/**
 * Maps one similar building to its card model. Sale details need the flag and at least one active
 * sale; rental details need at least one active rental.
 */
private fun BuildingModels.PartialBuilding.toSimilarBuildingItem(): SimilarBuildingItem {
    // The divider between the sale and rental blocks appears only when both blocks are shown.
    val displaySales = TestMediator.isEnabled("bdp_sale_showcase_enabled") && activeSales.isNotEmpty()
    val displayRentals = activeRentals.isNotEmpty()
    val displayDivider = displaySales && displayRentals

    // The subtitle address is hidden when it equals the title. A year of 0 or less hides both the
    // year text and the dot next to it. The save icon frame reflects the building's saved state.
    return SimilarBuildingItem(
        id = id,
        title = title,
        subtitle = HideableText(address.prettyAddress, title != address.prettyAddress),
        imageUrl = largeImageUri,
        isVideoTagVisible = videoLinks.isNotEmpty(),
        saveIconFrame = if (isSaved) SaveIconFrame.FILLED else SaveIconFrame.EMPTY_START,
        availableUnitsCount = StringResource(R.string.active_unit_count, activeListingsCount),
        unitTypeLabel = buildingTypeInfo.title.subtitleize(),
        buildIn = HideableText(
            StringResource(R.string.year_built_number, yearBuilt.toString()),
            yearBuilt > 0,
        ),
        isDotVisible = yearBuilt > 0,
        activeSalesInfo = activeSales.toActiveListingsInfo(isVisible = displaySales),
        activeRentalsInfo = activeRentals.toActiveListingsInfo(isVisible = displayRentals),
        isActiveListingsDividerVisible = displayDivider,
    )
}

/**
 * Adds the available-units header, the bedroom tabs and one or two unit lists for the selected
 * inventory type. It stops after the header when that inventory reports zero available units.
 */
internal fun BuildingModels.BuildingDetails.addAvailableUnits(
    buildingItems: MutableList<BuildingItem>,
    state: BuildingPremiumPageState,
) {
    // The inventory chosen here feeds everything below: the tab counts, the units list and the
    // empty message. A null inventory gives an empty list and a total of 0.
    val inventory = if (state.isRentTypeSelected) rentalInventory else saleInventory
    val list = inventory?.availabilityByBedroomCount.orEmpty()
    // Sums availableCount over all bedroom aggregates, treating null counts as 0. This total
    // drives the header's empty flag and the early return.
    val totalUnits = list.sumOf { it.availableCount.orZero() }

    // The two Int values swap places depending on whether rent is selected. The last argument
    // marks the inventory as empty.
    buildingItems.add(
        BuildingItem.AvailableUnitsHeader(
            state.isInventoryTypeTogglesVisible,
            if (state.isRentTypeSelected) 3 else 9,
            if (!state.isRentTypeSelected) 3 else 9,
            totalUnits == 0,
        ),
    )

    // With no units, no tabs or list rows are added. The header alone represents the section.
    if (totalUnits == 0) return

    // Each fixed tab looks up its exact bedroom key. The 4+ tab sums every aggregate whose numeric
    // key is 4 or more, so keys 4 and 6 with counts 2 and 1 show 3. Non-numeric keys turn into 0
    // and never count toward 4+.
    buildingItems.add(
        BuildingItem.AvailableUnitsTabs(
            allTab = StringResource(R.string.units_all, StringResource(R.string.units_tab_all), totalUnits),
            studioTab = list.toStringResByBedCount(0, StringResource(R.string.studio)),
            oneBedTab = list.toStringResByBedCount(
                1,
                StringResource(R.string.space_approx, 1, PluralResource(R.plurals.rooms, 1)),
            ),
            twoBedTab = list.toStringResByBedCount(
                2,
                StringResource(R.string.space_approx, 2, PluralResource(R.plurals.rooms, 2)),
            ),
            threeBedTab = list.toStringResByBedCount(
                3,
                StringResource(R.string.space_approx, 3, PluralResource(R.plurals.rooms, 3)),
            ),
            fourAndMoreTab = StringResource(
                R.string.units_all,
                StringResource(
                    R.string.space_approx,
                    StringResource(R.string.four_plus),
                    PluralResource(R.plurals.rooms, 4),
                ),
                list.filter { it.aggregateKey.toIntOrNull().orZero() >= 4 }.sumOf { it.availableCount.orZero() },
            ),
            selectedTabIndex = state.unitSelectedTabIndex,
        ),
    )

    // The bedroom filter matches the tabs. -1 keeps all units, 4 keeps any unit with 4 or more
    // bedrooms, and other values need an exact match. A missing digest becomes an empty list.
    val units = when (state.availableUnitsBeds) {
        AVAILABLE_UNITS_ALL_BEDS -> inventory?.availableListingDigest
        // This uses 4 rather than the Double constant because availableUnitsBeds is an Int tab
        // value.
        4 -> inventory?.availableListingDigest?.filter { it.bedroomCount >= 4 }
        else -> inventory?.availableListingDigest?.filter { it.bedroomCount == state.availableUnitsBeds }
    }.orEmpty().let { units ->
        when {
            // For sales on the premium page, sponsor units come first, then open listings, then
            // ascending price; descending order on a Boolean puts true first. All other cases sort
            // by price alone, where a null price sorts before any value.
            !state.isRentTypeSelected && showBuildingPremiumPage -> units.sortedWith(
                compareByDescending<ListingModels.ListingDigest> { it.saleData?.saleType == SaleType.SPONSOR_UNIT }
                    .thenByDescending { it.saleData?.status == SaleStatus.OPEN }
                    .thenBy { it.price },
            )
            else -> units.sortedBy { it.price }
        }
    }

    // Units beyond six trigger the split into a visible block and a hidden block.
    val isDividerVisible = units.size > UNITS_AMOUNT_COLLAPSED

    // Number of units beyond the collapsed view
    val hiddenUnitsCount =
        if (isDividerVisible) {
            // Example with 10 units: 4 are hidden. The first block shows units 1 to 6 and the
            // action label counts 4.
            units.size - UNITS_AMOUNT_COLLAPSED
        } else {
            units.size
        }

    // The first block always takes at most six units, whether the section is collapsed or
    // expanded. When expanded, the remaining units follow in a separate block.
    val availableUnits = units
        .take(UNITS_AMOUNT_COLLAPSED)
        .map {
            it.toAvailableUnitItem(
                state.mapSnapshot,
                hasValidLatLng,
                sourceGroupLabels,
                listingThumbnailType,
                address.prettyAddress,
            )
        }

    // emptyMessage stays empty whenever units exist. The action text, its icon and the extra
    // bottom padding only apply when there are more than six units; the label and icon appear
    // while collapsed, the padding while expanded.
    buildingItems.add(
        BuildingItem.AvailableUnits(
            items = availableUnits,
            emptyMessage = when {
                units.isNotEmpty() -> HideableText.empty()
                // The bedroom aggregate for the selected tab exists but no digest listing matched
                // it, so the floor-plan message is used instead of the generic "not available"
                // text.
                list.any { it.aggregateKey.toIntOrNull().orZero() == state.availableUnitsBeds } ->
                    HideableText(StringResource(R.string.units_not_available_floor_plan))
                else -> HideableText(
                    StringResource(
                        R.string.units_not_available,
                        if (state.availableUnitsBeds >= MAX_BED_COUNT_TO_DISPLAY) {
                            // Any selected bed count at or above the cap is worded as "4+". The
                            // plural still uses the raw selected count.
                            StringResource(R.string.four_plus)
                        } else {
                            StringResource(R.string.single_value, state.availableUnitsBeds)
                        },
                        PluralResource(R.plurals.rooms, state.availableUnitsBeds),
                    ),
                )
            },
            actionShowHide = if (isDividerVisible && state.isAvailableUnitsCollapsed) {
                // The "view all" label carries the number of hidden units, for example 4 when
                // there are 10 units.
                HideableText(StringResource(R.string.view_all_available_units, hiddenUnitsCount))
            } else {
                HideableText.empty()
            },
            actionShowHideIcon = if (isDividerVisible && state.isAvailableUnitsCollapsed) {
                R.drawable.icon_expand_more
            } else {
                0
            },
            bottomPadding = if (!state.isAvailableUnitsCollapsed && isDividerVisible) {
                // Extra padding under the first block only while expanded, so it sits apart from
                // the second block added below.
                R.dimen.card_elevation_2
            } else {
                R.dimen.card_elevation_0
            },
        ),
    )

    // The second block holds units 7 onward, using takeLast with the hidden count, plus the "hide"
    // action. It is added only when expanded with more than six units.
    if (!state.isAvailableUnitsCollapsed && isDividerVisible) {
        buildingItems.add(
            BuildingItem.AvailableUnits(
                items = units
                    .takeLast(hiddenUnitsCount)
                    .map {
                        it.toAvailableUnitItem(
                            state.mapSnapshot,
                            hasValidLatLng,
                            sourceGroupLabels,
                            listingThumbnailType,
                            address.prettyAddress,
                        )
                    },
                emptyMessage = HideableText.empty(),
                actionShowHide = HideableText(StringResource(R.string.hide_available_units, hiddenUnitsCount)),
                actionShowHideIcon = R.drawable.icon_expand_less,
                bottomPadding = R.dimen.card_elevation_0,
            ),
        )
    }
}

/**
 * Builds one available-unit card from a listing digest. It derives badges, chips, the price
 * change, the image choice and the labels. The building's map snapshot, coordinate validity and
 * address are used as fallbacks.
 */
private fun ListingModels.ListingDigest.toAvailableUnitItem(
    mapSnapshot: Bitmap?,
    hasBuildingValidCoordinates: Boolean,
    sourceGroupLabels: Map<String, String>,
    listingThumbnailType: ThumbnailType?,
    buildingAddress: String,
): AvailableUnitItem {
    val showSaleBadges = TestMediator.isEnabled("bdp_sale_showcase_enabled")
    val decimalFormat = DecimalFormat("#.##")

    // US-locale month abbreviation and day. It is shared by the open-house date and the move-in
    // date, and both are uppercased after formatting.
    val dateFormatter: DateFormat = SimpleDateFormat("MMM d", Locale.US)

    // The pair is the full chip text and the part shown in bold, which is the date range. Without
    // an open house, both are empty.
    val (openHousesDateTime, openHousesSection) = openHouse?.let { house ->
        val meridiemFormatter: DateFormat = SimpleDateFormat("a", Locale.US)
        // Compares the AM/PM markers of start and end. When they differ, the start time is
        // formatted with its own marker flag on; the end time always has it on.
        val isTimeAMAndPM = meridiemFormatter.format(house.startsAt) != meridiemFormatter.format(house.endsAt)

        val dateRange = StringResource(
            R.string.open_house_date_range,
            dateFormatter.format(house.startsAt).uppercase(),
            house.startsAt.formatTime(false, null, isTimeAMAndPM),
            house.endsAt.formatTime(false, null, true),
        )
        // By-appointment open houses and scheduled ones use different wrapper strings around the
        // same date range.
        HideableText(
            StringResource(
                if (house.byAppointmentOnly) {
                    R.string.open_house_date_range_by_appointment_only
                } else {
                    R.string.open_house_date_range_scheduled
                },
                dateRange,
            ),
        ) to dateRange
    } ?: (HideableText.empty() to StringResource.empty())

    // A rental in contract gets no move-in chip. A future date shows that date, and a date at or
    // before now shows available_now.
    val moveInTiming: StringResource? = availableAt
        ?.takeUnless { rentalStatus == RentalStatus.IN_CONTRACT }
        ?.let {
            if (it.time > System.currentTimeMillis()) {
                StringResource(dateFormatter.format(it).uppercase())
            } else {
                StringResource(R.string.available_now)
            }
        }

    // The day count is truncated, so a change 14 days and 23 hours ago still counts as recent,
    // while 15 full days does not. A null change date means no price drop.
    val hasPriceDrop = priceChangedAt
        ?.let { TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - it.time) <= 14 } == true

    // Both the free months and the lease term must be positive for the concession texts to be
    // flagged visible.
    val hasIncentives = monthsFree > 0 && leaseTerm > 0

    val isFurnishedBadgeVisible = furnished && showSaleBadges

    // In-contract status is read from the rental status for rentals and from the sale data for
    // every other type.
    val isInContract = if (typename == ListingModels.ListingType.RENTAL.type) {
        rentalStatus == RentalStatus.IN_CONTRACT
    } else {
        saleData?.status == SaleStatus.IN_CONTRACT
    }

    // When the unit number is missing or empty, the card shows the building's address instead.
    return AvailableUnitItem(
        id = id,
        unitNumber = unit
            ?.takeIf { it.isNotEmpty() }
            ?.let { StringResource(R.string.unit_number, it) }
            ?: StringResource(buildingAddress),
        price = StringResource(R.string.price, price.orZero()),
        priceChange = priceDelta
            ?.takeIf { it != 0 && hasPriceDrop }
            ?.let { HideableText(StringResource(R.string.price, abs(it))) }
            ?: HideableText.empty(),
        priceChangeIcon = priceDelta
            ?.takeIf { hasPriceDrop }
            ?.let {
                // A positive delta gets the increase badge, and any other delta gets the drop
                // badge. The resource is 0 when the change is not recent or there is no delta.
                if (it > 0) R.drawable.bg_price_increase_badge else R.drawable.bg_price_drop_badge
            } ?: 0,
        showNoFee = noFee == true,
        showFurnished = isFurnishedBadgeVisible,
        showFurnishedDivider = isFurnishedBadgeVisible &&
            (
                hasIncentives ||
                    saleData?.saleType == SaleType.SPONSOR_UNIT ||
                    saleData?.saleType == SaleType.RESALE
                ),
        concessionFree = HideableText(
            StringResource(
                R.string.free_months,
                decimalFormat.format(monthsFree),
                PluralResource(R.plurals.months, ceil(monthsFree).toInt()),
            ),
            hasIncentives,
        ),
        concessionLease = HideableText(
            StringResource(
                R.string.free_term,
                decimalFormat.format(leaseTerm),
                PluralResource(R.plurals.months, leaseTerm),
            ),
            hasIncentives,
        ),
        chipOpenHouse = openHousesDateTime,
        chipOpenHouseBoldPart = openHousesSection,
        chipDateAvailable = moveInTiming?.let {
            HideableText(StringResource(R.string.available_when, it))
        } ?: HideableText.empty(),
        chipDateAvailableBoldPart = moveInTiming ?: StringResource.empty(),
        showInContactLabel = isInContract,
        beds = LargeListingCardViewHolder.bedsText(bedroomCount, R.plurals.rooms),
        baths = fullBathroomCount.bathsText(halfBathroomCount),
        squareFeet = LargeListingCardViewHolder.sqftText(livingAreaSize, R.string.empty_value),
        show3DTourLabel = leadMedia?.tour3dUrl?.isNotEmpty() == true,
        imageCount = mediaAssetCount
            ?.takeIf { it > if (leadMedia?.tour3dUrl.isNullOrEmpty()) 0 else 1 }
            ?.let { count ->
                // The 3D tour is not counted as a photo, the building map is
                val photoCount = if (leadMedia?.tour3dUrl.isNullOrEmpty()) count else count - 1
                // The count text is only built when assets remain after removing the tour. With 5
                // assets and a 3D tour, photoCount is 4, and it becomes 5 when the building has
                // valid coordinates.
                HideableText(
                    StringResource(
                        R.string.listing_photo_count,
                        1,
                        if (hasBuildingValidCoordinates) photoCount + 1 else photoCount,
                    ),
                )
            } ?: HideableText.empty(),
        imageUrl = getImageThumbnail(listingThumbnailType),
        errorImage = if (leadMedia?.video == null) {
            // Without a video, the fallback image is the map snapshot, which may be null. With a
            // video, it is a plain white drawable.
            Image.BitmapImage(mapSnapshot)
        } else {
            Image.DrawableImage(generateEmptyBackground())
        },
        isPlayIconVisible = isPlayIconVisible(listingThumbnailType),
        imageScaleType = when {
            // FIT_XY is used only when the floor-plan thumbnail mode is on and a floor plan
            // exists. Every other image is center-cropped.
            leadMedia?.leadFloorPlan.isNullOrEmpty().not() &&
                listingThumbnailType == ThumbnailType.FLOOR_PLAN ->
                {
                    ImageView.ScaleType.FIT_XY
                }
            else -> ImageView.ScaleType.CENTER_CROP
        },
        saleType = getSaleType(),
        sourceGroup = when {
            // The source label is looked up by listing id and flagged visible only when a
            // non-empty label was found. With the flag off, no label is built.
            showSaleBadges -> sourceGroupLabels.getOrDefault(id, "").let { label ->
                HideableText(
                    StringResource(R.string.source_label, label),
                    label.isNotEmpty(),
                )
            }
            else -> HideableText.empty()
        },
    )
}

/**
 * White shape drawable used as the error image for listings that have a video.
 */
private fun generateEmptyBackground(): Drawable =
    ShapeDrawable().apply {
        paint.color = Color.WHITE
    }

/**
 * Follows the same order as getImageThumbnail. The play icon shows when a video exists and the
 * thumbnail falls through to the video image: there is no floor plan and either floor-plan mode is
 * on or there is no lead photo.
 */
private fun ListingModels.ListingDigest.isPlayIconVisible(listingThumbnailType: ThumbnailType?): Boolean =
    when {
        leadMedia?.video != null ->
            when {
                !leadMedia?.leadFloorPlan.isNullOrEmpty() -> false
                listingThumbnailType == ThumbnailType.FLOOR_PLAN -> true
                else -> leadMedia?.leadPhoto.isNullOrEmpty()
            }
        else -> false
    }

/**
 * The sponsor and resale labels both need the flag. Any other sale type, or a listing with no sale
 * data, gets an empty label.
 */
private fun ListingModels.ListingDigest.getSaleType(): HideableText = when {
    TestMediator.isEnabled("bdp_sale_showcase_enabled") && saleData?.saleType == SaleType.SPONSOR_UNIT ->
        HideableText(StringResource(R.string.sponsor_unit_by_sponsor))
    TestMediator.isEnabled("bdp_sale_showcase_enabled") && saleData?.saleType == SaleType.RESALE ->
        HideableText(StringResource(R.string.sponsor_unit_by_resale))
    else -> HideableText.empty()
}

/**
 * Floor-plan mode tries floor plan, then the video image, then the photo. Otherwise the order is
 * photo, then floor plan, then the video image. The result is null when none exist.
 */
private fun ListingModels.ListingDigest.getImageThumbnail(listingThumbnailType: ThumbnailType?): String? =
    if (listingThumbnailType == ThumbnailType.FLOOR_PLAN) {
        leadMedia?.leadFloorPlan ?: leadMedia?.video?.imageUrl ?: leadMedia?.leadPhoto
    } else {
        leadMedia?.leadPhoto ?: leadMedia?.leadFloorPlan ?: leadMedia?.video?.imageUrl
    }

/**
 * Formats a full-bath count with half baths for the receiver. For example, 2 with 1 half gives
 * "2.5", 2 with 2 halves gives "2+", and 2 with 0 gives "2".
 */
fun Int.bathsText(halfBaths: Int): StringResource {
    val bathsValue = when {
        // A single half bath is written as ".5" after the whole count. More than one half bath
        // collapses to "+" instead of adding them up.
        halfBaths == 1 -> "$this.5"
        halfBaths > 1 -> "$this+"
        else -> toString()
    }
    // Numeric total used for zero detection and the plural. 2 full and 1 half gives 2.5, and the
    // plural is chosen for 3 through ceil.
    val baths = this + halfBaths.toDouble() / 2
    return StringResource(
        R.string.space_approx,
        if (baths == 0.0) StringResource(R.string.empty_value) else StringResource(bathsValue),
        if (baths == 0.0) {
            StringResource(R.string.baths)
        } else {
            // When the total is zero, the empty-value text and the unpluralized baths string are
            // used instead of "0".
            PluralResource(R.plurals.baths, ceil(baths).toInt())
        },
    )
}

/**
 * Builds one bedroom tab's label with its available count. A missing key or null count shows 0.
 */
private fun List<DetailsApi.RentalAvailabilityAggregate>.toStringResByBedCount(
    bedCount: Int,
    bedStringResource: StringResource,
): StringResource {
    // Uses the first aggregate whose key parses to the bed count. Non-numeric keys never match
    // here, unlike the orZero lookups elsewhere that map them to 0.
    val availableUnits = firstOrNull {
        it.aggregateKey.toIntOrNull() == bedCount
    }?.availableCount.orZero()

    return StringResource(
        R.string.units_all,
        bedStringResource,
        availableUnits,
    )
}

/**
 * Bedroom label for an inventory row. 0 gives studio, 1 to 3 give the count with a plural, and 4
 * or more give "4+" with the plural chosen from the real count. Negative values give a blank
 * resource, and null or non-numeric keys fall through to orEmpty.
 */
private fun String?.toBedStringResource(): StringResource = this?.toIntOrNull()?.let { bedInt ->
    when (bedInt) {
        0 -> StringResource(R.string.studio)
        in 1 until 4 -> StringResource(
            R.string.space_approx,
            bedInt.toString(),
            PluralResource(R.plurals.rooms, bedInt),
        )
        in 4..Int.MAX_VALUE -> StringResource(
            R.string.space_approx,
            StringResource(R.string.four_plus),
            PluralResource(R.plurals.rooms, bedInt),
        )
        else -> StringResource()
    }
}.orEmpty()

/**
 * Builds the inventory table row for the selected rent or sale inventory, with one line per
 * Bedrooms entry. It does nothing unless the premium page is shown.
 */
fun BuildingModels.BuildingDetails.addInventory(
    items: MutableList<BuildingItem>,
    dateFormatter: SimpleDateFormat,
    isInventoryTypeTogglesVisible: Boolean,
    isRentInventorySelected: Boolean,
) {
    // Non-premium buildings get no inventory table at all.
    if (!showBuildingPremiumPage) {
        return
    }

    val inventory: DetailsApi.InventorySummary? = if (isRentInventorySelected) {
        rentalInventory
    } else {
        saleInventory
    }

    // Only aggregates whose key is 4 or more are collected here, so they can be merged into one 4+
    // line.
    val availabilityList =
        inventory?.availabilityByBedroomCount
            ?.filter { it.aggregateKey.toIntOrNull().orZero() >= 4 }
            .orEmpty()

    // Merges all 4+ bedroom aggregates into a single entry
    val aggregatedBedGrouping =
        availabilityList.map { aggregate ->
            val withAvailableMaxPrice = availabilityList.filter { it.availableMaxPrice != null }
            val withAvailableMinPrice = availabilityList.filter { it.availableMinPrice != null }
            val withUnavailableMaxPrice = availabilityList.filter { it.unavailableMaxPrice != null }
            val withUnavailableMinPrice = availabilityList.filter { it.unavailableMinPrice != null }
            // The merge sums the counts, keeps the highest max and lowest min of each price pair,
            // and leaves a price null when no entry has it. For example, keys 4 (2 units,
            // 5000–6000) and 5 (1 unit, 7000–9000) merge into key 4 with 3 units, 5000–9000. It
            // keeps the first aggregate's key.
            DetailsApi.RentalAvailabilityAggregate(
                aggregate.aggregateKey,
                availabilityList.sumOf { it.availableCount.orZero() },
                withAvailableMaxPrice.takeIf { it.isNotEmpty() }?.maxOf { it.availableMaxPrice.orZero() },
                withAvailableMinPrice.takeIf { it.isNotEmpty() }?.minOf { it.availableMinPrice.orZero() },
                availabilityList.sumOf { it.unavailableCount.orZero() },
                withUnavailableMaxPrice.takeIf { it.isNotEmpty() }?.maxOf { it.unavailableMaxPrice.orZero() },
                withUnavailableMinPrice.takeIf { it.isNotEmpty() }?.minOf { it.unavailableMinPrice.orZero() },
            )
        }.firstOrNull()

    // Keeps keys up to 4, and non-numeric keys count as 0. The entry keyed 4 is swapped for the
    // merged 4+ aggregate, so higher keys only show through that merge.
    val bedLimitGrouping =
        inventory
            ?.availabilityByBedroomCount
            ?.filter { it.aggregateKey.toIntOrNull().orZero() <= 4 }
            ?.mapNotNull {
                if (it.aggregateKey.toIntOrNull().orZero() == 4) {
                    aggregatedBedGrouping
                } else {
                    it
                }
            }
            .orEmpty()

    // Gives one line per Bedrooms entry in enum order. Missing bedroom counts get an empty
    // aggregate keyed by that number, so the table always has the same rows.
    val list = Bedrooms.entries.map { bed ->
        bedLimitGrouping.find {
            it.aggregateKey.toIntOrNull().orZero() == bed.number
        } ?: DetailsApi.RentalAvailabilityAggregate.empty(bed.number.toString())
    }

    // Each row reads the available price range when any unit is available, and the unavailable
    // range otherwise.
    val availablePrices = list.map { bedsInfo ->
        val isAvailable =
            bedsInfo.availableCount > 0

        val bedText = bedsInfo.aggregateKey.toBedStringResource()

        // Null prices become 0 here, but the isPriceMissing check below decides whether the price
        // is shown at all.
        val priceText =
            StringResource(
                R.string.price,
                (if (isAvailable) bedsInfo.availableMinPrice else bedsInfo.unavailableMinPrice).orZero(),
            )

        val priceTextTo =
            StringResource(
                R.string.price,
                (if (isAvailable) bedsInfo.availableMaxPrice else bedsInfo.unavailableMaxPrice).orZero(),
            )

        // Equal min and max resources give a single price rather than a range, for example 3000 to
        // 3000.
        val isPriceRange = priceText != priceTextTo

        // A price counts as missing only when both ends of the chosen range are null. With one
        // null end, that end prints as 0.
        val isPriceMissing = if (isAvailable) {
            bedsInfo.availableMinPrice == null && bedsInfo.availableMaxPrice == null
        } else {
            bedsInfo.unavailableMinPrice == null && bedsInfo.unavailableMaxPrice == null
        }

        val finalPriceText =
            when {
                isPriceMissing -> StringResource(R.string.empty_value)
                isPriceRange -> StringResource(R.string.bds_inventory_range_index, priceText, priceTextTo)
                else -> priceText
            }

        // Three outcomes. Available with a price shows the count highlighted. A bedroom key
        // present in the data shows "unavailable". A filler row added for a missing bedroom count
        // shows "no units".
        val (countText, countColorRes) =
            when {
                isAvailable && !isPriceMissing ->
                    StringResource(
                        R.string.bds_inventory_available,
                        bedsInfo.availableCount.toString(),
                    ) to R.style.TextBody_Highlight
                // Filler rows created from empty aggregates are not in bedLimitGrouping, so they
                // fall through to the no-units text.
                bedLimitGrouping.any { it.aggregateKey == bedsInfo.aggregateKey } ->
                    StringResource(R.string.bds_inventory_unavailable) to R.style.TextBody
                else -> StringResource(R.string.bds_inventory_no_units) to R.style.TextBody
            }
        InventoryItem(
            beds = bedText,
            priceRange = finalPriceText,
            availableUnitsCount = countText,
            availableUnitsCountStyle = countColorRes,
            isAllCaps = countColorRes == R.style.TextBody_Highlight,
        )
    }

    // Both the rent and sale sections receive the same row list. The Int values swap and the
    // Boolean values are each other's negation, depending on which inventory is selected.
    items.add(
        BuildingItem.Inventory(
            lastUpdated = HideableText(
                StringResource(
                    R.string.last_modified_inventory,
                    dateFormatter.format(interestingChangeAt),
                ),
            ),
            showInventoryTypeToggles = isInventoryTypeTogglesVisible,
            rentInventory = InventorySection(
                availablePrices,
                if (isRentInventorySelected) 3 else 9,
                !isRentInventorySelected,
            ),
            saleInventory = InventorySection(
                availablePrices,
                if (!isRentInventorySelected) 3 else 9,
                isRentInventorySelected,
            ),
        ),
    )
}

/**
 * Hero image row. Premium buildings use the hero URL, and others use the first image or orEmpty.
 */
internal fun BuildingModels.BuildingDetails.heroImage(buildingMapSnapshot: Bitmap?): BuildingItem.HeroImage {
    // Counts images, videos and the hero image when it has a URL. For example, 2 images, 1 video
    // and a hero give 4.
    val mediaCount = images.size + videoLinks.size + if (premiumDetails.heroImageUrl.isNotEmpty()) 1 else 0
    // The gallery text adds one to the media count, so the example above shows 5. The text is
    // flagged visible only when mediaCount exceeds 1.
    val gallerySize = mediaCount + 1
    return BuildingItem.HeroImage(
        image = if (showBuildingPremiumPage) {
            premiumDetails.heroImageUrl
        } else {
            images.firstOrNull().orEmpty()
        },
        buildingMapSnapshot = buildingMapSnapshot,
        viewGalleryText = HideableText(
            StringResource(R.string.photo_gallery_gallery, gallerySize.toString()),
            mediaCount > 1,
        ),
        isGradientVisible = mediaCount > 1 || videoLinks.isNotEmpty(),
        isVideoTagVisible = videoLinks.isNotEmpty(),
        isHiddenTagVisible = isHidden,
    )
}

/**
 * Non-premium buildings get a swipeable gallery, and premium buildings get the hero image row.
 */
fun BuildingModels.BuildingDetails.addImages(items: MutableList<BuildingItem>, buildingMapSnapshot: Bitmap?) {
    if (!showBuildingPremiumPage) {
        // Images come first, then video previews. A video without a preview image borrows the
        // building's first image.
        val galleryItems: List<GalleryItem> = images.map { GalleryItem.Image(it) } +
            videoLinks.map { video ->
                GalleryItem.VideoPreview(
                    video.imageUrl.ifEmpty { images.firstOrNull().orEmpty() },
                    R.drawable.baseline_youtube_play,
                )
            }
        // The fallback entry is a map snapshot keyed by the address hash when coordinates are
        // valid, and otherwise an image item with no URL.
        val placeholderItem: GalleryItem = address.takeIf { hasValidLatLng }?.let {
            GalleryItem.MapSnapshot(
                it.hashCode().toString(),
                LatLng(it.latitude.orZero(), it.longitude.orZero()),
                ImageView.ScaleType.CENTER_CROP,
            )
        } ?: GalleryItem.Image("")
        // The fallback entry is used only when there are no images or videos. The photo counter
        // needs at least two real items.
        items.add(
            BuildingItem.Gallery(
                images = galleryItems.ifEmpty { listOf(placeholderItem) },
                showPhotoCounter = galleryItems.size > 1,
                showHideIndicator = isHidden,
            ),
        )
    } else {
        // Reached only for premium buildings, which carry the map snapshot through to the hero
        // row.
        items.add(heroImage(buildingMapSnapshot))
    }
}

/**
 * Full page list. The order of these calls is the order rows appear on screen. Some helpers add
 * nothing, such as an empty note, no CTA, a non-premium inventory or no coordinates, so dividers
 * added here can end up next to each other.
 */
internal fun BuildingModels.BuildingDetails.toBuildingDetailItems(
    descriptionLines: Int,
    state: BuildingPremiumPageState,
    linkVerizon: String,
    dateFormatter: SimpleDateFormat,
    note: String,
): List<BuildingItem> = mutableListOf<BuildingItem>().apply {
    // Gallery or hero comes first. The map snapshot from state is passed on so the hero can show
    // it.
    addImages(this, state.mapSnapshot)
    add(summary())
    addInventory(
        this,
        dateFormatter,
        state.isInventoryTypeTogglesVisible,
        state.isRentTypeSelected,
    )
    addContactBoxCta(this, state.bbsContactBoxCTA)
    add(shareSave())
    add(BuildingItem.Divider)
    addNote(this, note)
    add(
        about(
            descriptionLines,
            state.isDescriptionCollapsed,
            state.isLeasingTeamCollapsed,
            state.isFactsCollapsed,
            dateFormatter,
        ),
    )
    add(BuildingItem.Divider)
    addLandLease(this)
    addAvailableUnits(this, state)
    addUnavailableUnits(this)
    add(BuildingItem.Divider)
    addPolicies(this)
    add(BuildingItem.Divider)
    addAmenitiesSection(this, linkVerizon)
    add(BuildingItem.Divider)
    addUnitFeatures(this)
    add(BuildingItem.Divider)
    addExploreNeighborhood(
        this,
        state.isSchoolsCollapsed,
        state.isTransitCollapsed,
        state.isCommuteCollapsed,
        state.commuteState,
    )
    add(BuildingItem.Divider)
    addMap(this)
    addSimilarBuildings(this)
    add(BuildingItem.Divider)
    add(BuildingItem.Footer)
}

/**
 * Toolbar title and area subtitle. The subtitle is flagged hidden when the area name is empty.
 */
internal fun BuildingModels.BuildingDetails.toToolbarData(): BuildingPremiumPageToolbar = BuildingPremiumPageToolbar(
    title = HideableText(title),
    subtitle = HideableText(
        StringResource(area.name),
        area.name.isNotEmpty(),
    ),
)

/**
 * Success text is passed through, with null becoming empty. Errors and no-results share the
 * unavailable message. HideSection carries the literal text "hideSectionError".
 */
fun GoogleApiResult<String?>.toHideableText(): HideableText = when (this) {
    is GoogleApiResult.Success -> HideableText(data.orEmpty())
    is GoogleApiResult.Error, is GoogleApiResult.NoResults -> HideableText(R.string.commute_time_unavailable)
    is GoogleApiResult.HideSection -> HideableText("hideSectionError")
}

/**
 * The policies header is always added. Its "not reported" subtitle is flagged visible only when
 * the list is empty, and in that case no policy rows follow.
 */
fun BuildingModels.BuildingDetails.addPolicies(buildingItems: MutableList<BuildingItem>) {
    // Copies the policy names into a list so they can be matched and mapped in order.
    val policiesList = policies?.policies.orEmpty().toList()

    buildingItems.add(
        BuildingItem.ItemHeader(
            title = StringResource(R.string.building_policies),
            subtitle = HideableText(R.string.policies_not_reported, policiesList.isEmpty()),
        ),
    )

    // Returns after the header so an empty Facilities row is never added.
    if (policiesList.isEmpty()) return

    buildingItems.add(
        BuildingItem.Facilities(
            items = policiesList.mapNotNull { policy ->
                PoliciesItems.entries.find { policy == it.name }?.let {
                    // Pet details attach only to the PETS_ALLOWED policy. Cats take precedence in
                    // the when; if neither is allowed the detail list is empty and the subitems
                    // are flagged hidden. Policy names that match no PoliciesItems entry are
                    // dropped.
                    val facilities = policies
                        ?.petPolicy
                        ?.takeIf { policy == "PETS_ALLOWED" }
                        ?.let { petPolicy ->
                            when {
                                petPolicy.catsAllowed -> listOf(StringResource(R.string.cats_allowed))
                                petPolicy.dogsAllowed -> listOf(StringResource(R.string.dogs_allowed))
                                else -> emptyList()
                            }
                        }.orEmpty()
                    BuildingFacilityItem(
                        StringResource(it.title),
                        facilities,
                        facilities.isNotEmpty(),
                    )
                }
            },
            bottomPadding = R.dimen.card_elevation_0,
        ),
    )
}

/**
 * Unit features are read from the rental inventory only. The header subtitle switches to "not
 * reported" when there are none.
 */
fun BuildingModels.BuildingDetails.addUnitFeatures(buildingItems: MutableList<BuildingItem>) {
    // Converts the inventory's features to a map keyed by feature group name. A missing rental
    // inventory gives an empty map.
    val unitFeaturesMap = rentalInventory?.unitFeatures.orEmpty().toMap()
    buildingItems.add(
        BuildingItem.ItemHeader(
            title = StringResource(R.string.unit_features),
            subtitle = HideableText(
                if (unitFeaturesMap.isEmpty()) {
                    R.string.unit_features_not_reported
                } else {
                    R.string.unit_features_and_finishes_subtitle
                },
            ),
        ),
    )
    if (unitFeaturesMap.isEmpty()) return
    // Unknown group keys are dropped, and unknown values inside a known group are dropped as well.
    // A group with no recognized values still appears, with its subitems flagged hidden.
    val facilityValues = unitFeaturesMap.mapNotNull { (key, values) ->
        UnitFeaturesItems.entries.find { key == it.name }?.let { facility ->
            val facilities = values.mapNotNull { value ->
                UnitFeaturesSubitems.entries.find { it.name == value }?.let { StringResource(it.title) }
            }
            BuildingFacilityItem(
                StringResource(facility.title),
                facilities,
                facilities.isNotEmpty(),
            )
        }
    }
    buildingItems.add(
        BuildingItem.Facilities(
            items = facilityValues,
            bottomPadding = R.dimen.card_elevation_0,
        ),
    )
}

/**
 * Adds the amenities header and then, for each AmenitiesGroup in enum order, a title row and a
 * facilities row. Empty groups still get their rows, showing the group's empty message.
 */
fun BuildingModels.BuildingDetails.addAmenitiesSection(buildingItems: MutableList<BuildingItem>, linkVerizon: String) {
    buildingItems.add(
        BuildingItem.ItemHeader(
            title = StringResource(R.string.amenities_and_services),
            subtitle = HideableText(
                StringResource(R.string.amenities_not_reported),
                amenities.isEmpty(),
            ),
        ),
    )
    if (amenities.isEmpty()) return
    // The same amenity map is checked against every group. Each amenity lands under whichever
    // group lists its id.
    AmenitiesGroup.entries.forEach { group ->
        val subAmenities = BuildingSubAmenities.entries.toTypedArray()
        // FIOS_AVAILABLE is removed from the list so it is shown only as the ad row below, not as
        // an amenity.
        val facilityValues = amenities.toMap()
            .filterNot { it.key == "FIOS_AVAILABLE" }
            .mapNotNull { (key, values) ->
                group.amenities.find { key == it.id }?.let { facility ->
                    val facilities = values.mapNotNull { value ->
                        subAmenities.find { it.name == value.id }?.let { StringResource(it.title) }
                    }
                    BuildingFacilityItem(
                        StringResource(facility.title),
                        facilities,
                        facilities.isNotEmpty(),
                    )
                }
            }
        // The ad belongs only to the services and facilities group, and only when the building
        // reports FIOS_AVAILABLE.
        val showFiosAd = group == AmenitiesGroup.SERVICES_AND_FACILITIES &&
            amenities.containsKey("FIOS_AVAILABLE")
        buildingItems.add(
            BuildingItem.AmenityGroupTitle(
                title = StringResource(group.title),
                icon = group.icon,
                emptyMessage = HideableText(
                    group.emptyMessage,
                    facilityValues.isEmpty(),
                ),
            ),
        )
        // The facilities row above the ad gets extra bottom padding to separate it from the ad.
        buildingItems.add(
            BuildingItem.Facilities(
                items = facilityValues,
                bottomPadding = if (showFiosAd) R.dimen.card_elevation_2 else R.dimen.card_elevation_0,
            ),
        )
        // The ad row follows its group's facilities row and links to linkVerizon.
        if (showFiosAd) {
            buildingItems.add(
                BuildingItem.AmenityAd(
                    title = StringResource(ServicesAndFacilitiesGroup.FIOS_AVAILABLE.title),
                    icon = R.drawable.logo_verizon_fios,
                    link = linkVerizon,
                ),
            )
        }
    }
}

/**
 * Neighborhood section: header, schools, transit and commute rows. Collapsed sections receive
 * empty lists, but their descriptions still reflect whether any data exists.
 */
fun BuildingModels.BuildingDetails.addExploreNeighborhood(
    buildingItems: MutableList<BuildingItem>,
    isSchoolsCollapsed: Boolean,
    isTransitCollapsed: Boolean,
    isCommuteCollapsed: Boolean,
    commuteState: CommuteState,
) {
    buildingItems.add(
        BuildingItem.ItemHeader(
            title = StringResource(R.string.around_the_neighborhood, area.name),
            subtitle = HideableText.empty(),
        ),
    )

    // Schools are listed as name/details pairs only while expanded. The description and its
    // disabled style depend on whether any schools exist at all.
    val schoolItems: List<Pair<String, String>> = if (isSchoolsCollapsed) {
        emptyList<Pair<String, String>>()
    } else {
        nearbySchools.map { it.name to it.details }
    }
    buildingItems.add(
        BuildingItem.Schools(
            items = schoolItems,
            isExpanded = !isSchoolsCollapsed,
            title = StringResource(R.string.population_schools),
            description = StringResource(
                if (nearbySchools.isEmpty()) {
                    R.string.no_data
                } else {
                    R.string.check_school_availability
                },
            ),
            descriptionStyle = if (nearbySchools.isEmpty()) {
                R.style.TextBody_Disabled
            } else {
                R.style.TextBody
            },
        ),
    )
    // Station rows are built only while expanded. Each route becomes a transit icon drawable, and
    // the distance is formatted as approximate miles.
    val transportItems: List<TransportationItemDisplayModel> = if (isTransitCollapsed) {
        emptyList()
    } else {
        nearbyStations.map {
            val routesIcons = it.routes.map { line -> line.getTransitDrawablePremiumPage() }
            TransportationItemDisplayModel(
                lines = routesIcons,
                station = it.name,
                distance = StringResource(R.string.approximate_miles, it.distance),
                lineItemPadding = R.dimen.transit_icon_size,
                iconHeight = null,
            )
        }
    }
    buildingItems.add(
        BuildingItem.Transit(
            items = transportItems,
            isExpanded = !isTransitCollapsed,
            title = StringResource(R.string.population_mass_transit),
            emptyText = HideableText(
                StringResource(R.string.check_mta_guide),
                nearbyStations.isEmpty(),
            ),
        ),
    )

    // The commute row shows the saved address when there is one. The action text switches between
    // setting and updating the address, and the four travel times come from commuteState
    // unchanged.
    buildingItems.add(
        BuildingItem.Commute(
            isExpanded = !isCommuteCollapsed,
            address = HideableText(
                commuteState.address,
                commuteState.address.isNotEmpty(),
            ),
            actionTitle = StringResource(
                if (commuteState.address.isEmpty()) {
                    R.string.set_home_address_cta
                } else {
                    R.string.update_home_address_cta
                },
            ),
            walkTime = commuteState.walkTime,
            transitTime = commuteState.transitTime,
            carTime = commuteState.carTime,
            bikeTime = commuteState.bikeTime,
        ),
    )
}

/**
 * No similar-buildings row is added when the list is empty. Each building is mapped through
 * toSimilarBuildingItem.
 */
fun BuildingModels.BuildingDetails.addSimilarBuildings(buildingItems: MutableList<BuildingItem>) {
    if (similarBuildings.isEmpty()) return

    buildingItems.add(
        BuildingItem.SimilarBuildings(
            items = similarBuildings.map { it.toSimilarBuildingItem() },
            subtitle = StringResource(R.string.similar_buildings_in, area.name),
            area = area.name,
        ),
    )
}

/**
 * The unavailable-units row is added when the rental inventory has any unavailable units, or
 * whenever the flag is on.
 */
fun BuildingModels.BuildingDetails.addUnavailableUnits(buildingItems: MutableList<BuildingItem>) {
    // Sale inventory is not counted here. Null counts and a missing rental inventory both give 0.
    val totalUnavailableInventory = rentalInventory
        ?.availabilityByBedroomCount?.sumOf { it.unavailableCount.orZero() }
        .orZero()

    // With the flag on, the row is added even when the unavailable count is 0.
    if (totalUnavailableInventory > 0 || TestMediator.isEnabled("bdp_sale_showcase_enabled")) {
        buildingItems.add(BuildingItem.UnavailableUnits)
    }
}

fun BuildingModels.BuildingDetails.about(
    descriptionLines: Int,
    isDescriptionCollapsed: Boolean,
    isLeasingTeamCollapsed: Boolean,
    isFactsCollapsed: Boolean,
    dateFormatter: SimpleDateFormat,
): BuildingItem.About {
    // Start dates use the caller's formatter. A missing date becomes empty text, which is then
    // flagged hidden in the facts section.
    val leasingStartDate = premiumDetails.leasingStartDate?.let { dateFormatter.format(it) }.orEmpty()
    val salesStartDate = premiumDetails.salesStartDate?.let { dateFormatter.format(it) }.orEmpty()

    return BuildingItem.About(
        showBuildingPremiumPage,
        StringResource(
            R.string.space_approx,
            residentialUnitCount.toString(),
            PluralResource(R.plurals.residential_unit_count, residentialUnitCount),
        ),
        StringResource(
            R.string.space_approx,
            floorCount.toString(),
            PluralResource(R.plurals.floor_count, floorCount),
        ),
        StringResource(R.string.year_built_value, yearBuilt.toString()),
        StringResource(description.orEmpty()),
        HideableText(
            if (isDescriptionCollapsed) {
                // The toggle text matches the current state, but the toggle itself only appears
                // past five lines. While collapsed, the description is limited to five lines;
                // while expanded, the limit is Int.MAX_VALUE.
                R.string.building_description_read_more
            } else {
                R.string.building_description_read_less
            },
            descriptionLines > DESCRIPTION_COLLAPSED_LINES,
        ),
        if (isDescriptionCollapsed) DESCRIPTION_COLLAPSED_LINES else Int.MAX_VALUE,
        LeasingOrSalesTeamSection(
            if (listingCategory == BuildingShowcaseListingCategory.Rentals) {
                // The Rentals category gets the leasing-agent label. Every other category,
                // including null, gets the sales-agent label.
                R.string.leasing_agent
            } else {
                R.string.sales_agent
            },
            buildingShowcaseInfo?.logoUrl.orEmpty(),
            R.drawable.people_service_contact,
            HideableText(buildingShowcaseInfo?.companyName.orEmpty()),
            if (managementCompanyUrl.isNullOrEmpty().not()) {
                // The colour depends on whether a management company URL exists, not on the
                // showcase info in this section.
                R.color.bluePrimary
            } else {
                R.color.neutral900
            },
            HideableText(buildingShowcaseInfo?.website?.toHttpUrlOrNull()?.topPrivateDomain().orEmpty()),
            HideableText(buildingShowcaseInfo?.phone.orEmpty()),
            HideableText(buildingShowcaseInfo?.officeAddress.orEmpty()),
            HideableText(buildingShowcaseInfo?.officeHours.orEmpty()),
            if (isLeasingTeamCollapsed) {
                R.drawable.icon_expand_more
            } else {
                R.drawable.icon_expand_less
            },
            !isLeasingTeamCollapsed,
            buildingShowcaseInfo != null,
        ),
        FactsSection(
            HideableText(community?.name.orEmpty()),
            HideableText(
                BuildingStatus.entries.find { it.name == premiumDetails.status.name }?.title ?: 0,
            ),
            HideableText(leasingStartDate, leasingStartDate.isNotEmpty()),
            HideableText(premiumDetails.concessions, premiumDetails.concessions.isNotEmpty()),
            HideableText(salesStartDate, salesStartDate.isNotEmpty()),
            HideableText(premiumDetails.manager),
            HideableText(premiumDetails.leasingOfficeName),
            if (managementCompanyUrl.isNullOrEmpty().not()) {
                // The facts section repeats the URL-based colour choice for the management row.
                R.color.bluePrimary
            } else {
                R.color.neutral900
            },
            if (managementCompanyUrl.isNullOrEmpty().not()) {
                // This visibility value is the inverse of the link colour: GONE when a URL exists,
                // VISIBLE when it does not.
                View.GONE
            } else {
                View.VISIBLE
            },
            HideableText(premiumDetails.owner),
            HideableText(premiumDetails.developer),
            HideableText(premiumDetails.architect),
            HideableText(premiumDetails.construction),
            HideableText(premiumDetails.landscapeDesign),
            HideableText(premiumDetails.interiors),
            HideableTextList(
                listOfNotNull(
                    if (premiumDetails.isGreen) {
                        // The badge list holds only the true attributes, so a building that is
                        // neither green nor waterfront passes an empty list.
                        StringResource(R.string.green_building)
                    } else {
                        null
                    },
                    if (premiumDetails.isWaterfront) {
                        StringResource(R.string.waterfront_building)
                    } else {
                        null
                    },
                ),
            ),
            HideableTextList(
                listOfNotNull(
                    premiumDetails.communityDistrict.takeIf { it > 0 }?.let { district ->
                        StringResource(R.string.community_board_district, district.toString())
                    },
                    premiumDetails.cityCouncilDistrict.takeIf { it > 0 }?.let { district ->
                        StringResource(R.string.city_council_district, district.toString())
                    },
                    premiumDetails.policePrecinct.takeIf { it > 0 }?.let { district ->
                        StringResource(R.string.police_precinct, district.toString())
                    },
                ),
            ),
            HideableText(
                StringResource(R.string.evacuation_zone_level, premiumDetails.evacuationZone.toString()),
                premiumDetails.evacuationZone > 0,
            ),
            HideableText(premiumDetails.buildingClass),
            HideableText(
                StringResource(
                    R.string.space_approx,
                    documentsCount.toString(),
                    PluralResource(R.plurals.documents, documentsCount),
                ),
                documentsCount > 0,
            ),
            if (documentsCount > 0) R.color.bluePrimary else R.color.neutral900,
            if (documentsCount > 0) View.GONE else View.VISIBLE,
            if (isFactsCollapsed) R.drawable.icon_expand_more else R.drawable.icon_expand_less,
            !isFactsCollapsed,
        ),
    )
}

/**
 * The saved state picks both the label and the heart icon.
 */
fun BuildingModels.BuildingDetails.shareSave(): BuildingItem.SaveAndShare = BuildingItem.SaveAndShare(
    text = StringResource(if (isSaved) R.string.action_saved else R.string.action_save),
    icon = if (isSaved) R.drawable.icon_heart_filled else R.drawable.baseline_heart,
)
