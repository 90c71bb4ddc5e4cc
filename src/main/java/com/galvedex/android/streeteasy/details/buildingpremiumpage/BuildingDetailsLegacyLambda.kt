/*
 * Binds one building id so each invoke fetches that building's details through the view model's
 * legacy call.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import kotlinx.coroutines.CoroutineScope

internal class BuildingDetailsLegacyLambda(private val model: BuildingPremiumPageViewModel, private val id: String) {
suspend operator fun invoke(scope: CoroutineScope) =
                model.getBuildingDetailsLegacy(id)
}
