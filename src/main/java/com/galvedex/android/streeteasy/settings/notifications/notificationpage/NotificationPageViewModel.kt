/*
 * Backs one notification-settings page, chosen by the page type in the saved state. It loads the
 * user's notification preferences from NotificationsRepository and turns them into the list of
 * adapter items the screen renders. A load fills mutable state: the page-wide push, email and SMS
 * toggles, per-card toggles and frequency indices, the SMS opt-in flag and the round-up topics.
 * updateItems rebuilds the whole list from that state and posts it. Most user actions change state
 * and re-render first, then send the change to the repository and, on failure, restore the
 * previous value and re-render. The INBOX page uses a separate preference list keyed by fixed ids,
 * while every other page reads and writes subscriptions by topic.
 */
package com.galvedex.android.streeteasy.settings.notifications.notificationpage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SEIterableTracker
import com.galvedex.android.streeteasy.ShowSavedItemsArgs
import com.galvedex.android.streeteasy.flagship.repositories.NotificationsRepository
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationFrequency
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationMedium
import com.galvedex.android.streeteasy.legacy.graphql.type.SubscriptionTopic
import com.galvedex.android.streeteasy.settings.notifications.notificationpage.AdapterItem.EmptyState
import com.galvedex.android.streeteasy.settings.notifications.notificationpage.AdapterItem.NotificationCardSettings
import com.galvedex.android.streeteasy.settings.notifications.notificationpage.AdapterItem.NotificationDefaultSettings
import com.galvedex.android.streeteasy.settings.notifications.notificationpage.AdapterItem.RoundUps
import com.galvedex.android.streeteasy.settings.notifications.notificationpage.AdapterItem.TopHeader
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.post
import kotlinx.coroutines.launch

/**
 * frequencyItems supplies the labels for the email frequency spinner and is indexed by the
 * *_SPINNER_INDEX constants. The repository defaults to a new instance when none is passed.
 * Construction posts the title and starts loading at once, so no separate start call is needed.
 */
