/*
 * Turns a CommunityDetails model into the display models for the community details screen. The
 * header gets its title, area subtitle, gallery and a units/buildings/year line. The facts section
 * gets a building list and counts for sales and rentals. The advanced section gets the
 * description, amenities, coop rules, transit, schools and map. Every mapper reads only the
 * receiver's fields and shares no state, so they can be called in any order. toAdvancedDetails
 * builds several of the others and sets each section's show flag from whether its list is empty.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import android.webkit.URLUtil
import androidx.annotation.ColorRes
import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.TransportationItemDisplayModel
import com.galvedex.android.streeteasy.details.gallery.GalleryItem
import com.galvedex.android.streeteasy.models.CommunityModels
import com.galvedex.android.streeteasy.models.allMedia
import com.galvedex.android.streeteasy.flagship.models.listing.GalleryMedia
import com.galvedex.android.streeteasy.flagship.remote.rest.api.Amenity
import com.galvedex.android.streeteasy.managers.isSaved
import com.galvedex.android.streeteasy.utils.getTransitDrawable
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.PluralResource
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.ui.VideoWebView
import kotlin.text.Regex

/**
 * Caps the stations mapped by transportationDisplayModel: with 8 nearby stations, only the first 5
 * become items.
 */
private const val MAX_TRANSPORTATION = 5
private const val DESC_LINK_REGEX = """"([^"]*)":(https?://(www.)?streeteasy.com/\S+)""" // matches "anchor":link

/**
 * init is passed to imagesDisplayModel, which then keeps only the first gallery item. The hidden
 * indicator shows only for a hidden community that is not saved.
 */
fun CommunityModels.CommunityDetails.toCommunityInitialDisplayModel(init: Boolean = false) =
    CommunityInitialDisplayModel(
        title = HideableText(name),
        subtitle = HideableText(area.name),
        images = imagesDisplayModel(init),
        unitsBuildingsYear = unitsBuildingsYear(),
        showHiddenIndicator = isHidden && !isSaved())

/**
 * defaultBuildingCount must not be negative, because take rejects a negative count when there are
 * buildings.
 */
fun CommunityModels.CommunityDetails.toCommunityFacts(defaultBuildingCount: Int): CommunityFacts {
    val folderBuildings = mutableListOf<BuildingItem>()

    // With more buildings than the default, the list is collapsed. For example, 7 buildings with a
    // default of 3 yield 3 Building items plus a collapsed ShowMore item, 4 entries in all.
    if (buildings.size > defaultBuildingCount && buildings.isNotEmpty()) {
        buildings.take(defaultBuildingCount).forEach {
            folderBuildings.add(BuildingItem.Building(it.title))
        }

        folderBuildings.add(
            BuildingItem.ShowMore(
                isExpanded = false,
                accessibilityCta = StringResource(R.string.cdp_facts_expand_buildings_cta),
                iconRes = R.drawable.ic_chevron_down_14dp))
    } else {
        // At or under the default, every building is listed with no toggle. No buildings yields an
        // empty list.
        for (building in buildings) {
            folderBuildings.add(BuildingItem.Building(building.title))
        }
    }

    // The header counts all buildings, not just the ones listed, so the collapsed example above
    // still reads 7.
    return CommunityFacts(
        buildingItems = folderBuildings,
        buildingHeader = StringResource(
            R.string.cdp_facts_building_in_complex_header, buildings.size,
            PluralResource(R.plurals.buildings, buildings.size)),
        salesFacts = salesFactsDisplayModel(),
        rentalsFacts = rentalsFactsDisplayModel())
}

/**
 * Builds the active and past sales facts separately and marks the section as having sales when
 * either one reports isVisible.
 */
