package com.galvedex.android.streeteasy.details.buildingdetails

import android.view.View
import android.widget.TextView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.home.HomeActivity
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.util.api.Building
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 8, building details: the route from a search result opens the building's page, which shows the server's building. */
@RunWith(RobolectricTestRunner::class)
class BuildingDetailsTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun theRouteOpensThePageOfTheServersBuilding() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        SERouter.presentBuildingDetails(null, Building().apply { id = 41 }, null, SETracker.SourceForDetails.Search)
        val intent = shadowOf(home).nextStartedActivity
        val page = Robolectric.buildActivity(BuildingDetailsActivity::class.java, intent).setup().get()
        val loading = page.findViewById<View>(R.id.bdp_loading)
        waitFor { loading.visibility == View.GONE }

        assertEquals("The Hudson Arms", page.findViewById<TextView>(R.id.toolbarTitle).text.toString())
    }
}
