/*
 * Models the three states of the building details view: loading, failed with a message, or loaded
 * with the full model.
 */
package com.galvedex.android.streeteasy.details.buildingdetails

sealed class ViewState {
    data object Loading : ViewState()
    data class Error(val error: String) : ViewState()
    data class Success(
        val data: BuildingFullDisplayModel
    ) : ViewState()
}
