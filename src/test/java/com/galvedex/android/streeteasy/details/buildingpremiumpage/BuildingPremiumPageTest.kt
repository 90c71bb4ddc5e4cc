package com.galvedex.android.streeteasy.details.buildingpremiumpage

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ShowBuildingDetailsArgs
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.models.CachedBuilding
import com.galvedex.android.streeteasy.presentBuildingPremiumPage
import com.galvedex.android.streeteasy.utils.DwellingStore
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 9, building premium page: the route from a listing page opens the premium page, which shows the server's building; its menu and note dialog read as their own words. */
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
        val home = launchAndSignIn() // jane, who saved this building with a note
        val cached = CachedBuilding(id = "42").also { DwellingStore.put(it) }
        home.presentBuildingPremiumPage(ShowBuildingDetailsArgs(cached.key))
        val page = Robolectric.buildActivity(BuildingPremiumPageActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor { texts(page).any { it.contains("Chelsea Court") } }

        assertTrue(texts(page).toString(), texts(page).any { it.contains("Chelsea Court") })

        // the menu's hide and note items, and the note dialog's buttons, read as their own words
        val menu = page.findViewById<Toolbar>(R.id.toolbar).menu
        assertEquals(listOf("Hide building", "Edit note"), listOf(R.id.hide, R.id.add_note).map { menu.findItem(it).title.toString() })
        shadowOf(page).clickMenuItem(R.id.add_note)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("Update", "Delete"), listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).map { dialog.getButton(it).text.toString() })
    }
}
