/*
 * Signs in, walks Profile, Settings and Accounts, and uses the Add account row to sign a second
 * user in through LoginActivity. The login's result is delivered back to the Accounts screen by
 * hand. The test then checks that both accounts are listed, that the newly added one is current,
 * and that picking the first row and pressing back finishes the screen with RESULT_OK and switches
 * to that account.
 */
package com.galvedex.android.streeteasy.settings.accounts

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.login.LoginActivity
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.started
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.profile.ProfileView
import com.galvedex.android.streeteasy.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Job 26, accounts (Profile tab, Settings, Accounts): the signed-in account is listed, one added through Add account (the login form) is listed beside it, and picking the other one switches the app's user on leaving. */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun pickingTheOtherAccountSwitchesTheUser() {
        val home = launchAndSignIn()
        home.findViewById<View>(R.id.profile).performClick()
        val profile = started<ProfileView>(home)
        profile.findViewById<View>(R.id.settings).performClick()
        val settings = started<SettingsActivity>(profile)
        settings.findViewById<View>(R.id.settingsAccounts).performClick()
        // Each screen is the activity its predecessor's tap started.
        val accounts = started<AccountsActivity>(settings)
        assertEquals("Accounts", accounts.findViewById<Toolbar>(R.id.toolbar).title.toString())
        val list = accounts.findViewById<RecyclerView>(R.id.accounts_recycler_view)
        // Waits for the adapter to hold count items, then measures and lays the list out at 1080
        // by 1920 so view holders exist, and returns their item views. The !! fails if any row
        // isn't bound within that height.
        fun rows(count: Int): List<View> {
            waitFor { list.adapter?.itemCount == count }
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        }

        // Add account: Tom signs in through the login form, whose result goes back to the Accounts screen.
        rows(2)[1].performClick()
        // The request intent is kept so the login's result can be delivered back against it.
        val request = shadowOf(accounts).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(LoginActivity::class.java, request).setup()
        val login = screen.get()
        ShadowLooper.idleMainLooper()
        login.findViewById<EditText>(R.id.login_email).setText("tom.walsh@example.com")
        login.findViewById<EditText>(R.id.login_password).setText("Password1!")
        // The login button's tappable part is its nested system_button.
        login.findViewById<View>(R.id.login).findViewById<View>(R.id.system_button).performClick()
        // A successful login finishes its own activity.
        waitFor { login.isFinishing }
        // The login's result code and intent are handed to the Accounts screen the same way the
        // system would.
        shadowOf(accounts).receiveResult(request, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        screen.pause().stop().destroy() // as the system does once it has closed; its view model stops listening to UserManager
        // Before adding there were two rows, with Add account second. Now there are three, and the
        // first two are the accounts.
        val listed = rows(3).take(2)
        assertEquals(listOf("jane.doe@example.com", "tom.walsh@example.com"), listed.map { it.findViewById<TextView>(R.id.account_email).text.toString() })
        // Adding an account signs it in, so it becomes the current user.
        assertEquals("tom.walsh@example.com", UserManager.currentUser.email)

        // Picking a row changes the user only once the screen is left with the back press.
        listed[0].performClick()
        accounts.onBackPressedDispatcher.onBackPressed()
        waitFor { accounts.isFinishing }
        // Leaving after a pick finishes the Accounts screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(accounts).resultCode)
        assertEquals("jane.doe@example.com", UserManager.currentUser.email)
    }
}
