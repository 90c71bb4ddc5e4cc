/*
 * Exercises the search criteria as a pure model under a bare Application, so no app start-up runs.
 * It covers parsing pipe-separated segments and writing them back, the rule that one location kind
 * replaces another, and building criteria from a saved search. Results are read through
 * toSearchString or the list of types, so both the content and the order of segments count.
 */
package com.galvedex.android.streeteasy.models.criterion

import android.app.Application
import com.galvedex.android.streeteasy.models.Search
import com.galvedex.android.streeteasy.util.api.SEApi.SearchContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The search criteria of the newer models: their search strings, the one-location rule, saved searches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchCriteriaTest {
    @Test
    fun searchStringsParseLenientlyAndWriteBack() {
        val criteria = SearchCriteria.fromSearchString("price:1500-3000|no_fee:1|beds>=2|baths>=1.5|area:100,200")
        // Every segment comes back in order. status:open is added at the end because the string
        // named no status.
        assertEquals("price:1500-3000|no_fee:1|beds>=2|baths>=1.5|area:100,200|status:open", criteria.toSearchString())
        // a segment that cannot be read is skipped; a text search gets no default status
        assertEquals("beds>=2|status:open", SearchCriteria.fromSearchString("beds>=2|nonsense|near:1").toSearchString())
        // An empty string still yields the default status.
        assertEquals("status:open", SearchCriteria.fromSearchString("").toSearchString())
    }

    @Test
    fun aSchoolOrAnAreaEvictsTheOtherLocationKinds() {
        val criteria = SearchCriteria.fromSearchString("near:40.7,-73.9|beds>=1")
        criteria.add(SearchCriterion.fromSearchString("area:100"))
        // The near segment is gone. The area comes after the status that parsing added.
        assertEquals(listOf(SearchCriterionType.BEDS, SearchCriterionType.STATUS, SearchCriterionType.AREA), criteria.map { it.type })
        criteria.add(SearchCriterion.fromSearchString("school:12"))
        // A school replaces the area in the same way.
        assertEquals(listOf(SearchCriterionType.BEDS, SearchCriterionType.STATUS, SearchCriterionType.SCHOOL), criteria.map { it.type })
    }

    @Test
    fun aSavedSearchTakesItsContextAndDropsTheQueryPart() {
        // The id arrives as the string "42" and is read as a number. Everything from '?' on is
        // dropped from the criteria.
        val criteria = SearchCriteria.fromSearch(Search(id = "42", itemCriteria = "beds>=2?utm=x", itemListingClass = "sale"))
        assertEquals(SearchContext.Sales, criteria.searchContext)
        assertEquals(42, criteria.searchId)
        assertTrue(criteria.fromSavedSearch)
        // The push form puts its prefix before the criteria, which again end with the default
        // status.
        assertEquals("s1beds>=2|status:open", criteria.toPushSearchCriteriaString())
        // A listing class the model does not know maps to Unknown.
        assertEquals(SearchContext.Unknown, SearchCriteria.fromSearch(Search(itemListingClass = "condo")).searchContext)
    }
}
