/*
 * Binds one building id and passes it to the view model's getSimilarBuilding call on every invoke.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import kotlinx.coroutines.CoroutineScope

internal class SimilarBuildingLambda(private val model: BuildingPremiumPageViewModel, private val id: String) {
    suspend operator fun invoke(scope: CoroutineScope) =
        model.getSimilarBuilding(id)
}
