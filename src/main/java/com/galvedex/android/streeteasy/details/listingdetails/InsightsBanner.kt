package com.galvedex.android.streeteasy.details.listingdetails

import com.galvedex.android.streeteasy.R

// Defaults are resource ids
data class InsightsBanner(
        val backgroundRes: Int = R.color.insights_banner_background,
        val message: Int = R.string.insights_banner_message,
        val showViewInsights: Boolean = false,
        val showRequestInsights: Boolean = false,
        val isVisible: Boolean = true
)
