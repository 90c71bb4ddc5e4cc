/*
 * Builds the Discover screen, a column of content modules inside module_container, and sends taps
 * on stories, neighborhood guides and renters/buyers guides to web pages. onCreate builds the
 * stories, neighborhood and two guide modules every time, but builds the two listing modules only
 * for a logged-in user. For a logged-out user the two listing views are removed after the
 * container's first layout. For a logged-in user, each listing module that displays results
 * removes another view. Every web link goes through redirectToWeb, which adds display parameters
 * before passing the Uri to the base activity.
 */
package com.galvedex.android.streeteasy.discover

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.SharedPrefsHelper
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.bottomnavigation.SEBottomNavigationView
import com.galvedex.android.streeteasy.home.HomeListingsModule
import com.galvedex.android.streeteasy.repository.RecommendedListingsRepository
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.util.api.BuyersRentersGuide
import com.galvedex.android.streeteasy.util.api.LatestStory
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.NeighborhoodGuide
import com.galvedex.android.streeteasy.util.api.SEApi

class DiscoverView : SETrackingActivity(), SEBottomNavigationView.BottomNavigationActivity {

    /**
     * This and the next field are set only in the logged-in branch of onCreate and stay null for a
     * logged-out user, so onPause reaches them with safe calls.
     */
    private var streeteasyPicksModule: HomeListingsModule? = null
    private var recommendedListingsModule: HomeListingsModule? = null
    private var latestStoriesModule: LatestStoriesModule? = null
    private var neighborhoodModule: ExploreNeighborhoodsModule? = null
    private var rentalsGuideModule: BuyersRentersGuideModule? = null
    private var salesGuideModule: BuyersRentersGuideModule? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_discover)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The name returned when the open event is tracked is stored as this activity's
        // screenName, before any module is built.
        val screenName = SETracker.trackDiscoverPageOpen()
        this.screenName = screenName

        // The listener properties passed here are declared further down, but Kotlin runs property
        // initializers when the activity is constructed, before onCreate, so they are already
        // non-null at this point.
        latestStoriesModule = LatestStoriesModule(this, findViewById<View>(R.id.latestStories), latestStoryListener)
        neighborhoodModule = ExploreNeighborhoodsModule(this, findViewById(R.id.neighborhood), neighborhoodListener)
        // Both guide modules share guideListener and differ only in their view and in the search
        // context passed to updateBlogs: Rentals here, Sales below.
        rentalsGuideModule = BuyersRentersGuideModule(this, findViewById<View>(R.id.rentalGuides), guideListener).also {
            it.updateBlogs(SEApi.SearchContext.Rentals)
        }
        salesGuideModule = BuyersRentersGuideModule(this, findViewById<View>(R.id.salesGuides), guideListener).also {
            it.updateBlogs(SEApi.SearchContext.Sales)
        }

        // Logged-out users get no listing modules at all, and the two listing views stay in the
        // layout until the container's first layout pass.
        if (!UserManager.isLoggedIn()) {
            findViewById<LinearLayout>(R.id.module_container).addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes this run once, on the first layout change,
                    // however often the container lays out again.
                    view.removeOnLayoutChangeListener(this)
                    // Only the stories, neighborhood and guide views are left in the container.
                    findViewById<LinearLayout>(R.id.module_container).removeView(findViewById<View>(R.id.recommendedListings))
                    findViewById<LinearLayout>(R.id.module_container).removeView(findViewById<View>(R.id.streetEasyPicks))
                }
            })

        } else {
            // Recommended listings are loaded for the current home search context read from shared
            // preferences.
            recommendedListingsModule = HomeListingsModule(
                this,
                findViewById(R.id.recommendedListings),
                RecommendedListingsRepository(),
                HomeListingsModule.Type.Recommended,
                HomeListingsModule.Source.Discover,
                RecommendedListingListener.instance
            ).also {
                // Once recommended listings are displayed, the latest-stories view is taken out of
                // the container. A logged-in user who gets recommendations therefore sees no
                // stories, even though the stories module has already started its request.
                it.updateListings(SharedPrefsHelper.getCurrentHomeSearchContext(), object : HomeListingsModule.OnListingsDisplayedCallback {
                    override fun onDisplayed() {
                        findViewById<LinearLayout>(R.id.module_container).removeView(findViewById<View>(R.id.latestStories))
                    }
                })
            }

            // Built like the recommended module but with Type.Highlights, its own listener and a
            // separate repository instance.
            streeteasyPicksModule = HomeListingsModule(
                this,
                findViewById(R.id.streetEasyPicks),
                RecommendedListingsRepository(),
                HomeListingsModule.Type.Highlights,
                HomeListingsModule.Source.Discover,
                HighlightsListingListener.instance
            ).also {
                // When highlights are displayed, the neighborhood view is removed in the same way.
                it.updateListings(SharedPrefsHelper.getCurrentHomeSearchContext(), object : HomeListingsModule.OnListingsDisplayedCallback {
                    override fun onDisplayed() {
                        findViewById<LinearLayout>(R.id.module_container).removeView(findViewById<View>(R.id.neighborhood))
                    }
                })

            }
        }
    }

    /**
     * Turns off the up arrow each time the options menu is built and returns the base class result
     * unchanged.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPause() {
        super.onPause()
        // For logged-out users both modules are null, so the safe calls skip tracking.
        streeteasyPicksModule?.trackRecommendedListingsDisplayed()
        recommendedListingsModule?.trackRecommendedListingsDisplayed()
        // Passing 0 for both animations asks the platform to run the pending activity transition
        // without animation.
        overridePendingTransition(0, 0)
    }

    override fun isBottomNavigationViewVisible(): Boolean {
        return super.isBottomNavigationViewVisible()
    }

    override fun onReselectItem() {
        super.onReselectItem()
    }

    /**
     * Every link from this screen's listeners comes through here. For example, a link with no
     * query gains ?banner=0&headerless=1&footerless=1. A link that already has a query keeps it
     * and gets the three pairs appended, because appendQueryParameter adds pairs rather than
     * replacing them.
     */
    override fun redirectToWeb(
        uri: Uri
    ) {
        val uriBuilder = uri.buildUpon()
        val redirectUri = uriBuilder
            .appendQueryParameter("banner", "0")
            .appendQueryParameter("headerless", "1")
            .appendQueryParameter("footerless", "1")
            .build()
        super.redirectToWeb(redirectUri)
    }

    private val latestStoryListener = object : LatestStoriesModule.LatestStoriesListener {
        override fun onLatestStorySelected(latestStory: LatestStory) {
            // A selected story opens its own link, and see-all opens the fixed blog page from the
            // companion object.
            redirectToWeb(Uri.parse(latestStory.link))
        }

        override fun onSeeAllStoriesClicked() {
            redirectToWeb(Uri.parse(LATEST_STORIES_URL))
        }
    }

    private val neighborhoodListener = object : ExploreNeighborhoodsModule.ExploreNeighborhoodListener {
        override fun onNeighborhoodGuideSelected(neighborhood: NeighborhoodGuide, position: Int) {
            // A selected guide opens its own linkUrl; position is not used.
            redirectToWeb(Uri.parse(neighborhood.linkUrl))
        }

        override fun onSeeAllNeighborhoodGuidesClicked() {
            redirectToWeb(Uri.parse(NEIGHBORHOOD_GUIDES_URL))
        }
    }

    private val guideListener = object : BuyersRentersGuideModule.GuideListener {
        override fun onBlogSelected(guide: BuyersRentersGuide, position: Int) {
            redirectToWeb(Uri.parse(guide.url))
        }

        override fun onSeeAllBlogsClicked(searchContext: SEApi.SearchContext) {
            // Only Rentals and Sales have a see-all page, so any other search context does
            // nothing.
            when (searchContext) {
                SEApi.SearchContext.Rentals -> redirectToWeb(Uri.parse(RENTALS_BLOG_URL))
                SEApi.SearchContext.Sales -> redirectToWeb(Uri.parse(SALES_BLOG_URL))
                else -> {
                }
            }
        }
    }

    /**
     * Nested rather than inner, so it holds no reference to the activity and one shared instance
     * serves every DiscoverView. A tap opens listing details with only the listing; position is
     * ignored.
     */
    private class RecommendedListingListener : HomeListingsModule.HomeListingListener {
        override fun onListingSelected(listing: Listing, position: Int) {
            SERouter.presentListingDetails(
                searchString = null,
                listing = listing,
                listType = null,
                sourceContext = null,
            )
        }

        companion object {
            val instance = RecommendedListingListener()
        }
    }

    /**
     * Behaves the same as RecommendedListingListener but is kept as a separate singleton for the
     * highlights module.
     */
    private class HighlightsListingListener : HomeListingsModule.HomeListingListener {
        override fun onListingSelected(listing: Listing, position: Int) {
            SERouter.presentListingDetails(
                searchString = null,
                listing = listing,
                listType = null,
                sourceContext = null,
            )
        }

        companion object {
            val instance = HighlightsListingListener()
        }
    }

    /**
     * Fixed pages for the see-all actions; they also pass through redirectToWeb and so get its
     * three parameters.
     */
    companion object {
        private const val LATEST_STORIES_URL = "https://streeteasy.com/blog/"
        private const val NEIGHBORHOOD_GUIDES_URL = "https://streeteasy.com/neighborhoods/"
        private const val RENTALS_BLOG_URL = "https://streeteasy.com/guides/renters-guide/"
        private const val SALES_BLOG_URL = "https://streeteasy.com/guides/buyers-guide/"
    }
}
