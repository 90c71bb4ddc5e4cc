/*
 * Bundles an image, an address and eligible prompt strings, plus three optional values that have
 * defaults.
 */
package com.galvedex.android.streeteasy.saveemail

data class SaveEmailArgs(
    val image: String,
    val address: String,
    val eligiblePromptsString: List<String>,
    val daysOnMarket: Int = -1,
    val lastPriceChangeAmount: Int = 0,
    val amenity: String = ""
)
