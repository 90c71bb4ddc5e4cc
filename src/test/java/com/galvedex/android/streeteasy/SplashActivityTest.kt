/*
 * Tests the launch screen: with the stub server up, it checks that the start goes on to Home once
 * the New York site and the remote configuration have loaded, and that a new visitor has a guest
 * session by then. Offline, it checks the dialog's two buttons. The shared state is the static
 * UserManager and SEApi, and the network state is set on Robolectric's shadow ConnectivityManager.
 * Because of that shared state, the offline test must wait out the user load before it cuts the
 * network.
 */
package com.galvedex.android.streeteasy

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.galvedex.android.streeteasy.home.HomeActivity
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.util.Constants
import com.galvedex.android.streeteasy.util.api.SEApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo

/** Job 1, app launch: the launcher goes home once the site's settings and the remote configuration are loaded, and a new visitor gets a guest session; offline it offers try again and close. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * JUnit needs the getter to carry the annotation, because a Kotlin property's own annotation
     * is not visible to it.
     */
    @get:Rule
    val server = StubServerRule()

    /**
     * Replaces the active network with a Wi-Fi NetworkInfo whose state is CONNECTED or
     * DISCONNECTED. It must run before the activity is built, so the splash reads the new state
     * when it starts.
     */
    private fun setConnected(connected: Boolean) {
        val manager = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        shadowOf(manager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true,
                if (connected) android.net.NetworkInfo.State.CONNECTED else android.net.NetworkInfo.State.DISCONNECTED)
        )
    }

    @Test
    fun theLauncherGoesHomeOnceTheConfigurationIsLoaded() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Polls until both the finish and the guest session have happened. Either one alone can
        // come first.
        waitFor { splash.isFinishing && UserManager.currentUser.isZeroReg }

        assertTrue(UserManager.currentUser.isZeroReg) // meanwhile the start gave the new visitor a guest session
        // Site settings load during the start, so by now the NYC site is cached.
        assertTrue(SEApi.getSite(Constants.SITE_ID_NYC) != null)
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    // The host has no Play services, so SETrackingActivity shows their error dialog too.
    private fun latestMaterialDialog() = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last()

    @Test
    fun offlineTheDialogOffersTryAgainAndClose() {
        // If the network went off before this load ended, the load would fail and move the start
        // on to Home, so the dialog this test needs would never show.
        waitFor { UserManager.isLoggedIn() } // the start's user load is over (a failed one would move on to Home)
        setConnected(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = latestMaterialDialog()

        // Still offline: trying again shows the dialog anew and goes nowhere.
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        val again = latestMaterialDialog()
        // Identity inequality shows that the retry built a fresh dialog rather than leaving the
        // first one open.
        assertTrue(again !== dialog && again.isShowing)
        assertEquals(null, shadowOf(splash).nextStartedActivity)

        // Close ends the splash itself, and no activity is started in its place.
        again.getActionButton(DialogAction.NEGATIVE).performClick()
        assertTrue(splash.isFinishing)
    }
}
