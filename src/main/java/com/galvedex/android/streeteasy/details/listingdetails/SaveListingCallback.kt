package com.galvedex.android.streeteasy.details.listingdetails

import com.galvedex.android.streeteasy.managers.SaveCallback
import com.galvedex.android.streeteasy.utils.StringResource

/**
 * A callback to post save completion status.
 */
internal class SaveListingCallback(
    private val isCurrentListing: Boolean,
    private val isHidden: Boolean,
    private val viewModel: ListingDetailsViewModel
) : SaveCallback {

    override fun onPreSave() {
        super.onPreSave()
    }

    /**
     * Results for a listing other than the current one are ignored, so a late callback cannot
     * touch this screen.
     */
    override fun onSaveFinished(success: Boolean, error: String) {
        // Ensure the save request was for this dwelling.
        if (isCurrentListing) {
            // A successful save of a non-hidden listing needs no refresh here.
            if (success && isHidden) {
                // Saving a hidden listing un-hides it locally.
                viewModel.listing = viewModel.listing.copy(isExcluded = false)
                viewModel.updateInit()
                viewModel.updateOptionsMenu()
            } else if (!success) {
                // On failure the saved state is refreshed before the error is shown.
                viewModel.updateSavedState()
                viewModel.showErrorEvent.postValue(StringResource(error))
            }
        }
    }
}
