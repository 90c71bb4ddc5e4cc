/*
 * Holds an expert's header fields, with deal totals already formatted as strings, ready for
 * display.
 */
package com.galvedex.android.streeteasy.agentdeals

import com.galvedex.android.streeteasy.utils.StringResource

data class AgentInfoDisplayModel(
    val toolbarTitle: StringResource,
    val image: String,
    val name: String,
    val brokerage: String,
    val isPro: Boolean,
    val totalSalesDeals: String,
    val totalRentalsDeals: String
)
