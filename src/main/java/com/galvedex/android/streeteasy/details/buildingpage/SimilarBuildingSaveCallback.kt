/*
 * Hands the result of saving one similar building, success or failure, back to the view model
 * along with that building.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import com.galvedex.android.streeteasy.models.BuildingModels.PartialBuilding
import com.galvedex.android.streeteasy.managers.SaveCallback

class SimilarBuildingSaveCallback(
    private val model: BuildingPremiumPageViewModel,
    private val similarBuilding: PartialBuilding
): SaveCallback {
    override fun onPreSave() {
        super.onPreSave()
    }

    override fun onSaveFinished(success: Boolean, error: String) {
        model.handleSaveSimilarBuildingFinished(similarBuilding, success, error)
    }
}
