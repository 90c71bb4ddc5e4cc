/*
 * Overrides ads_serp_enabled to on and runs a rentals search. The test then checks that the
 * results list holds exactly one AdManagerAdView, carrying the rental results ad unit id, in the
 * row at adapter position 4. Rows 0 to 3 are the first four listings. The override is set back to
 * "false" afterwards so other tests see the default.
 */
package com.galvedex.android.streeteasy.search

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.overrideExperiment
import com.galvedex.android.streeteasy.login.waitFor
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 4, ads in results: with ads_serp_enabled on, the results list holds an ad row (through the ad stand-in) for the search's context, after the first four listings. */
@RunWith(RobolectricTestRunner::class)
class SearchAdsTest {
    @get:Rule
    val server = StubServerRule()

    /** The override stays on the device: off again for the other tests. */
    @After
    fun stop() {
        // runBlocking makes the reset finish before the next test starts.
        runBlocking { TestMediator.setVariantOverride("ads_serp_enabled", "false") }
    }

    /**
     * Walks the view tree depth first and collects every AdManagerAdView. A matching view is not
     * searched further.
     */
    private fun ads(v: View): List<AdManagerAdView> = when (v) {
        is AdManagerAdView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { ads(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theResultsListShowsAnAdRowAfterTheFourthListing() {
        val home = launchApp()
        overrideExperiment(home, "ads_serp_enabled", "true") // the remote config's default is off
        home.findViewById<View>(R.id.basic_filters_rentals).performClick() // more than four results: an ad stands only between listings
        home.findViewById<View>(R.id.basic_filters_search).performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.searchResultRecyclerview)
        waitFor { list.findViewById<View>(R.id.address) != null }
        // Scrolling brings position 4 into reach, so the ad row gets bound.
        list.scrollToPosition(4)
        waitFor { ads(list).isNotEmpty() }

        val ad = ads(list).single()
        // The unit id has to be the rental one because the search was made in the rentals context.
        assertEquals(search.getString(R.string.google_dfp_adunitid_serp_rental), ad.adUnitId)
        // getChildAdapterPosition expects a direct child of the list, so this also requires the ad
        // view to sit directly inside its row's item view.
        assertEquals(4, list.getChildAdapterPosition(ad.parent as View))
    }
}
