/*
 * Hooks a save into the building page: before saving, it has the view model refresh the building
 * details screen, and finishing is left to the interface's default behaviour.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import com.galvedex.android.streeteasy.managers.SaveCallback

internal class AddNoteSaveCallback(
    private val viewModel: BuildingPremiumPageViewModel
) : SaveCallback {
    override fun onPreSave() {
        viewModel.updateBuildingDetailsScreen()
    }

    override fun onSaveFinished(success: Boolean, error: String) {
        super.onSaveFinished(success, error)
    }
}
