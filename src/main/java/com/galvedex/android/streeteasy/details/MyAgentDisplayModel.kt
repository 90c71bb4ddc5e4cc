/*
 * Pairs an agent's name with a photo string; neither field can be null.
 */
package com.galvedex.android.streeteasy.details

data class MyAgentDisplayModel(
    val agentName: String,
    val agentPhoto: String
)
