/*
 * Turns search criteria into a flat analytics record, converts that record into the schema's
 * SearchFilter, and summarises a page of search results. SearchCriteria.toCustomDimensionSearch
 * walks the criteria once, keeps each kind's value in a local, and builds
 * CustomDimensionSearchFilters from those locals plus the search context, id, sort option, view
 * type and current user. toSearchFilter then copies the record into a SearchFilter, with empty
 * text and empty lists sent as null. toCustomDimensionSearchResult stands apart and reads only the
 * result's items and count.
 */
package com.galvedex.android.streeteasy.analytics.customdimension

import com.galvedex.android.streeteasy.managers.SearchOptionsManager
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.models.criterion.AreaCriterion
import com.galvedex.android.streeteasy.models.criterion.BedsCriterion
import com.galvedex.android.streeteasy.models.criterion.BooleanCriterion
import com.galvedex.android.streeteasy.models.criterion.NumericCriterion
import com.galvedex.android.streeteasy.models.criterion.PriceCriterion
import com.galvedex.android.streeteasy.models.criterion.SearchCriteria
import com.galvedex.android.streeteasy.models.criterion.SearchCriterionType
import com.galvedex.android.streeteasy.models.criterion.StringCriterion
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.repository.SearchApi
import com.talmetec.schema.SearchFilter
import kotlin.math.roundToInt

data class CustomDimensionSearchFilters(val optionalAmenities: List<String>, val areaIds: List<Int>,
val boroughs: List<String>, val type: String, val amenities: List<String>,
val priceMin: String, val priceMax: String, val beds: String, val baths: String,
val customBounds: Boolean, val hasSchool: Boolean, val totalCharges: Int?,
val isNoFee: Boolean, val homeType: List<String>, val architectDeveloperManager: String,
val preWar: String, val newDev: String, val searchId: String, val params: String,
val minBeds: Int?, val maxBeds: Int?, val bathsCount: Int?, val maintenance: Int?,
val taxes: Int?, val minPpsqftAmt: Int?, val saleType: String,
val openHouseDay: Int?, val isTour3d: Boolean, val isVideoTour: Boolean,
val isVideoChat: Boolean, val moveInDate: String, val status: String,
val minSquareFootage: Int?, val customBoundaryText: String,
val nearbyTransit: List<String>, val sortOption: String, val keyword: String,
val viewType: String, val userId: String) {

	/**
	 * Builds a fresh SearchFilter on each call, so a blank value is sent as absent rather than as
	 * "" or an empty list.
	 */
	fun toSearchFilter(): SearchFilter {
		val searchFilter = SearchFilter()
		searchFilter.searchTypeCd = if(type.length > 0) type else null
		searchFilter.parametersTxt = if(params.length > 0) params else null
		searchFilter.areaIds = if (areaIds.isNullOrEmpty()) null else areaIds
		// The prices are decimal text such as "1500.0". toDoubleOrNull yields null for "" and for
		// text such as "1,500", so a bad price clears the bound.
		searchFilter.minPriceAmt = priceMin.toDoubleOrNull()?.toInt()
		// The "any" default set by toCustomDimensionSearch also parses to null, so an open price
		// range leaves both bounds null; "2500.9" becomes 2500 because toInt truncates.
		searchFilter.maxPriceAmt = priceMax.toDoubleOrNull()?.toInt()
		searchFilter.noFeeInd = isNoFee
		searchFilter.minBedCnt = minBeds
		searchFilter.maxBedCnt = maxBeds
		searchFilter.bathroomCnt = bathsCount
		searchFilter.amenities = if (amenities.isNullOrEmpty()) null else amenities
		searchFilter.optionalAmenities = if (optionalAmenities.isNullOrEmpty()) null else optionalAmenities
		searchFilter.maintenanceAmt = totalCharges
		searchFilter.taxesAmt = taxes
		searchFilter.minPpsqftAmt = minPpsqftAmt
		searchFilter.openHouseDayAmt = openHouseDay
		searchFilter.tour3dInd = isTour3d
		searchFilter.videoTourInd = isVideoTour
		searchFilter.videoChatInd = isVideoChat
		searchFilter.moveInDt = if(moveInDate.length > 0) moveInDate else null
		searchFilter.statusTxt = if(status.length > 0) status else null
		searchFilter.minSquareFootageAmt = minSquareFootage
		searchFilter.customBoundryTxt = if(customBoundaryText.length > 0) customBoundaryText else null
		searchFilter.nearbyTransit = if (nearbyTransit.isNullOrEmpty()) null else nearbyTransit
		searchFilter.sortOptionTxt = if(sortOption.length > 0) sortOption else null
		searchFilter.preWarTxt = if(preWar.length > 0) preWar else null
		searchFilter.newDevelopmentTxt = if(newDev.length > 0) newDev else null
		searchFilter.keywordTxt = if(keyword.length > 0) keyword else null
		searchFilter.viewTxt = if(viewType.length > 0) viewType else null
		return searchFilter
	}
}

