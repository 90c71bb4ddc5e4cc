/*
 * Exercises the search filters against the stub server through four paths. On Home it picks a
 * price cap, then opens the filters from the results, and checks that the filters' button recounts
 * matches as keywords and the pets box change. It picks an area on the Areas screen and opens its
 * results on the map. It also checks that the basic filters opened from the search bar hand back
 * the sort and search context after the activity is recreated. The count helper runs the stub
 * server's own search over its data, so the button's number is checked against the same listings
 * the server searches.
 */
package com.galvedex.android.streeteasy.filter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SearchCriteriaWrapper
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.galvedex.android.streeteasy.filter.areaselection.AreaSelectionActivity
import com.galvedex.android.streeteasy.filter.basicfilters.BasicFiltersActivity
import com.galvedex.android.streeteasy.filter.searchfilters.SearchFiltersActivity
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.layOut
import com.galvedex.android.streeteasy.login.started
import com.galvedex.android.streeteasy.login.startedIntent
import com.galvedex.android.streeteasy.login.texts
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.map.MapFragment
import com.galvedex.android.streeteasy.search.SearchActivity
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/** Job 5, filters and areas (the site's options from the start): Home's price offers the site's prices; the search button counts the server's matches as filters (keywords, pets) change and hands the filters back; areas picked from Home (on the screen titled Areas) fill its card, and its search opens on the map. */
@RunWith(RobolectricTestRunner::class)
class SearchFiltersTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * Runs the stub server's rental search over its data with the criteria's search string and
     * returns how many listings match, which is the number the filters' button should show for the
     * same criteria.
     */
    private fun count(criteria: SearchCriteria) = stubs.server.Search(StubServer.data).listings("Rental", criteria.toSearchString(), null).size

    /** The criteria that [intent] hands on. */
    private fun criteria(intent: Intent) = intent.getParcelableExtra<SearchCriteriaWrapper>("seSearchCriteriaWrapper")!!.toSearchCriteria()!!

    @Test
    fun theSearchButtonCountsTheMatchesAndReturnsTheFilters() {
        // Home's filters card: rentals up to the site's $4,000, searched; the results' filters button opens the filters
        val home = launchApp()
        home.findViewById<View>(R.id.basic_filters_rentals).performClick()
        home.findViewById<View>(R.id.basic_filters_price).performClick()
        val priceDialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The price dialog's custom view holds a row whose second child is the maximum spinner, so
        // the spinner is reached by position in that layout.
        val max = ((priceDialog.findViewById<View>(androidx.appcompat.R.id.custom) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1) as Spinner
        // Picks the entry whose text is exactly "$4,000"; first throws NoSuchElementException if
        // the dialog offers no such price.
        max.setSelection((0 until max.adapter.count).first { max.adapter.getItem(it) == "$4,000" })
        priceDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Lets the work posted by the dialog's button run on the main looper before Home's search
        // is started.
        ShadowLooper.idleMainLooper()
        home.findViewById<View>(R.id.basic_filters_search).performClick()
        val results = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        results.findViewById<View>(R.id.filter).performClick()
        // The filters button starts an activity whose intent carries the current criteria, and
        // these must already include the chosen cap as price:-4000.
        val intent = shadowOf(results).nextStartedActivity
        val criteria = criteria(intent)
        assertTrue(criteria.toSearchString(), criteria.toSearchString().contains("price:-4000"))

        val filters = Robolectric.buildActivity(SearchFiltersActivity::class.java, intent).setup().get()
        val cta = filters.findViewById<Button>(R.id.filters_search)
        // The count arrives asynchronously, so the test waits for the button to read "See …" and
        // only then compares it with the locally computed count.
        waitFor { cta.text.startsWith("See ") }
        assertTrue(cta.text.toString(), cta.text.startsWith("See ${count(criteria)} "))

        // the keywords are looked for in the descriptions: "park" in those of 2001 and 2003
        val keywords = filters.findViewById<EditText>(R.id.filters_keyword)
        keywords.setText("park")
        // Only two listings mention the keyword, so the button must drop to See 2.
        waitFor { cta.text.startsWith("See 2 ") }
        assertTrue(cta.text.toString(), cta.text.startsWith("See 2 "))
        keywords.setText("")
        waitFor { cta.text.startsWith("See ${count(criteria)} ") } // the count without keywords is in before pets are asked for
        // pets allowed: of the rentals up to $4,000, only 2005 (Kent Yard) takes them
        filters.findViewById<CheckBox>(R.id.filters_pets).performClick()
        // Waits for both the single match and an enabled button, because the button is clicked
        // next and its click is what hands the filters back.
        waitFor { cta.text.startsWith("See 1 ") && cta.isEnabled }
        cta.performClick()
        waitFor { filters.isFinishing }

        // The filters screen finishes with RESULT_OK, and its result intent carries the criteria
        // in the same extra that criteria reads.
        assertEquals(Activity.RESULT_OK, shadowOf(filters).resultCode)
        val result = criteria(shadowOf(filters).resultIntent)
        // The handed-back criteria keep the price cap from Home and add the pets amenity chosen
        // here.
        assertTrue(result.toSearchString(), result.toSearchString().contains("amenities:pets") && result.toSearchString().contains("price:-4000"))
        assertTrue(cta.text.toString(), cta.text.startsWith("See 1 "))
    }

    @Test
    fun theAreasPickedFromHomeGoIntoItsFiltersCardAndItsSearchOpensOnTheMap() {
        val home = launchApp()
        home.findViewById<View>(R.id.basic_filters_areas).performClick()
        val areas = started<AreaSelectionActivity>(home)
        areas.layOut()
        assertEquals(listOf("Areas"), texts(areas.findViewById(R.id.toolbar)))
        // Typing "chel" narrows the area list to Chelsea alone. Position 0 is then that row, and
        // the CTA finishes the screen with it selected.
        areas.findViewById<EditText>(R.id.area_selection_text).setText("chel")
        val list = areas.findViewById<ListView>(R.id.area_selection_list)
        assertEquals(listOf("Chelsea"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        list.performItemClick(null, 0, 0)
        areas.findViewById<View>(R.id.area_selection_cta).performClick()
        assertTrue(areas.isFinishing)

        // The areas screen's result is delivered to Home through receiveResult, matched by the
        // intent that started it, so Home can fill its card.
        shadowOf(home).receiveResult(areas.intent, shadowOf(areas).resultCode, shadowOf(areas).resultIntent)
        assertEquals("Chelsea", home.findViewById<TextView>(R.id.basic_filters_areas).text.toString())

        home.findViewById<View>(R.id.basic_filters_search).performClick()
        val results = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        results.findViewById<View>(R.id.headerMap).performClick()
        // The map fragment is swapped into the container asynchronously, so the test waits until
        // its view is shown and only then checks its type.
        waitFor { results.supportFragmentManager.findFragmentById(R.id.search_fragment_container)?.view?.isShown == true }
        assertTrue(results.supportFragmentManager.findFragmentById(R.id.search_fragment_container) is MapFragment)
    }

    @Test
    fun theSearchBarsFiltersHandBackTheSearchTheyWereGivenAfterTheScreenTurns() {
        val home = launchApp()
        home.findViewById<View>(R.id.basic_filters_rentals).performClick()
        home.findViewById<View>(R.id.basic_filters_search).performClick()
        val search = started<SearchActivity>(home)
        // layOut runs inside the wait, so each poll checks the sort header after a fresh layout.
        waitFor { search.layOut(); search.findViewById<View>(R.id.headerSort).visibility == View.VISIBLE }
        // the results sorted by price, high to low, from the sort bar
        search.findViewById<View>(R.id.headerSort).performClick()
        // The sort picker is the newest shown MaterialDialog. Setting selectedIndex to the
        // position of price_desc in the sort values array picks that option before it is
        // confirmed.
        val sorts = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last()
        sorts.selectedIndex = search.resources.getStringArray(R.array.sort_options_values).indexOf("price_desc")
        sorts.getActionButton(DialogAction.POSITIVE).performClick()

        // the search bar opens the basic filters; the screen turns before any filter changes, then Search
        search.findViewById<View>(R.id.criteria_tag).performClick()
        // The basic filters are built through a controller from the intent the search screen
        // started, so the activity can be recreated as on a screen turn.
        val controller = Robolectric.buildActivity(BasicFiltersActivity::class.java, startedIntent(search, BasicFiltersActivity::class.java, skip = true)).setup()
        controller.recreate()
        // After recreate the controller holds a new activity instance, so the activity is fetched
        // only now.
        val filters = controller.get()
        filters.findViewById<View>(R.id.basic_filters_search).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(filters).resultCode)
        val result = criteria(shadowOf(filters).resultIntent)
        // The returned criteria still carry the price_desc sort and the Rentals context the search
        // screen passed in, so the recreation lost neither.
        assertEquals(listOf("price_desc", SEApi.SearchContext.Rentals), listOf(result.sort, result.searchContext))
        controller.destroy()
    }
}
