/*
 * Joins the initial display model with the community's facts and advanced details.
 */
package com.galvedex.android.streeteasy.details.communitydetails

data class CommunityFullDisplayModel(
    val initialDisplayModel: CommunityInitialDisplayModel,
    val facts: CommunityFacts,
    val advancedDetails: AdvancedDetails
)
