package com.galvedex.android.streeteasy.analytics.customdimension

import com.galvedex.android.streeteasy.managers.SearchOptionsManager
import com.galvedex.android.streeteasy.managers.UserManager
import com.galvedex.android.streeteasy.models.criterion.AreaCriterion
import com.galvedex.android.streeteasy.models.criterion.BedsCriterion
import com.galvedex.android.streeteasy.models.criterion.BooleanCriterion
import com.galvedex.android.streeteasy.models.criterion.NumericCriterion
import com.galvedex.android.streeteasy.models.criterion.PriceCriterion
import com.galvedex.android.streeteasy.models.criterion.SearchCriteria
import com.galvedex.android.streeteasy.models.criterion.SearchCriterionType
import com.galvedex.android.streeteasy.models.criterion.StringCriterion
import com.galvedex.android.streeteasy.remote.rest.api.SEApi
import com.galvedex.android.streeteasy.repository.SearchApi
import kotlin.math.roundToInt

/**
 * Flattens the criteria into one analytics record. Each criterion type overwrites its own field,
 * so when a type appears twice the last one wins; absent types keep the defaults set below ("any"
 * for prices, empty strings, false or null).
 */
fun SearchCriteria.toCustomDimensionSearch(isMapSearch: Boolean = false): CustomDimensionSearchFilters {
    val areaIds = mutableSetOf<Int>()
    val boroughNames = mutableSetOf<String>()
    val unitTypes = mutableSetOf<String>()
    var architectureManagerDeveloper = ""
    var newDevelopments = ""
    var preWar = ""
    var description = ""
    var priceFrom = "any"
    var priceTo = "any"
    var bedsRange = ""
    var bedsFrom: Int? = null
    var bedsTo: Int? = null
    var bathsRange = ""
    var baths: Int? = null
    var boundary = false
    var school = false
    var maintenance: Int? = null
    var openHouse: Int? = null
    var threeDTour = false
    var video = false
    var videoChat = false
    var availableFrom = ""
    var status = ""
    var squareFt: Int? = null
    var ppsF: Int? = null
    var commonCharges: Int? = null
    var noFee = false
    var taxes: Int? = null
    var mrt: List<String> = listOf()
    var amenities: List<String> = listOf()
    var amenitiesOptionals: List<String> = listOf()
    var sortBy = ""

    this.forEach { criterion ->
        when (criterion.type) {
            // Area ids that SearchOptionsManager cannot resolve are dropped, and sets remove
            // duplicate ids and borough names shared by several areas.
            SearchCriterionType.AREA -> (criterion as? AreaCriterion)?.areas?.map {
                SearchOptionsManager.getArea(it)
            }?.forEach {
                it?.let { area ->
                    areaIds += area.id
                    area.borough?.let { borough -> boroughNames += borough.name }
                }
            }
            SearchCriterionType.ARCHITECTURE_MANAGER_DEVELOPER -> architectureManagerDeveloper = (criterion as? StringCriterion)?.values?.joinToString("|") ?: ""
            SearchCriterionType.AMENITIES,
            SearchCriterionType.BUILDING_AMENITIES -> amenities = (criterion as? StringCriterion)?.values ?: listOf()
            SearchCriterionType.AMENITIES_OPTIONALS -> amenitiesOptionals = (criterion as? StringCriterion)?.values ?: listOf()
            SearchCriterionType.NEW_DEVELOPMENTS -> newDevelopments = (criterion as? StringCriterion)?.values?.joinToString(separator = "|") ?: ""
            SearchCriterionType.PRE_WAR -> preWar = (criterion as? StringCriterion)?.values?.joinToString(separator = "|") ?: ""
            SearchCriterionType.DESCRIPTION -> description = (criterion as? StringCriterion)?.values?.firstOrNull() ?: ""
            SearchCriterionType.PRICE -> (criterion as? PriceCriterion)?.let {
                // Negative bounds leave the current value untouched
                it.from?.let { from ->
                    if (from.toDouble() >= 0) priceFrom = from.toDouble().toString()
                }
                it.to?.let { to ->
                    if (to.toDouble() >= 0) priceTo = to.toDouble().toString()
                }
            }
            SearchCriterionType.BEDS -> (criterion as? BedsCriterion)?.let {
                // Strips every 'b', 'e', 'd', 's' and ':' character, since the brackets make a
                // character class rather than the literal "beds:".
                bedsRange = it.toSearchString().replace("[beds:]".toRegex(), "")
                bedsFrom = it.from?.roundToInt()
                bedsTo = it.to?.roundToInt()
            }
            SearchCriterionType.BATHS -> (criterion as? NumericCriterion)?.let {
                // Qualifier key is prefixed to the raw number, so a null number still yields the
                // key followed by "null".
                bathsRange = it.qualifier.key + it.number
                baths = it.number?.roundToInt()
            }
            // Presence alone marks these as set; the criterion's value is not read.
            SearchCriterionType.BOUNDARY -> boundary = true
            SearchCriterionType.SCHOOL -> school = true
            SearchCriterionType.NO_FEE -> noFee = true
            SearchCriterionType.TAXES -> taxes = (criterion as? NumericCriterion)?.number?.roundToInt()
            SearchCriterionType.MAINTENANCE -> maintenance = (criterion as? NumericCriterion)?.number?.roundToInt()
            SearchCriterionType.OPEN_HOUSE -> openHouse = (criterion as? NumericCriterion)?.number?.roundToInt()
            SearchCriterionType.TOUR_3D -> threeDTour = (criterion as? BooleanCriterion)?.booleanValue ?: false
            SearchCriterionType.VIDEO -> video = (criterion as? BooleanCriterion)?.booleanValue ?: false
            SearchCriterionType.VIDEO_CHAT -> videoChat = (criterion as? BooleanCriterion)?.booleanValue ?: false
            SearchCriterionType.AVAILABLE,
            SearchCriterionType.AVAILABLE_AFTER -> (criterion as? StringCriterion)?.values?.firstOrNull()?.let {
                availableFrom = it
            }
            SearchCriterionType.STATUS -> status = (criterion as? StringCriterion)?.values?.firstOrNull() ?: ""
            SearchCriterionType.SQUARE_FEET -> squareFt = (criterion as? NumericCriterion)?.number?.roundToInt()
            SearchCriterionType.PRICE_PER_SQUARE_FOOT -> ppsF = (criterion as? NumericCriterion)?.number?.roundToInt()
            SearchCriterionType.TOTAL_CHARGES -> commonCharges = (criterion as? NumericCriterion)?.number?.roundToInt()
            SearchCriterionType.TRANSIT_LINES -> mrt = (criterion as? StringCriterion)?.values ?: listOf()
            SearchCriterionType.TYPE -> (criterion as? StringCriterion)?.let {
                // Maps each selected type value to its display text; values with no matching
                // filter are skipped.
                val manager = SearchOptionsManager(false)
                it.values.forEach { value ->
                    manager.unitTypes.forEach { filter ->
                        if (filter.value == value) unitTypes += filter.text
                    }
                }
            }
            else -> { }
        }
    }

    // Computed after the loop because it does not depend on any single criterion.
    sortBy = sortOptionCustomDimensionValue()

    return CustomDimensionSearchFilters(
        amenitiesOptionals = amenitiesOptionals,
        areaIds = areaIds.toList(),
        areaBoroughs = boroughNames.toList(),
        contextType = SEApi.getSearchContextType(this),
        masterListingAmenities = amenities,
        priceFrom = priceFrom,
        priceTo = priceTo,
        bedsRange = bedsRange,
        bathsRange = bathsRange,
        boundary = boundary,
        school = school,
        commonCharges = commonCharges,
        noFee = noFee,
        unitTypes = unitTypes.toList(),
        architectureManagerDeveloper = architectureManagerDeveloper,
        preWar = preWar,
        newDevelopments = newDevelopments,
        searchId = if (searchId > 0) "$searchId" else "",
        searchAPICall = toSearchString(),
        rangeFrom = bedsFrom,
        rangeTo = bedsTo,
        baths = baths,
        maintenance = maintenance,
        taxes = taxes,
        ppsf = ppsF,
        askingPrice = "",
        openHouse = openHouse,
        threeDTour = threeDTour,
        video = video,
        videoChat = videoChat,
        availableFrom = availableFrom,
        status = status,
        squareFt = squareFt,
        waterFrontage = "",
        mrt = mrt,
        sortBy = sortBy,
        searchDescription = description,
        searchType = if (isMapSearch) "map" else "list",
        accountId = UserManager.getCurrentUser().id.toString(),
    )
}

/**
 * Page numbers are passed through unchanged.
 */
fun SearchApi.SearchResult.toCustomDimensionSearchResult(page: Int): CustomDimensionSearchResults {
    // Listings missing some of the requested amenities count as partial matches
    val partialMatchCount = items.fold(0) { acc, listingCard ->
        if (listingCard.missingAmenities.isNotEmpty()) acc + 1 else acc
    }

    // Full matches are derived from the total count, not from the items list, so if count exceeds
    // the items on this page the figure includes listings not checked here. For example, count 40
    // with 3 partial items on the page gives 37.
    return CustomDimensionSearchResults(
        listingsCount = count,
        listingsIds = items.map { it.id },
        featuredIds = items.filter { it.isFeatured }.map { it.id },
        partialMatchCount = partialMatchCount,
        fullMatchCount = count - partialMatchCount,
        page = page
    )
}
