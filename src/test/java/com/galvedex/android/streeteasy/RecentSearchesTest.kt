package com.galvedex.android.streeteasy

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.Search
import com.galvedex.android.streeteasy.views.smallcards.SmallSearchCardViewHolder
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Recent searches: the ones kept on the device (for a site the server still has) come back as cards, and a tap picks one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentSearchesTest {
    @After
    fun forgetTheSettings() { // no site nor rates stay loaded for the other tests
        SEApi::class.java.getDeclaredMethod("parseSettings", JSONObject::class.java).apply { isAccessible = true }.invoke(null, JSONObject("{}"))
    }

    @Test
    fun theKeptSearchesOfAKnownSiteShowAsCardsAndATapPicksOne() {
        SEApi.uriBase = StubServer.start().removeSuffix("/")
        val loaded = CountDownLatch(1)
        SEApi.loadSettingsFromServer(object : SEApi.SEApiCallbackListener {
            override fun apiRequestStarted() {}
            override fun apiCompleted(callType: SEApi.ApiCallType, result: Any?) = loaded.countDown()
            override fun apiRequestEnded() {}
        })
        assertTrue(loaded.await(10, TimeUnit.SECONDS))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
        SharedPrefsHelper.init(activity)
        fun search(id: Int, site: Int, title: String) = Search(JSONObject(mapOf("search_id" to id, "site_id" to site, "clean_title" to title, "clean_subtitle" to "Rentals")))
        SharedPrefsHelper.saveRecentSearches(listOf(search(1, 1, "Up to $3K, 1 bed"), search(2, 99, "Elsewhere"), search(3, 1, "Chelsea")))

        val picked = mutableListOf<Int>()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = RecentSearchesAdapter(SharedPrefsHelper.getRecentSearches(), object : SmallSearchCardViewHolder.ViewHolderListener {
                override fun onSearchItemClick(position: Int) { picked += position }
                override fun onSearchSaveClick(position: Int) {}
            })
        }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()

        val cards = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Up to $3K, 1 bed", "Chelsea"), cards.map { it.findViewById<TextView>(R.id.searchTitle).text.toString() })
        cards[1].performClick()
        assertEquals(listOf(1), picked)
    }
}
