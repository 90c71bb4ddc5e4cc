package com.galvedex.android.streeteasy.filter

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SearchCriteriaWrapper
import com.galvedex.android.streeteasy.filter.areaselection.AreaSelectionActivity
import com.galvedex.android.streeteasy.filter.searchfilters.SearchFiltersActivity
import com.galvedex.android.streeteasy.home.HomeActivity
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Job 5, filters and areas: the search button counts the server's matches as filters (keywords, pets) change and hands the filters back; areas picked from Home fill its card. */
@RunWith(RobolectricTestRunner::class)
class SearchFiltersTest {
    private val base = SEApi.uriBase

    @Before
    fun start() {
        SEApi.uriBase = StubServer.start().trimEnd('/')
        val loaded = java.util.concurrent.CountDownLatch(1) // the search options, as the launch loads them
        SEApi.loadSettingsFromServer(object : SEApi.SEApiCallbackListener {
            override fun apiRequestStarted() {}
            override fun apiCompleted(callType: SEApi.ApiCallType, result: Any?) = loaded.countDown()
            override fun apiRequestEnded() {}
        })
        loaded.await(10, java.util.concurrent.TimeUnit.SECONDS)
    }

    @After
    fun stop() {
        SEApi::class.java.getDeclaredMethod("parseSettings", org.json.JSONObject::class.java).apply { isAccessible = true }.invoke(null, org.json.JSONObject("{}"))
        StubServer.stop()
        SEApi.uriBase = base
    }

    private fun count(criteria: SearchCriteria) = stubs.server.Search(StubServer.data).listings("Rental", criteria.toSearchString(), null).size

    @Test
    fun theSearchButtonCountsTheMatchesAndReturnsTheFilters() {
        val criteria = SearchCriteria.fromSearchString("price:-4000").apply { searchContext = SEApi.SearchContext.Rentals }
        val intent = Intent(ApplicationProvider.getApplicationContext(), SearchFiltersActivity::class.java)
            .putExtra("seSearchCriteriaWrapper", SearchCriteriaWrapper.fromSearchCriteria(criteria))
        val filters = Robolectric.buildActivity(SearchFiltersActivity::class.java, intent).setup().get()
        val cta = filters.findViewById<Button>(R.id.filters_search)
        waitFor { cta.text.startsWith("See ") }
        assertTrue(cta.text.toString(), cta.text.startsWith("See ${count(criteria)} "))

        // the keywords are looked for in the descriptions: "park" in those of 2001 and 2003
        val keywords = filters.findViewById<EditText>(R.id.filters_keyword)
        keywords.setText("park")
        waitFor { cta.text.startsWith("See 2 ") }
        assertTrue(cta.text.toString(), cta.text.startsWith("See 2 "))
        keywords.setText("")
        // pets allowed: of the rentals up to $4,000, only 2005 (Kent Yard) takes them
        filters.findViewById<CheckBox>(R.id.filters_pets).performClick()
        waitFor { cta.text.startsWith("See 1 ") && cta.isEnabled }
        cta.performClick()
        waitFor { filters.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(filters).resultCode)
        val result = shadowOf(filters).resultIntent.getParcelableExtra<SearchCriteriaWrapper>("seSearchCriteriaWrapper")!!.toSearchCriteria()!!
        assertTrue(result.toSearchString(), result.toSearchString().contains("amenities:pets") && result.toSearchString().contains("price:-4000"))
        assertTrue(cta.text.toString(), cta.text.startsWith("See 1 "))
    }

    @Test
    fun theAreasPickedFromHomeGoIntoItsFiltersCard() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.basic_filters_areas).performClick()
        val intent = shadowOf(home).nextStartedActivity
        val areas = Robolectric.buildActivity(AreaSelectionActivity::class.java, intent).setup().get()
        areas.findViewById<EditText>(R.id.area_selection_text).setText("chel")
        val list = areas.findViewById<ListView>(R.id.area_selection_list)
        assertEquals(listOf("Chelsea"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        list.performItemClick(null, 0, 0)
        areas.findViewById<View>(R.id.area_selection_cta).performClick()
        assertTrue(areas.isFinishing)

        shadowOf(home).receiveResult(intent, shadowOf(areas).resultCode, shadowOf(areas).resultIntent)
        assertEquals("Chelsea", home.findViewById<TextView>(R.id.basic_filters_areas).text.toString())
    }
}
