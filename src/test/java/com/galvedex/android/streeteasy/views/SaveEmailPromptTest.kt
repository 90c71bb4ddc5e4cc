/*
 * Drives the app's screens under Robolectric against a stub server: it taps save hearts or page
 * save buttons as a guest or signed-in user, then reads the email sheets the activity holds and
 * the saved items the server reports. The server rule wraps the Screens rule, and each saved()
 * helper asks about the account the app holds at the moment it runs. Most steps wait on a
 * condition before asserting, because saves and sheets are not in place when the click returns.
 */
package com.galvedex.android.streeteasy.views

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SearchResultRecyclerAdapter
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.login.Screens
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.featuredBuilding
import com.galvedex.android.streeteasy.login.homeCard
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.layOut
import com.galvedex.android.streeteasy.login.rows
import com.galvedex.android.streeteasy.login.savedOnServer
import com.galvedex.android.streeteasy.login.started
import com.galvedex.android.streeteasy.login.startedIntent
import com.galvedex.android.streeteasy.saveditems.SavedItemsActivity
import com.galvedex.android.streeteasy.saveemail.SaveEmailDialogFragment
import com.galvedex.android.streeteasy.search.SearchActivity
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemField
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import com.galvedex.android.streeteasy.login.waitFor

/**
 * Job 22, email capture after saving: a guest who saves gets the email prompt, and what they saved stays in their folder; the prompt comes on the first save then every fourth, and a known email is asked for its password.
 * The details pages ask by the same rule: a signed-in user is not asked, and a guest's save from a listing page asks once.
 */
@RunWith(RobolectricTestRunner::class)
class SaveEmailPromptTest {
    /**
     * Default order, below the Screens rule's 1, makes this the outer rule: the server is up
     * before Screens sets up and stays up until Screens has torn down.
     */
    @get:Rule
    val server = StubServerRule()

    @get:Rule(order = 1)
    val screens = Screens()

    /**
     * Null unless a fragment is attached under the tag equal to this class's simple name; the
     * second test counts a tap as prompting only when this is non-null.
     */
    private fun FragmentActivity.prompt() =
        supportFragmentManager.findFragmentByTag(SaveEmailBottomDialogFragment::class.java.simpleName) as SaveEmailBottomDialogFragment?

    /** Gives lee.poe@example.com in the email prompt and taps Save; checks the prompt then reads as done. */
    private fun FragmentActivity.giveLeePoesEmail() {
        // The !! fails at once if no prompt is attached, which is why both callers first wait for
        // prompt()?.view.
        val view = prompt()!!.requireView()
        view.findViewById<EditText>(R.id.input_email).setText("lee.poe@example.com")
        view.findViewById<View>(R.id.save_email).performClick()
        val done = getString(R.string.save_email_prompt_completed_title)
        waitFor { view.findViewById<TextView>(R.id.save_email_title).text.toString() == done }
        assertEquals(done, view.findViewById<TextView>(R.id.save_email_title).text.toString())
    }

    /** The details pages' email sheets this page shows. */
    private fun FragmentActivity.sheets() = supportFragmentManager.fragments.filterIsInstance<SaveEmailDialogFragment>()

    /**
     * Clicks the innermost system_button of the save control in the inline call-to-action bar; a
     * view absent anywhere in the chain ends the test with a NullPointerException.
     */
    private fun FragmentActivity.tapSave() = findViewById<View>(R.id.inline_CTA_container).findViewById<View>(R.id.save).findViewById<View>(R.id.system_button).performClick()

    /** The ids of the homes the Saved tab lists. */
    private fun SavedItemsActivity.listed() = (findViewById<RecyclerView?>(R.id.searchResultRecyclerview)?.adapter as SearchResultRecyclerAdapter?)
        ?.let { adapter -> (0 until adapter.itemCount).mapNotNull { adapter.getItem(it)?.id } }.orEmpty()

    @Test
    fun aGuestsHeartOnAHomeCardSavesTheListingAsksForAnEmailAndTheListingIsInTheirSavedFolder() {
        val home = launchApp()
        val cards = home.findViewById<View>(R.id.listings_layout).findViewById<RecyclerView>(R.id.home_horizontal_feed_recycler_view)
        waitFor { home.layOut(); cards.rows().isNotEmpty() }
        cards.rows().first().findViewById<View>(R.id.saveIcon).performClick()

        val guest = UserManager.currentUser.email
        // The server's ids are strings such as "3001" (see the last test), turned into Ints here
        // to compare with the adapter's ids.
        fun saved() = savedOnServer(guest).map { it["id"].toString().toInt() }
        waitFor { home.prompt()?.view != null && saved().isNotEmpty() }
        assertEquals(1, saved().size) // the first tap saved it, and asked for the email
        home.giveLeePoesEmail()

        // the Saved tab shows the listing in the guest's folder
        home.prompt()!!.dismissNow()
        home.findViewById<View>(R.id.saved).performClick()
        val folder = started<SavedItemsActivity>(home, skip = true)
        waitFor { folder.listed().isNotEmpty() }
        assertEquals(saved(), folder.listed())
    }

