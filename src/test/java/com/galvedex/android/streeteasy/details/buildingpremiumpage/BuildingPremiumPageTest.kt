package com.galvedex.android.streeteasy.details.buildingpremiumpage

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvedex.android.streeteasy.ShowBuildingDetailsArgs
import com.galvedex.android.streeteasy.home.HomeActivity
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.models.CachedBuilding
import com.galvedex.android.streeteasy.presentBuildingPremiumPage
import com.galvedex.android.streeteasy.utils.DwellingStore
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 9, building premium page: the route from a listing page opens the premium page, which shows the server's building. */
@RunWith(RobolectricTestRunner::class)
class BuildingPremiumPageTest {
    @get:Rule
    val server = StubServerRule()

    private fun texts(activity: Activity): List<String> {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        fun walk(v: View): List<String> = (if (v is TextView && v.isShown) listOf(v.text.toString()) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { walk(v.getChildAt(it)) } else emptyList())
        return walk(root)
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun theRouteOpensThePremiumPageOfTheServersBuilding() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val cached = CachedBuilding(id = "42").also { DwellingStore.put(it) }
        home.presentBuildingPremiumPage(ShowBuildingDetailsArgs(cached.key))
        val page = Robolectric.buildActivity(BuildingPremiumPageActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor { texts(page).any { it.contains("Chelsea Court") } }

        assertTrue(texts(page).toString(), texts(page).any { it.contains("Chelsea Court") })
    }
}
