/*
 * Holds the ordered rows that AgentDetailsAdapter displays for an agent.
 */
package com.galvedex.android.streeteasy.agentdetails

data class AgentDetailsDisplayModel(val adapterItems: List<AdapterItem>)