private fun CommunityModels.CommunityDetails.salesFactsDisplayModel(): CommunityListingsFactsDisplayModel {
    // Active Sales:
    val activeModel = activeSalesCount.let { count ->
        count.takeIf { it.toInt() > 0 }?.let {
            // The average price per square foot fact is added only when it is above zero.
            // Otherwise an empty resource fills the second slot of the two-string format, leaving
            // just the count phrase.
            val factPx = activeSalesPpsf.let {
                if (it > 0) StringResource(
                    R.string.details_sqft_fact,
                    it,
                    StringResource(R.string.bdp_facts_ppsf_avg)
                ) else StringResource.empty()
            }
            // The plural form follows the count, so 1 and 12 pick different quantity strings.
            val countPx = PluralResource(R.plurals.active_sales, count.toInt())
            FactCountAndStringResDisplayModel(
                count.toString(),
                StringResource(R.string.two_strings_format, countPx, factPx)
            )
        }
    } ?: FactCountAndStringResDisplayModel()

    // Past Sales:
    val previousModel = previousSalesCount.let { count ->
        count.takeIf { it.toInt() > 0 }?.let {
            val factPx = previousSalesPpsf.let {
                if (it > 0) StringResource(
                    R.string.details_sqft_fact,
                    it,
                    StringResource(R.string.bdp_facts_ppsf_avg)
                ) else StringResource.empty()
            }
            val countPx = PluralResource(R.plurals.past_sales, count.toInt())
            FactCountAndStringResDisplayModel(
                count.toString(),
                StringResource(R.string.two_strings_format, countPx, factPx)
            )
        }
    } ?: FactCountAndStringResDisplayModel()

    // A count of zero or less falls back to the default model, so the flag depends on what that
    // default reports for isVisible.
    val hasSales = activeModel.isVisible || previousModel.isVisible

    return CommunityListingsFactsDisplayModel(
        activeModel,
        previousModel,
        hasSales
    )
}

/**
 * Mirrors salesFactsDisplayModel, using the rental counts, rental price per square foot and rental
 * plurals.
 */
private fun CommunityModels.CommunityDetails.rentalsFactsDisplayModel(): CommunityListingsFactsDisplayModel {
    // Active Rentals:
    val activeModel = activeRentalsCount.let { count ->
        count.takeIf { it.toInt() > 0 }?.let {
            val factPx = activeRentalsPpsf.let {
                if (it > 0) StringResource(
                    R.string.details_sqft_fact,
                    it,
                    StringResource(R.string.bdp_facts_ppsf_avg)
                ) else StringResource.empty()
            }
            val countPx = PluralResource(R.plurals.bdp_active_rentals, count.toInt())
            FactCountAndStringResDisplayModel(
                count.toString(),
                StringResource(R.string.two_strings_format, countPx, factPx)
            )
        }
    } ?: FactCountAndStringResDisplayModel()

    // Past Rentals:
    val previousModel = previousRentalsCount.let { count ->
        count.takeIf { it.toInt() > 0 }?.let {
            val factPx = previousRentalsPpsf.let {
                if (it > 0) StringResource(
                    R.string.details_sqft_fact,
                    it,
                    StringResource(R.string.bdp_facts_ppsf_avg)
                ) else StringResource.empty()
            }
            val countPx = PluralResource(R.plurals.bdp_past_rentals, count.toInt())
            FactCountAndStringResDisplayModel(
                count.toString(),
                StringResource(R.string.two_strings_format, countPx, factPx)
            )
        }
    } ?: FactCountAndStringResDisplayModel()

    val hasRentals = activeModel.isVisible || previousModel.isVisible

    return CommunityListingsFactsDisplayModel(
        activeModel,
        previousModel,
        hasRentals
    )
}

/**
 * Adds a space after each comma in the school details, so "K-5,Public" becomes "K-5, Public". A
 * comma already followed by a space gains a second one.
 */
fun CommunityModels.CommunityDetails.schoolsDisplayModel() =
    nearbySchools.map {
        SchoolItemDisplayModel(
            name = it.name,
            details = it.details.replace(",", ", ")
        )
    }

/**
 * A null receiver is treated as an empty string, and both null and "" make the description
 * invisible.
 */
