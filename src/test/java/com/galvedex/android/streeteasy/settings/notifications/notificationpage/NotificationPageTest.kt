/*
 * Drives the notification category page two ways under Robolectric against the server the rule
 * starts. The first test goes through the real activity and checks that its switches mirror and
 * change the server's saved-buildings preferences. The second test calls the view model directly
 * to check the SMS opt-in gate and the fourth frequency choice. Both tests sign in first and poll
 * with waitFor, because loads and writes finish asynchronously. serverPref reads the stored
 * preference back through a fresh NotificationsRepository, so the assertions check what the server
 * holds rather than only what the UI shows.
 */
package com.galvedex.android.streeteasy.settings.notifications.notificationpage

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.flagship.repositories.NotificationsRepository
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationFrequency
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationMedium
import com.galvedex.android.streeteasy.legacy.graphql.type.SubscriptionTopic
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.utility.ApiResult
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.runBlocking
import com.galvedex.android.streeteasy.login.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 28, notification preferences: a category page shows the server's settings, and a toggle changes them there; only the wired switches show. */
@RunWith(RobolectricTestRunner::class)
class NotificationPageTest {
    @get:Rule
    val server = StubServerRule()

    private fun serverPush() = serverPref(NotificationMedium.PUSH)

    /**
     * Reads the saved-buildings frequency for one medium from the repository, blocking the test
     * thread. The cast and !! turn a failed fetch or missing data into an exception, and first
     * throws if the topic or medium is absent, so either way the test fails.
     */
    private fun serverPref(medium: NotificationMedium) = runBlocking { NotificationsRepository().getNotificationPrefs() }
        .let { (it as ApiResult.Success).data!!.subscriptions.first { s -> s.topic == SubscriptionTopic.SAVED_BUILDINGS } }
        .mediumPreferences.first { it.medium == medium }.frequency

    @Test
    fun theSavedBuildingsPageShowsTheServersSettingsAndItsPushToggleChangesThem() {
        launchAndSignIn() // nothing in the app opens the category pages' screen (NotificationsRedesignActivity), so the page starts directly
        val intent = Intent(ApplicationProvider.getApplicationContext(), NotificationPageActivity::class.java)
            .putExtra(NotificationPageActivity.EXTRA_PAGE_TYPE, PageType.SAVED_BUILDINGS)
        val page = Robolectric.buildActivity(NotificationPageActivity::class.java, intent).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.settings)
        fun switch(id: Int) = list.findViewById<SwitchMaterial?>(id)
        // The list binds asynchronously, so the test waits until the legacy push switch exists and
        // the adapter holds exactly two items before reading any state.
        waitFor { switch(R.id.pushSwitchLegacy) != null && (list.adapter?.itemCount ?: 0) == 2 }

        // The stand-in's defaults for saved buildings: weekly emails, no pushes.
        assertEquals(page.getString(R.string.notification_category_saved_buildings_title), page.title)
        assertTrue(switch(R.id.emailSwitchLegacy)!!.isChecked)
        assertFalse(switch(R.id.pushSwitchLegacy)!!.isChecked)
        // with the inbox off only the legacy switches, which the page wires, are shown
        assertFalse(listOf(R.id.pushSwitch, R.id.emailSwitch, R.id.smsSwitch).any { switch(it)!!.isShown })

        // The click must reach the server: the wait polls the repository until saved-buildings
        // push reads ON, and only then is the switch's checked state asserted. A change made only
        // in the UI would never satisfy the wait.
        switch(R.id.pushSwitchLegacy)!!.performClick()
        waitFor { serverPush() == NotificationFrequency.ON }
        assertEquals(NotificationFrequency.ON, serverPush())
        assertTrue(switch(R.id.pushSwitchLegacy)!!.isChecked)

        // the Tips page (the server's SEARCH_TIPS topic) has its toggles too, pushes and emails on
        val tips = Robolectric.buildActivity(NotificationPageActivity::class.java, Intent(intent).putExtra(NotificationPageActivity.EXTRA_PAGE_TYPE, PageType.TIPS)).setup().get()
        // Looks ids up inside the Tips page's own list, so the saved-buildings page, still alive,
        // cannot answer for it; that page was built from a copy of the first intent with only the
        // page type replaced by TIPS.
        fun tipsSwitch(id: Int) = tips.findViewById<RecyclerView>(R.id.settings).findViewById<SwitchMaterial?>(id)
        // Waits for the switch to be shown, not merely present, since the assertion below needs
        // both legacy switches visible and checked.
        waitFor { tipsSwitch(R.id.pushSwitchLegacy)?.isShown == true }
        assertTrue(listOf(R.id.pushSwitchLegacy, R.id.emailSwitchLegacy).all { tipsSwitch(it)!!.isShown && tipsSwitch(it)!!.isChecked })
    }

    @Test
    fun smsNeedsAnOptInPhoneAndPickingNeverTurnsEmailsOff() {
        launchAndSignIn()
        // The view model is built by hand. The SavedStateHandle key is the literal string
        // EXTRA_PAGE_TYPE, and the array gives the frequency labels, so selectFrequency(3) below
        // picks the fourth label.
        val model = NotificationPageViewModel(SavedStateHandle(mapOf("EXTRA_PAGE_TYPE" to PageType.SAVED_BUILDINGS)), arrayOf("Instantly", "Daily", "Weekly", "Never"))
        fun settings() = model.items.value?.filterIsInstance<AdapterItem.NotificationDefaultSettings>()?.firstOrNull()
        waitFor { settings() != null }
        var askedToOptIn = false
        // observeForever needs no lifecycle owner, so any emission of the opt-in event flips the
        // flag.
        model.showOptInRequirementDialogEvent.observeForever { askedToOptIn = true }

        model.toggleDefaultSmsToggle() // jane has no opt-in phone: the dialog instead of a change
        // Idling the main looper delivers what the toggle posted, so both the event and the
        // unchanged SMS state can be observed before asserting.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(askedToOptIn)
        assertFalse(settings()!!.smsState.isChecked)

        model.selectFrequency(3) // never
        // Picking the fourth frequency must turn the saved-buildings email preference OFF on the
        // server. After the poll, idling the looper lets the posted items catch up, so the email
        // switch reads unchecked and the frequency picker reads disabled.
        waitFor { serverPref(NotificationMedium.EMAIL) == NotificationFrequency.OFF }
        shadowOf(Looper.getMainLooper()).idle() // the view model ran at once (Main.immediate); its items are posted
        assertEquals(NotificationFrequency.OFF, serverPref(NotificationMedium.EMAIL))
        assertFalse(settings()!!.emailState.isChecked)
        assertFalse(settings()!!.frequencyState.isEnabled)
    }
}
