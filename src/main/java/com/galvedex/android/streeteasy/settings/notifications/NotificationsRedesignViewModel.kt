/*
 * Holds the notification settings state for one category read from saved state, and picks which
 * new or legacy sections to show from a split flag combined with whether the user has an inbox.
 * For the HOME category only, it fetches the email and push unsubscribe status, which drives the
 * resubscribe banner and the unsubscribe-all text. The private flags are shared state across all
 * coroutines. updateBanner is the only place that posts unsubscribeBanner and rebuilds it from
 * those flags, so the flags must be set before it is called. The resubscribe methods toggle a
 * loading flag around the repository call. On a true result they show a success state for a set
 * delay, then clear it.
 */
package com.galvedex.android.streeteasy.settings.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.flagship.repositories.NotificationsRepository
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationMedium
import com.galvedex.android.streeteasy.legacy.graphql.type.ResubscribeMedium
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utils.HideableText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotificationsRedesignViewModel(
    savedStateHandle: SavedStateHandle,
    private val notificationsRepository: NotificationsRepository = NotificationsRepository()
) : ViewModel() {

    companion object {
        /**
         * Delay in milliseconds during which a success flag stays true before the banner is
         * rebuilt without it.
         */
        private const val DELAY_SUCCESS_MESSAGE = 2000L
    }

    /**
     * Falls back to HOME when the extra is absent, and is fixed for the ViewModel's lifetime.
     */
    private val category: Category by lazy {
        savedStateHandle.get<Category>("EXTRA_CATEGORY") ?: Category.HOME
    }

    /**
     * These start false, so the banner stays hidden until a fetch finds an unsubscribe. Outside
     * HOME, no fetch ever runs.
     */
    private var isEmailUnsubscribed = false
    private var isPushUnsubscribed = false
    /**
     * These are true only during the success window of a resubscribe call.
     */
    private var showSuccessEmailResubscribed = false
    private var showSuccessPushResubscribed = false

    /**
     * Recomputed after every fetch, whether it succeeds or fails; on error they follow the flags'
     * previous values.
     */
    private var resubscribeBannerHeader = HideableText.empty()
    private var resubscribeBannerCaption = HideableText.empty()

    /**
     * displayModel is set synchronously in init; the other LiveData are posted from coroutines
     * with postValue.
     */
    val displayModel by lazy { MutableLiveData<DisplayModel>() }
    val unsubscribeBanner by lazy { MutableLiveData<UnsubscribeBanner>() }
    val unsubscribeAllText by lazy { MutableLiveData<HideableText>() }
    val showEmailCtaLoading by lazy { MutableLiveData<Boolean>() }
    val showPushCtaLoading by lazy { MutableLiveData<Boolean>() }

    init {
        // Both conditions must hold: with the split on but no inbox, the legacy sections are
        // shown.
        val featureEnabled = TestMediator.isSplitTreatmentEnabled("streeteasy_on_platform_collab_ff_v2") && UserManager.hasInbox
        // Each branch sets a new/legacy pair to opposite values; ACCOUNT passes only the legacy
        // flag, which is false when the feature is enabled.
        val initDisplayModel = when (category) {
            Category.HOME -> {
                DisplayModel(
                    R.string.notifications_home_title,
                    showHome = featureEnabled,
                    showHomeLegacy = !featureEnabled
                )
            }
            Category.HOME_SEARCH -> {
                DisplayModel(
                    R.string.notifications_home_search_title,
                    showHomeSearch = featureEnabled,
                    showHomeSearchLegacy = !featureEnabled
                )
            }
            Category.SE_NEWS -> DisplayModel(
                R.string.notifications_se_news_title,
                showSeNews = featureEnabled,
                showSeNewsLegacy = !featureEnabled
            )
            Category.ACCOUNT -> DisplayModel(R.string.notifications_account_title, showAccountLegacy = !featureEnabled)
        }
        // setValue must run on the main thread, which holds here because init runs when the
        // ViewModel is created.
        displayModel.value = initDisplayModel

        refreshUnsubscribeStatus() // Refresh status to get the right unsubscribe button and banner text
    }

    /**
     * stayVisible keeps the banner shown after a resubscribe. For example, with only email
     * unsubscribed, resubscribing clears both flags, so without stayVisible the success message
     * would be hidden at once.
     */
    private fun updateBanner(stayVisible: Boolean = false) {
        unsubscribeBanner.postValue(
            UnsubscribeBanner(
                title = resubscribeBannerHeader,
                caption = resubscribeBannerCaption,
                showResubscribePush = isPushUnsubscribed,
                showResubscribeEmail = isEmailUnsubscribed,
                showPushResubscribed = showSuccessPushResubscribed,
                showEmailResubscribed = showSuccessEmailResubscribed,
                isVisible = stayVisible || isPushUnsubscribed || isEmailUnsubscribed
            )
        )
    }

    /**
     * On error the text is posted empty; otherwise resubscribe_options appears only when both
     * mediums are unsubscribed, so email alone gives unsubscribe_all.
     */
    private fun updateUnsubscribeAllText(error: Boolean = false) =
        if (error) {
            unsubscribeAllText.postValue(HideableText.empty())
        } else {
            unsubscribeAllText.postValue(
                HideableText(
                    if (isEmailUnsubscribed && isPushUnsubscribed) {
                        R.string.notification_resubscribe_options
                    } else {
                        R.string.notification_unsubscribe_all
                    }
                )
            )
        }

    fun refreshUnsubscribeStatus() {
        // Banners are only visible when status is unsubscribed for Email and/or Push notifications
        if (category == Category.HOME) { // Unsubscribe status is only refreshed for the Home category
            // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
            viewModelScope.launch {
                when (val response = notificationsRepository.mediumUnsubscribes()) {
                    is ApiResult.Success -> {
                        // orEmpty treats null data as no unsubscribed mediums, leaving both flags
                        // false.
                        isEmailUnsubscribed = response.data.orEmpty().contains(NotificationMedium.EMAIL)
                        isPushUnsubscribed = response.data.orEmpty().contains(NotificationMedium.PUSH)
                        updateUnsubscribeAllText()
                    }
                    is ApiResult.Error -> {
                        // The flags are left unchanged, so the banner below is built from the
                        // previous state.
                        updateUnsubscribeAllText(error = true)
                    }
                }

                // Both unsubscribed gives the combined header, then email only, then push only;
                // with neither, the header is empty.
                resubscribeBannerHeader = if (isEmailUnsubscribed && isPushUnsubscribed) {
                    HideableText(R.string.notification_unsubscribed_header)
                } else if (isEmailUnsubscribed) {
                    HideableText(R.string.notification_unsubscribed_header_email)
                } else if (isPushUnsubscribed) {
                    HideableText(R.string.notification_unsubscribed_header_push)
                } else {
                    HideableText.empty()
                }

                // Uses the same ordering as the header, so the caption always matches it.
                resubscribeBannerCaption = if (isEmailUnsubscribed && isPushUnsubscribed) {
                    HideableText(R.string.notification_unsubscribed_caption)
                } else if (isEmailUnsubscribed) {
                    HideableText(R.string.notification_unsubscribed_caption_email)
                } else if (isPushUnsubscribed) {
                    HideableText(R.string.notification_unsubscribed_caption_push)
                } else {
                    HideableText.empty()
                }
                // With no stayVisible, the banner is visible only if a flag is true.
                updateBanner()
            }
        }
    }

    /**
     * Returns the Job. Loading is cleared in both branches, and a false or null result changes
     * nothing else.
     */
    fun resubscribeEmails() =
        viewModelScope.launch {
            showEmailCtaLoading.postValue(true)
            when (val response = notificationsRepository.resubscribeToMedium(ResubscribeMedium.EMAIL)) {
                is ApiResult.Success -> {
                    showEmailCtaLoading.postValue(false)
                    if (response.data == true) {
                        isEmailUnsubscribed = false
                        showSuccessEmailResubscribed = true
                        updateBanner(stayVisible = true)
                        delay(DELAY_SUCCESS_MESSAGE) // show success message for 2 seconds
                        showSuccessEmailResubscribed = false
                        // The banner is rebuilt without the success message and stays visible only
                        // if push is still unsubscribed.
                        updateBanner()
                        // Email is no longer unsubscribed, so the text becomes unsubscribe_all.
                        updateUnsubscribeAllText()
                    }
                }
                is ApiResult.Error -> {
                    showEmailCtaLoading.postValue(false)
                }
            }
        }

    /**
     * Mirrors resubscribeEmails for PUSH and touches only the push flags, so both can run
     * concurrently.
     */
    fun resubscribePushes() =
        viewModelScope.launch {
            showPushCtaLoading.postValue(true)
            when (val response = notificationsRepository.resubscribeToMedium(ResubscribeMedium.PUSH)) {
                is ApiResult.Success -> {
                    showPushCtaLoading.postValue(false)
                    if (response.data == true) {
                        isPushUnsubscribed = false
                        showSuccessPushResubscribed = true
                        updateBanner(stayVisible = true)
                        delay(DELAY_SUCCESS_MESSAGE) // show success message for 2 seconds
                        showSuccessPushResubscribed = false
                        updateBanner()
                        updateUnsubscribeAllText()
                    }
                }
                is ApiResult.Error -> {
                    showPushCtaLoading.postValue(false)
                }
            }
        }
}
