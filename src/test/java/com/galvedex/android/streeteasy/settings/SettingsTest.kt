package com.galvedex.android.streeteasy.settings

import android.content.Intent
import android.view.View
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.LoginActivity
import com.galvedex.android.streeteasy.login.startServer
import com.galvedex.android.streeteasy.login.stopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Job 27, settings: signed out it offers sign-in; terms of use and privacy policy open their pages. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var base: String

    @Before
    fun start() {
        base = startServer()
    }

    @After
    fun stop() = stopServer(base)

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
}
