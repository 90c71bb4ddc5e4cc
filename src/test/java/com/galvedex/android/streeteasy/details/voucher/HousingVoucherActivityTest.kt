/*
 * Walks the app from Home to the voucher screen: a studio rentals search from the filters card,
 * the results row for one voucher-eligible rental, its listing page, and the tips link. The
 * Screens rule picks up each activity the previous one started, so the test moves from screen to
 * screen. layOut forces a layout so that rows exist and positions are set. On the voucher screen
 * the test checks that the sections stack from top to bottom, that more tips starts an intent for
 * the guide's web address, and that close finishes the activity.
 */
package com.galvedex.android.streeteasy.details.voucher

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.listingdetails.ListingDetailsActivity
import com.galvedex.android.streeteasy.login.Screens
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.layOut
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 33, housing-voucher info (a voucher-eligible rental's page, found with Home's filters card, and its voucher tips):
 * the tips read as words, each under its header; "more tips" reads as words and opens the voucher guide on the web; close leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
class HousingVoucherActivityTest {
    @get:Rule
    val server = StubServerRule()

    @get:Rule(order = 1)
    val screens = Screens()

    @Test
    fun moreTipsOpensTheGuideAndCloseLeaves() {
        val home = launchApp()
        home.findViewById<View>(R.id.basic_filters_rentals).performClick()
        // The first child of the beds group is the studio option.
        home.findViewById<ViewGroup>(R.id.basic_filters_beds).getChildAt(0).performClick() // studios
        home.findViewById<View>(R.id.basic_filters_search).performClick()
        val rows = screens.started<SearchActivity>(home)
        val list = rows.findViewById<RecyclerView>(R.id.searchResultRecyclerview)
        // Rows are matched by their address text instead of by position, and only rows currently
        // laid out are searched, which is why the wait lays the list out again on each poll.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.address)?.text.toString() == "130 Avenue A #2R" }
        waitFor { rows.layOut(); row() != null }
        row()!!.performClick()
        val page = screens.started<ListingDetailsActivity>(rows)
        val tips = page.findViewById<TextView>(R.id.voucher_tips)
        waitFor { tips.isShown } // the rental's price is within the voucher's
        assertEquals("Tips for voucher holders", tips.text.toString())
        tips.performClick()
        val voucher = screens.started<HousingVoucherActivity>(page)
        assertTrue(voucher.findViewById<TextView>(R.id.more_tips).text.isNotBlank())
        // each tip's text stands under its header
        voucher.layOut()
        val sections = listOf(R.id.exchange_header, R.id.exchange_content, R.id.rights_header, R.id.rights_content, R.id.search_header, R.id.search_content).map { voucher.findViewById<TextView>(it) }
        // On failure the message lists the section texts. Each header must sit above its content
        // and each section above the next, checked by comparing every view's top with the bottom
        // of the view before it.
        assertTrue(sections.map { it.text }.toString(), sections.all { it.isShown && it.text.isNotBlank() } && sections.zipWithNext().all { (above, below) -> below.top >= above.bottom })
        voucher.findViewById<View>(R.id.more_tips).performClick()
        // Draining the looper lets the click's started intent be recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://rentals.example/blog/section-8-apartments-nyc/", shadowOf(voucher).nextStartedActivity.dataString)

        voucher.findViewById<View>(R.id.voucher_close).performClick()
        // Close finishes the voucher screen instead of starting another activity.
        assertTrue(voucher.isFinishing)
    }
}
