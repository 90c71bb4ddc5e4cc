/*
 * Pairs an agent name with a photo string; both are required and non-null.
 */
package com.galvedex.android.streeteasy.details.listingdetails

data class MyAgentDisplayModel(
    val agentName: String,
    val agentPhoto: String
)
