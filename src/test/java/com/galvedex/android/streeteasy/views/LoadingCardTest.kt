package com.galvedex.android.streeteasy.views

import android.app.Activity
import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.discover.ExploreNeighborhoodsAdapter
import com.galvedex.android.streeteasy.home.HomeListingsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The loading cards of Home's and Discover's lists, shown until their data comes: they pulse while on screen, and stop when they leave it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadingCardTest {

    /** A screen showing [adapter]'s cards in a horizontal list, as Home and Discover do; frames run as the clock moves. */
    private fun screenWith(adapter: RecyclerView.Adapter<*>): Pair<ActivityController<Activity>, RecyclerView> {
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        val list = RecyclerView(screen.get()).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        screen.get().setContentView(list)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return screen to list
    }

    /** The view's colour after another half second of frames. */
    private fun View.colorLater(): Int? {
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        return (background as? ColorDrawable)?.color
    }

    @Test
    fun homesLoadingCardsPulseOnlyWhileOnScreen() {
        val (screen, list) = screenWith(HomeListingsAdapter(null, null))
        val card = list.getChildAt(0)
        assertNotEquals(card.colorLater(), card.colorLater())

        // the list leaves the screen, then comes back to it
        screen.get().setContentView(View(screen.get()))
        assertEquals(card.colorLater(), card.colorLater())
        screen.get().setContentView(list)
        assertNotEquals(card.colorLater(), card.colorLater())

        screen.pause().stop().destroy()
        assertEquals(card.colorLater(), card.colorLater())
    }

    @Test
    fun discoversLoadingCellsStopPulsingWithTheirScreen() {
        val (screen, list) = screenWith(ExploreNeighborhoodsAdapter(null, null))
        val image = list.getChildAt(0).findViewById<View>(R.id.loading_card_image_view)
        assertNotEquals(image.colorLater(), image.colorLater())

        screen.pause().stop().destroy()
        assertEquals(image.colorLater(), image.colorLater())
    }
}
