/*
 * Builds both Discover modules by hand on a bare FragmentActivity, with SEApi pointed at a freshly
 * started StubServer. Each module is inflated from the same horizontal feed layout into one
 * vertical page. BuyersRentersGuideModule gets the sales context and a listener that records
 * see-all clicks, while LatestStoriesModule fetches its stories on its own. titles polls until the
 * first card has a title, then scrolls to each position, lays out the page and reads that card's
 * title, so the whole card list can be compared with the server's data.
 */
package com.galvedex.android.streeteasy.discover

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.util.api.BuyersRentersGuide
import com.galvedex.android.streeteasy.util.api.LatestStory
import com.galvedex.android.streeteasy.util.api.SEApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** Discover tab: the buyers' guides of the search context and the latest stories come from the server and show as cards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscoverModulesTest {
    @Test
    fun theGuidesOfTheContextAndTheLatestStoriesShow() {
        // The trailing slash is removed from the stub server's address before it becomes SEApi's
        // base.
        SEApi.uriBase = StubServer.start().removeSuffix("/")
        // The app theme is set before any layout is inflated, so the layouts' themed attributes
        // resolve.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
        val page = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val guidesView = LayoutInflater.from(activity).inflate(R.layout.home_horizontal_feed, page, false).also { page.addView(it) }
        val storiesView = LayoutInflater.from(activity).inflate(R.layout.home_horizontal_feed, page, false).also { page.addView(it) }
        activity.setContentView(page)
        // Collects every search context passed to onSeeAllBlogsClicked.
        val seeAll = mutableListOf<SEApi.SearchContext>()

        BuyersRentersGuideModule(activity, guidesView, object : BuyersRentersGuideModule.GuideListener {
            override fun onBlogSelected(blog: BuyersRentersGuide, position: Int) {}
            override fun onSeeAllBlogsClicked(searchContext: SEApi.SearchContext) { seeAll += searchContext }
        }).updateBlogs(SEApi.SearchContext.Sales)
        LatestStoriesModule(activity, storiesView, object : LatestStoriesModule.LatestStoriesListener {
            override fun onLatestStorySelected(latestStory: LatestStory) {}
            override fun onSeeAllStoriesClicked() {}
        })

        assertEquals(listOf("Buying, step by step", "Co-op or condo?"), titles(page, guidesView, R.id.home_guide_card_title_text_view))
        assertEquals(activity.getString(R.string.buy_smarter), guidesView.findViewById<TextView>(R.id.home_horizontal_feed_title_text_view).text)
        guidesView.findViewById<View>(R.id.home_horizontal_feed_see_all_button).performClick()
        // The see-all button reports the context the guides were loaded with, here sales.
        assertEquals(listOf(SEApi.SearchContext.Sales), seeAll)

        // The expected story titles come from the stub server's own data, in the same order.
        val stories = (StubServer.data.root["stories"] as List<Map<String, Any?>>).map { it["title"] }
        assertEquals(stories, titles(page, storiesView, R.id.title))
        assertEquals(View.VISIBLE, storiesView.visibility)
    }

    /** Waits for the module's answer to come in, then scrolls through the cards and reads the title of each. */
    private fun titles(page: View, module: View, titleId: Int): List<String> {
        val list = module.findViewById<RecyclerView>(R.id.home_horizontal_feed_recycler_view)
        fun title(position: Int): String? {
            // Scrolling alone does not bind the card. Draining the looper and laying the page out
            // at 1,000 wide and at most 4,000 tall makes the RecyclerView bind the holder for this
            // position.
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            page.measure(View.MeasureSpec.makeMeasureSpec(1_000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4_000, View.MeasureSpec.AT_MOST))
            page.layout(0, 0, 1_000, page.measuredHeight)
            // Returns null when no holder is bound at the position, for example before the
            // server's answer arrives.
            return list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(titleId)?.text?.toString()
        }
        // The answer comes in on another thread, so the first title is polled every 20 ms for up
        // to ten seconds; after that, whatever was read goes to the assertion.
        val deadline = System.currentTimeMillis() + 10_000
        while (title(0).isNullOrBlank() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Missing titles become empty strings, so the list still has one entry per adapter item.
        return (0 until list.adapter!!.itemCount).map { title(it).orEmpty() }
    }
}
