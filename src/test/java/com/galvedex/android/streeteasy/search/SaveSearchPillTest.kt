/*
 * Builds a no-fee rentals search from the Home tab and opens the results screen from the recorded
 * intent. It checks that the save-search pill is visible and that tapping it stores the search for
 * the current guest on the stub server. The guest's record is read from StubServer.data, and the
 * test then polls that same map until a saved entry appears.
 */
package com.galvedex.android.streeteasy.search

import android.view.View
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Job 4, the save-search pill: a no-fee rental search from the Home tab offers the pill, and on a first launch a tap saves the search to the guest's folder on the server. */
@RunWith(RobolectricTestRunner::class)
class SaveSearchPillTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun theSearchResultsPillSavesTheSearch() {
        val home = launchApp()
        // Rentals together with no fee make the criteria string "status:open|no_fee:1" that is
        // checked at the end.
        home.findViewById<View>(R.id.basic_filters_rentals).performClick()
        home.findViewById<View>(R.id.basic_filters_no_fee).performClick()
        home.findViewById<View>(R.id.basic_filters_search).performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val pill = search.findViewById<View>(R.id.saveSearchPill)
        waitFor { search.findViewById<View>(R.id.searchResultRecyclerview).findViewById<View>(R.id.address) != null }
        assertEquals(View.VISIBLE, pill.visibility)

        // The guest's map is fetched before the tap and polled afterwards. The test therefore
        // expects the stub to update this record in place rather than replace it.
        val guest = StubServer.data.user(UserManager.currentUser.email)!!
        pill.performClick()
        waitFor { (guest["saved"] as List<*>).isNotEmpty() }
        // The newest save is the last entry in "saved".
        val saved = (guest["saved"] as List<Map<String, Any?>>).last()
        assertEquals("Search", saved["type"])
        // A saved entry points into the user's "searches" by id, and the stored search keeps the
        // listing class and the criteria string.
        val stored = (guest["searches"] as List<Map<String, Any?>>).first { it["id"] == saved["id"] }
        assertEquals(listOf("Rental", "status:open|no_fee:1"), listOf(stored["listing_class"], stored["criteria"]))
    }
}