fun String?.descriptionDisplayModel(
    @ColorRes headerTextColor: Int = R.color.text_primary,
    showVerified: Boolean = false) =
    DescriptionDisplayModel(
        descriptionPlain = this ?: "",
        descriptionHtml = (this ?: "")
            .replace(Regex(DESC_LINK_REGEX), """<a href="$2">$1</a>""")
            .replace("\n", "<br>"),
        headerTextColor = headerTextColor,
        showVerified = showVerified,
        isVisible = !this.isNullOrEmpty())

/**
 * The LatLng is built even when the coordinates are invalid; only showMap depends on
 * hasValidLatLng.
 */
fun CommunityModels.CommunityDetails.toAdvancedDetails(): AdvancedDetails {
    val rules = coopRulesDisplayModel()
    val transportation = transportationDisplayModel()
    val schools = schoolsDisplayModel()

    return AdvancedDetails(
        description = description.descriptionDisplayModel(),
        allAmenities = allAmenitiesDisplayModel(),
        coopRules = rules,
        showCoopRules = rules.isNotEmpty(),
        showActiveListings = rentals.isNotEmpty() || sales.isNotEmpty(),
        transportation = transportation,
        showTransportation = transportation.isNotEmpty(),
        schools = schools,
        showSchools = schools.isNotEmpty(),
        mapLatLng = LatLng(latitude, longitude),
        showMap = hasValidLatLng)
}

/**
 * Reads the "coop" amenity group. A missing key yields an empty list, which hides the coop rules
 * section.
 */
fun CommunityModels.CommunityDetails.coopRulesDisplayModel(): List<HighlightItemDisplayModel> =
    amenities["coop"]?.map {
        HighlightItemDisplayModel(
            text = StringResource(it.title),
            hint = HideableText(it.tooltip),
            hintIcon = R.drawable.ic_circle_question,
            hintTint = R.color.text_primary)
    } ?: listOf()

/**
 * Keeps station order and takes up to MAX_TRANSPORTATION. Each route name is mapped to a transit
 * drawable and the distance fills a miles format string.
 */
fun CommunityModels.CommunityDetails.transportationDisplayModel() =
    nearbyStations
        .take(MAX_TRANSPORTATION)
        .map {
            TransportationItemDisplayModel(
                lines = it.routes.map { subwayRouteName -> subwayRouteName.getTransitDrawable() },
                station = it.name,
                distance = StringResource(R.string.hdp_transportation_distance_miles, it.distance))
        }