/**
 * For most kinds, a later criterion of the same type replaces an earlier one. AREA and TYPE
 * instead add to sets, so repeated entries merge without duplicates. Kinds the when does not match
 * are ignored, and isMapSearch only chooses the viewType text.
 */
fun SearchCriteria.toCustomDimensionSearch(isMapSearch: Boolean = false): CustomDimensionSearchFilters {
    val areaIds = mutableSetOf<Int>()
    val boroughNames = mutableSetOf<String>()
    val unitTypes = mutableSetOf<String>()
    var architectureManagerDeveloper = ""
    var newDevelopments = ""
    var preWar = ""
    var description = ""
    // Prices start as "any", so a missing or negative bound is reported as open.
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
            // Area ids the lookup cannot resolve come back null and are skipped. An area without a
            // borough adds its id but no borough name.
            SearchCriterionType.AREA -> (criterion as? AreaCriterion)?.areas?.map {
                SearchOptionsManager.getArea(it)
            }?.forEach {
                it?.let { area ->
                    areaIds += area.id
                    area.borough?.let { borough -> boroughNames += borough.name }
                }
            }
            // Values are joined with "|", so values a and b give "a|b". An empty list, or a
            // criterion of another class, gives "".
            SearchCriterionType.ARCHITECTURE_MANAGER_DEVELOPER -> architectureManagerDeveloper = (criterion as? StringCriterion)?.values?.joinToString("|") ?: ""
            // Both types write the same local, so if both appear, whichever comes later in the
            // criteria wins.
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
                // The regex is a character class, so it strips every b, e, d, s and colon anywhere
                // in the text, not only a "beds:" prefix; "beds:1-3" becomes "1-3".
                bedsRange = it.toSearchString().replace("[beds:]".toRegex(), "")
                // roundToInt rounds ties upward, so 1.5 becomes 2; a null bound stays null.
                bedsFrom = it.from?.roundToInt()
                bedsTo = it.to?.roundToInt()
            }
            SearchCriterionType.BATHS -> (criterion as? NumericCriterion)?.let {
                bathsRange = it.qualifier.key + it.number
                baths = it.number?.roundToInt()
            }
            // These flags are set by the criterion's presence alone; its value is not read.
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
                // A new SearchOptionsManager is made for each TYPE criterion. Each selected value
                // adds the text of every unit type whose value equals it, and a value matching
                // none adds nothing.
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

    sortBy = sortOptionCustomDimensionValue()

    // searchId is sent only when positive, so 0 becomes "". saleType and customBoundaryText are
    // always "", and userId is read from the current user at call time.
    return CustomDimensionSearchFilters(
        optionalAmenities = amenitiesOptionals,
        areaIds = areaIds.toList(),
        boroughs = boroughNames.toList(),
        type = SEApi.getSearchContextType(searchContext),
        amenities = amenities,
        priceMin = priceFrom,
        priceMax = priceTo,
        beds = bedsRange,
        baths = bathsRange,
        customBounds = boundary,
        hasSchool = school,
        totalCharges = commonCharges,
        isNoFee = noFee,
        homeType = unitTypes.toList(),
        architectDeveloperManager = architectureManagerDeveloper,
        preWar = preWar,
        newDev = newDevelopments,
        searchId = if (searchId > 0) "$searchId" else "",
        params = toSearchString(),
        minBeds = bedsFrom,
        maxBeds = bedsTo,
        bathsCount = baths,
        maintenance = maintenance,
        taxes = taxes,
        minPpsqftAmt = ppsF,
        saleType = "",
        openHouseDay = openHouse,
        isTour3d = threeDTour,
        isVideoTour = video,
        isVideoChat = videoChat,
        moveInDate = availableFrom,
        status = status,
        minSquareFootage = squareFt,
        customBoundaryText = "",
        nearbyTransit = mrt,
        sortOption = sortBy,
        keyword = description,
        viewType = if (isMapSearch) "map" else "list",
        userId = UserManager.getCurrentUser().id.toString(),
    )
}

/**
 * Partial matches are counted from this page's items, while listingsCount and fullMatchCount use
 * count; with count 40 and 3 items missing amenities, fullMatchCount is 37.
 */
fun SearchApi.SearchResult.toCustomDimensionSearchResult(page: Int): CustomDimensionSearchResults {
    // Listings missing some of the requested amenities count as partial matches
    val partialMatchCount = items.fold(0) { acc, listingCard ->
        if (listingCard.missingAmenities.isNotEmpty()) acc + 1 else acc
    }

    // listingsIds and featuredIds keep the items' order, and featuredIds holds only the ids of
    // featured items.
    return CustomDimensionSearchResults(
        listingsCount = count,
        listingsIds = items.map { it.id },
        featuredIds = items.filter { it.isFeatured }.map { it.id },
        partialMatchCount = partialMatchCount,
        fullMatchCount = count - partialMatchCount,
        page = page
    )
}
