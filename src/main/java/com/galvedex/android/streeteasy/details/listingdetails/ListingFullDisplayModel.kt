/*
 * Bundles the initial model, additional basic info, facts and advanced details into one immutable
 * value.
 */
package com.galvedex.android.streeteasy.details.listingdetails

data class ListingFullDisplayModel(
    val initialDisplayModel: ListingInitialDisplayModel,
    val additionalBasicInfo: AdditionalBasicInfo,
    val listingFacts: ListingFacts,
    val advancedDetails: AdvancedDetails
)
