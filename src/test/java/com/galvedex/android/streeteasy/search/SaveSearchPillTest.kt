package com.galvedex.android.streeteasy.search

import android.view.View
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.util.api.FolderManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Job 4, the save-search pill: signed in, a no-fee rental search from the Home tab offers the pill, and a tap saves the search to Jane's folder on the server. */
@RunWith(RobolectricTestRunner::class)
class SaveSearchPillTest {
    @get:Rule
    val server = StubServerRule()

    @After
    fun stop() {
        FolderManager.getInstance().clearFolders()
    }

    @Test
    fun theSearchResultsPillSavesTheSearch() {
        val home = launchAndSignIn()
        home.findViewById<View>(R.id.basic_filters_rentals).performClick()
        home.findViewById<View>(R.id.basic_filters_no_fee).performClick()
        home.findViewById<View>(R.id.basic_filters_search).performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val pill = search.findViewById<View>(R.id.saveSearchPill)
        waitFor { search.findViewById<View>(R.id.searchResultRecyclerview).findViewById<View>(R.id.address) != null }
        assertEquals(View.VISIBLE, pill.visibility)

        val jane = StubServer.data.users.first { it["email"] == "jane.doe@example.com" }
        val before = (jane["saved"] as List<*>).size
        pill.performClick()
        waitFor { (jane["saved"] as List<*>).size > before }
        val saved = (jane["saved"] as List<Map<String, Any?>>).last()
        assertEquals("Search", saved["type"])
        val stored = (jane["searches"] as List<Map<String, Any?>>).first { it["id"] == saved["id"] }
        assertEquals(listOf("Rental", "status:open|no_fee:1"), listOf(stored["listing_class"], stored["criteria"]))
    }
}
