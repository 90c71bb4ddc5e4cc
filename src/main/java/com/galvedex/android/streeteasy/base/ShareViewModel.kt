/*
 * Turns share requests into one-shot events for an observing screen. A listing share awaits a
 * generated link inside viewModelScope, then signals either an error dialog or the legacy chooser
 * with the args and link. A search share builds chooser text from string resources synchronously.
 */
package com.galvedex.android.streeteasy.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ShowAlertDialogArgs
import com.galvedex.android.streeteasy.flagship.repositories.GenerateListingShareLinkRepository
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import kotlinx.coroutines.launch

class ShareViewModel(generateListingShareLinkRepository: GenerateListingShareLinkRepository = GenerateListingShareLinkRepository()) :
    ViewModel() {

    val showIntentChooserEvent = LiveEvent<ShareData>()
    val showLegacyIntentChooserEvent = LiveEvent<Pair<ShareArgs, String>>()
    val shareLinkGeneratedEvent = LiveEvent<String>()
    val showAlertDialogEvent = LiveEvent<ShowAlertDialogArgs>()

    private val shareLinkDelegate = ShareLinkDelegate(generateListingShareLinkRepository)

    fun openSharePropertyActivity(args: ShareArgs) {
        viewModelScope.launch {
            val sharedLink = shareLinkDelegate.getShareLink(args)
            // This is emitted before the result is checked, so observers learn the request for
            // this id finished whether or not a link came back.
            shareLinkGeneratedEvent.value = args.id

            // An empty link is treated as failure and shows the generic error dialog instead of
            // the chooser.
            if (sharedLink.isEmpty()) {
                showAlertDialogEvent.value = ShowAlertDialogArgs(R.string.error, null)
            } else {
                showLegacyIntentChooserEvent.value = Pair(args, sharedLink)
            }
        }
    }

    fun shareSearch(searchUrl: String, searchDescription: String) {
        // searchUrl is passed twice, so the body resource receives the description, the URL and
        // then the URL again, in that order.
        showIntentChooserEvent.value = ShareData(
            chooserTitleResource = StringResource(R.string.share_saved_search_chooser_title),
            bodyResource = StringResource(R.string.share_search_body, searchDescription, searchUrl, searchUrl),
            subjectResource = StringResource(R.string.share_saved_search_subject, searchDescription)
        )
    }
}
