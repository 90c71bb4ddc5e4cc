/*
 * Asks the pageflow API, on a coroutine tied to the view model, for the next pageflow the current
 * user has for a sale and its building. It then turns that pageflow's compact callout card element
 * into UI state. Observers get either a visible card container through hdpCalloutCardContainer or
 * a post on dismissEvent, and each finished call posts one of the two.
 */
package com.galvedex.android.streeteasy.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.repository.KoiosApi
import com.galvedex.android.streeteasy.repository.KoiosRepository
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.post
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The user feedback card of a sale's details: the next Koios pageflow available to the user for
 * the sale and its building, shown as a compact callout card (its "CompactCalloutCardButton"
 * element). No pageflow, an error or a page without that element dismisses the card.
 */
class UserFeedbackViewModel(private val koiosApi: KoiosApi = KoiosRepository()) : ViewModel() {
    data class CompactCalloutCardButton(val headline: String, val callToActionCopy: String)
    data class HdpCalloutCardContainer(val compactCalloutCardButton: CompactCalloutCardButton, val isVisible: Boolean)

    /**
     * Assigned with value rather than posted, since viewModelScope runs its coroutines on the main
     * dispatcher.
     */
    val hdpCalloutCardContainer = MutableLiveData<HdpCalloutCardContainer>()
    val dismissEvent = LiveEvent<Unit>()

    fun startNextAvailablePageFlow(saleId: String, buildingId: String) {
        viewModelScope.launch {
            // Both ids travel in one JSON context object, sent alongside the current user's id as
            // a string.
            val context = JSONObject().put("saleId", saleId).put("buildingId", buildingId)
            val result = koiosApi.startNextAvailablePageflow(UserManager.currentUser.id.toString(), context)
            // A non-Success result, a null page or element list, or no element with that component
            // type all leave button null. Only the first matching element is read.
            val button = (result as? ApiResult.Success)?.data?.page?.elements
                ?.firstOrNull { it.componentType == "CompactCalloutCardButton" }?.config
            if (button == null) {
                dismissEvent.post()
            } else {
                // optString gives an empty string for a missing key, so a partial config still
                // shows a card rather than failing.
                hdpCalloutCardContainer.value = HdpCalloutCardContainer(
                    CompactCalloutCardButton(button.optString("headline"), button.optString("callToActionCopy")),
                    isVisible = true
                )
            }
        }
    }
}
