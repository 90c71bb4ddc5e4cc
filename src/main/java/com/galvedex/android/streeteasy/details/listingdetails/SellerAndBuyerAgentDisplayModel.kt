/*
 * Display values for listing agents; the defaults give a visible model with empty text and a
 * hidden license.
 */
package com.galvedex.android.streeteasy.details.listingdetails

data class SellerAndBuyerAgentDisplayModel(
    val agentNamesOnNewLine: Boolean = false,
    val agentNames: String = "",
    val agentPhotos: String = "",
    val agentLicense: String = "",
    val showLicense: Boolean = false,
    val isVisible: Boolean = true,
)
