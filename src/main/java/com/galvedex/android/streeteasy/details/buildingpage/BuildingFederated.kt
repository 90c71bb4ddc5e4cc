/*
 * Fetches building details for an id through the view model's federated lookup and returns the
 * result unchanged.
 */
package com.galvedex.android.streeteasy.details.buildingpage

internal suspend inline fun BuildingPremiumPageViewModel.buildingFederated(id: String) =
    getBuildingDetailsFederated(id)
