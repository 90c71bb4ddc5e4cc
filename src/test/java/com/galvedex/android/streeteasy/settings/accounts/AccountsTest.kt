package com.galvedex.android.streeteasy.settings.accounts

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.register
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.managers.StreetEasyAccountManager
import com.galvedex.android.streeteasy.profile.ProfileView
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 26, accounts (Profile tab, Settings, Accounts): both signed-in accounts are listed, and picking the other one switches the app's user on leaving. */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    @get:Rule
    val server = StubServerRule()

    /** Starts, as the system does, the screen that [from] started last, which must be a [T]. */
    private inline fun <reified T : Activity> started(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    @Test
    fun pickingTheOtherAccountSwitchesTheUser() {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        val home = launchAndSignIn()
        StreetEasyAccountManager(context).addToken(GraphqlClient.authToken, "jane.doe@example.com")
        var registered = false
        UserManager().register("sam.roe@example.com", "Secret1!", "") { registered = true }
        waitFor { registered }
        StreetEasyAccountManager(context).addToken(GraphqlClient.authToken, "sam.roe@example.com")
        assertEquals("sam.roe@example.com", UserManager.currentUser.email)

        home.findViewById<View>(R.id.profile).performClick()
        val profile = started<ProfileView>(home)
        profile.findViewById<View>(R.id.settings).performClick()
        val settings = started<SettingsActivity>(profile)
        settings.findViewById<View>(R.id.settingsAccounts).performClick()
        val accounts = started<AccountsActivity>(settings)
        val list = accounts.findViewById<RecyclerView>(R.id.accounts_recycler_view)
        waitFor { list.adapter?.itemCount == 3 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val rows = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("jane.doe@example.com", "sam.roe@example.com"), rows.map { it.findViewById<TextView>(R.id.account_email).text.toString() })

        rows[0].performClick()
        accounts.onBackPressedDispatcher.onBackPressed()
        waitFor { accounts.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(accounts).resultCode)
        assertEquals("jane.doe@example.com", UserManager.currentUser.email)
    }
}
