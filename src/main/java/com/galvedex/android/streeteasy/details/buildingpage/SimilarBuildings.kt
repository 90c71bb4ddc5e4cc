/*
 * Fetches buildings similar to the one with this id by delegating to the view model's
 * getSimilarBuilding.
 */
package com.galvedex.android.streeteasy.details.buildingpage

internal suspend inline fun BuildingPremiumPageViewModel.similarBuildings(id: String) =
    getSimilarBuilding(id)