    @Test
    fun theGuestIsPromptedOnTheFirstSaveThenEveryFourthAndAKnownEmailIsAskedForItsPassword() {
        val home = launchApp()
        home.findViewById<View>(R.id.basic_filters_rentals).performClick()
        home.findViewById<View>(R.id.basic_filters_search).performClick()
        val search = started<SearchActivity>(home)
        val list = search.findViewById<RecyclerView>(R.id.searchResultRecyclerview)
        waitFor { search.layOut(6000); list.rows().size >= 5 }
        val guest = UserManager.currentUser.email
        val prompted = (0 until 5).filter { row ->
            search.prompt()?.dismissNow()
            search.layOut(6000)
            ShadowLooper.idleMainLooper() // a newly laid out row's heart listens once the looper has run
            search.layOut(6000)
            list.rows()[row].findViewById<View>(R.id.saveIcon).performClick()
            // Runs work the click posted before prompt() is read; that Boolean is taken first,
            // then the wait needs the server count to reach row + 1, for example 5 after row 4, so
            // no save is still pending at the next tap.
            ShadowLooper.idleMainLooper()
            (search.prompt() != null).also { waitFor { savedOnServer(guest).size == row + 1 } } // the heart fills before the next tap
        }
        // Taps one to five land on rows 0 to 4, so prompts on rows 0 and 4 are the first save and
        // the fourth save after it.
        assertEquals(listOf(0, 4), prompted)

        // Reuses the prompt raised on row 4; this address has an account on the stub server
        // (LoginTest logs in with it), which is why the sheet swaps the email group for the
        // returning-user group.
        val view = search.prompt()!!.requireView()
        view.findViewById<EditText>(R.id.input_email).setText("jane.doe@example.com")
        view.findViewById<View>(R.id.save_email).performClick()
        waitFor { view.findViewById<View>(R.id.returning_user_group).visibility == View.VISIBLE }
        assertEquals(View.GONE, view.findViewById<View>(R.id.email_input_group).visibility)
    }

    @Test
    fun janeSignedInSavesAListingAndABuildingFromTheirPagesAndIsNotAskedForAnEmail() {
        val home = launchAndSignIn()
        fun saved() = savedOnServer().map { it["type"] to it["id"] }
        val listing = homeCard(home, screens) // 410 West 22nd Street #11A
        listing.tapSave()
        waitFor { ("Sale" to "3001") in saved() }
        val building = featuredBuilding(home, "120 Garfield Place", screens)
        building.tapSave()
        waitFor { ("Building" to "45") in saved() }
        ShadowLooper.idleMainLooper()
        // One assert over a list reports all four values together on failure: both saves on the
        // server and no email sheet on either page.
        assertEquals(listOf(true, true, 0, 0), listOf(("Sale" to "3001") in saved(), ("Building" to "45") in saved(), listing.sheets().size, building.sheets().size))
    }

    @Test
    fun aGuestsSaveFromAListingPageAsksOnceForAnEmailAndTheAddressGivenRegistersThemWithWhatTheySaved() {
        val home = launchApp()
        val page = homeCard(home, screens)
        page.tapSave()
        fun saved() = savedOnServer(UserManager.currentUser.email)
        waitFor { saved().isNotEmpty() && page.sheets().any { it.view != null } }
        // Running queued work before counting lets a second sheet, if one were posted, show up, so
        // a size of 1 means asked once.
        ShadowLooper.idleMainLooper()
        assertEquals(1, page.sheets().size)

        val view = page.sheets().single().requireView()
        // Unlike the bottom-sheet prompt, this sheet takes the email through
        // DesignSystemField.text rather than an EditText.
        view.findViewById<DesignSystemField>(R.id.inputEmail).text = "lee.poe@example.com"
        view.findViewById<View>(R.id.saveEmail).findViewById<View>(R.id.system_button).performClick()
        val done = page.getString(R.string.save_email_prompt_completed_title)
        waitFor { view.findViewById<TextView>(R.id.saveEmailTitle).text.toString() == done }
        assertEquals(done, view.findViewById<TextView>(R.id.saveEmailTitle).text.toString())

        // back on Home, the Saved tab of the account under that email lists 3001, as the stand-in has it
        page.finish()
        home.findViewById<View>(R.id.saved).performClick()
        val folder = screens.started<SavedItemsActivity>(home, skip = true)
        waitFor { folder.listed().isNotEmpty() }
        // The folder's ids are Ints and the server's are strings, hence 3001 in two types below;
        // the email element checks that the app now holds the account under the given address, not
        // the guest.
        val account = savedOnServer("lee.poe@example.com").map { it["id"] }
        assertEquals(listOf("lee.poe@example.com", listOf(3001), listOf("3001")), listOf(UserManager.currentUser.email, folder.listed(), account))
    }

    @Test
    fun aGuestWhoseScreenTurnsWhileAskedForAnEmailCanStillGiveIt() {
        val home = launchApp()
        home.findViewById<View>(R.id.basic_filters_rentals).performClick()
        home.findViewById<View>(R.id.basic_filters_search).performClick()
        // Built by hand with the intent home would start, so the test holds the controller that
        // recreate() needs; setup() takes the activity through create, start and resume.
        val controller = Robolectric.buildActivity(SearchActivity::class.java, startedIntent(home, SearchActivity::class.java)).setup()
        val search = controller.get()
        val list = search.findViewById<RecyclerView>(R.id.searchResultRecyclerview)
        waitFor { search.layOut(6000); list.rows().isNotEmpty() }
        ShadowLooper.idleMainLooper() // a newly laid out row's heart listens once the looper has run
        search.layOut(6000)
        list.rows().first().findViewById<View>(R.id.saveIcon).performClick()
        val guest = UserManager.currentUser.email
        waitFor { search.prompt()?.view != null && savedOnServer(guest).isNotEmpty() }

        // the screen turns while the prompt is up; the prompt comes back and still takes the email
        controller.recreate()
        val turned = controller.get()
        waitFor { turned.prompt()?.view != null }
        turned.giveLeePoesEmail()
        controller.destroy()
    }
}
