/*
 * Decides how a listing is shared and reports the choice through one of two one-shot events: a
 * listing key for the in-app messenger, or ShareArgs for the system chooser. share() runs the
 * availability check first. That check reads a feature flag, login state and listing type, and
 * only after those does it ask the repository whether the user has an inbox.
 */
package com.galvedex.android.streeteasy.base

import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.models.ListingModels.ListingType
import com.galvedex.android.streeteasy.flagship.repositories.UserRepository
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utils.LiveEvent

class ShareListingsDelegate(private val userRepository: UserRepository = UserRepository()) {
    val shareViaMessengerEvent = LiveEvent<String>()

    val shareViaIntentChooserEvent = LiveEvent<ShareArgs>()

    /**
     * Returns true only for sale listings, when a logged-in user has the flag enabled and the
     * inbox call succeeds with data equal to true. Errors and null data both give false.
     */
    private suspend fun isCustomShareSheetAvailable(listingType: ListingType): Boolean {
        val shareSheetFeatureFlag =
            TestMediator.isSplitTreatmentEnabled("streeteasy_on_platform_collab_share_sheet_ff_v2")
        val isThisTypeOfListingAvailable =
            UserManager.isLoggedIn() && listingType == ListingType.SALE

        // The inbox is only queried when the share sheet could be offered at all
        if (!(shareSheetFeatureFlag && isThisTypeOfListingAvailable)) {
            return false
        }

        return when (val apiResult = userRepository.hasInbox()) {
            is ApiResult.Error -> false
            is ApiResult.Success -> apiResult.data == true
        }
    }

    suspend fun share(
        shareListing: ShareListing,
        startShare: (() -> Unit)? = null,
        endShare: (() -> Unit)? = null
    ) {
        startShare?.invoke()
        if (isCustomShareSheetAvailable(shareListing.type)) {
            // endShare runs only on the messenger path, so whatever startShare began is not ended
            // here when the chooser path is taken.
            endShare?.invoke()
            shareViaMessengerEvent.value = shareListing.key
        } else {
            // Any type other than SALE maps to ListingClass.rental.
            val listingType =
                if (shareListing.type == ListingType.SALE) ListingClass.sale else ListingClass.rental
            shareViaIntentChooserEvent.value = ShareArgs(
                id = shareListing.id,
                quickUrl = shareListing.quickUrl,
                listingClass = listingType,
                address = shareListing.fullAddressWithoutZip,
                listingType = shareListing.type.typeStringForApi
            )
        }
    }
}
