package com.galvedex.android.streeteasy.details.voucher

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.listingdetails.ListingDetailsActivity
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.layOut
import com.galvedex.android.streeteasy.login.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 33, housing-voucher info (a Home card's listing page, its voucher tips): "more tips" reads as words and opens the voucher guide on the web; close leaves the screen. */
@RunWith(RobolectricTestRunner::class)
class HousingVoucherActivityTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun moreTipsOpensTheGuideAndCloseLeaves() {
        val home = launchApp()
        val cards = home.findViewById<View>(R.id.listings_layout).findViewById<RecyclerView>(R.id.home_horizontal_feed_recycler_view)
        waitFor { home.layOut(); cards.childCount > 0 }
        cards.getChildAt(0).performClick()
        val toPage = shadowOf(home).nextStartedActivity
        assertEquals(ListingDetailsActivity::class.java.name, toPage?.component?.className)
        val page = Robolectric.buildActivity(ListingDetailsActivity::class.java, toPage).setup().get()
        page.findViewById<View>(R.id.voucher_tips).performClick()
        waitFor { shadowOf(page).peekNextStartedActivity() != null }
        val toVoucher = shadowOf(page).nextStartedActivity
        assertEquals(HousingVoucherActivity::class.java.name, toVoucher?.component?.className)

        val voucher = Robolectric.buildActivity(HousingVoucherActivity::class.java, toVoucher).setup().get()
        assertTrue(voucher.findViewById<TextView>(R.id.more_tips).text.isNotBlank())
        voucher.findViewById<View>(R.id.more_tips).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://rentals.example/blog/section-8-apartments-nyc/", shadowOf(voucher).nextStartedActivity.dataString)

        voucher.findViewById<View>(R.id.voucher_close).performClick()
        assertTrue(voucher.isFinishing)
    }
}