fun CommunityModels.CommunityDetails.allAmenitiesDisplayModel(): AllAmenitiesDisplayModel {
    // Highlights come from the "main" group with land_lease removed. A missing "main" group gives
    // an empty list.
    val highlights = amenities["main"]?.filter { it.id != "land_lease" }?.map { amenity ->
        val icon = when {
            Amenity.DOORMAN_AMENITIES.contains(amenity.id) -> R.drawable.ic_brand_doorman_outline
            Amenity.PET_AMENITIES.contains(amenity.id) -> R.drawable.ic_paw
            amenity.id == Amenity.AMENITY_ELEVATOR -> R.drawable.ic_brand_elevator_outline
            amenity.id == Amenity.AMENITY_WASHER_DRYER -> R.drawable.ic_brand_laundry_outline
            amenity.id == Amenity.AMENITY_LAND_LEASE -> R.drawable.ic_triangle_exclamation
            else -> null
        }

        // With no matching icon, showIcon is false and the icon is 0. The verified hint and its
        // check icon depend on amenity.verified.
        HighlightItemDisplayModel(
            showIcon = icon != null,
            icon = icon ?: 0,
            text = StringResource(amenity.title),
            hint = HideableText(R.string.details_highlight_verified_message, amenity.verified),
            hintIcon = if (amenity.verified) R.drawable.ic_circle_check_12dp else 0,
            hintTint = R.color.text_brand)
    } ?: listOf()

    // Only keys listed in AMENITY_GROUPS become groups. Each group's list must not be empty,
    // because its chunk size would then be 0, which chunked rejects.
    val amenities = amenities
        .filterKeys { key -> Amenity.AMENITY_GROUPS.contains(key) }
        .map { entry ->
            val list = entry.value.map { it.title }.chunked((entry.value.size + 1) / 2)
            AmenityGroupDisplayModel(
                title = HideableText(entry.key, isVisible = entry.key != Amenity.AMENITY_GROUP_UNCLASSIFIED),
                amenitiesLeft = list.elementAtOrNull(0)?.joinToString(separator = "\n") ?: "",
                amenitiesRight = list.elementAtOrNull(1)?.joinToString(separator = "\n") ?: "")
        }

    // The land lease notice uses the unfiltered "main" group, so it can show even though
    // land_lease was dropped from the highlights. It never shows when the type string is "rental".
    val isLandLease = typeStringForApi != "rental" &&
            this.amenities["main"]?.any { it.id == "land_lease" } == true

    // The section is hidden entirely only when there are no highlights, no groups and no land
    // lease notice.
    return if (highlights.isEmpty() && amenities.isEmpty() && !isLandLease) {
        AllAmenitiesDisplayModel(isVisible = false)
    } else {
        AllAmenitiesDisplayModel(
            highlightAmenities = highlights,
            showHighlightAmenities = highlights.isNotEmpty(),
            amenityGroups = amenities,
            showAmenityGroups = amenities.isNotEmpty(),
            showAmenitiesDivider = highlights.isNotEmpty() && amenities.isNotEmpty(),
            showLandLeaseDivider = isLandLease && (highlights.isNotEmpty() || amenities.isNotEmpty()),
            showLandLease = isLandLease)
    }
}

// returns list of images
fun CommunityModels.CommunityDetails.imagesDisplayModel(init: Boolean = false): List<GalleryItem> {

    // community images medium first, followed by small image
    val images: List<GalleryMedia> =
        when {
            // Prefers allMedia. Failing that, it uses a single photo from the medium URL if valid,
            // then from the small URL. With neither, the gallery is empty.
            allMedia.isNotEmpty() -> allMedia
            URLUtil.isValidUrl(mediumImageUri) -> listOf(GalleryMedia.Photo(mediumImageUri))
            URLUtil.isValidUrl(smallImageUri) -> listOf(GalleryMedia.Photo(smallImageUri))
            else -> listOf()
        }

    val gallery = images.map {
        when {
            // Each URL is checked on its own, so a gallery can mix video and image items.
            VideoWebView.isVideo(it.url) -> GalleryItem.Video(it.url)
            else -> GalleryItem.Image(it.url)
        }
    }

    // init keeps only the first item
    return if (init) gallery.take(1) else gallery
}

/**
 * Zero units, zero buildings and a zero year become StringResource() placeholders, which the id
 * filter removes. For example, 120 units, 0 buildings and 1931 leave two parts and use the
 * two-argument format. No parts leaves an empty resource with the text hidden.
 */
private fun CommunityModels.CommunityDetails.unitsBuildingsYear() =
    listOf(
        if (unitsTotal == 0) StringResource() else StringResource(
            R.string.two_strings_format,
            unitsTotal.toString(),
            PluralResource(R.plurals.units, unitsTotal)),

        if (buildingCount == 0) StringResource() else StringResource(
            R.string.two_strings_format,
            buildingCount.toString(),
            PluralResource(R.plurals.buildings, buildingCount)),

        if (yearBuilt == 0) StringResource() else StringResource(R.string.bdp_year_built_format, yearBuilt.toString()))
        .filter { it.id != null }
        .run {
            HideableText(
                when (size) {
                    3 -> StringResource(R.string.bdp_units_stories_year_3_args, this[0], this[1], this[2])
                    2 -> StringResource(R.string.bdp_units_stories_year_2_args, this.first(), this.last())
                    1 -> this.first()
                    else -> StringResource()
                },
                isNotEmpty())
        }
