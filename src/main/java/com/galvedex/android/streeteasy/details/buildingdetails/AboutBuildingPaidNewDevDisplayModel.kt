/*
 * Holds address, hours and url text, each defaulting to HideableText.empty(), and a visibility
 * flag that defaults to true.
 */
package com.galvedex.android.streeteasy.details.buildingdetails

import com.galvedex.android.streeteasy.utils.HideableText

data class AboutBuildingPaidNewDevDisplayModel(
    val address: HideableText = HideableText.empty(),
    val hours: HideableText = HideableText.empty(),
    val url: HideableText = HideableText.empty(),
    val isVisible: Boolean = true
)
