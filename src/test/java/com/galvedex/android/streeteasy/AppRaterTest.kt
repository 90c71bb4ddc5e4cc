/*
 * Drives AppRater directly from a bare activity, records which listener callbacks fire, and checks
 * for the prompt through Robolectric's latest dialog. Time passes by moving the stored
 * first-launch date back 73 hours (262,800,000 ms), just past the 72-hour mark.
 */
package com.galvedex.android.streeteasy

import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The app-rating prompt: it waits for 7 launches and 72 hours; skipping ends it for good. */
@RunWith(RobolectricTestRunner::class)
class AppRaterTest {

    @Test
    fun thePromptWaitsForLaunchesAndTimeAndSkipEndsIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val heard = mutableListOf<String>()
        val listener = object : AppRater.AppRaterInteractionListener {
            override fun displayed() { heard += "displayed" }
            override fun onRateClick() { heard += "rate" }
            override fun onRemindClick() { heard += "remind" }
            override fun onSkipClick() { heard += "skip" }
        }

        repeat(7) { AppRater.onAppLaunched(activity, "App", listener) }
        // Seven launches alone show nothing, because the time condition is not yet met.
        assertNull(ShadowDialog.getLatestDialog())

        SharedPrefsHelper.saveAppRaterFirstLaunchDate(System.currentTimeMillis() - 73L * 60 * 60 * 1000)
        AppRater.onAppLaunched(activity, "App", listener)
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(listOf("displayed"), heard)

        // The neutral button is the skip action: the listener hears skip and the do-not-show flag
        // is stored.
        dialog.getActionButton(DialogAction.NEUTRAL).performClick()
        assertEquals(listOf("displayed", "skip"), heard)
        assertTrue(SharedPrefsHelper.isAppRaterDoNotShowAgain)

        SharedPrefsHelper.saveAppRaterFirstLaunchDate(System.currentTimeMillis() - 73L * 60 * 60 * 1000)
        AppRater.onAppLaunched(activity, "App", listener)
        // Even with the date moved back again, the latest dialog is still the old one, so no new
        // prompt appeared.
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }
}
