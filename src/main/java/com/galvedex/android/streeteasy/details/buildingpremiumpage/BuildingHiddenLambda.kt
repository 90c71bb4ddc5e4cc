/*
 * Binds one building id so each invoke asks the view model whether that building is hidden.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import kotlinx.coroutines.CoroutineScope

internal class BuildingHiddenLambda(private val model: BuildingPremiumPageViewModel, private val id: String) {
suspend operator fun invoke(scope: CoroutineScope) = model.isBuildingHidden(id)
}
