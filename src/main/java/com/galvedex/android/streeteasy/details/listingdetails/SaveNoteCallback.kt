package com.galvedex.android.streeteasy.details.listingdetails

import com.galvedex.android.streeteasy.legacy.graphql.type.ListingJourneyStatus
import com.galvedex.android.streeteasy.managers.SaveCallback

/**
 * A callback to handle displaying the appropriate save state.
 */
internal class SaveNoteCallback(private val viewModel: ListingDetailsViewModel) : SaveCallback {

    /**
     * Runs before the save, so the display shows saved without waiting for the request.
     */
    override fun onPreSave() {
        // If the listing has no journey status yet, mark it as saved before
        // refreshing the save display.
        if (viewModel.listing.listingJourneyStatus.isEmpty()) {
            viewModel.listing = viewModel.listing.copy(
                listingJourneyStatus = ListingJourneyStatus.saved.rawValue
            )
        }

        viewModel.updateSaveDisplayModel()
    }

    override fun onSaveFinished(success: Boolean, error: String) =
        super.onSaveFinished(success, error)
}
