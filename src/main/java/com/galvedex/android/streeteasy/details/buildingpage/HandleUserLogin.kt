/*
 * Refreshes commute time and building details after login, with the loading flag raised the whole
 * time.
 */
package com.galvedex.android.streeteasy.details.buildingpage

internal suspend fun handleUserLogin(model: BuildingPremiumPageViewModel) {
    model.showLoading.value = true
    model.getCommuteTimeState()
    model.updateBuildingDetailsScreen()
    model.showLoading.value = false
}
