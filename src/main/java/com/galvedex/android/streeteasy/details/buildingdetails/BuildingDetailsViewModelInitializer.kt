/*
 * Builds a BuildingDetailsViewModel from CreationExtras. The saved state handle comes from the
 * extras, and the manager and repositories are constructed anew on each call.
 */
package com.galvedex.android.streeteasy.details.buildingdetails

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.galvedex.android.streeteasy.managers.SavedItemsManager
import com.galvedex.android.streeteasy.repository.DetailsRepository
import com.galvedex.android.streeteasy.repository.HiddenItemsRepository
import com.galvedex.android.streeteasy.repository.SavedItemsRepository

/**
 * Creates a [BuildingDetailsViewModel] with a saved state handle taken from the creation extras.
 */
object BuildingDetailsViewModelInitializer {

    /**
     * createSavedStateHandle needs the extras to carry the saved state registry owner and view
     * model store owner. Without them it throws, so pass extras that hold both, such as an
     * activity's default creation extras.
     */
    fun createViewModel(extras: CreationExtras): BuildingDetailsViewModel = with(extras) {
        // Arguments follow the constructor order: handle, saved items manager over its own
        // repository, details repository, hidden items repository.
        BuildingDetailsViewModel(
                    createSavedStateHandle(),
                    SavedItemsManager(SavedItemsRepository()),
                    DetailsRepository(),
                    HiddenItemsRepository()
                )
    }
}
