/*
 * Keeps the tips URL as a constant, and showMoreTips posts it to the event that the voucher screen
 * observes in order to open the page.
 */
package com.galvedex.android.streeteasy.details.voucher

import androidx.lifecycle.ViewModel
import com.galvedex.android.streeteasy.utils.LiveEvent

class HousingVoucherViewModel: ViewModel() {
    companion object {
        private const val HOUSING_VOUCHER_TIPS_URL = "https://rentals.example/blog/section-8-apartments-nyc/"
    }

    val showMoreTipsEvent = LiveEvent<String>()

    fun showMoreTips() {
        showMoreTipsEvent.postValue(HOUSING_VOUCHER_TIPS_URL)
    }
}
