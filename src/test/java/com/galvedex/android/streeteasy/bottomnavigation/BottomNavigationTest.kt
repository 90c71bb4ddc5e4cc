package com.galvedex.android.streeteasy.bottomnavigation

import android.view.View
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.discover.DiscoverView
import com.galvedex.android.streeteasy.home.HomeActivity
import com.galvedex.android.streeteasy.util.api.SEApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Job 3, bottom navigation: from the Search tab (home) the Discover tab opens its screen and home stays. */
@RunWith(RobolectricTestRunner::class)
class BottomNavigationTest {
    private val base = SEApi.uriBase

    @Before
    fun start() {
        SEApi.uriBase = StubServer.start().trimEnd('/')
    }

    @After
    fun stop() {
        StubServer.stop()
        SEApi.uriBase = base
    }

    @Test
    fun theDiscoverTabOpensDiscover() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.discover).performClick()
        assertEquals(DiscoverView::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertFalse(home.isFinishing)
    }
}
