/*
 * Immutable holder of address, hours and url strings, with equality that compares all three.
 */
package com.galvedex.android.streeteasy.details

data class AboutBuildingPaidNewDevDisplayModel (
    val address: String,
    val hours: String,
    val url: String
)
