/*
 * Parses search strings with SearchCriteria.fromSearchString, feeds them to a SearchFilterBar, and
 * reads back its three labels. The tests run with a plain Application, so the app's own
 * application class is not started. One bar is shared, and each populateSearchBar call overwrites
 * all three labels.
 */
package com.galvedex.android.streeteasy.search

import android.app.Application
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The search screens' filter bar: how it sums up the price, beds, no-fee, area and other filters of a search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchFilterBarTest {
    /**
     * The bar is inflated on the app theme laid over the plain application context.
     */
    private val bar = SearchFilterBar(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))

    /** The bar's three labels (filters button, areas, price and beds) for [search] in [context]. */
    private fun labels(search: String, context: SEApi.SearchContext = SEApi.SearchContext.Rentals): List<String> {
        // Setting searchContext after parsing decides which rules the bar applies, and Rentals is
        // the default.
        bar.populateSearchBar(SearchCriteria.fromSearchString(search).apply { searchContext = context })
        return listOf(R.id.filter, R.id.area_tag, R.id.criteria_tag).map { bar.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun theBarShowsPriceBedsAndNoFeeAndCountsTheOtherFilters() {
        // "price:1500-3000" shortens to "$1.5K-$3K". The filters button counts, "Filters (2)", the
        // filters the price-and-beds label doesn't show.
        assertEquals(listOf("Filters (2)", "All areas", "$1.5K-$3K, No fee, 1-2 beds"), labels("price:1500-3000|beds:1-2|no_fee:1|amenities:doorman,gym"))
        // no fee is a rentals filter; the sales bar leaves it out
        assertEquals("$1.5K-$3K, 1-2 beds", labels("price:1500-3000|beds:1-2|no_fee:1", SEApi.SearchContext.Sales)[2])
        // A price with no lower bound reads "Up to $3K", and "beds>=2" reads "2+ beds".
        assertEquals("Up to $3K, 2+ beds", labels("price:-3000|beds>=2")[2])
        // A price with no upper bound reads "$250K+", and zero beds reads "Studio".
        assertEquals("$250K+, Studio", labels("price:250000-|beds:0")[2])
        // A beds range of 0 to 4 reads as "Any beds".
        assertEquals("Any price, Any beds", labels("beds:0-4")[2])
        // Five beds is shown as "4+ beds".
        assertEquals("Any price, 4+ beds", labels("beds:5")[2])
        // With no counted filters the button reads plain "Filters", with no count.
        assertEquals(listOf("Filters", "All areas", "Any price, Any beds"), labels("status:open"))
    }

    @Test
    fun aDrawnMapOrAPlaceWithoutANameReadsAsACustomMap() {
        // A rectangle or a point with no place name puts "Custom map" in the area label.
        assertEquals("Custom map", labels("in_rect:40.70,40.80,-74.02,-73.93")[1])
        assertEquals("Custom map", labels("near:40.7,-73.9")[1])
    }
}
