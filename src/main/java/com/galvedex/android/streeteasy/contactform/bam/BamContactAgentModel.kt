/*
 * Defines the immutable display data for the building expert contact header: the agent's identity,
 * formatted stat strings, an optionally hidden license and the list of recent-deal rows.
 */
package com.galvedex.android.streeteasy.contactform.bam

import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

data class BamContactAgentModel(
    val isPro: Boolean,
    val agentPhotoUri: String?,
    val agentDesc: StringResource,
    val agentName: String,
    val agentLicense: HideableText,
    val agentBroker: String,
    val dealsClosed: StringResource,
    val pricePoint: StringResource,
    val yearsOnSe: StringResource,
    val deals: List<BamDeal>
)
