/*
 * Robolectric tests that reach SettingsActivity through the same clicks a user makes, building
 * each next activity from the Intent that the previous click recorded. They check the signed-out
 * screen and the pages its rows open. They also check that ticking Jane's blacklist box changes
 * her record on the stub server and that unticking it changes it back. The developer screens are
 * checked last: the prefill choice against SharedPrefsHelper and the experiments list against the
 * bundled remote-config defaults XML.
 */
package com.galvedex.android.streeteasy.settings

import android.content.Intent
import android.os.Build
import android.widget.TextView
import android.view.View
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.widget.CheckBox
import android.widget.ListView
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.home.HomeActivity
import com.galvedex.android.streeteasy.local.SharedPrefsHelper
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.profile.ProfileView
import com.galvedex.android.streeteasy.zettingz.ZettingzActivity
import com.galvedex.android.streeteasy.zettingz.experiments.ExperimentsActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.xmlpull.v1.XmlPullParser
import stubs.server.StubServer

/** Job 27, settings (from the Profile tab): the app's version; signed out it offers sign-in; terms of use and privacy policy open their pages; the developer settings and their experiments; where the site asks, Jane's email-blacklist box blacklists her on the server and unticking it unblacklists her. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val server = StubServerRule()

    /** Opens Settings as a user does: the Profile tab from [home] (the app just started), then its settings row. */
    private fun openSettings(home: HomeActivity = launchApp()): SettingsActivity {
        // Each click here only records an Intent, so every next screen must be built from
        // shadowOf(previous).nextStartedActivity.
        home.findViewById<View>(R.id.profile).performClick()
        val profile = Robolectric.buildActivity(ProfileView::class.java, shadowOf(home).nextStartedActivity).setup().get()
        profile.findViewById<View>(R.id.settings).performClick()
        return Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
    }

    @Test
    fun signedOutSettingsOfferSignInAndOpenTheTermsAndPrivacyPages() {
        val settings = openSettings()
        // This runs the tasks queued on the main looper before any view is read.
        ShadowLooper.idleMainLooper()
        // The expected text uses the same format resource, so only the version name and the
        // Android release passed into it are really checked.
        assertEquals(settings.getString(R.string.settings_version, "3.3.0", Build.VERSION.RELEASE), settings.findViewById<TextView>(R.id.settingsVersion).text.toString())
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.settingsLogin).visibility)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.settingsLogout).visibility)

        settings.findViewById<View>(R.id.settingsLogin).performClick()
        // Only the target class is checked, not any extras.
        assertEquals(LoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)

        settings.findViewById<View>(R.id.settingsTerms).performClick()
        // The terms row hands an ACTION_VIEW Intent to other apps, with the URL taken from
        // resources as its data.
        shadowOf(settings).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(settings.getString(R.string.url_terms_of_use), it.dataString)
        }
        settings.findViewById<View>(R.id.settingsPrivacy).performClick()
        assertEquals(settings.getString(R.string.url_privacy_policy), shadowOf(settings).nextStartedActivity.dataString)
    }

    @Test
    fun janesEmailBlacklistBoxBlacklistsHerOnTheServerAndUntickingItUnblacklistsHer() {
        StubServer.data.root["is_canadian_ip"] = true // read by the splash's settings; the rule's next start brings fresh data and forgets them
        val settings = openSettings(launchAndSignIn())
        val box = settings.findViewById<CheckBox>(R.id.settingsBlacklistEmail)
        // isShown is true only when the box and every ancestor are visible, so this waits until
        // the screen reveals it.
        waitFor { box.isShown }
        // This is the server's live record, so the server's later writes show up in it without
        // fetching again.
        val jane = StubServer.data.user("jane.doe@example.com")!!
        box.performClick()
        // The write reaches the server asynchronously; the key appears only once the first request
        // is handled.
        waitFor { "is_blacklisted_email" in jane }
        assertEquals(listOf(true, true), listOf(jane["is_blacklisted_email"], box.isChecked))
        box.performClick()
        // The key stays after the first write, so the test waits for its value to become false
        // rather than for the key to disappear.
        waitFor { jane["is_blacklisted_email"] == false }
        assertEquals(listOf(false, false), listOf(jane["is_blacklisted_email"], box.isChecked))
    }

    @Test
    fun developerSettingsKeepThePrefillChoiceAndListTheExperiments() {
        val settings = openSettings()
        val developer = settings.findViewById<View>(R.id.settingsDeveloper)
        // The row is visible only in the dev flavor, but performClick below still runs its
        // listener when it is hidden.
        assertEquals(StreetEasyApplication.isFlavorDev(), developer.visibility == View.VISIBLE)
        developer.performClick()
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(ZettingzActivity::class.java.name, next.component?.className)

        val zettingz = Robolectric.buildActivity(ZettingzActivity::class.java, next).setup().get()
        // This checks that the preference starts off, so the click is what turns it on.
        assertFalse(SharedPrefsHelper.isPrefillPassword())
        zettingz.findViewById<CheckBox>(R.id.zettingzPrefillPassword).performClick()
        assertTrue(SharedPrefsHelper.isPrefillPassword())

        zettingz.findViewById<View>(R.id.zettingzExperiments).performClick()
        val experiments = Robolectric.buildActivity(ExperimentsActivity::class.java, shadowOf(zettingz).nextStartedActivity).setup().get()
        val list = experiments.findViewById<ListView>(R.id.experimentsList)
        // each flag of the remote configuration is listed with its value there (the defaults: the stand-in serves no other)
        val config = experiments.resources.getXml(R.xml.remote_config_defaults)
        val defaults = mutableMapOf<String, String>()
        while (config.next() != XmlPullParser.END_DOCUMENT) {
            // After a key's text, nextTag moves to the following value tag. For example, a key
            // srp_refactor_enabled with a value of false gives srp_refactor_enabled → "false".
            if (config.eventType == XmlPullParser.START_TAG && config.name == "key") defaults[config.nextText()] = config.run { nextTag(); nextText() }
        }
        // rows.toString() is the failure message, so a failing run prints every row the screen
        // listed.
        val rows = (0 until list.adapter.count).map { list.adapter.getItem(it) }
        // Every default must appear as a row formatted with experiment_row; extra rows do not fail
        // the test.
        assertTrue(rows.toString(), defaults.all { (key, value) -> experiments.getString(R.string.experiment_row, key, value) in rows })
    }
}
