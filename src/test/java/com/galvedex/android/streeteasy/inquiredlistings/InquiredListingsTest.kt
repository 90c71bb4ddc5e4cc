/*
 * Drives the contacted-listings screen end to end. A user signs in, opens the screen from the
 * Profile tab's see-all button, and the tests read the first cell of its RecyclerView. One test
 * first posts a contact message for item 2001 through SEApi.contactAgents and waits for it to
 * complete, so the server has an inquiry to return. The other test starts with no inquiries and
 * expects the redirect cell instead. Cells are told apart by comparing the view holder's view type
 * with the ordinal of InquiredListingsContracts.CellDisplayType, and taps are checked through the
 * intent the screen starts next.
 */
package com.galvedex.android.streeteasy.inquiredlistings

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.listingdetails.ListingDetailsActivity
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.profile.ProfileView
import com.galvedex.android.streeteasy.saveditems.SavedItemsActivity
import com.galvedex.android.streeteasy.util.api.FolderManager
import com.galvedex.android.streeteasy.util.api.SEApi
import org.json.JSONObject
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.started
import com.galvedex.android.streeteasy.login.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 30, contacted listings (Profile tab, See all): a listing Jane wrote about shows on the screen and opens its details. */
@RunWith(RobolectricTestRunner::class)
class InquiredListingsTest {
    @get:Rule
    val server = StubServerRule()

    @After
    fun stop() {
        // FolderManager is one instance for the whole process, so folders that one test loaded
        // would otherwise still be there in the next.
        FolderManager.getInstance().clearFolders()
    }

    /** Lays the list out and gives the view of its first cell once it is of [type]. */
    private fun firstCell(list: RecyclerView, type: InquiredListingsContracts.CellDisplayType): View? {
        // The list creates view holders only once it is measured and laid out; 1,000 by 2,000 px,
        // set exactly, is room enough for the first cell.
        list.measure(View.MeasureSpec.makeMeasureSpec(1_000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2_000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1_000, 2_000)
        // Returns null while position 0 is not laid out yet or holds another type, which lets
        // callers poll with waitFor until the expected cell appears.
        return list.findViewHolderForAdapterPosition(0)?.takeIf { it.itemViewType == type.ordinal }?.itemView
    }

    /** Opens the screen from [home] as a user does: the Profile tab, then its "see all" of the contacted listings. */
    private fun openInquiredListings(home: Activity): InquiredListingsView {
        home.findViewById<View>(R.id.profile).performClick()
        val profile = started<ProfileView>(home)
        // The see-all control wraps a system_button view, and the click goes to that inner view.
        profile.findViewById<View>(R.id.seeAllInquiredListings).findViewById<View>(R.id.system_button).performClick()
        return started(profile)
    }

    @Test
    fun aContactedListingShowsAndOpensItsDetails() {
        val home = launchAndSignIn()
        var done = false
        val message = JSONObject().put("item_type", "Rental").put("item_id", "2001").put("email", "jane.doe@example.com").put("message", "Is it still free?")
        // No agents are passed. Only apiCompleted sets done, so the wait lasts until the call
        // completes or waitFor's ten seconds run out.
        SEApi.contactAgents(emptyList(), message, object : SEApi.SEApiCallbackListener {
            override fun apiRequestStarted() {}
            override fun apiRequestEnded() {}
            override fun apiCompleted(callType: SEApi.ApiCallType?, result: Any?) { done = true }
        })
        waitFor { done }

        val screen = openInquiredListings(home)
        assertEquals("Contacted listings", screen.findViewById<Toolbar>(R.id.toolbar).title.toString())
        val list = screen.findViewById<RecyclerView>(R.id.inquired_listings_recyclerview)
        val listing = InquiredListingsContracts.CellDisplayType.Listing
        waitFor { firstCell(list, listing) != null }
        // Exactly one row is shown: the listing that was written about.
        assertEquals(1, list.adapter!!.itemCount)

        firstCell(list, listing)!!.performClick()
        val details = shadowOf(screen).nextStartedActivity
        assertEquals(ListingDetailsActivity::class.java.name, details.component?.className)
        // The details screen gets the listing through the dwelling_store extra, which has to
        // mention id 2001.
        assertEquals(true, details.getStringExtra("dwelling_store")!!.contains("2001"))
    }

    /** With no contacts yet, the one cell leads to the saved items, as Jane has some. */
    @Test
    fun withoutContactsTheCellLeadsToTheSavedItems() {
        val screen = openInquiredListings(launchAndSignIn())
        val list = screen.findViewById<RecyclerView>(R.id.inquired_listings_recyclerview)
        val redirect = InquiredListingsContracts.CellDisplayType.RedirectToSaved
        waitFor { firstCell(list, redirect) != null }
        // The redirect cell's item view is itself a TextView, so the cast works only while that
        // cell is laid out as a bare text view.
        assertEquals(screen.getString(R.string.inquired_listings_go_to_saved), (firstCell(list, redirect) as TextView).text.toString())

        firstCell(list, redirect)!!.performClick()
        // Tapping the redirect cell starts the saved-items screen.
        assertEquals(SavedItemsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
