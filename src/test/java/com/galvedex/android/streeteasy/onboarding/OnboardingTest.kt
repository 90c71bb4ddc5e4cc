/*
 * Walks the onboarding screen's three steps by clicking within one activity. After each Next it
 * checks that the next step's root is shown and the previous one hidden. It then reads the saved
 * answers straight from the stub server's user record. Choosing buy, a move-in window, first-time
 * buyer yes and not living in the city must reach the profile as search_type buy, true and false.
 */
package com.galvedex.android.streeteasy.onboarding

import android.view.View
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Job 33, onboarding: a buyer answers the three steps and her answers are saved to her profile on the server. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun aBuyersAnswersAreSavedToHerProfile() {
        launchAndSignIn() // the launcher first: its start loads the user before Jane signs in
        // Built with no intent extras; it works on the user signed in above.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        fun click(id: Int) = onboarding.findViewById<View>(id).performClick()
        fun shown(id: Int) = onboarding.findViewById<View>(id).isShown

        click(R.id.onboardingBuy)
        click(R.id.onboardingNext)
        assertTrue(shown(R.id.buySellMoveInRoot) && !shown(R.id.onboardingSearchType))
        click(R.id.buy3Months)
        click(R.id.onboardingNext)
        assertTrue(shown(R.id.buySellLocationRoot) && !shown(R.id.buySellMoveInRoot))
        click(R.id.firstTimeBuyerYes)
        click(R.id.nycNo)
        click(R.id.onboardingNext)
        // Finishing marks the end of the last step, and the profile is checked only after it.
        waitFor { onboarding.isFinishing }

        assertTrue(onboarding.isFinishing)
        // Reads the server's copy, so the check shows the answers were sent to the server rather
        // than only kept on the device.
        val profile = StubServer.data.user("jane.doe@example.com")!!["profile"] as Map<*, *>
        assertEquals(listOf("buy", true, false), listOf(profile["search_type"], profile["first_time_home_buyer"], profile["live_in_nyc"]))
    }
}
