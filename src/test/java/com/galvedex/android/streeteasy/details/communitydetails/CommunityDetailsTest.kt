package com.galvedex.android.streeteasy.details.communitydetails

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.home.HomeActivity
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.util.api.Community
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 10, community details: the route from a search result opens the community's page, which shows the server's community. */
@RunWith(RobolectricTestRunner::class)
class CommunityDetailsTest {
    @get:Rule
    val server = StubServerRule()

    private fun texts(root: View): List<String> =
        (if (root is TextView && root.isShown) listOf(root.text.toString()) else emptyList()) +
            (if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) } else emptyList())

    @Test
    fun theRouteOpensThePageOfTheServersCommunity() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        SERouter.presentCommunityDetails(null, Community().apply { id = 901 }, null, SETracker.SourceForDetails.Search)
        val page = Robolectric.buildActivity(CommunityDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val root = page.window.decorView
        waitFor { texts(root).any { it.contains("Waterline Residences") } }

        assertTrue(texts(root).toString(), texts(root).any { it.contains("Waterline Residences") })
    }
}
