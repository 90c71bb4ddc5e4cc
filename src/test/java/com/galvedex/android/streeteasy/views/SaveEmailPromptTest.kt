package com.galvedex.android.streeteasy.views

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SaveItemHelper
import com.galvedex.android.streeteasy.User
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.util.api.DwellingStore
import com.galvedex.android.streeteasy.util.api.SEApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import com.galvedex.android.streeteasy.login.waitFor

/** Job 22, email capture after saving: a guest who saves gets the email prompt; a known email is asked for its password. */
@RunWith(RobolectricTestRunner::class)
class SaveEmailPromptTest {

    private val base = SEApi.uriBase

    @Before
    fun startServer() {
        SEApi.uriBase = StubServer.start().trimEnd('/')
        UserManager.currentUser = User(isZeroReg = true)
    }

    @After
    fun stopServer() {
        UserManager.currentUser = User()
        StubServer.stop()
        SEApi.uriBase = base
    }

    private fun FragmentActivity.prompt() =
        supportFragmentManager.findFragmentByTag(SaveEmailBottomDialogFragment::class.java.simpleName) as SaveEmailBottomDialogFragment?

    @Test
    fun savingABuildingAsAGuestPromptsForAnEmailAndAKnownOneForItsPassword() {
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
