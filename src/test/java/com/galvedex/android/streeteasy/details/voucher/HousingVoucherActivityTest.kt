package com.galvedex.android.streeteasy.details.voucher

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.galvedex.android.streeteasy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 33, housing-voucher info: "more tips" reads as words and opens the voucher guide on the web; close leaves the screen. */
@RunWith(RobolectricTestRunner::class)
class HousingVoucherActivityTest {
    @Test
    fun moreTipsOpensTheGuideAndCloseLeaves() {
        val voucher = Robolectric.buildActivity(HousingVoucherActivity::class.java).setup().get()
        assertTrue(voucher.findViewById<TextView>(R.id.more_tips).text.isNotBlank())
        voucher.findViewById<View>(R.id.more_tips).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://rentals.example/blog/section-8-apartments-nyc/", shadowOf(voucher).nextStartedActivity.dataString)

        voucher.findViewById<View>(R.id.voucher_close).performClick()
        assertTrue(voucher.isFinishing)
    }
}
