/*
 * Pairs active and in-contract listing counts; isVisible defaults to true, so a section is shown
 * unless built hidden.
 */
package com.galvedex.android.streeteasy.details.communitydetails

data class CommunityListingsFactsDisplayModel(
    val active: FactCountAndStringResDisplayModel,
    val inContract: FactCountAndStringResDisplayModel,
    val isVisible: Boolean = true
)