class NotificationPageViewModel(
    savedStateHandle: SavedStateHandle,
    private val frequencyItems: Array<String>,
    private val notificationsRepository: NotificationsRepository = NotificationsRepository()
) : ViewModel() {

    /**
     * String resource id of the page title, set once in init from pageType.
     */
    val title = MutableLiveData<Int>()
    /**
     * Replaced wholesale on each render by updateCardItems or updateDefaultItems.
     */
    val items = MutableLiveData<List<AdapterItem>>()
    /**
     * True while a load request is in flight; loadNotificationPreferences sets it before the
     * request and clears it after either outcome.
     */
    val showLoading = MutableLiveData<Boolean>()
    /**
     * Fired by handleCaptionClick with the tab to open for saved homes, buildings or searches.
     */
    val showMyActivityEvent = LiveEvent<ShowSavedItemsArgs>()
    /**
     * Requested from the caption link on TIPS and PRODUCT_NEWS pages.
     */
    val showOptInSmsEvent = LiveEvent<Unit>()
    /**
     * Posted when a recent-search card toggle is switched on while the matching global toggle is
     * off; the card toggle stays unchanged.
     */
    val showRecentSearchesOptInWarningEvent = LiveEvent<Unit>()
    /**
     * Posted instead of flipping the SMS toggle when it is off and the user has no opted-in phone.
     */
    val showOptInRequirementDialogEvent = LiveEvent<Unit>()
    /**
     * Falls back to SAVED_HOMES when the key is absent, so pageType is never null.
     */
    private val pageType = savedStateHandle.get<PageType>("EXTRA_PAGE_TYPE") ?: PageType.SAVED_HOMES
    /**
     * Local copy of the account's round-up topics. It is cleared and refilled on every non-inbox
     * load and sent whole to updateTopicRoundups on each toggle.
     */
    private val topicRoundups: MutableList<SubscriptionTopic> = mutableListOf()
    /**
     * Spinner index for the page-wide email frequency; it is only rendered on SAVED_HOMES and
     * SAVED_BUILDINGS.
     */
    private var defaultSelectedFrequencyIndex = 0
    /**
     * Pages whose email setting is a frequency rather than on/off; for SAVED_SEARCHES the
     * frequency lives on each card instead of the page default.
     */
    private val pagesWithFrequency = listOf(
        PageType.SAVED_HOMES,
        PageType.SAVED_BUILDINGS,
        PageType.SAVED_SEARCHES
    )
    /**
     * Server frequencies that count as email switched on. On a frequency page, WEEKLY, DAILY or
     * INSTANT show the toggle checked while OFF or ON show it unchecked; other pages treat only ON
     * as checked.
     */
    private val emailOnValues = if (pagesWithFrequency.contains(pageType)) {
        listOf(NotificationFrequency.WEEKLY, NotificationFrequency.DAILY, NotificationFrequency.INSTANT)
    } else {
        listOf(NotificationFrequency.ON)
    }

    /**
     * Page-wide toggles start visible until a successful load replaces them with the server
     * values, which includes hiding any medium the subscription lacks.
     */
    private var defaultPushToggleState: ToggleState = ToggleState(
        isVisible = true
    )
    private var defaultEmailToggleState = ToggleState(
        isVisible = true
    )
    private var defaultSmsToggleState = ToggleState(
        isVisible = true
    )

    /**
     * Per-card push and email state keyed by subscription item id, used on SAVED_SEARCHES and
     * RECENT_SEARCHES. It is replaced on load and edited in place by card toggles.
     */
    private var cardItemsToggleStates = mutableMapOf<String, ItemToggleState>()
    /**
     * Per-card email frequency spinner index keyed by item id. An id with no entry renders as
     * never (3) but is compared as 0 by selectCardFrequency.
     */
    private var cardSelectedFrequencyIndex = mutableMapOf<String, Int>()
    /**
     * True only when the last load returned a non-empty SMS opt-in phone. It gates the SMS toggle
     * and hides the TIPS and PRODUCT_NEWS captions.
     */
    private var isSmsOptedIn = false
    /**
     * Cached header item, rebuilt by updateTopHeader after each successful load and placed first
     * in every rendered list.
     */
    private var topHeader = TopHeader()
    /**
     * Cards shown on search pages, in server order; an empty list means the empty state is
     * rendered.
     */
    private var searches: List<Search> = listOf()
    /**
     * Count of consecutive failed frequency updates. It is shared by selectFrequency and
     * selectCardFrequency and reset to 0 on any success.
     */
    private var apiAttempts = 0

    init {
        // postValue hands the value to the main thread, so observers receive it there.
        title.postValue(
            when (pageType) {
                PageType.INBOX -> {
                    R.string.notification_category_inbox_title
                }
                PageType.SAVED_HOMES -> {
                    R.string.notification_category_saved_homes_title
                }
                PageType.SAVED_BUILDINGS -> {
                    R.string.notification_category_saved_buildings_title
                }
                PageType.SAVED_SEARCHES -> {
                    R.string.notification_category_saved_searches_title
                }
                PageType.RECENT_SEARCHES -> {
                    R.string.notification_category_recent_searches_title
                }
                PageType.RECOMMENDED_HOMES -> {
                    R.string.notification_category_recommended_homes_title
                }
                PageType.TIPS -> {
                    R.string.notification_category_tips_title
                }
                PageType.NEWSLETTERS -> {
                    R.string.notification_category_newsletters_title
                }
                PageType.PRODUCT_NEWS -> {
                    R.string.notification_category_product_news_title
                }
            }
        )
        // Starts the first load; until it finishes, items has no value behind the loading
        // indicator.
        loadNotificationPreferences()
    }

    /**
     * Runs the whole load on viewModelScope, so it is cancelled when the view model is cleared;
     * the launched Job is returned to the caller.
     */
    fun loadNotificationPreferences() =
        viewModelScope.launch {
            // Every page but INBOX reads topic subscriptions; INBOX uses the separate preference
            // list in the else branch.
            if (pageType != PageType.INBOX) {
                // Cleared before the request so a reload does not duplicate topics added by a
                // previous load.
                topicRoundups.clear()
                showLoading.postValue(true)

                when (val response = notificationsRepository.getNotificationPrefs()) {
                    is ApiResult.Success -> {
                        // Picks the subscription for this page's topic. If none matches, every
                        // medium below resolves to null and its toggle is hidden.
                        val subscription = response.data?.subscriptions?.find { it.topic == toTopic(pageType) }
                        val pushPrefs = subscription?.mediumPreferences?.find { it.medium == NotificationMedium.PUSH }
                        // Push counts as on only for frequency ON; visibility reflects whether the
                        // subscription has a push entry at all.
                        defaultPushToggleState = ToggleState(
                            isChecked = pushPrefs?.frequency == NotificationFrequency.ON,
                            isVisible = pushPrefs != null
                        )
                        val emailPrefs = subscription?.mediumPreferences?.find { it.medium == NotificationMedium.EMAIL }
                        defaultEmailToggleState = ToggleState(
                            isChecked = emailPrefs?.frequency in emailOnValues,
                            isVisible = emailPrefs != null
                        )
                        // Example: email frequency DAILY gives index 1; OFF, ON or a missing email
                        // entry gives 3 (never).
                        defaultSelectedFrequencyIndex = emailPrefs?.frequency?.let { toIndex(it) } ?: 3
                        val smsPrefs = subscription?.mediumPreferences?.find { it.medium == NotificationMedium.SMS }
                        defaultSmsToggleState = ToggleState(
                            isChecked = smsPrefs?.frequency == NotificationFrequency.ON,
                            isVisible = smsPrefs != null
                        )
                        // A null phone and an empty phone both mean not opted in.
                        isSmsOptedIn = (response.data?.smsOptInPhone.orEmpty()).isNotEmpty()
                        topicRoundups.addAll(response.data?.topicRoundUps.orEmpty())

                        // Must follow the isSmsOptedIn assignment, since the TIPS and PRODUCT_NEWS
                        // captions hide when the user is opted in.
                        updateTopHeader()
                        when (pageType) {
                            PageType.RECENT_SEARCHES,
                            PageType.SAVED_SEARCHES -> {
                                // Each item's email is checked when its frequency is in
                                // emailOnValues, and its push when it is ON. A null items list
                                // yields an empty map.
                                cardItemsToggleStates = subscription?.items?.associate {
                                    it.id to ItemToggleState(
                                        emailToggleState = ToggleState(
                                            isChecked = it.mediumPreferences.find { it.medium == NotificationMedium.EMAIL }?.frequency in emailOnValues
                                        ),
                                        pushToggleState = ToggleState(
                                            isChecked = it.mediumPreferences.find { it.medium == NotificationMedium.PUSH }?.frequency == NotificationFrequency.ON
                                        )
                                    )
                                }?.toMutableMap() ?: mutableMapOf()
                                // Example: an item with email INSTANT maps to 0, and one with no
                                // email entry maps to 3.
                                cardSelectedFrequencyIndex = subscription?.items?.associate {
                                    it.id to (it.mediumPreferences.find { it.medium == NotificationMedium.EMAIL }?.frequency?.let { frequency -> toIndex(frequency) } ?: 3)
                                }?.toMutableMap() ?: mutableMapOf()

                                // Both branches store the searches, fill in missing toggle entries
                                // and render the cards.
                                if (pageType == PageType.RECENT_SEARCHES) {
                                    loadRecentSearches(subscription?.items ?: listOf())
                                } else {
                                    loadSavedSearches(subscription?.items ?: listOf())
                                }
                            }
                            else -> {
                                // Pages without cards render a single default settings block.
                                updateDefaultItems()
                            }
                        }
                    }
                    is ApiResult.Error -> {
                        // On failure nothing is rendered, so items keeps whatever was posted
                        // before, which is nothing on the first load.
                        isSmsOptedIn = false
                    }
                }

                // Cleared after both outcomes.
                showLoading.postValue(false)
            } else {
                showLoading.postValue(true)
                // Inbox preferences come as a flat list matched by the fixed ids PUSH and EMAIL.
                val response = notificationsRepository.getRosettaNotificationPreferences()
                // Errors leave state and items as they were; only the loading flag is cleared
                // below.
                if (response is ApiResult.Success) {
                    val preferences = response.data.orEmpty()
                    val pushPrefs = preferences.find { it.id == TEMP_INBOX_PUSH_PREF_ID }
                    val emailPrefs = preferences.find { it.id == TEMP_INBOX_EMAIL_PREF_ID }
                    // A preference is checked only when enabled is true; a missing id hides its
                    // toggle.
                    defaultPushToggleState = ToggleState(isChecked = pushPrefs?.enabled == true, isVisible = pushPrefs != null)
                    defaultEmailToggleState = ToggleState(isChecked = emailPrefs?.enabled == true, isVisible = emailPrefs != null)
                    // SMS is always hidden on the inbox page.
                    defaultSmsToggleState = ToggleState(isVisible = false)

                    updateTopHeader()
                    updateDefaultItems()
                }

                showLoading.postValue(false)
            }
        }

    /**
     * Flips the page email toggle. On frequency pages it delegates to selectFrequency, which owns
     * the request and the revert. Elsewhere it re-renders, sends ON or OFF and undoes the flip on
     * error.
     */
    fun toggleDefaultEmailToggle() =
        viewModelScope.launch {
            if (pageType != PageType.INBOX) {
                // True for pages listed in pagesWithFrequency, where the toggle is expressed as a
                // frequency change.
                val updateNoFrequencyPage = pagesWithFrequency.contains(pageType)
                defaultEmailToggleState = defaultEmailToggleState.copy(isChecked = !defaultEmailToggleState.isChecked)
                if (updateNoFrequencyPage) {
                    // Turning on picks INSTANT (0) and turning off picks never (3).
                    // selectFrequency launches its own coroutine and returns at once; if the
                    // chosen index already equals the current one, it sends nothing and does not
                    // re-render.
                    selectFrequency(if (defaultEmailToggleState.isChecked) 0 else 3)
                } else {
                    updateItems()
                    // On RECENT_SEARCHES the same ON or OFF is sent for every known card along
                    // with the page value; other pages send no items.
                    val cardItems = if (pageType == PageType.RECENT_SEARCHES) {
                        cardItemsToggleStates
                            .map {
                                NotificationsRepository.SubscriptionItem(
                                    id = it.key,
                                    mediumPreferences = listOf(
                                        NotificationsRepository.MediumPreference(
                                            medium = NotificationMedium.EMAIL,
                                            frequency = if (defaultEmailToggleState.isChecked) NotificationFrequency.ON else NotificationFrequency.OFF
                                        )
                                    )
                                )
                            }
                    } else {
                        listOf()
                    }
                    val response = notificationsRepository.updateNotificationSubscription(
                        topic = toTopic(pageType),
                        preferences = listOf(
                            NotificationsRepository.MediumPreference(
                                medium = NotificationMedium.EMAIL,
                                frequency = if (defaultEmailToggleState.isChecked) NotificationFrequency.ON else NotificationFrequency.OFF
                            )
                        ),
                        items = cardItems
                    )
                    when (response) {
                        is ApiResult.Success -> {
                            if (pageType == PageType.RECENT_SEARCHES) {
                                // Card email toggles are forced to the new value only after
                                // success, so a failure leaves card state untouched.
                                turnRecentSearchesEmail(defaultEmailToggleState.isChecked)
                            }
                        }
                        is ApiResult.Error -> {
                            // Undo the optimistic flip and re-render so the switch shows its
                            // previous state again.
                            defaultEmailToggleState = defaultEmailToggleState.copy(isChecked = !defaultEmailToggleState.isChecked)
                            updateItems()
                        }
                    }
                }
            } else {
                // Inbox branch: flip and render first, then write the EMAIL preference by id; an
                // error flips it back.
                defaultEmailToggleState = defaultEmailToggleState.copy(isChecked = !defaultEmailToggleState.isChecked)
                updateItems()
                val response = notificationsRepository.updateRosettaNotificationPreference(id = TEMP_INBOX_EMAIL_PREF_ID, enabled = defaultEmailToggleState.isChecked)
                if (response is ApiResult.Error) {
                    defaultEmailToggleState = defaultEmailToggleState.copy(isChecked = !defaultEmailToggleState.isChecked)
                    updateItems()
                }
            }
        }

    /**
     * Flips the page push toggle. It follows the same flow as email without frequency handling,
     * and reports the new push state to SEIterableTracker before the request.
     */
    fun toggleDefaultPushToggle() =
        viewModelScope.launch {
            if (pageType != PageType.INBOX) {
                defaultPushToggleState = defaultPushToggleState.copy(isChecked = !defaultPushToggleState.isChecked)

                // The tracker call happens before the request and is not undone if the request
                // fails.
                updateIterablePrefs(defaultPushToggleState.isChecked)
                updateItems()

                // Same all-cards fan-out as the email toggle, applied to push.
                val cardItems = if (pageType == PageType.RECENT_SEARCHES) {
                    cardItemsToggleStates
                        .map {
                            NotificationsRepository.SubscriptionItem(
                                id = it.key,
                                mediumPreferences = listOf(
                                    NotificationsRepository.MediumPreference(
                                        medium = NotificationMedium.PUSH,
                                        frequency = if (defaultPushToggleState.isChecked) NotificationFrequency.ON else NotificationFrequency.OFF
                                    )
                                )
                            )
                        }
                } else {
                    listOf()
                }
                val response = notificationsRepository.updateNotificationSubscription(
                    topic = toTopic(pageType),
                    preferences = listOf(
                        NotificationsRepository.MediumPreference(
                            medium = NotificationMedium.PUSH,
                            frequency = if (defaultPushToggleState.isChecked) NotificationFrequency.ON else NotificationFrequency.OFF
                        )
                    ),
                    items = cardItems
                )
                when (response) {
                    is ApiResult.Success -> {
                        if (pageType == PageType.RECENT_SEARCHES) {
                            // Forces every card's push to the global value once the server has
                            // accepted it.
                            turnRecentSearchesPush(defaultPushToggleState.isChecked)
                        }
                    }
                    is ApiResult.Error -> {
                        defaultPushToggleState = defaultPushToggleState.copy(isChecked = !defaultPushToggleState.isChecked)
                        updateItems()
                    }
                }
            } else {
                // Inbox branch: skips tracking and writes the PUSH preference by id.
                defaultPushToggleState = defaultPushToggleState.copy(isChecked = !defaultPushToggleState.isChecked)
                updateItems()
                val response = notificationsRepository.updateRosettaNotificationPreference(id = TEMP_INBOX_PUSH_PREF_ID, enabled = defaultPushToggleState.isChecked)
                if (response is ApiResult.Error) {
                    defaultPushToggleState = defaultPushToggleState.copy(isChecked = !defaultPushToggleState.isChecked)
                    updateItems()
                }
            }
        }

    /**
     * Turning SMS on requires an opted-in phone. Turning it off is always allowed, so the check
     * only blocks the off-to-on direction.
     */
    fun toggleDefaultSmsToggle() =
        viewModelScope.launch {
            if (!defaultSmsToggleState.isChecked && !isSmsOptedIn) {
                showOptInRequirementDialogEvent.post()
            } else {
                defaultSmsToggleState = defaultSmsToggleState.copy(isChecked = !defaultSmsToggleState.isChecked)
                updateItems()
                // Sends only the SMS medium with no items, using the topic from toTopic for the
                // current page.
                val response = notificationsRepository.updateNotificationSubscription(
                    topic = toTopic(pageType),
                    preferences = listOf(
                        NotificationsRepository.MediumPreference(
                            medium = NotificationMedium.SMS,
                            frequency = if (defaultSmsToggleState.isChecked) NotificationFrequency.ON else NotificationFrequency.OFF
                        )
                    ),
                    items = listOf()
                )
                when (response) {
                    is ApiResult.Success -> {
                        // no op
                    }
                    is ApiResult.Error -> {
                        // Restores the previous SMS state and re-renders on failure.
                        defaultSmsToggleState = defaultSmsToggleState.copy(isChecked = !defaultSmsToggleState.isChecked)
                        updateItems()
                    }
                }
            }
        }

    /**
     * Flips one card's email toggle. On SAVED_SEARCHES the change becomes a frequency selection.
     * On RECENT_SEARCHES it is sent directly as ON or OFF for that item.
     */
    fun toggleCardEmailToggle(id: String) =
        viewModelScope.launch {
            val updateNoFrequencyPage = pagesWithFrequency.contains(pageType)
            // A card with no stored state starts from a default ItemToggleState.
            val currentState = cardItemsToggleStates[id] ?: ItemToggleState()
            // The warning branch exits with return@launch before the assignment happens, so the
            // map is left unchanged. It fires only on RECENT_SEARCHES, with global email off and
            // this card's email off, which is when the user tries to switch the card on.
            cardItemsToggleStates[id] = if (pageType == PageType.RECENT_SEARCHES && !defaultEmailToggleState.isChecked && !currentState.emailToggleState.isChecked) {
                showRecentSearchesOptInWarningEvent.post()
                return@launch
            } else {
                currentState.copy(emailToggleState = currentState.emailToggleState.copy(isChecked = !currentState.emailToggleState.isChecked))
            }
            if (updateNoFrequencyPage) {
                // Example: switching on selects index 0 (INSTANT), and switching off selects 3
                // (never).
                selectCardFrequency(id, if (cardItemsToggleStates[id]?.emailToggleState?.isChecked == true) 0 else 3)
            } else {
                updateItems()
                // Page-level preferences are empty, so only this item's email changes.
                val response = notificationsRepository.updateNotificationSubscription(
                    topic = toTopic(pageType),
                    preferences = emptyList(),
                    items = listOf(
                        NotificationsRepository.SubscriptionItem(
                            id = id,
                            mediumPreferences = listOf(
                                NotificationsRepository.MediumPreference(
                                    medium = NotificationMedium.EMAIL,
                                    frequency = if (cardItemsToggleStates[id]?.emailToggleState?.isChecked == true) NotificationFrequency.ON else NotificationFrequency.OFF
                                )
                            )
                        )
                    )
                )
                when (response) {
                    is ApiResult.Success -> {
                        // no op
                    }
                    is ApiResult.Error -> {
                        // currentState is the snapshot taken before the flip, so this restores the
                        // exact previous toggle state.
                        cardItemsToggleStates[id] = currentState
                        updateItems()
                    }
                }
            }
        }

    /**
     * Flips one card's push toggle with the same recent-search guard as email, then writes it as
     * ON or OFF for that item.
     */
    fun toggleCardPushToggle(id: String) =
        viewModelScope.launch {
            val currentState = cardItemsToggleStates[id] ?: ItemToggleState()
            cardItemsToggleStates[id] = if (pageType == PageType.RECENT_SEARCHES && !defaultPushToggleState.isChecked && !currentState.pushToggleState.isChecked) {
                showRecentSearchesOptInWarningEvent.post()
                return@launch
            } else {
                currentState.copy(pushToggleState = currentState.pushToggleState.copy(isChecked = !currentState.pushToggleState.isChecked))
            }
            // Reports push as on to the tracker while at least one card has push checked, counting
            // this card's new state.
            updateIterablePrefs(cardItemsToggleStates.any { it.value.pushToggleState.isChecked })
            updateItems()
            val response = notificationsRepository.updateNotificationSubscription(
                topic = toTopic(pageType),
                preferences = emptyList(),
                items = listOf(
                    NotificationsRepository.SubscriptionItem(
                        id = id,
                        mediumPreferences = listOf(
                            NotificationsRepository.MediumPreference(
                                medium = NotificationMedium.PUSH,
                                frequency = if (cardItemsToggleStates[id]?.pushToggleState?.isChecked == true) NotificationFrequency.ON else NotificationFrequency.OFF
                            )
                        )
                    )
                )
            )
            when (response) {
                is ApiResult.Success -> {
                    // no op
                }
                is ApiResult.Error -> {
                    // Reverts to the pre-flip snapshot; the tracker call above is not reverted.
                    cardItemsToggleStates[id] = currentState
                    updateItems()
                }
            }
        }

    /**
     * Maps the caption link to an action. Saved-item pages open that tab in the saved items screen
     * (searches 0, homes 1, buildings 2), and TIPS and PRODUCT_NEWS request SMS opt-in.
     */
    fun handleCaptionClick() {
        when (pageType) {
            PageType.SAVED_HOMES -> {
                showMyActivityEvent.postValue(ShowSavedItemsArgs(initialTabPosition = 1))
            }
            PageType.SAVED_BUILDINGS -> {
                showMyActivityEvent.postValue(ShowSavedItemsArgs(initialTabPosition = 2))
            }
            PageType.SAVED_SEARCHES -> {
                showMyActivityEvent.postValue(ShowSavedItemsArgs(initialTabPosition = 0))
            }
            PageType.TIPS,
            PageType.PRODUCT_NEWS -> {
                showOptInSmsEvent.post()
            }
            else -> { /* no op */ }
        }
    }

    /**
     * Sets one card's email frequency and writes it for that item only. Unchanged selections are
     * ignored, and picking never also unchecks the card's email toggle. A failure restores the old
     * index and a matching toggle while retries remain.
     */
    fun selectCardFrequency(id: String, index: Int) =
        viewModelScope.launch {
            // A card with no stored index compares as 0, so selecting 0 on such a card sends
            // nothing.
            val oldValue = cardSelectedFrequencyIndex[id] ?: 0
            if (index == oldValue) {
                return@launch
            }
            cardSelectedFrequencyIndex[id] = index
            // Example: index 1 maps to DAILY, and 3 maps to OFF.
            val newNotificationFrequency = notificationFrequency(cardSelectedFrequencyIndex[id])

            // Only OFF touches the toggle here; any other index leaves the toggle as the caller
            // set it.
            if (newNotificationFrequency == NotificationFrequency.OFF) {
                val currentState = cardItemsToggleStates[id] ?: ItemToggleState()
                cardItemsToggleStates[id] = currentState.copy(emailToggleState = currentState.emailToggleState.copy(isChecked = false))
            }

            updateItems()
            val response = notificationsRepository.updateNotificationSubscription(
                topic = toTopic(pageType),
                preferences = emptyList(),
                items = listOf(
                    NotificationsRepository.SubscriptionItem(
                        id = id,
                        mediumPreferences = listOf(
                            NotificationsRepository.MediumPreference(
                                medium = NotificationMedium.EMAIL,
                                frequency = newNotificationFrequency
                            )
                        )
                    )
                )
            )
            when (response) {
                is ApiResult.Success -> {
                    apiAttempts = 0
                }
                is ApiResult.Error -> {
                    // Restore the previous selection while attempts remain
                    apiAttempts++
                    if (apiAttempts <= MAX_API_ATTEMPTS) {
                        // With MAX_API_ATTEMPTS at 2, the first and second consecutive failures
                        // revert, and a third leaves the new selection displayed. apiAttempts
                        // keeps growing until a success resets it.
                        cardSelectedFrequencyIndex[id] = oldValue
                        val revertState = cardItemsToggleStates[id] ?: ItemToggleState()
                        // The toggle is derived from the old index: checked unless that index was
                        // never (3).
                        cardItemsToggleStates[id] = revertState.copy(emailToggleState = revertState.emailToggleState.copy(isChecked = oldValue != NEVER_SPINNER_INDEX))
                        updateItems()
                    }
                }
            }
        }

    /**
     * Page-wide counterpart of selectCardFrequency. It updates defaultSelectedFrequencyIndex,
     * unchecks email when never is chosen, and sends the EMAIL frequency for the topic with no
     * items. Failures revert it under the same shared attempt counter.
     */
    fun selectFrequency(index: Int) =
        viewModelScope.launch {
            val oldValue = defaultSelectedFrequencyIndex
            // An equal index returns without a request or a re-render.
            if (index == oldValue) {
                return@launch
            }
            defaultSelectedFrequencyIndex = index
            val newNotificationFrequency = notificationFrequency(defaultSelectedFrequencyIndex)
            if (newNotificationFrequency == NotificationFrequency.OFF) {
                defaultEmailToggleState = defaultEmailToggleState.copy(isChecked = false)
            }
            updateItems()

            val response = notificationsRepository.updateNotificationSubscription(
                topic = toTopic(pageType),
                preferences = listOf(
                    NotificationsRepository.MediumPreference(
                        medium = NotificationMedium.EMAIL,
                        frequency = newNotificationFrequency
                    )
                ),
                items = listOf()
            )

            when (response) {
                is ApiResult.Success -> {
                    apiAttempts = 0
                }
                is ApiResult.Error -> {
                    // Restore the previous selection while attempts remain
                    apiAttempts++
                    if (apiAttempts <= MAX_API_ATTEMPTS) {
                        defaultSelectedFrequencyIndex = oldValue
                        // The revert derives the toggle from the old index, as in the card
                        // version.
                        defaultEmailToggleState = defaultEmailToggleState.copy(isChecked = oldValue != NEVER_SPINNER_INDEX)
                        updateItems()
                    }
                }
            }
        }

    /**
     * Adds or removes this page's topic in the round-up list and sends the full list. The change
     * is flipped back unless the server answers true, and the list is re-rendered once, after the
     * response.
     */
    fun toggleRoundups() =
        viewModelScope.launch {
            val topic = toTopic(pageType)

            if (topicRoundups.contains(topic)) {
                topicRoundups.remove(topic)
            } else {
                topicRoundups.add(topic)
            }

            when (val response = notificationsRepository.updateTopicRoundups(topicRoundups)) {
                is ApiResult.Success -> {
                    // A successful call whose data is not true is treated like a failure and
                    // undone.
                    if (response.data != true) {
                        if (topicRoundups.contains(topic)) {
                            topicRoundups.remove(topic)
                        } else {
                            topicRoundups.add(topic)
                        }
                    }
                }
                is ApiResult.Error -> {
                    if (topicRoundups.contains(topic)) {
                        topicRoundups.remove(topic)
                    } else {
                        topicRoundups.add(topic)
                    }
                }
            }
            // Runs after either outcome, so the round-up switch only moves once the response
            // arrives.
            updateItems()
        }

    /**
     * Single render entry point: search pages render cards, and every other page renders the
     * default block.
     */
    private fun updateItems() {
        when (pageType) {
            PageType.SAVED_SEARCHES,
            PageType.RECENT_SEARCHES -> {
                updateCardItems()
            }
            else -> {
                updateDefaultItems()
            }
        }
    }

    /**
     * Stores the searches in server order and gives each one a toggle entry, keeping entries
     * already built during the load, then renders.
     */
    private fun loadSavedSearches(savedSearches: List<NotificationsRepository.SubscriptionItem>) {
        @Suppress("NAME_SHADOWING")
        val searches = savedSearches.map { search ->
            Search(search.id, search.title)
        }
        this.searches = searches

        for (search in searches) {
            if (!cardItemsToggleStates.keys.contains(search.id)) {
                cardItemsToggleStates[search.id] = ItemToggleState() // Initialize it with the saved search list
            }
        }
        updateCardItems()
    }

    /**
     * Same steps as loadSavedSearches, applied to the recent-searches list.
     */
    private fun loadRecentSearches(savedSearches: List<NotificationsRepository.SubscriptionItem>) {
        @Suppress("NAME_SHADOWING")
        val searches = savedSearches.map { search ->
            Search(search.id, search.title)
        }
        this.searches = searches

        for (search in searches) {
            if (!cardItemsToggleStates.keys.contains(search.id)) {
                cardItemsToggleStates[search.id] = ItemToggleState() // Initialize it with the recent search list
            }
        }
        updateCardItems()
    }

    /**
     * Builds the search-page list in this order: header, the global settings block
     * (RECENT_SEARCHES only), one card per search, then the round-up switch (SAVED_SEARCHES only).
     * With no searches the list is the header plus an empty state.
     */
    private fun updateCardItems() {
        val backgroundColor = if (pageType == PageType.RECENT_SEARCHES) R.color.surface_accent_primary_lightest else R.color.surface_gray_lightest
        val items = arrayListOf<AdapterItem>(topHeader)
        if (searches.isNotEmpty()) { // [RECENT_SEARCHES, SAVED_SEARCHES]
            // The global block hides the frequency spinner. SMS stays visible but is disabled with
            // an overlay until the user is opted in. The last two positional arguments give the
            // block a white background and the default elevation.
            if (pageType == PageType.RECENT_SEARCHES) items.add(
                NotificationDefaultSettings(
                    header = HideableText(R.string.notification_page_search_global_header),
                    pushState = defaultPushToggleState,
                    emailState = defaultEmailToggleState,
                    smsState = defaultSmsToggleState.copy(isEnabled = isSmsOptedIn, showOverlay = !isSmsOptedIn),
                    frequencyState = FrequencyState(isVisible = false),
                    showDivider1 = defaultSmsToggleState.isVisible && (defaultPushToggleState.isVisible || defaultEmailToggleState.isVisible),
                    showDivider2 = defaultEmailToggleState.isVisible && defaultPushToggleState.isVisible,
                    R.color.surface_white,
                    R.dimen.default_elevation
                )
            )
            // On RECENT_SEARCHES a card medium is disabled and overlaid while the matching global
            // medium is off; on SAVED_SEARCHES cards are always enabled. Only the first
            // recent-search card shows the caption.
            items.addAll(
                searches.mapIndexed { index, search ->
                    NotificationCardSettings(
                        id = search.id,
                        header = HideableText(search.titleForSearch),
                        pushState = (cardItemsToggleStates[search.id]?.pushToggleState ?: ToggleState()).copy(isEnabled = !(!defaultPushToggleState.isChecked && pageType == PageType.RECENT_SEARCHES), showOverlay = !defaultPushToggleState.isChecked && pageType == PageType.RECENT_SEARCHES),
                        emailState = (cardItemsToggleStates[search.id]?.emailToggleState ?: ToggleState()).copy(isEnabled = !(!defaultEmailToggleState.isChecked && pageType == PageType.RECENT_SEARCHES), showOverlay = !defaultEmailToggleState.isChecked && pageType == PageType.RECENT_SEARCHES),
                        frequencyState = frequencyState(search.id),
                        backgroundColor = backgroundColor,
                        showCaption = pageType == PageType.RECENT_SEARCHES && index == 0
                    )
                }
            )
            // Round-ups are checked from the local topic list, so a toggleRoundups change appears
            // after its re-render.
            if (pageType == PageType.SAVED_SEARCHES) {
                items.add(
                    RoundUps(
                        isChecked = topicRoundups.contains(SubscriptionTopic.SAVED_SEARCHES)
                    )
                )
            }
        } else { // [RECENT_SEARCHES, SAVED_SEARCHES] ++ EMPTY
            // The else branch is empty because only the two search page types are matched.
            when (pageType) {
                PageType.SAVED_SEARCHES -> items.add(EmptyState(R.drawable.ic_brand_saved_search, R.string.notification_page_saved_searches_empty))
                PageType.RECENT_SEARCHES -> items.add(EmptyState(R.drawable.ic_brand_saved_search, R.string.notification_page_recent_searches_empty))
                else -> { /* no op */ }
            }
        }
        // Posts a copy, so later edits to the builder list do not reach observers.
        this.items.postValue(items.toList())
    }

    private fun updateDefaultItems() {
        // Divider example: SMS and push visible gives showDivider1 true, and email and push
        // visible gives showDivider2 true. SMS alone gives neither.
        items.postValue(
            listOf(
                topHeader,
                NotificationDefaultSettings(
                    header = HideableText.empty(),
                    pushState = defaultPushToggleState,
                    emailState = defaultEmailToggleState,
                    smsState = defaultSmsToggleState.copy(isEnabled = isSmsOptedIn, showOverlay = !isSmsOptedIn),
                    frequencyState = frequencyState(),
                    showDivider1 = defaultSmsToggleState.isVisible && (defaultPushToggleState.isVisible || defaultEmailToggleState.isVisible),
                    showDivider2 = defaultEmailToggleState.isVisible && defaultPushToggleState.isVisible
                )
            )
        )
    }

    /**
     * Reports the push subscription state for the page type and sends attributes after each
     * report. RECOMMENDED_HOMES, TIPS, NEWSLETTERS and INBOX report nothing.
     */
    private fun updateIterablePrefs(pushOn: Boolean) {
        when (pageType) {
            PageType.SAVED_HOMES -> {
                SEIterableTracker.trackListingsSubscription(pushOn)
                SEIterableTracker.sendAttributes()
            }
            PageType.SAVED_BUILDINGS -> {
                SEIterableTracker.trackBuildingSubscription(pushOn)
                SEIterableTracker.sendAttributes()
            }
            PageType.SAVED_SEARCHES -> {
                SEIterableTracker.trackSearchesSubscription(pushOn)
                SEIterableTracker.sendAttributes()
            }
            PageType.RECENT_SEARCHES -> {
                SEIterableTracker.trackRecentSearchesSubscription(pushOn)
                SEIterableTracker.sendAttributes()
            }
            PageType.PRODUCT_NEWS -> {
                SEIterableTracker.trackMarketingSubscription(pushOn)
                SEIterableTracker.sendAttributes()
            }
            else -> { /* no op */ }
        }
    }

    /**
     * Builds the header for the page. Saved-item pages share one caption link text, and TIPS and
     * PRODUCT_NEWS share another. Those two hide their caption once the user has an SMS opt-in, so
     * this must run after isSmsOptedIn is set.
     */
    private fun updateTopHeader() {
        val notificationPageSubtitle = R.string.notification_page_home_search_caption_link
        val notificationPageSeSelect = R.string.notification_page_se_news_caption_link
        topHeader = when (pageType) {
            PageType.INBOX -> TopHeader(header = HideableText.empty())
            PageType.SAVED_HOMES -> TopHeader(
                header = HideableText(R.string.notification_page_saved_homes_header),
                caption = HideableText(R.string.notification_page_saved_homes_caption),
                captionLink = StringResource(notificationPageSubtitle)
            )
            PageType.SAVED_BUILDINGS -> TopHeader(
                header = HideableText(R.string.notification_page_saved_buildings_header),
                caption = HideableText(R.string.notification_page_saved_buildings_caption),
                captionLink = StringResource(notificationPageSubtitle)
            )
            PageType.SAVED_SEARCHES -> TopHeader(
                header = HideableText(R.string.notification_page_saved_searches_header),
                caption = HideableText(R.string.notification_page_saved_searches_caption),
                captionLink = StringResource(notificationPageSubtitle)
            )
            PageType.RECENT_SEARCHES -> TopHeader(
                header = HideableText(R.string.notification_page_recent_searches_header)
            )
            PageType.RECOMMENDED_HOMES -> TopHeader(
                header = HideableText(R.string.notification_page_recommended_homes_header)
            )
            PageType.TIPS -> TopHeader(
                header = HideableText(R.string.notification_page_tips_header),
                caption = HideableText(R.string.notification_page_saved_tips_caption, isVisible = !isSmsOptedIn),
                captionLink = StringResource(notificationPageSeSelect)
            )
            PageType.NEWSLETTERS -> TopHeader(
                header = HideableText(R.string.notification_page_newsletters_header)
            )
            PageType.PRODUCT_NEWS -> TopHeader(
                header = HideableText(R.string.notification_page_product_news_header),
                caption = HideableText(R.string.notification_page_saved_product_news_caption, isVisible = !isSmsOptedIn),
                captionLink = StringResource(notificationPageSeSelect)
            )
        }
    }

    /**
     * Converts a spinner index to a server frequency; null and any index outside 0..3 fall back to
     * OFF.
     */
    private fun notificationFrequency(index: Int?) = when (index) {
        INSTANT_SPINNER_INDEX -> NotificationFrequency.INSTANT
        DAILY_SPINNER_INDEX -> NotificationFrequency.DAILY
        WEEKLY_SPINNER_INDEX -> NotificationFrequency.WEEKLY
        NEVER_SPINNER_INDEX -> NotificationFrequency.OFF
        else -> NotificationFrequency.OFF
    }

    /**
     * Topic written for each page. INBOX maps to SAVED_LISTINGS, the same topic as SAVED_HOMES.
     */
    private fun toTopic(pageType: PageType) = when (pageType) {
        PageType.INBOX -> SubscriptionTopic.SAVED_LISTINGS
        PageType.SAVED_HOMES -> SubscriptionTopic.SAVED_LISTINGS
        PageType.SAVED_BUILDINGS -> SubscriptionTopic.SAVED_BUILDINGS
        PageType.SAVED_SEARCHES -> SubscriptionTopic.SAVED_SEARCHES
        PageType.RECENT_SEARCHES -> SubscriptionTopic.RECENT_SEARCHES
        PageType.RECOMMENDED_HOMES -> SubscriptionTopic.RECOMMENDED_LISTINGS
        PageType.TIPS -> SubscriptionTopic.SEARCH_TIPS
        PageType.NEWSLETTERS -> SubscriptionTopic.NEWSLETTER
        PageType.PRODUCT_NEWS -> SubscriptionTopic.PRODUCT_NEWS
    }

    /**
     * Inverse of notificationFrequency for the three timed values; ON, OFF and anything else map
     * to never (3).
     */
    private fun toIndex(notificationFrequency: NotificationFrequency) = when (notificationFrequency) {
        NotificationFrequency.INSTANT -> INSTANT_SPINNER_INDEX
        NotificationFrequency.DAILY -> DAILY_SPINNER_INDEX
        NotificationFrequency.WEEKLY -> WEEKLY_SPINNER_INDEX
        else -> NEVER_SPINNER_INDEX
    }

    // Pages without an email frequency spinner get a hidden frequency state
    private fun frequencyState(searchId: String = "") = when (pageType) {
        PageType.TIPS,
        PageType.NEWSLETTERS,
        PageType.PRODUCT_NEWS,
        PageType.RECOMMENDED_HOMES,
        PageType.RECENT_SEARCHES,
        PageType.INBOX -> FrequencyState(isVisible = false)
        // SAVED_SEARCHES reads the card's own index, defaulting to never (3). It enables the
        // spinner only while that card's email is checked.
        PageType.SAVED_SEARCHES -> FrequencyState(
            items = frequencyItems.toList(),
            selectedFrequencyIndex = cardSelectedFrequencyIndex[searchId] ?: NEVER_SPINNER_INDEX,
            caption = frequencyCaption(cardSelectedFrequencyIndex[searchId] ?: NEVER_SPINNER_INDEX),
            isEnabled = cardItemsToggleStates[searchId]?.emailToggleState?.isChecked == true
        )
        // Saved homes and buildings use the single page-wide index and enable the spinner with the
        // page email toggle.
        PageType.SAVED_HOMES,
        PageType.SAVED_BUILDINGS -> FrequencyState(
            items = frequencyItems.toList(),
            selectedFrequencyIndex = defaultSelectedFrequencyIndex,
            caption = frequencyCaption(defaultSelectedFrequencyIndex),
            isEnabled = defaultEmailToggleState.isChecked
        )
    }

    /**
     * Caption for the selected index; anything outside 0..2 shows the never caption.
     */
    private fun frequencyCaption(index: Int) = when (index) {
        INSTANT_SPINNER_INDEX -> R.string.notification_page_setting_email_frequency_caption_instant
        DAILY_SPINNER_INDEX -> R.string.notification_page_setting_email_frequency_caption_daily
        WEEKLY_SPINNER_INDEX -> R.string.notification_page_setting_email_frequency_caption_weekly
        else -> R.string.notification_page_setting_email_frequency_caption_never
    }

    /**
     * Sets every card's push to the given value by replacing the whole ToggleState, so fields
     * other than isChecked take ToggleState's defaults. It is called only after a successful
     * global push change.
     */
    private fun turnRecentSearchesPush(enabled: Boolean) {
        cardItemsToggleStates.replaceAll { _, value -> value.copy(pushToggleState = ToggleState(isChecked = enabled)) }

        updateItems()
    }

    /**
     * Email counterpart of turnRecentSearchesPush, called only after a successful global email
     * change.
     */
    private fun turnRecentSearchesEmail(enabled: Boolean) {
        cardItemsToggleStates.replaceAll { _, value -> value.copy(emailToggleState = ToggleState(isChecked = enabled)) }

        updateItems()
    }

    /**
     * Spinner indices 0 to 3 stand for INSTANT, DAILY, WEEKLY and never, matching
     * notificationFrequency and toIndex.
     */
    companion object {
        /**
         * Once consecutive failures exceed this count, frequency failures no longer revert the UI.
         */
        private const val MAX_API_ATTEMPTS = 2
        private const val INSTANT_SPINNER_INDEX = 0
        private const val DAILY_SPINNER_INDEX = 1
        private const val WEEKLY_SPINNER_INDEX = 2
        private const val NEVER_SPINNER_INDEX = 3
        /**
         * Ids matched in the inbox preference list for push and email.
         */
        private const val TEMP_INBOX_PUSH_PREF_ID = "PUSH"
        private const val TEMP_INBOX_EMAIL_PREF_ID = "EMAIL"
    }
}
