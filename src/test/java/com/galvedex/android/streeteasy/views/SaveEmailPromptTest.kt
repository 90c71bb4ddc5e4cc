package com.galvedex.android.streeteasy.views

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SaveItemHelper
import com.galvedex.android.streeteasy.SearchResultRecyclerAdapter
import com.galvedex.android.streeteasy.User
import com.galvedex.android.streeteasy.UserLoginListener
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.layOut
import com.galvedex.android.streeteasy.login.rows
import com.galvedex.android.streeteasy.login.started
import com.galvedex.android.streeteasy.saveditems.SavedItemsActivity
import com.galvedex.android.streeteasy.util.api.DwellingStore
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
import com.galvedex.android.streeteasy.login.waitFor

/** Job 22, email capture after saving: a guest who saves gets the email prompt, and what they saved stays in their folder; a known email is asked for its password. */
@RunWith(RobolectricTestRunner::class)
class SaveEmailPromptTest {
    @get:Rule
    val server = StubServerRule()

    /** Tells when the app has signed a user in. */
    private val signedIn = object : UserLoginListener {
        var done = false
        override fun onUserLogin(value: Unit) { done = true }
        override fun onUserLogout(value: Unit) {}
    }

    @After
    fun stop() {
        UserManager.unsubscribe(signedIn)
        FolderManager.getInstance().clearFolders()
    }

    private fun FragmentActivity.prompt() =
        supportFragmentManager.findFragmentByTag(SaveEmailBottomDialogFragment::class.java.simpleName) as SaveEmailBottomDialogFragment?

    @Test
    fun aGuestsHeartOnAHomeCardSavesTheListingAsksForAnEmailAndTheListingIsInTheirSavedFolder() {
        val home = launchApp()
        UserManager.subscribe(signedIn)
        home.findViewById<View>(R.id.saved).performClick() // a new user's tap on Saved signs them in as a guest
        val cards = home.findViewById<View>(R.id.listings_layout).findViewById<RecyclerView>(R.id.home_horizontal_feed_recycler_view)
        waitFor { home.layOut(); cards.rows().isNotEmpty() && signedIn.done } // the app has told its screens (the open prompt closes then)
        cards.rows().first().findViewById<View>(R.id.saveIcon).performClick()

        val guest = UserManager.currentUser.email
        fun saved() = synchronized(StubServer) { (StubServer.data.user(guest)!!["saved"] as List<Map<String, Any?>>).map { it["id"].toString().toInt() } }
        waitFor { home.prompt()?.view != null && saved().isNotEmpty() }
        val view = home.prompt()!!.requireView()
        view.findViewById<EditText>(R.id.input_email).setText("lee.poe@example.com")
        view.findViewById<View>(R.id.save_email).performClick()
        val done = home.getString(R.string.save_email_prompt_completed_title)
        waitFor { view.findViewById<TextView>(R.id.save_email_title).text.toString() == done }
        assertEquals(done, view.findViewById<TextView>(R.id.save_email_title).text.toString())

        // the Saved tab shows the listing in the guest's folder
        home.prompt()!!.dismissNow()
        home.findViewById<View>(R.id.saved).performClick()
        val folder = started<SavedItemsActivity>(home, skip = true)
        fun listed() = (folder.findViewById<RecyclerView?>(R.id.searchResultRecyclerview)?.adapter as SearchResultRecyclerAdapter?)
            ?.let { adapter -> (0 until adapter.itemCount).mapNotNull { adapter.getItem(it)?.id } }.orEmpty()
        waitFor { listed().isNotEmpty() }
        assertEquals(saved(), listed())
    }

    @Test
    fun savingABuildingAsAGuestPromptsForAnEmailAndAKnownOneForItsPassword() {
        UserManager.currentUser = User(isZeroReg = true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        SaveItemHelper.promptSaveEmail(activity, DwellingStore.generateFromKey("building-41")!!)
        shadowOf(Looper.getMainLooper()).idle()

        val view = activity.prompt()!!.requireView()
        assertEquals(activity.getString(R.string.save_email_prompt_popular_building_title), view.findViewById<TextView>(R.id.save_email_title).text.toString())
        view.findViewById<EditText>(R.id.input_email).setText("jane.doe@example.com")
        view.findViewById<View>(R.id.save_email).performClick()
        val done = activity.getString(R.string.save_email_prompt_completed_title)
        waitFor { view.findViewById<TextView>(R.id.save_email_title).text.toString() == done }

        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.returning_user_group).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.email_input_group).visibility)
    }

    @Test
    fun theGuestIsPromptedOnTheFirstSaveThenEveryFourth() {
        UserManager.currentUser = User(isZeroReg = true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val building = DwellingStore.generateFromKey("building-41")!!
        val shown = (1..7).map { save ->
            activity.prompt()?.dismissNow()
            SaveItemHelper.promptSaveEmail(activity, building)
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.prompt() != null) save else null
        }.filterNotNull()
        assertEquals(listOf(1, 5), shown)
    }
}
