/*
 * Keeps four checkbox flags for unsubscribe reasons and republishes the whole screen state through
 * LiveData after every toggle. At construction it reads an id and a medium string resource from
 * the saved state, builds the title from them and posts the first state. submitFeedback sends the
 * checked reasons to the repository in a coroutine, with the loading flag set around the call. It
 * then posts a thank-you state or emits an error message event.
 */
package com.galvedex.android.streeteasy.settings.notifications.unsubscribeall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.flagship.repositories.NotificationsRepository
import com.galvedex.android.streeteasy.legacy.graphql.type.UnsubscribeReason
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.toStringError
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import kotlinx.coroutines.launch

class UnsubscribeAllReasonViewModel(
    savedStateHandle: SavedStateHandle,
    private val notificationsRepository: NotificationsRepository = NotificationsRepository(),
) : ViewModel() {

    /**
     * If "ARGS_ID" is absent, the id becomes an empty string, and submit still sends that value to
     * the repository.
     */
    private val id: String = savedStateHandle.get<String>("ARGS_ID") ?: ""

    private var isReasonNoLongerChecked = false
    private var isReasonNeverSignedChecked = false
    private var isReasonTooManyChecked = false
    private var isReasonFoundHomeChecked = false
    private var hasSubmittedFeedback = false

    val title = MutableLiveData<StringResource>()

    val displayModel = MutableLiveData<DisplayModel>()

    val showCtaLoading = MutableLiveData<Boolean>()

    val showErrorDialogEvent = LiveEvent<String>()

    init {
        // With no medium resource in the saved state, the title falls back to the email medium
        // type.
        val mediumTypeResID =
            savedStateHandle.get<Int>("ARGS_MEDIUM_TYPE_RES")
                ?: R.string.notification_page_unsubscribe_type_email

        title.postValue(
            StringResource(
                R.string.notification_unsubscribe_reason_title,
                StringResource(mediumTypeResID)
            )
        )

        // The first state has every reason unchecked, so the submit CTA starts disabled.
        updateDisplayModel()
    }

    /**
     * Each toggle flips one flag and then rebuilds the full DisplayModel, so toggling twice
     * restores the previous state.
     */
    fun toggleReasonNoLonger() {
        isReasonNoLongerChecked = !isReasonNoLongerChecked
        updateDisplayModel()
    }

    fun toggleReasonNeverSigned() {
        isReasonNeverSignedChecked = !isReasonNeverSignedChecked
        updateDisplayModel()
    }

    fun toggleReasonTooMany() {
        isReasonTooManyChecked = !isReasonTooManyChecked
        updateDisplayModel()
    }

    fun toggleReasonFoundHome() {
        isReasonFoundHomeChecked = !isReasonFoundHomeChecked
        updateDisplayModel()
    }

    fun submitFeedback() = viewModelScope.launch {
        showCtaLoading.postValue(true)
        val apiResult = notificationsRepository.setMediumUnsubscribeReasons(id, getReasons())

        when (apiResult) {
            is ApiResult.Success -> {
                // A Success whose data is false or null posts no new display state, so the
                // checkboxes stay as they were.
                if (apiResult.data == true) {
                    // Only showThankYou is passed, so every other field takes its DisplayModel
                    // default.
                    displayModel.postValue(
                        DisplayModel(showThankYou = true)
                    )
                }
            }

            is ApiResult.Error -> {
                showErrorDialogEvent.postValue(apiResult.errors.toStringError())
            }
        }

        // Runs after either branch, so the loading flag clears after both success and error.
        showCtaLoading.postValue(false)
    }

    // Arguments: reasons visible, the four checked states, found-home subtitle,
    // submit CTA enabled, feedback submitted
    private fun updateDisplayModel() =
        displayModel.postValue(
            DisplayModel(
                !hasSubmittedFeedback,
                isReasonNoLongerChecked,
                isReasonNeverSignedChecked,
                isReasonTooManyChecked,
                isReasonFoundHomeChecked,
                isReasonFoundHomeChecked,
                isReasonNoLongerChecked ||
                    isReasonNeverSignedChecked ||
                    isReasonTooManyChecked ||
                    isReasonFoundHomeChecked,
                hasSubmittedFeedback
            )
        )

    /**
     * Builds the list in a fixed order, not the order of clicks. Checking found-home and then
     * too-many gives [TOO_MANY, FOUND_HOME]. With nothing checked the list is empty, which is the
     * case where the display state marks submit disabled.
     */
    private fun getReasons(): List<UnsubscribeReason> {
        val reasons = mutableListOf<UnsubscribeReason>()

        if (isReasonNoLongerChecked) {
            reasons.add(UnsubscribeReason.NO_LONGER_WANT)
        }

        if (isReasonNeverSignedChecked) {
            reasons.add(UnsubscribeReason.NEVER_SIGNED_UP)
        }

        if (isReasonTooManyChecked) {
            reasons.add(UnsubscribeReason.TOO_MANY)
        }

        if (isReasonFoundHomeChecked) {
            reasons.add(UnsubscribeReason.FOUND_HOME)
        }

        return reasons.toList()
    }
}
