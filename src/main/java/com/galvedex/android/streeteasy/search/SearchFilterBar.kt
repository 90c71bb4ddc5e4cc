/*
 * Renders a search toolbar that shows three labels built from a SearchCriteria and passes taps to
 * an optional listener. The constructor inflates the layout, caches label strings from resources
 * and wires debounced click handlers. Callers set clickCallback and call populateSearchBar, which
 * fills the filter button, the area tag and the criteria tag, each through its own private label
 * builder. Each builder reads only the first or all criteria of particular types, so criteria of
 * other types don't change those labels.
 */
package com.galvedex.android.streeteasy.search

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.util.NumberFormat
import com.galvedex.android.streeteasy.util.api.Area
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.searchmodel.AreaCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.BedsCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.BooleanCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.CustomAreaCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.NearCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.RangeCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.StringCriterion
import com.galvedex.android.streeteasy.utils.debounceClick
import kotlin.math.roundToInt

/**
 * JvmOverloads generates the one-, two- and three-argument constructors Android uses when creating
 * the view from code or XML.
 */
class SearchFilterBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These strings are resolved once, from the Context given at construction.
     */
    private val studio = context.getString(R.string.studio)
    private val anyBeds = context.getString(R.string.default_filter_any_beds)
    private val anyPrice = context.getString(R.string.default_filter_any_price)
    private val noFee = context.getString(R.string.no_fee)
    private val bed = context.getString(R.string.default_filter_bed)
    private val beds = context.getString(R.string.default_filter_beds)
    private val max = context.getString(R.string.default_filter_max)
    /**
     * While this is null, every tap is ignored.
     */
    var clickCallback: SearchBarClickListener? = null
    init {
        // Inflating into this view must come first, because the findViewById calls below look up
        // the children it adds.
        ViewGroup.inflate(context, R.layout.search_filter_bar, this)

        findViewById<TextView>(R.id.filter).debounceClick {
            clickCallback?.onFilterClick()
        }
        // Both the area tag and the criteria tag report the same onSearchClick event.
        findViewById<TextView>(R.id.area_tag).debounceClick {
            clickCallback?.onSearchClick()
        }
        findViewById<TextView>(R.id.criteria_tag).debounceClick {
            clickCallback?.onSearchClick()
        }

        findViewById<View>(R.id.back_nav_icon).debounceClick {
            clickCallback?.onBackClick()
        }
    }

    /**
     * Builds "price[, no fee], beds". Only the first Price and the first Beds criteria are read,
     * and a missing or non-matching criterion falls back to the "any" text.
     */
    private fun appliedFiltersLabel(criteria: SearchCriteria): String {
        val sb = StringBuilder()

        // A Price criterion that is not a RangeCriterion is treated as absent.
        val price = criteria.getAllForType(SearchCriterion.SearchCriterionType.Price).firstOrNull() as? RangeCriterion
        sb.append(
            price?.run {
                when {
                    // When neither bound is set, the when yields null and anyPrice is used.
                    from != null && to != null -> "$${NumberFormat.shortString(from ?: 0f)}-$${NumberFormat.shortString(to
                        ?: 0f)}"
                    from != null -> context.getString(R.string.search_filter_toolbar_price_min, NumberFormat.shortString(from ?: 0f))
                    to != null -> context.getString(R.string.search_filter_toolbar_price_max, NumberFormat.shortString(to ?: 0f))
                    else -> null
                }
            } ?: anyPrice
        )

        sb.append(
            if (criteria.searchContext == SEApi.SearchContext.Rentals) {
                // The no-fee part appears only for rentals, and only when the flag is true, with
                // its own leading comma.
                criteria.getAllForType(SearchCriterion.SearchCriterionType.NoFee)
                    .firstOrNull()
                    ?.run { (this as BooleanCriterion).booleanValue.let { if (it) ", $noFee" else null } }
                    ?: ""
            } else {
                ""
            }
        )

        // This separator is always written, so the beds text follows even when no price is set.
        sb.append(", ")

        val room = criteria.getAllForType(SearchCriterion.SearchCriterionType.Beds).firstOrNull() as? BedsCriterion
        if (room != null) {
            // Handles an open lower bound, e.g. from 0 to 2 gives the max text followed by 2 and
            // the plural word. The case to == 4 is left to the span check below.
            if (room.from == 0.0f && room.to != 0.0f && room.to != 4.0f) {
                sb.append(max).append(" ").append(room.to?.roundToInt().toString()).append(if (room.to == 1.0f) bed else beds)
            }

            // a span of 4 covers studio through 4+ beds
            else if ((room.to ?: 0f) - (room.from ?: 0f) == 4.0f) {
                sb.append(anyBeds)
            }

            else if (room.to == room.from) {
                // Equal bounds name one size: 0 is studio, 1 is singular, 2 or 3 is plural, and
                // anything else shows as 4+.
                if (room.to == 0.0f) sb.append(studio)
                else if (room.to == 1.0f) sb.append("1 ").append(bed)
                else if (room.to == 2.0f || room.to == 3.0f) sb.append(room.to?.roundToInt())
                    .append(" ").append(beds)
                else sb.append("4+ ").append(beds)
            }

            else if ((room.from == 2.0f && room.to == 3.0f) || (room.from == 1.0f && (room.to == 2.0f || room.to == 3.0f))) {
                // Only the closed ranges 1-2, 1-3 and 2-3 are written as a range.
                sb.append(room.from?.roundToInt()).append("-").append(room.to?.roundToInt())
                    .append(" ").append(beds)
            }

            else {
                // Any other pair is shown by its lower bound alone, e.g. from 2 to 4 gives "2+"
                // beds.
                sb.append(room.from?.roundToInt()).append("+ ").append(beds)
            }
        } else {
            sb.append(anyBeds)
        }

        return sb.toString()
    }

    /**
     * Checks in priority order: text search, map boundary, areas, near, then all areas. The near
     * branch yields null when the first Near criterion is not a NearCriterion.
     */
    private fun areaLabel(criteria: SearchCriteria): String? {
        return when {
            criteria.isTextSearch -> {
                criteria.getAllForType(SearchCriterion.SearchCriterionType.Text)
                    .getOrNull(0)
                    ?.value
                    .toString()
            }
            criteria.getAllForType(SearchCriterion.SearchCriterionType.Boundary).size > 0 -> {
                context.getString(R.string.custom_map)
            }
            (criteria.getAllForType(SearchCriterion.SearchCriterionType.Area).size > 0) -> {
                // Any CustomAreaCriterion makes the label the custom map text. Otherwise the names
                // of all areas in every AreaCriterion are joined with commas.
                criteria.getAllForType(SearchCriterion.SearchCriterionType.Area)
                    .filterIsInstance<CustomAreaCriterion>()
                    .firstOrNull()
                    ?.let { context.getString(R.string.custom_map) }
                    ?: criteria.getAllForType(SearchCriterion.SearchCriterionType.Area)
                        .flatMap { (it as? AreaCriterion)?.Areas ?: listOf() }
                        .map(Area::text)
                        .joinToString(", ") { it }
            }
            criteria.getAllForType(SearchCriterion.SearchCriterionType.Near).size > 0 -> {
                criteria.getAllForType(SearchCriterion.SearchCriterionType.Near).getOrNull(0)?.let {
                    (it as? NearCriterion)?.let {
                        one ->
                        if (one.area.text.isNullOrEmpty()) {
                            // A near criterion with no area name is shown as a custom map.
                            context.getString(R.string.custom_map)
                        } else {
                            context.getString(R.string.near_area, one.area.text)
                        }
                    }
                }
            }
            else -> {
                context.getString(R.string.default_filter_all_areas)
            }
        }
    }

    /**
     * Counts criteria that the other two labels do not show. Each StringCriterion adds its number
     * of values, and every other criterion adds 1. For example, a three-value StringCriterion plus
     * one other criterion counts 4. Nine or more use the "many" text.
     */
    private fun filterCTALabel(criteria: SearchCriteria): String {
        var numberOfCriteria = 0

        criteria
            .filterNot {
                // Because && binds tighter than ||, a Status criterion is left out only when its
                // value is "open".
                it.type == SearchCriterion.SearchCriterionType.Status && it.value == LISTING_STATUS_OPEN_CRITERIA ||
                it.type == SearchCriterion.SearchCriterionType.Beds ||
                it.type == SearchCriterion.SearchCriterionType.Price ||
                it.type == SearchCriterion.SearchCriterionType.NoFee ||
                it.type == SearchCriterion.SearchCriterionType.Area
            }.forEach {
                numberOfCriteria += if (it is StringCriterion) it.values.size else 1
            }
        return when {
            numberOfCriteria == 0 -> context.getString(R.string.search_filter_toolbar_label_empty)
            numberOfCriteria < 9 -> context.getString(R.string.search_filter_toolbar_label, numberOfCriteria)
            else -> context.getString(R.string.search_filter_toolbar_label_many)
        }
    }
    fun populateSearchBar(criteria: SearchCriteria?) {
        // With null criteria, the labels keep their previous text.
        criteria?.let {
            findViewById<TextView>(R.id.filter).text = filterCTALabel(criteria)
            findViewById<TextView>(R.id.area_tag).text = areaLabel(criteria)
            findViewById<TextView>(R.id.criteria_tag).text = appliedFiltersLabel(criteria)
        }
    }

    companion object {
        private const val LISTING_STATUS_OPEN_CRITERIA = "open"
    }
}
