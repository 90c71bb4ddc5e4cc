package com.galvedex.android.streeteasy.details.listingdetails

// Defaults are compiled resource ids
data class InsightsBanner(
        val backgroundRes: Int = 2131100505,
        val message: Int = 2131952406,
        val showViewInsights: Boolean = false,
        val showRequestInsights: Boolean = false,
        val isVisible: Boolean = true
)
