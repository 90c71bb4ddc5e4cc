package com.galvedex.android.streeteasy.discover

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.colorLater
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer
import java.util.concurrent.TimeUnit

/** Job 31, Discover tab: a new visitor, whom the start made a guest, gets the listing modules in place of the latest stories and the neighborhood guides, and the server's guides open headerless; while the guides load, their loading cells pulse, and stop once the screen is gone. */
@RunWith(RobolectricTestRunner::class)
class DiscoverViewTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun theGuestGetsTheListingModulesAndTheGuidesOpenHeaderless() {
        val home = launchApp()
        home.findViewById<View>(R.id.discover).performClick()
        val discover = Robolectric.buildActivity(DiscoverView::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals("Discover", discover.findViewById<Toolbar>(R.id.toolbar).title.toString())
        val root = discover.window.decorView
        val list = discover.findViewById<View>(R.id.rentalGuides).findViewById<RecyclerView>(R.id.home_horizontal_feed_recycler_view)
        fun layout() {
            shadowOf(Looper.getMainLooper()).idle()
            root.measure(View.MeasureSpec.makeMeasureSpec(1_000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.AT_MOST))
            root.layout(0, 0, 1_000, root.measuredHeight)
        }
        fun card(position: Int): View? {
            list.scrollToPosition(position)
            layout()
            return list.findViewHolderForAdapterPosition(position)?.itemView
        }
        fun shown() = listOf(R.id.recommendedListings, R.id.streetEasyPicks, R.id.latestStories, R.id.neighborhood).map { discover.findViewById<View>(it) != null }
        waitFor { layout(); list.adapter!!.itemCount == 2 && shown() == listOf(true, true, false, false) }
        assertEquals(listOf(true, true, false, false), shown())

        card(0)!!.performClick()
        val opened = shadowOf(discover).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("1", opened.data!!.getQueryParameter("headerless"))
        assertEquals(true, opened.data.toString().contains("guides/renters"))
    }

    @Test
    fun theGuidesLoadingCellsPulseUntilTheScreenIsGone() {
        val home = launchApp()
        home.findViewById<View>(R.id.discover).performClick()
        ShadowChoreographer.setPaused(true) // frames run as the clock moves
        synchronized(StubServer) { // the stand-in answers under its own lock: while it is held here, the guides stay loading
            val screen = Robolectric.buildActivity(DiscoverView::class.java, shadowOf(home).nextStartedActivity).setup()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val list = screen.get().findViewById<View>(R.id.rentalGuides).findViewById<RecyclerView>(R.id.home_horizontal_feed_recycler_view)
            val cell = list.getChildAt(0).findViewById<View>(R.id.loading_card_image_view)
            assertNotEquals(cell.colorLater(), cell.colorLater())

            screen.pause().stop().destroy() // the user leaves it, and it is destroyed
            assertEquals(cell.colorLater(), cell.colorLater())
        }
    }
}
