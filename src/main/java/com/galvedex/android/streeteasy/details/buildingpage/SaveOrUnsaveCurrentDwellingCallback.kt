/*
 * Refreshes the building screen before a save or unsave; on failure it refreshes again and posts
 * the error text.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import com.galvedex.android.streeteasy.managers.SaveCallback
import com.galvedex.android.streeteasy.utils.StringResource

class SaveOrUnsaveCurrentDwellingCallback(private val model: BuildingPremiumPageViewModel): SaveCallback {
    override fun onPreSave() {
        model.updateBuildingDetailsScreen()
    }

    override fun onSaveFinished(success: Boolean, error: String) {
        if (!success) {
            model.updateBuildingDetailsScreen()
            // postValue lets this error be delivered from a background thread.
            model.showErrorEvent.postValue(StringResource(error))
        }
    }
}
