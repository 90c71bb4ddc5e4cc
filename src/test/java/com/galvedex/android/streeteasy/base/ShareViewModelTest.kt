/*
 * Drives ShareViewModel against the stub server that StubServerRule runs, and reads three LiveData
 * events: the chooser pair, the alert and the id reported when link generation ends. The share
 * helper observes all three before calling openSharePropertyActivity. It then polls until the
 * finished id arrives, so chooser and alert are already settled when it returns. Stopping the stub
 * server makes the link request fail, and the test then expects the error alert with no chooser.
 */
package com.galvedex.android.streeteasy.base

import android.app.Application
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ShowAlertDialogArgs
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.login.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.galvedex.android.streeteasy.login.waitFor
import stubs.server.StubServer

/** Job 23, share a listing: the link the server makes for a listing, a building's own url, and the error when no link comes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareViewModelTest {
    @get:Rule
    val server = StubServerRule()

    /** Shares [args] and waits (on the main looper, where the view model runs) until the id is reported. */
    private fun share(args: ShareArgs): Pair<Pair<ShareArgs, String>?, ShowAlertDialogArgs?> {
        val viewModel = ShareViewModel()
        var chooser: Pair<ShareArgs, String>? = null
        var alert: ShowAlertDialogArgs? = null
        var done: String? = null
        viewModel.showLegacyIntentChooserEvent.observeForever { chooser = it }
        viewModel.showAlertDialogEvent.observeForever { alert = it }
        viewModel.shareLinkGeneratedEvent.observeForever { done = it }
        viewModel.openSharePropertyActivity(args)
        // The id is the last of the three events to check for; reading chooser and alert before it
        // arrives could find them still unset.
        waitFor { done != null }
        assertEquals(args.id, done)
        return chooser to alert
    }

    @Test
    fun aListingGetsTheLinkTheServerMakesABuildingItsOwnUrl() {
        val rental = ShareArgs("2001", "https://example.test/rental/2001", ListingClass.rental, "1 Main St", "rental")
        val (chooser, _) = share(rental)
        assertEquals(rental, chooser!!.first)
        // The link comes from the server, not from the listing's quickUrl, so only the path ending
        // built from class and id is checked.
        assertEquals(true, chooser.second.endsWith("/share/rental/2001"))

        val building = ShareArgs("41", "https://example.test/building/41", null, "41 Main St", "building")
        // A building has a null ListingClass, and the chooser is handed its own quickUrl
        // unchanged.
        assertEquals(building.quickUrl, share(building).first!!.second)
    }

    @Test
    fun withoutALinkAnErrorIsShownInsteadOfTheChooser() {
        StubServer.stop()
        val (chooser, alert) = share(ShareArgs("2001", "https://example.test/rental/2001", ListingClass.rental, "1 Main St", "rental"))
        assertEquals(null, chooser)
        assertEquals(R.string.error, alert!!.title)
    }
}
