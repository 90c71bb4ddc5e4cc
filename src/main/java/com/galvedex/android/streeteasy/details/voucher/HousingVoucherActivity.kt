/*
 * Displays a housing voucher screen: the close button finishes the activity, while the tips button
 * asks the view model for a URL, which arrives back through an observed event and is parsed and
 * handed to redirectToWeb.
 */
package com.galvedex.android.streeteasy.details.voucher

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.databinding.ActivityHousingVoucherBinding
import kotlin.LazyThreadSafetyMode

class HousingVoucherActivity: SETrackingActivity() {
    /**
     * Lazy without locking, since the binding is read only from onCreate and its click callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHousingVoucherBinding.inflate(layoutInflater)
    }
    private val viewModel: HousingVoucherViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel.showMoreTipsEvent.observe(this) {
            redirectToWeb(Uri.parse(it))
        }

        binding.voucherClose.setOnClickListener { finish() }
        binding.moreTips.setOnClickListener { viewModel.showMoreTips() }
    }
}
