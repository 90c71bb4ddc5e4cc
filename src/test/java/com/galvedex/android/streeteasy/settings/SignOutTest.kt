/*
 * Signs in, opens Settings through the Profile tab, and taps sign-out. The test then waits until
 * the sign-in row shows and checks that the current user is the anonymous one. For that user,
 * sign-in is visible and both the sign-out and accounts rows are hidden.
 */
package com.galvedex.android.streeteasy.settings

import android.view.View
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.profile.ProfileView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 27, settings: signing out leaves the app's anonymous user, for whom Settings offer sign-in, and neither sign-out nor accounts. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun signingOutLeavesTheAnonymousUserWhomSettingsOfferSignIn() {
        val home = launchAndSignIn()
        home.findViewById<View>(R.id.profile).performClick()
        val profile = Robolectric.buildActivity(ProfileView::class.java, shadowOf(home).nextStartedActivity).setup().get()
        profile.findViewById<View>(R.id.settings).performClick()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        // A signed-in user is offered sign-out.
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.settingsLogout).visibility)

        settings.findViewById<View>(R.id.settingsLogout).performClick()
        // Sign-out finishes asynchronously, so the test waits for the sign-in row to appear again.
        waitFor { settings.findViewById<View>(R.id.settingsLogin).visibility == View.VISIBLE }

        // After sign-out the current user is the anonymous, zero-registration one.
        assertTrue(UserManager.currentUser.isZeroReg)
        // Sign-in is visible, while sign-out and accounts are both gone.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(R.id.settingsLogin, R.id.settingsLogout, R.id.settingsAccounts).map { settings.findViewById<View>(it).visibility })
    }
}
