/*
 * State of the contact-agent call to action: whether it shows and whether it is loading.
 */
package com.galvedex.android.streeteasy.details.communitydetails

data class CommunityContactAgentCtaDisplayModel(
    val isVisible: Boolean,
    val isLoading: Boolean
)
