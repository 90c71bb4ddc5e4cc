/*
 * Holds one search as an ordered list of criteria plus metadata (name, sort key, listing context,
 * saved-search id, notification date), and converts it to and from a '|'-joined string. Parsing
 * goes through fromSearch or fromSearchString, which split the string into tokens, turn each token
 * into a criterion with SearchCriterion.fromSearchString, add it through the overridden add, and
 * then make sure a status criterion exists. add keeps school and area location filters from living
 * alongside each other or other location types. matches compares two sets type by type, and
 * isBroadSearch uses it to spot searches equal to the default open-status search.
 */
package com.galvedex.android.streeteasy.models.criterion

import com.galvedex.android.streeteasy.models.Search
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.SEApi.SearchContext
import com.galvedex.android.streeteasy.utility.StreetEasyLogger
import java.util.Date
import java.util.LinkedList

/**
 * The constructor is private, so instances come from the companion factories or the copy
 * constructor.
 */
class SearchCriteria private constructor() : LinkedList<SearchCriterion<*>>() {
    var name: String = ""
    var sort: String? = SEApi.DEFAULT_SORT_SEARCHES
    var searchId = -1
    var searchContext: SearchContext = SearchContext.Rentals
    var fromSavedSearch = false
    var notificationDate: Date? = null

    /**
     * Copies the metadata and re-adds each criterion through add, so the new list holds the same
     * criterion objects as sc, in the same order.
     */
    constructor(sc: SearchCriteria) : this() {
        name = sc.name
        searchContext = sc.searchContext
        sort = sc.sort
        fromSavedSearch = sc.fromSavedSearch
        notificationDate = sc.notificationDate
        searchId = sc.searchId
        for (criterion in sc) {
            add(criterion)
        }
    }

    /**
     * The element is appended first and conflicting types are removed afterwards. The element's
     * own type is never in its removal list, so it always survives. For example, [AREA, NEAR] plus
     * a SCHOOL gives [SCHOOL]. Several criteria of the same type may coexist, because AREA does
     * not remove AREA.
     */
    override fun add(element: SearchCriterion<*>): Boolean =
        super.add(element).also {
            when (element.type) {
                SearchCriterionType.SCHOOL -> {
                    removeAllForType(SearchCriterionType.AREA)
                    removeAllForType(SearchCriterionType.BOUNDARY)
                    removeAllForType(SearchCriterionType.EXACT_AREA)
                    removeAllForType(SearchCriterionType.NEAR)
                }
                SearchCriterionType.AREA -> {
                    removeAllForType(SearchCriterionType.BOUNDARY)
                    removeAllForType(SearchCriterionType.EXACT_AREA)
                    removeAllForType(SearchCriterionType.NEAR)
                    removeAllForType(SearchCriterionType.SCHOOL)
                }
                else -> {}
            }
        }

    override fun removeAt(index: Int): SearchCriterion<*> =
        super.removeAt(index)

    /**
     * A status filter is added only when none exists and the search is not a text search. The
     * default value is "open".
     */
    fun ensureStatusExists() {
        if (getAllForType(SearchCriterionType.STATUS).isEmpty() && !isTextSearch) {
            add(StringCriterion(SearchCriterionType.STATUS, "open"))
        }
    }

    /**
     * Returns a new list rather than a view, so callers such as removeAllForType can change this
     * list while they loop over the result.
     */
    fun getAllForType(type: SearchCriterionType): List<SearchCriterion<*>> = LinkedList<SearchCriterion<*>>().apply {
        for (criterion in this@SearchCriteria) {
            if (criterion.type === type) {
                add(criterion)
            }
        }
    }

    val isRentalSearch: Boolean
        get() = searchContext === SearchContext.Rentals

    val isSaleSearch: Boolean
        get() = searchContext === SearchContext.Sales

    val isTextSearch: Boolean
        get() = if (isEmpty()) {
            false
        } else {
            any { criterion -> criterion.type === SearchCriterionType.TEXT }
        }

    /**
     * Two sets match when they have the same context and size, and each criterion here has at
     * least one criterion in that of the same type and concrete class whose own matches returns
     * true. Criteria in that are not consumed, so one of them can satisfy several criteria here.
     */
    fun matches(that: SearchCriteria?): Boolean {
        that ?: return false

        if (searchContext !== that.searchContext) {
            return false
        }

        if (that.size != size) {
            return false
        }

        for (criterionThis in this) {
            var foundTypeMatch = false
            // The typed matches methods take their own class as the argument, so the class pair is
            // checked before the call. A pair of different classes counts as no match.
            that.getAllForType(criterionThis.type).forEach { criterionThat ->
                val matches = when {
                    criterionThis is AreaCriterion && criterionThat is AreaCriterion -> criterionThis.matches(criterionThat)
                    criterionThis is BedsCriterion && criterionThat is BedsCriterion -> criterionThis.matches(criterionThat)
                    criterionThis is BooleanCriterion && criterionThat is BooleanCriterion -> criterionThis.matches(criterionThat)
                    criterionThis is CustomAreaCriterion && criterionThat is CustomAreaCriterion -> criterionThis.matches(criterionThat)
                    criterionThis is NearCriterion && criterionThat is NearCriterion -> criterionThis.matches(criterionThat)
                    criterionThis is NumericCriterion && criterionThat is NumericCriterion -> criterionThis.matches(criterionThat)
                    criterionThis is PriceCriterion && criterionThat is PriceCriterion -> criterionThis.matches(criterionThat)
                    criterionThis is RangeCriterion && criterionThat is RangeCriterion -> criterionThis.matches(criterionThat)
                    criterionThis is StringCriterion && criterionThat is StringCriterion -> criterionThis.matches(criterionThat)
                    criterionThis is UnknownCriterion && criterionThat is UnknownCriterion -> criterionThis.matches(criterionThat)
                    else -> false
                }
                if (matches) {
                    foundTypeMatch = true
                }
            }

            if (!foundTypeMatch) {
                return false
            }
        }

        return true
    }

