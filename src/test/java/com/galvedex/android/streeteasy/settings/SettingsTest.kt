package com.galvedex.android.streeteasy.settings

import android.content.Intent
import android.view.View
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import androidx.appcompat.app.AlertDialog
import com.galvedex.android.streeteasy.login.waitFor
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import android.widget.CheckBox
import android.widget.ListView
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.ExperimentType
import com.galvedex.android.streeteasy.local.SharedPrefsHelper
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.zettingz.ZettingzActivity
import com.galvedex.android.streeteasy.zettingz.experiments.ExperimentsActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Job 27, settings: signed out it offers sign-in; terms of use and privacy policy open their pages; the developer settings. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun signedOutSettingsOfferSignInAndOpenTheTermsAndPrivacyPages() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.settingsLogin).visibility)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.settingsLogout).visibility)

        settings.findViewById<View>(R.id.settingsLogin).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)

        settings.findViewById<View>(R.id.settingsTerms).performClick()
        shadowOf(settings).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(settings.getString(R.string.url_terms_of_use), it.dataString)
        }
        settings.findViewById<View>(R.id.settingsPrivacy).performClick()
        assertEquals(settings.getString(R.string.url_privacy_policy), shadowOf(settings).nextStartedActivity.dataString)
    }

    @Test
    fun developerSettingsKeepThePrefillChoiceAndOpenTheExperiments() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val developer = settings.findViewById<View>(R.id.settingsDeveloper)
        assertEquals(StreetEasyApplication.isFlavorDev(), developer.visibility == View.VISIBLE)
        developer.performClick()
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(ZettingzActivity::class.java.name, next.component?.className)

        val zettingz = Robolectric.buildActivity(ZettingzActivity::class.java, next).setup().get()
        assertFalse(SharedPrefsHelper.isPrefillPassword())
        zettingz.findViewById<CheckBox>(R.id.zettingzPrefillPassword).performClick()
        assertTrue(SharedPrefsHelper.isPrefillPassword())

        runBlocking { TestMediator.addExperiment("te_sample_flag", "Sample flag", ExperimentType.FEATURE_FLAG) }
        zettingz.findViewById<View>(R.id.zettingzExperiments).performClick()
        val experiments = Robolectric.buildActivity(ExperimentsActivity::class.java, shadowOf(zettingz).nextStartedActivity).setup().get()
        val list = experiments.findViewById<ListView>(R.id.experimentsList)
        val row = TestMediator.getExperiments().indexOfFirst { it.containerKey == "te_sample_flag" }
        assertEquals(experiments.getString(R.string.experiment_row, "Sample flag", "false"), list.adapter.getItem(row))
        list.performItemClick(null, row, 0)
        val options = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()
        options.listView.performItemClick(null, 0, 0) // "true"
        val shown = experiments.getString(R.string.experiment_row, "Sample flag", "true")
        waitFor { list.adapter.getItem(row) == shown }
        assertEquals(shown, list.adapter.getItem(row))
        assertEquals("true", TestMediator.getVariant("te_sample_flag"))
    }
}
