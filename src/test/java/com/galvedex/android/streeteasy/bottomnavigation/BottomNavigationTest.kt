/*
 * Launches the app against the stub server and walks the bottom navigation from Home through
 * Saved, Discover and Profile. At each step it clicks the tab, builds the activity that the click
 * started with Robolectric, and checks which tabs the new screen marks as selected. The screen
 * variable carries the current activity forward, so each step can check that the previous screen
 * closed unless it was Home. Finally, tapping Home on the last screen must finish that screen.
 */
package com.galvedex.android.streeteasy.bottomnavigation

import android.app.Activity
import android.view.View
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.discover.DiscoverView
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.profile.ProfileView
import com.galvedex.android.streeteasy.saveditems.SavedItemsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 3, bottom navigation: each tab opens its screen on the first tap, which marks its own tab (Saved too for a new visitor, whom the start made a guest with the default folder); leaving a tab other than Search closes its screen, and Search there goes back home. */
@RunWith(RobolectricTestRunner::class)
class BottomNavigationTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * Returns the ids of the tabs whose BottomNavItem reports itemSelected, in a fixed order, so a
     * screen that marks only its own tab gives a one-item list.
     */
    private fun marked(screen: Activity) =
        listOf(R.id.home, R.id.saved, R.id.discover, R.id.profile).filter { screen.findViewById<BottomNavItem>(it).itemSelected }

    @Test
    fun eachTabIsMarkedOnItsScreenAndLeavingItClosesIt() {
        val home = launchApp()
        assertEquals(listOf(R.id.home), marked(home))
        var screen: Activity = home
        for ((tab, page) in listOf(R.id.saved to SavedItemsActivity::class.java, R.id.discover to DiscoverView::class.java, R.id.profile to ProfileView::class.java)) {
            screen.findViewById<View>(tab).performClick()
            val intent = shadowOf(screen).nextStartedActivity
            assertEquals(page.name, intent?.component?.className)
            val next = Robolectric.buildActivity(page, intent).setup().get()
            assertEquals(screen !== home, screen.isFinishing)
            assertEquals(listOf(tab), marked(next))
            screen = next
        }
        screen.findViewById<View>(R.id.home).performClick()
        assertTrue(screen.isFinishing)
    }
}
