/*
 * Reports whether the building with this id is hidden by delegating to the view model's
 * isBuildingHidden.
 */
package com.galvedex.android.streeteasy.details.buildingpage

internal suspend inline fun BuildingPremiumPageViewModel.isHidden(id: String) =
    isBuildingHidden(id)
