/*
 * Drives a screen with two cards, one for email and one for push notifications, each showing
 * whether that medium is unsubscribed and offering a toggle. On creation it loads the unsubscribed
 * media from the repository, records them in two flags, and publishes both cards. Each toggle call
 * reads its flag to choose resubscribe or unsubscribe, changes the flag only on a successful
 * result, and then rebuilds both cards. The two private flags are the only state shared between
 * the load and the toggles, and the cards are built from nothing else. Failures go out through a
 * one-shot error event, and a successful unsubscribe also emits a survey event.
 */
package com.galvedex.android.streeteasy.settings.notifications.unsubscribeall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.flagship.repositories.NotificationsRepository
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationMedium
import com.galvedex.android.streeteasy.legacy.graphql.type.ResubscribeMedium
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.toStringError
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import kotlinx.coroutines.launch

class UnsubscribeAllViewModel(
    private val notificationsRepository: NotificationsRepository = NotificationsRepository()
) : ViewModel() {

    /**
     * These flags start false and stay false if the initial load fails, so the cards then show the
     * subscribed wording.
     */
    private var isEmailUnsubscribed: Boolean = false
    private var isPushUnsubscribed: Boolean = false

    val viewState = MutableLiveData<ViewState>()
    val unsubscribeEmailsCard = MutableLiveData<UnsubscribeCard>()
    val unsubscribePushesCard = MutableLiveData<UnsubscribeCard>()
    val showEmailCtaLoading = MutableLiveData<Boolean>()
    val showPushCtaLoading = MutableLiveData<Boolean>()
    /**
     * Fires once after each successful unsubscribe, carrying the medium's label resource and the
     * text the repository returned, or an empty string if it returned null.
     */
    val showSurveyEvent = LiveEvent<SurveyArgs>()
    /**
     * Carries the repository errors converted to a single string, for both resubscribe and
     * unsubscribe failures.
     */
    val showErrorDialogEvent = LiveEvent<String>()

    init {
        // The cards are published after both branches, so even on Error the screen gets cards
        // built from the default false flags.
        viewModelScope.launch {
            viewState.postValue(ViewState.Loading)
            val apiResponse = notificationsRepository.mediumUnsubscribes()
            when (apiResponse) {
                is ApiResult.Success -> {
                    viewState.postValue(ViewState.Success)

                    // A null list is treated as empty, leaving both flags false; for example, a
                    // list holding only EMAIL gives email unsubscribed and push subscribed.
                    isEmailUnsubscribed =
                        (apiResponse.data ?: emptyList()).contains(NotificationMedium.EMAIL)
                    isPushUnsubscribed =
                        (apiResponse.data ?: emptyList()).contains(NotificationMedium.PUSH)
                }
                is ApiResult.Error -> {
                    viewState.postValue(ViewState.Error)
                }
            }
            updateCards()
        }
    }

    /**
     * Clears the flag only when the call succeeds and its data is true, so a success carrying
     * false or null leaves the card unchanged and shows no error.
     */
    private suspend fun resubscribe(medium: ResubscribeMedium) {
        val apiResult = notificationsRepository.resubscribeToMedium(medium)
        when (apiResult) {
            is ApiResult.Success -> {
                if (apiResult.data == true) {
                    // Any medium other than PUSH is treated as email.
                    if (medium == ResubscribeMedium.PUSH) {
                        isPushUnsubscribed = false
                    } else {
                        isEmailUnsubscribed = false
                    }
                }
            }
            is ApiResult.Error -> {
                showErrorDialogEvent.postValue(apiResult.errors.toStringError())
            }
        }
    }

    /**
     * On success the flag is set without looking at the returned data, which is used only as the
     * survey text.
     */
    private suspend fun unsubscribe(medium: NotificationMedium) {
        val apiResult = notificationsRepository.unsubscribeFromMedium(medium)
        when (apiResult) {
            is ApiResult.Success -> {
                // As in resubscribe, any medium other than PUSH is treated as email.
                if (medium == NotificationMedium.PUSH) {
                    isPushUnsubscribed = true
                } else {
                    isEmailUnsubscribed = true
                }

                showSurveyEvent.postValue(
                    SurveyArgs(
                        if (medium == NotificationMedium.PUSH) {
                            R.string.notification_page_unsubscribe_type_push
                        } else {
                            R.string.notification_page_unsubscribe_type_email
                        },
                        apiResult.data ?: ""
                    )
                )
            }
            is ApiResult.Error -> {
                showErrorDialogEvent.postValue(apiResult.errors.toStringError())
            }
        }
    }

    /**
     * Each string picks the "unsubscribed" or "unsubscribe" resource from the flag and gets the
     * medium label as its argument; for example, isEmailUnsubscribed true yields the unsubscribed
     * title, body and CTA, each given the email label.
     */
    private fun updateCards() {
        unsubscribeEmailsCard.postValue(
            UnsubscribeCard(
                icon = R.drawable.ic_envelope_12dp,
                title = StringResource(
                    if (isEmailUnsubscribed) R.string.notification_page_unsubscribed_title else R.string.notification_page_unsubscribe_title,
                    StringResource(R.string.notification_page_unsubscribe_type_email)
                ),
                disclaimer = StringResource(
                    if (isEmailUnsubscribed) R.string.notification_page_unsubscribed_body else R.string.notification_page_unsubscribe_body,
                    StringResource(R.string.notification_page_unsubscribe_type_email)
                ),
                cta = StringResource(
                    if (isEmailUnsubscribed) R.string.notification_page_unsubscribed_cta else R.string.notification_page_unsubscribe_cta,
                    StringResource(R.string.notification_page_unsubscribe_type_email)
                )
            )
        )
        // Uses the same pattern as the email card, but with the push icon, the push flag and the
        // push label.
        unsubscribePushesCard.postValue(
            UnsubscribeCard(
                icon = R.drawable.ic_mobile_screen_button,
                title = StringResource(
                    if (isPushUnsubscribed) R.string.notification_page_unsubscribed_title else R.string.notification_page_unsubscribe_title,
                    StringResource(R.string.notification_page_unsubscribe_type_push)
                ),
                disclaimer = StringResource(
                    if (isPushUnsubscribed) R.string.notification_page_unsubscribed_body else R.string.notification_page_unsubscribe_body,
                    StringResource(R.string.notification_page_unsubscribe_type_push)
                ),
                cta = StringResource(
                    if (isPushUnsubscribed) R.string.notification_page_unsubscribed_cta else R.string.notification_page_unsubscribe_cta,
                    StringResource(R.string.notification_page_unsubscribe_type_push)
                )
            )
        )
    }

    /**
     * Returns the launched Job. The loading indicator covers only the request and is hidden before
     * the cards are rebuilt, whether or not the call succeeded.
     */
    fun toggleUnsubscribeEmail() =
        viewModelScope.launch {
            showEmailCtaLoading.postValue(true)
            if (isEmailUnsubscribed) {
                resubscribe(ResubscribeMedium.EMAIL)
            } else {
                unsubscribe(NotificationMedium.EMAIL)
            }
            showEmailCtaLoading.postValue(false)
            updateCards()
        }

    /**
     * Follows the same flow as the email toggle, but with its own loading flag so each card's
     * indicator is driven separately.
     */
    fun toggleUnsubscribePush() =
        viewModelScope.launch {
            showPushCtaLoading.postValue(true)
            if (isPushUnsubscribed) {
                resubscribe(ResubscribeMedium.PUSH)
            } else {
                unsubscribe(NotificationMedium.PUSH)
            }
            showPushCtaLoading.postValue(false)
            updateCards()
        }
}
