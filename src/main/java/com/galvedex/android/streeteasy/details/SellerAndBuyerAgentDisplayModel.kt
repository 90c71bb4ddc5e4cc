/*
 * Agent names, photos and license as strings, with two flags for layout.
 */
package com.galvedex.android.streeteasy.details

data class SellerAndBuyerAgentDisplayModel(
    val agentNamesOnNewLine: Boolean,
    val agentNames: String,
    val agentPhotos: String,
    val agentLicense: String,
    val showLicense: Boolean
)