    /**
     * Iterates over a snapshot from getAllForType while removing from this list. remove(criterion)
     * drops the first element equal to it. The removed criteria are returned in list order.
     */
    fun removeAllForType(type: SearchCriterionType): List<SearchCriterion<*>> =
        ArrayList<SearchCriterion<*>>().also {
            for (criterion in getAllForType(type)) {
                it.add(criterion)
                remove(criterion)
            }
        }

    /**
     * Maps the API sort key to a readable label. A null or unrecognised sort gives "".
     */
    fun sortOptionCustomDimensionValue(): String {
        return when (sort) {
            "listed_desc" -> "Newest"
            "interesting_desc" -> "Recently Updated"
            "price_asc" -> "Price Ascending"
            "price_desc" -> "Price Descending"
            "sqft_asc" -> "Smallest"
            "sqft_desc" -> "Largest"
            "distance_asc" -> "Nearest to Current Location"
            "se_score" -> "Recommended"
            else -> ""
        }
    }

    /**
     * The prefix letter comes from the context: Rentals gives "r", Building gives "b", and Sales,
     * Unknown and any other context give "s". The site id 1 and the '|'-joined criteria string
     * follow, so a rental search starts with "r1".
     */
    fun toPushSearchCriteriaString(): String {
        return when (searchContext) {
            SearchContext.Rentals -> "r"
            SearchContext.Building -> "b"
            else -> "s"
        } + SITE_ID_NYC + toSearchString()
    }

    /**
     * Each criterion's token is placed in list order and the tokens are joined with '|'. An empty
     * list yields "".
     */
    fun toSearchString(): String =
        arrayOfNulls<String>(size).apply {
            this@SearchCriteria.forEachIndexed { index, criterion ->
                this[index] = criterion.toSearchString()
            }
        }.joinToString(separator = "|")

    companion object {
        private const val SITE_ID_NYC = 1

        fun createWithDefaultParameters(searchContext: SearchContext): SearchCriteria =
            empty().apply {
                sort = SEApi.DEFAULT_SORT_SEARCHES
                add(StringCriterion(SearchCriterionType.STATUS, "open"))
                this.searchContext = searchContext
            }

        fun createWithRentalDefaultParameters(): SearchCriteria =
            createWithDefaultParameters(SearchContext.Rentals)

        fun createWithSaleDefaultParameters(): SearchCriteria =
            createWithDefaultParameters(SearchContext.Sales)

        fun empty(): SearchCriteria = SearchCriteria()

        // Everything from the first '?' onward is dropped before parsing, so "a|b?x=1" is parsed
        // as "a|b". The listing class is compared without regard to case. A null or unrecognised
        // class gives SearchContext.Unknown.
        fun fromSearch(search: Search, notificationDate: Date? = null): SearchCriteria {
            var itemCriteria = search.itemCriteria
            if (itemCriteria.contains("?")) {
                itemCriteria = itemCriteria.substring(0, itemCriteria.indexOf("?"))
            }

            val context = when {
                search.itemListingClass?.equals("Rental", ignoreCase = true) ?: false -> {
                    SearchContext.Rentals
                }
                search.itemListingClass?.equals("Sale", ignoreCase = true) ?: false -> {
                    SearchContext.Sales
                }
                search.itemListingClass?.equals("Building", ignoreCase = true) ?: false -> {
                    SearchContext.Building
                }
                else -> {
                    SearchContext.Unknown
                }
            }

            // The metadata is set after parsing, so the status default added inside
            // fromSearchString does not depend on it.
            return fromSearchString(itemCriteria).also { criteria ->
                criteria.fromSavedSearch = true
                criteria.searchContext = context
                criteria.searchId = search.id.toInt()
                criteria.notificationDate = notificationDate
            }
        }

        // A token that fails to parse is logged and skipped instead of failing the whole search.
        // An AreaCriterion with no areas is also dropped.
        fun fromSearchString(searchString: String): SearchCriteria {
            val criteria = empty()
            val parts = searchString.split('|')

            if (parts.isNotEmpty()) {
                for (criterionString in parts) {
                    try {
                        val criterion = SearchCriterion.fromSearchString(criterionString)
                        if (criterion is AreaCriterion && criterion.areas.isEmpty()) {
                            continue
                        }

                        criteria.add(criterion)
                    } catch (e: Exception) {
                        StreetEasyLogger.debug(String.format("Caught exception from criterion: %s", criterionString))
                    }
                }
            }
            // Runs after all tokens are added, so the open-status default is appended only when no
            // STATUS or TEXT token was parsed.
            criteria.ensureStatusExists()
            return criteria
        }

        // An empty set counts as broad. Otherwise the sizes must be equal, so sc is broad only if
        // it has a single criterion that matches STATUS "open" in the same context.
        fun isBroadSearch(sc: SearchCriteria): Boolean {
            if (sc.size == 0) {
                return true
            }
            val criteria = empty()
            criteria.searchContext = sc.searchContext
            criteria.add(StringCriterion(SearchCriterionType.STATUS, "open"))

            return sc.matches(criteria)
        }
    }
}
