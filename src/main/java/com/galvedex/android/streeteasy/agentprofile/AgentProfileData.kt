package com.galvedex.android.streeteasy.agentprofile

import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageOwnerClass

/**
 * What an agent's profile is opened about: the BAM form gives its search ([searchId], [bamUuid]),
 * the expert card its building ([itemId], [expertsApiUuid], [segment]).
 */
data class AgentProfileData(
    val originKey: String = "",
    val searchId: String = "",
    val messageOwnerClass: MessageOwnerClass? = null,
    val source: AgentProfileSource? = null,
    val bamUuid: String = "",
    val flowName: String = "",
    val itemId: String = "",
    val ownerClass: MessageOwnerClass? = null,
    val agentProfileSource: AgentProfileSource? = null,
    val expertsApiUuid: String = "",
    val segment: ExpertSegment? = null,
)
