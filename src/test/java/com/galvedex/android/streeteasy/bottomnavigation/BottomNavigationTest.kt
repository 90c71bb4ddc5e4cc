package com.galvedex.android.streeteasy.bottomnavigation

import android.view.View
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.discover.DiscoverView
import com.galvedex.android.streeteasy.home.HomeActivity
import com.galvedex.android.streeteasy.login.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 3, bottom navigation: from the Search tab (home) the Discover tab opens its screen and home stays. */
@RunWith(RobolectricTestRunner::class)
class BottomNavigationTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun theDiscoverTabOpensDiscover() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.discover).performClick()
        assertEquals(DiscoverView::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertFalse(home.isFinishing)
    }
}
