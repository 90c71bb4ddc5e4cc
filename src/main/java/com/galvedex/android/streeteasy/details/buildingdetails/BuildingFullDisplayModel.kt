/*
 * Bundles the initial display model with additional basic info, building facts and advanced
 * details into one value.
 */
package com.galvedex.android.streeteasy.details.buildingdetails

data class BuildingFullDisplayModel(
    val initialDisplayModel: BuildingInitialDisplayModel,
    val additionalBasicInfo: AdditionalBasicInfo,
    val buildingFacts: BuildingFacts,
    val advancedDetails: AdvancedDetails
)
