/*
 * Signs in, opens the Saved screen from the bottom navigation and checks it against the stub
 * server's folders. It checks the folders in the spinner, the listing, search and building in the
 * tabs, and the hidden-items menu entry. A second test unsaves a listing with its card's heart.
 * Folder state lives in the FolderManager singleton, which every test waits on and which is
 * cleared afterwards. Reads go through the adapter or polling, because lists are rebuilt as
 * folders load.
 */
package com.galvedex.android.streeteasy.saveditems

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SearchResultRecyclerAdapter
import com.galvedex.android.streeteasy.hiddenitems.HiddenItemsActivity
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.shown
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.login.savedOnServer
import com.galvedex.android.streeteasy.util.api.FolderManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 21, saved items: signed in, the Saved screen lists Jane's folders and the listings, searches and buildings saved in the chosen one; its menu opens hidden items; a card's heart unsaves its listing. */
@RunWith(RobolectricTestRunner::class)
class SavedItemsScreenTest {
    @get:Rule
    val server = StubServerRule()

    @After
    fun stop() {
        // Clearing keeps the next test's hasFolders() from being true before its own sign-in has
        // loaded anything.
        FolderManager.getInstance().clearFolders()
    }

    /** Starts the app, signs Jane in and opens her saved items from the bottom navigation's Saved tab. */
    private fun openSavedItems(): SavedItemsActivity {
        val home = launchAndSignIn()
        waitFor { FolderManager.getInstance().hasFolders() } // the tab opens Saved once Jane's folders are in
        home.findViewById<View>(R.id.saved).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SavedItemsActivity::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(SavedItemsActivity::class.java, intent).setup().get()
    }

    /**
     * Reads ids from the adapter, not from attached rows, so items off screen count too; a missing
     * list or adapter gives an empty list.
     */
    private fun SavedItemsActivity.listed() = (findViewById<RecyclerView?>(R.id.searchResultRecyclerview)?.adapter as SearchResultRecyclerAdapter?)
        ?.let { adapter -> (0 until adapter.itemCount).mapNotNull { adapter.getItem(it)?.id } }.orEmpty()

    @Test
    fun theFoldersAndTheirSavedListingsShow() {
        val saved = openSavedItems()
        val spinner = saved.findViewById<Spinner>(R.id.saved_items_spinner)
        // Waits for both folders in the spinner and at least one listing in the chosen folder.
        waitFor { spinner.adapter.count == 2 && saved.listed().isNotEmpty() }
        assertEquals(listOf("Saved", "Upper West Side picks"), (0 until spinner.adapter.count).map { (spinner.adapter.getItem(it) as SpinnerItem).name })
        assertEquals(listOf(2002), saved.listed())
        assertFalse(saved.getString(R.string.see_details) in saved.shown()) // the list alone, no other button

        saved.findViewById<TabLayout>(R.id.saved_items_tabs).getTabAt(0)!!.select() // the saved searches, which open their search
        // A lambda, so each call reads the first row anew; the rows are replaced as a tab loads.
        val card = { saved.findViewById<RecyclerView>(R.id.searchResultRecyclerview)?.getChildAt(0) }
        waitFor { card()?.findViewById<TextView>(R.id.searchTitle)?.text == "UWS one-beds under $4,000" }
        assertEquals("UWS one-beds under $4,000", card()?.findViewById<TextView>(R.id.searchTitle)?.text)
        card()!!.performClick()
        // Only the end of the class name is checked.
        assertTrue(shadowOf(saved).nextStartedActivity.component!!.className.endsWith("SearchActivity"))

        saved.findViewById<TabLayout>(R.id.saved_items_tabs).getTabAt(2)!!.select() // the saved building, by its name
        // Tab 2 holds a single building, id 42, whose card title starts with its name.
        waitFor { saved.listed() == listOf(42) && card()?.findViewById<TextView>(R.id.title)?.text?.startsWith("Chelsea Court") == true }
        assertTrue(saved.shown().toString(), saved.shown().any { it.startsWith("Chelsea Court") })

        shadowOf(saved).clickMenuItem(R.id.action_hidden_items)
        assertEquals(HiddenItemsActivity::class.java.name, shadowOf(saved).nextStartedActivity.component?.className)
    }

    @Test
    fun theCardsHeartUnsavesTheListingFromTheFolder() {
        val saved = openSavedItems()
        waitFor { saved.listed() == listOf(2002) }
        // Type and id pairs saved on the server in folder 801.
        fun onServer() = savedOnServer().filter { it["folder_id"] == "801" }.map { it["type"] to it["id"] }
        assertTrue(("Rental" to "2002") in onServer())

        // Each folder load (the screen's start, its refresh) puts a new list in place, and a tap that reaches a list
        // already replaced is lost: as a user would, the heart is tapped again while the listing stays saved.
        var tapped = 0L
        waitFor {
            // Taps at most once every three seconds. If no icon is found, the safe-call chain
            // stops before also, tapped is unchanged, and the next round tries again.
            if (System.currentTimeMillis() - tapped > 3000) saved.findViewById<View?>(R.id.saveIcon)?.performClick().also { tapped = System.currentTimeMillis() }
            ("Rental" to "2002") !in onServer()
        }
        // Checked once more after the loop, since waitFor may have stopped without the condition
        // holding.
        assertFalse(("Rental" to "2002") in onServer())
    }
}
