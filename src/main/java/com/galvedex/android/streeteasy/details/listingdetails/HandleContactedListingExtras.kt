/*
 * Handles the extras passed back after a contact flow, then updates the listing's save state. If
 * the experts flag is set, it builds post-submit expert arguments from the bundle and posts them;
 * otherwise it posts the bundle to the contacted-dialog event.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import android.os.Bundle
import com.galvedex.android.streeteasy.ShowPostSubmitExpertsArgs
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingJourneyStatus
import com.galvedex.android.streeteasy.managers.isSaved
import com.galvedex.android.streeteasy.utils.extensions.orEmptyId

internal suspend fun ListingDetailsViewModel.handleContactedListingExtras(extras: Bundle?) {
    // A null bundle or a missing flag (getBoolean defaults to false) both take the dialog branch.
    if (extras != null && extras.getBoolean("EXTRA_CONTACTED_EXPERTS")) {
        val showPostSubmitExpertsArgs = ShowPostSubmitExpertsArgs(
            extras.getString("EXTRA_EXPERTS_NAME") ?: "",
            extras.getString("EXTRA_CONTACTED_EXPERTS_UUID") ?: "",
            extras.getString("EXTRA_CONTACTED_EXPERTS_ORIGIN_LABEl") ?: "",
            extras.getString("EXTRA_KEY_CONTACTED_DWELLING_ID").orEmptyId(),
            extras.getString("EXTRA_CONTACTED_EXPERTS_ID") ?: ""
        )
        showPostSubmitEvent.postValue(showPostSubmitExpertsArgs)
    } else {
        // A null bundle becomes an empty Bundle, so observers always receive a non-null value.
        showContactedDialogEvent.postValue(extras ?: Bundle())
    }

    // Save the listing if it isn't saved yet; otherwise mark it as messaged.
    if (!listing.isSaved) {
        saveListingOnCheckEvent()
    } else {
        setListingJourneyStatus(ListingJourneyStatus.messaged.rawValue)
    }
}
