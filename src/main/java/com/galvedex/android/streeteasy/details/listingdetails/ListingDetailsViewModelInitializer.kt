/*
 * Builds the listing-details view model from creation extras. Each call derives a saved state
 * handle and creates new repositories and a saved-items manager, while the store object and the
 * application instance are shared.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import androidx.lifecycle.createSavedStateHandle
import com.galvedex.android.streeteasy.managers.SavedItemsManager

internal object ListingDetailsViewModelInitializer : (androidx.lifecycle.viewmodel.CreationExtras) -> com.galvedex.android.streeteasy.details.listingdetails.ListingDetailsViewModel {
    
    override fun invoke(initializer: androidx.lifecycle.viewmodel.CreationExtras): com.galvedex.android.streeteasy.details.listingdetails.ListingDetailsViewModel {
        // createSavedStateHandle throws unless the extras carry the saved-state registry owner and
        // view model store owner. DwellingStore is passed without construction, so every view
        // model gets the same instance.
        return ListingDetailsViewModel(initializer.createSavedStateHandle(), com.galvedex.android.streeteasy.utils.DwellingStore, SavedItemsManager(com.galvedex.android.streeteasy.repository.SavedItemsRepository()), com.galvedex.android.streeteasy.repository.DetailsRepository(), com.galvedex.android.streeteasy.repository.HiddenItemsRepository(), com.galvedex.android.streeteasy.repository.OpaqueContactRepository(), com.galvedex.android.streeteasy.StreetEasyApplication.getInstance())
    }
}
