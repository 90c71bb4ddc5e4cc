/*
 * Holds a show flag with no default and a fade flag that defaults to false.
 */
package com.galvedex.android.streeteasy.details.listingdetails

data class MyAgentFabDisplayModel(
    val show: Boolean,
    val fade: Boolean = false
)
