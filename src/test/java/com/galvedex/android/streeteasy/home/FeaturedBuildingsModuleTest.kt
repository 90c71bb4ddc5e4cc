/*
 * Builds FeaturedBuildingsModule on a plain FragmentActivity with the home feed layout, points
 * SEApi at the stub server and asks for the rental featured buildings. The strip must show, in the
 * stub data's order, the titles of the buildings that have an open rental listing. The section
 * must stay visible with its title, and a tapped card must pass its building to the click
 * callback.
 */
package com.galvedex.android.streeteasy.home

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.util.api.SEApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import android.os.Looper

/** Home tab: the featured-buildings strip asks the server for the buildings of the search context and shows them as cards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeaturedBuildingsModuleTest {
    @Test
    fun theStripShowsTheBuildingsWithListingsOfTheContext() {
        SEApi.uriBase = StubServer.start().removeSuffix("/")
        // The plain FragmentActivity gets the app theme set, so the inflated layout's styled views
        // resolve.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
        val view = LayoutInflater.from(activity).inflate(R.layout.home_horizontal_feed, null)
        activity.setContentView(view)
        val clicked = mutableListOf<String>()
        // The click callback records only the building's title, so a tap can be checked by title.
        val module = FeaturedBuildingsModule(activity, view) { building, _ -> clicked += building.title }
        val list = view.findViewById<RecyclerView>(R.id.home_horizontal_feed_recycler_view)

        module.updateFeaturedBuildings(SEApi.SearchContext.Rentals)
        // Polls for up to ten seconds, stopping once position 0 holds a building card. Each pass
        // sleeps briefly, runs the main looper's pending work and measures and lays out the view,
        // so the RecyclerView binds its view holders.
        val deadline = System.currentTimeMillis() + 10_000
        while (list.findViewHolderForAdapterPosition(0) !is com.galvedex.android.streeteasy.views.smallcards.SmallFlushBuildingCardViewHolder && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            // An exact 20,000-pixel width gives every card room to be laid out, so each position
            // has a view holder for the checks below. The height is capped at 2,000 pixels.
            view.measure(View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2_000, View.MeasureSpec.AT_MOST))
            view.layout(0, 0, 20_000, view.measuredHeight)
        }

        val data = StubServer.data
        // A building counts when some open Rental listing refers to that very building map (===),
        // and the data's order is kept.
        val expected = data.buildings.filter { b -> data.listings.any { it["building"] === b && it["__typename"] == "Rental" && it["status"] == "open" } }.map { it["title"] }
        // Reads each card's title by adapter position, which works only because the wide layout
        // bound every position.
        val shown = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(expected, shown)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(activity.getString(R.string.featured_buildings), view.findViewById<TextView>(R.id.home_horizontal_feed_title_text_view).text)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Tapping the card at position 1 reports exactly one title, that of the second expected
        // building.
        assertEquals(listOf(expected[1]), clicked)
    }
}
