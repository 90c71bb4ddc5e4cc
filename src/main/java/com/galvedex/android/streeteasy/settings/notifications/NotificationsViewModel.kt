/*
 * Backs a notification settings screen by holding each notification option's on/off state in
 * private fields, publishing it through LiveData display models and sending each user toggle to
 * repositories. Loading starts in init: the stored marketing value is read, the recommended-push
 * preferences are fetched, and only when that call returns does loadFolders read the current
 * folder and saved searches from SavedItemsManager and start the inbox and recent-search loads.
 * Each public toggle flips local state, republishes the model at once, then calls the server and
 * flips back or takes the server's value. Saved listing, building and search toggles use either
 * GraphQL repository calls or legacy calls, chosen per call by a TestMediator flag.
 */
package com.galvedex.android.streeteasy.settings.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.streeteasy.SEIterableTracker
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.flagship.local.datastore.intefaces.OtherPreferencesDataStore
import com.galvedex.android.streeteasy.flagship.local.datastore.preferences.EncryptedPreferencesDataStore
import com.galvedex.android.streeteasy.models.FolderSearch
import com.galvedex.android.streeteasy.flagship.repositories.InferredSearchPushNotificationRepository
import com.galvedex.android.streeteasy.flagship.repositories.NotificationsRepository
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderEntryPushUpdatesType
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderPushBuildingsType
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderPushListingsType
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationMedium
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationPreferenceStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationType
import com.galvedex.android.streeteasy.managers.SavedItemsManager
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utils.LiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationsViewModel(
    private val folderId: String,
    private val userManager: UserManager = UserManager(),
    private val notificationsRepository: NotificationsRepository = NotificationsRepository(),
    private val inferredSearchPushNotificationRepository: InferredSearchPushNotificationRepository =
        InferredSearchPushNotificationRepository(),
    private val savedItemsManager: SavedItemsManager = SavedItemsManager(),
    private val preferencesDataStore: OtherPreferencesDataStore = EncryptedPreferencesDataStore()
): ViewModel() {

    /**
     * Folder-level flags filled by loadFolders from SavedItemsManager.currentFolder; they stay
     * false when there is no current folder.
     */
    private var savedListings = false
    private var savedBuildings = false
    /**
     * Filled by updateRecentSearchUpdates and toggleRecentSearches; any repository error leaves it
     * false.
     */
    private var recentSearchUpdates = false
    @JvmField val title = MutableLiveData<String>()
    @JvmField val generalNotificationsDisplayModel = MutableLiveData<GeneralNotificationDisplayModel>()
    @JvmField val savedSearchesNotificationsDisplayModel =
        MutableLiveData<SavedSearchNotificationDisplayModel>()

    /**
     * Inbox flags start true and are only replaced when updateInbox gets a successful response, so
     * a failed or skipped load shows both as on.
     */
    private var inboxPush = true
    private var inboxEmail = true
    /**
     * Seeded in init from the data store's anonymous marketing opt-out value;
     * updateMarketingTipsPush may overwrite it with the device value.
     */
    private var marketingTips = true
    /**
     * Empty until loadFolders runs with a current folder; its SearchNotification objects are
     * flipped in place by the saved-search toggle and revert paths.
     */
    private var savedSearches = listOf<SearchNotification>()
    @JvmField val errorEvent = LiveEvent<String>()
    /**
     * Both stay false unless getNotifications succeeds and its list has an entry of that type with
     * enabled status.
     */
    private var recommendedRentalPush = false
    private var recommendedSalePush = false

    init {
        // viewModelScope runs on the main dispatcher, so this read and the later field writes all
        // happen on the main thread that LiveData.value requires.
        viewModelScope.launch {
            marketingTips = preferencesDataStore.isAnonymousMarketingOptOut()
        }

        // Starts the load chain; loadFolders is only called from inside this coroutine, after the
        // notifications request finishes.
        loadRecommendedNotifications()
    }

    /**
     * Maps the building flag to daily or never, while the listing flag below maps to instant or
     * never; these raw values are what loadFolders compares against when reading a folder back.
     */
    private fun getSavedPushBuildingsType() =
        if (savedBuildings) FolderPushBuildingsType.daily else FolderPushBuildingsType.never

    private fun getSavedPushListingsType() =
        if (savedListings) FolderPushListingsType.instant else FolderPushListingsType.never

    /**
     * A getter, so the user and flag checks are evaluated again on every read rather than fixed at
     * construction.
     */
    private val isInboxEnabled: Boolean
        get() = UserManager.isCurrentUserAgent() &&
                TestMediator.isSplitTreatmentEnabled("streeteasy_on_platform_collab_ff_v2") &&
                UserManager.hasInbox

    /**
     * Also read on each toggle, so a flag change takes effect on the next call without recreating
     * the view model.
     */
    private val isPushSettingsGraphQlEnabled: Boolean
        get() = TestMediator.isEnabled("push_settings_graphql_enabled")

    private fun loadFolders() {
        val currentFolder = SavedItemsManager.currentFolder
        if (currentFolder != null) {

            // Each saved-search entry becomes a SearchNotification that is checked only when its
            // pushUpdates string equals the daily raw value; a non-FolderSearch item gets an empty
            // title and unchecked state.
            savedSearches =
                SavedItemsManager.savedSearches.map { entry ->
                    SearchNotification(
                        entry.value.id,
                        (entry.value.item as? FolderSearch)?.search?.title.orEmpty(),
                        ((entry.value.item as? FolderSearch)?.pushUpdates ==
                                FolderPushBuildingsType.daily.rawValue)
                    )
                }
            savedListings = currentFolder.pushListings == FolderPushListingsType.instant.rawValue
            savedBuildings = currentFolder.pushBuildings == FolderPushBuildingsType.daily.rawValue
        }
        // These run even with no current folder, so the screen receives models built from the
        // defaults; updateInbox and updateRecentSearchUpdates then republish once their own
        // requests finish.
        updateGeneralNotificationsModel()
        updateInbox()
        updateSavedSearchesNotificationsModel()
        updateRecentSearchUpdates()
    }

    private fun loadRecommendedNotifications() {
        viewModelScope.launch {
            when (val getNotificationsResult = notificationsRepository.getNotifications()) {
                is ApiResult.Success -> {
                    // A missing list, missing entry or any status other than enabled all give
                    // false.
                    recommendedRentalPush =
                        getNotificationsResult.data?.find { it.type == NotificationType.personalized_recommendation_rental_push }?.status == NotificationPreferenceStatus.enabled
                    recommendedSalePush =
                        getNotificationsResult.data?.find { it.type == NotificationType.personalized_recommendation_sale_push }?.status == NotificationPreferenceStatus.enabled
                    loadFolders()
                }

                is ApiResult.Error -> {
                    // Folder loading does not depend on this request succeeding; the recommended
                    // flags simply keep their false defaults.
                    loadFolders()
                }
            }
        }
    }

    /**
     * Undoes an optimistic toggle and rewrites the folder copy in SavedItemsManager so it matches
     * the flag again; when there is no current folder it stays null.
     */
    private fun revertPushBuildingsValue() {
        savedBuildings = !savedBuildings
        SavedItemsManager.currentFolder = SavedItemsManager.currentFolder?.copy(
            pushBuildings = getSavedPushBuildingsType().rawValue
        )
    }

    private fun revertPushListingsValue() {
        savedListings = !savedListings
        SavedItemsManager.currentFolder = SavedItemsManager.currentFolder?.copy(
            pushListings = getSavedPushListingsType().rawValue
        )
    }

    /**
     * Undoes a saved-search toggle in place, republishes the list and reports the restored state
     * to the tracker.
     */
    private fun revertPushSearchValue(searchNotification: SearchNotification) {
        searchNotification.checked = !searchNotification.checked
        updateSavedSearchesNotificationsModel()
        trackSearchesSubscription(searchNotification.checked)
    }

    private fun togglePushNotification(type: NotificationType) {
        // The requested status is the opposite of the current flag, e.g. recommendedRentalPush
        // true gives disabled; any other type is sent as disabled.
        val status = when (type) {
            NotificationType.personalized_recommendation_rental_push -> {
                if (recommendedRentalPush) {
                    NotificationPreferenceStatus.disabled
                } else {
                    NotificationPreferenceStatus.enabled
                }
            }

            NotificationType.personalized_recommendation_sale_push -> {
                if (recommendedSalePush) {
                    NotificationPreferenceStatus.disabled
                } else {
                    NotificationPreferenceStatus.enabled
                }
            }

            else -> NotificationPreferenceStatus.disabled
        }
        viewModelScope.launch {
            when (val updateNotificationsResult =
                notificationsRepository.updateNotifications(status, type)) {
                is ApiResult.Success -> {
                    // The flag takes the status the server returns, not the one requested, so a
                    // success with null data leaves the flag false.
                    if (type == NotificationType.personalized_recommendation_rental_push) {
                        recommendedRentalPush =
                            updateNotificationsResult.data?.status == NotificationPreferenceStatus.enabled
                    } else if (type == NotificationType.personalized_recommendation_sale_push) {
                        recommendedSalePush =
                            updateNotificationsResult.data?.status == NotificationPreferenceStatus.enabled
                    }

                    updateGeneralNotificationsModel()
                }

                is ApiResult.Error -> {
                    // The flag is left at its old value, and all error messages are joined with
                    // newlines into a single event for the screen.
                    errorEvent.postValue(updateNotificationsResult.errors.joinToString("\n") {
                        it.message
                    })
                    updateGeneralNotificationsModel()
                }
            }
        }
    }

    private fun trackSearchesSubscription(checked: Boolean) {
        SEIterableTracker.trackSearchesSubscription(checked)
        SEIterableTracker.sendAttributes()
    }

    /**
     * A blank, non-numeric, zero or negative folderId reports no folder.
     */
    private fun updateGeneralNotificationsModel() {
        // Builds the full model from the current fields on each call; the folder argument is true
        // only for a positive numeric folderId, e.g. "12" gives true while "abc", "0" and "-3"
        // give false.
        generalNotificationsDisplayModel.value = GeneralNotificationDisplayModel(
            isInboxEnabled,
            inboxPush,
            inboxEmail,
            recentSearchUpdates,
            savedListings,
            savedBuildings,
            marketingTips,
            (folderId.toIntOrNull() ?: 0) > 0,
            SavedItemsManager.currentFolder != null,
            recommendedSalePush,
            recommendedRentalPush
        )
    }

    private fun updateInbox() {
        // When inbox is not enabled no request is made and the inbox flags keep their true
        // defaults.
        if (isInboxEnabled) {
            viewModelScope.launch {
                val getRosettaNotificationPreferences =
                    notificationsRepository.getRosettaNotificationPreferences()
                if (getRosettaNotificationPreferences is ApiResult.Success) {
                    val preferences = getRosettaNotificationPreferences.data.orEmpty()
                    // A preference missing from the list counts as disabled, so a success with an
                    // empty list sets both flags false.
                    inboxPush = preferences.find {
                        it.id == NotificationMedium.PUSH.rawValue
                    }?.enabled == true

                    inboxEmail = preferences.find {
                        it.id == NotificationMedium.EMAIL.rawValue
                    }?.enabled == true
                }
                // Runs after both success and failure so the inbox part of the model appears once
                // loading ends.
                updateGeneralNotificationsModel()
            }
        }
    }

    private fun updateMarketingTipsPush(): Job =
        viewModelScope.launch {
            // The local value is saved before the device update, so it is already stored when the
            // comparison below happens.
            preferencesDataStore.saveAnonymousMarketingOptOut(marketingTips)
            userManager.updateDevice(marketingTips)
            // Fall back to the device value when the server did not accept the change
            if (marketingTips != UserManager.getDevice().anonymousMarketingOptout) {
                preferencesDataStore.saveAnonymousMarketingOptOut(
                    UserManager.getDevice().anonymousMarketingOptout
                )
                marketingTips = UserManager.getDevice().anonymousMarketingOptout
                updateGeneralNotificationsModel()
            }
        }

    /**
     * Only a blank folderId skips the call; a non-numeric id such as "abc" is still sent.
     */
    private fun updatePushBuildingsSetting() {
        folderId.ifBlank { null }?.let { folderId ->
            viewModelScope.launch {
                when (val updateBuildingPropertyPushSetting = notificationsRepository.updateBuildingPropertyPushSetting(
                    folderId,
                    getSavedPushBuildingsType()
                )) {
                    is ApiResult.Success -> {
                        // A false or null result counts as rejected, so the optimistic building
                        // flag is flipped back just as on an error.
                        if (updateBuildingPropertyPushSetting.data != true) {
                            revertPushBuildingsValue()
                            updateGeneralNotificationsModel()
                        }
                    }
                    is ApiResult.Error -> {
                        revertPushBuildingsValue()
                        updateGeneralNotificationsModel()
                    }
                }
            }
        }
    }

    /**
     * Used when the GraphQL push setting is off; a non-numeric folderId skips the call and a zero
     * or negative one returns early, e.g. "0" sends nothing.
     */
    private fun updatePushListingsAndBuildingsLegacy() {
        folderId.toIntOrNull()?.let {
            if (it <= 0) {
                return
            }

            // Sends both the listing and building values at once, so either toggle pushes the
            // current state of both.
            notificationsRepository.updatePushListingsAndBuildingsLegacy(
                it,
                getSavedPushListingsType().rawValue,
                getSavedPushBuildingsType().rawValue
            ) {
                // The lambda passed to the repository flips both flags back, since the request
                // carried both values.
                revertPushListingsValue()
                revertPushBuildingsValue()
                updateGeneralNotificationsModel()
            }
        }
    }

    /**
     * Same flow as updatePushBuildingsSetting, for the listing flag and listing push type.
     */
    private fun updatePushListingsSetting() {
        folderId.ifBlank { null }?.let { folderId ->
            viewModelScope.launch {
                when (val updateListingPropertyPushSetting = notificationsRepository.updateListingPropertyPushSetting(
                    folderId,
                    getSavedPushListingsType()
                )) {
                    is ApiResult.Success -> {
                        // A false or null result is treated like an error and reverts the listing
                        // flag.
                        if (updateListingPropertyPushSetting.data != true) {
                            revertPushListingsValue()
                            updateGeneralNotificationsModel()
                        }
                    }

                    is ApiResult.Error -> {
                        revertPushListingsValue()
                        updateGeneralNotificationsModel()
                    }
                }
            }
        }
    }

    private fun updateRecentSearchUpdates(): Job =
        viewModelScope.launch {
            // Only a success whose data is exactly true turns recent-search updates on; an error
            // turns them off.
            when (val inferredSearchNotificationPreference = inferredSearchPushNotificationRepository.fetchInferredSearchNotificationPreference()) {
                is ApiResult.Success -> recentSearchUpdates = inferredSearchNotificationPreference.data == true
                is ApiResult.Error -> recentSearchUpdates = false
            }
            updateGeneralNotificationsModel()
        }

    private fun updateSavedSearchesNotificationsModel() {
        // The second argument marks whether there is any saved search to show.
        savedSearchesNotificationsDisplayModel.value =
            SavedSearchNotificationDisplayModel(
                savedSearches,
                savedSearches.isNotEmpty()
            )
    }

    /**
     * Return the same LiveData objects that are also exposed as public fields.
     */
    fun getErrorEvent(): LiveEvent<String> {
        return errorEvent
    }

    fun getGeneralNotificationsDisplayModel(): MutableLiveData<GeneralNotificationDisplayModel> {
        return generalNotificationsDisplayModel
    }

    fun getSavedSearchesNotificationsDisplayModel(): MutableLiveData<SavedSearchNotificationDisplayModel> {
        return savedSearchesNotificationsDisplayModel
    }

    fun getTitle(): MutableLiveData<String> {
        return title
    }

    override fun onCleared() {
        super.onCleared()
        // Reports the final subscription state when the view model is destroyed; listing and
        // building values are read from SavedItemsManager's folder, so a null folder reports both
        // as false.
        SEIterableTracker.trackSubscriptions(
            marketingTips,
            SavedItemsManager.currentFolder?.pushListings == FolderPushListingsType.instant.rawValue,
            SavedItemsManager.currentFolder?.pushBuildings == FolderPushBuildingsType.daily.rawValue,
            SavedItemsManager.hasDailySearchPushUpdates(),
            recentSearchUpdates
        )
    }

    fun toggleInboxEmail() {
        viewModelScope.launch {
            // Optimistic update: the model shows the new value before the request, and only an
            // Error result flips it back; any other result keeps it.
            inboxEmail = !inboxEmail
            updateGeneralNotificationsModel()
            if (notificationsRepository.updateRosettaNotificationPreference(
                NotificationMedium.EMAIL.rawValue,
                inboxEmail
            ) is ApiResult.Error) {
                inboxEmail = !inboxEmail
                updateGeneralNotificationsModel()
            }
        }
    }

    fun toggleInboxPush() {
        viewModelScope.launch {
            // Same optimistic flow as toggleInboxEmail, for the push medium.
            inboxPush = !inboxPush
            updateGeneralNotificationsModel()
            if (notificationsRepository.updateRosettaNotificationPreference(
                NotificationMedium.PUSH.rawValue,
                inboxPush
            ) is ApiResult.Error) {
                inboxPush = !inboxPush
                updateGeneralNotificationsModel()
            }
        }
    }

    fun toggleMarketingTips() {
        marketingTips = !marketingTips
        // The returned Job is not awaited, so the model and tracker get the new value before
        // saving, and updateMarketingTipsPush may later replace it with the device value.
        updateMarketingTipsPush()
        updateGeneralNotificationsModel()
        SEIterableTracker.trackMarketingSubscription(marketingTips)
        SEIterableTracker.sendAttributes()
    }

    fun toggleRecentSearches(): Job =
        viewModelScope.launch {
            // Shown at once, then replaced by the server's answer rather than reverted: an error
            // sets it false whatever the previous value was.
            recentSearchUpdates = !recentSearchUpdates
            updateGeneralNotificationsModel()
            when (val updateInferredSearchPush = inferredSearchPushNotificationRepository.updateInferredSearchPush(recentSearchUpdates)) {
                is ApiResult.Success -> recentSearchUpdates = updateInferredSearchPush.data == true
                is ApiResult.Error -> recentSearchUpdates = false
            }
            updateGeneralNotificationsModel()
            // Tracking reports the value after the server call.
            SEIterableTracker.trackRecentSearchesSubscription(recentSearchUpdates)
            SEIterableTracker.sendAttributes()
        }

    fun toggleRecommendedRentalsPushNotification() {
        togglePushNotification(NotificationType.personalized_recommendation_rental_push)
    }

    fun toggleRecommendedSalesPushNotification() {
        togglePushNotification(NotificationType.personalized_recommendation_sale_push)
    }

    fun toggleSavedBuildings() {
        // The flag and the SavedItemsManager folder copy change before any request, so the screen
        // shows the new value at once; the update paths revert both on failure.
        savedBuildings = !savedBuildings
        SavedItemsManager.currentFolder = SavedItemsManager.currentFolder?.copy(
            pushBuildings = getSavedPushBuildingsType().rawValue
        )

        // Chooses the per-setting GraphQL call or the legacy call that sends listings and
        // buildings together.
        if (isPushSettingsGraphQlEnabled) {
            updatePushBuildingsSetting()
        } else {
            updatePushListingsAndBuildingsLegacy()
        }

        updateGeneralNotificationsModel()
        SEIterableTracker.trackBuildingSubscription(savedBuildings)
        SEIterableTracker.sendAttributes()
    }

    fun toggleSavedListings() {
        // Same optimistic flow as toggleSavedBuildings, for saved listings.
        savedListings = !savedListings

        SavedItemsManager.currentFolder = SavedItemsManager.currentFolder?.copy(
            pushListings = getSavedPushListingsType().rawValue
        )

        if (isPushSettingsGraphQlEnabled) {
            updatePushListingsSetting()
        } else {
            updatePushListingsAndBuildingsLegacy()
        }

        updateGeneralNotificationsModel()
        SEIterableTracker.trackListingsSubscription(savedListings)
        SEIterableTracker.sendAttributes()
    }

    fun toggleSavedSearch(entryId: String) {
        // An entryId not in savedSearches does nothing, with no request and no tracking.
        val savedSearch = savedSearches.find { it.entryId == entryId }

        savedSearch?.let { search ->
            search.checked = !search.checked
            updateSavedSearchesNotificationsModel()
            val pushUpdatesType =
                if (search.checked) FolderEntryPushUpdatesType.daily else FolderEntryPushUpdatesType.never

            viewModelScope.launch {
                if (isPushSettingsGraphQlEnabled) {
                    when (val updateSavedSearchPushSetting =
                        notificationsRepository.updateSavedSearchPushSetting(
                            entryId,
                            pushUpdatesType
                        )) {
                        is ApiResult.Success -> {
                            // Success counts only when data is non-null and its discarded count is
                            // 0; that entry is handed to SavedItemsManager, anything else reverts
                            // the toggle.
                            updateSavedSearchPushSetting.data?.takeIf {
                                it.discarded == 0
                            }?.let { folderEntry ->
                                savedItemsManager.handleEntry(folderEntry)
                            } ?: run {
                                revertPushSearchValue(search)
                            }
                        }
                        is ApiResult.Error -> {
                            revertPushSearchValue(search)
                        }
                    }
                    trackSearchesSubscription(search.checked)
                } else {
                    // Legacy path passes the entry id as an Int and the push type as its raw
                    // string; the lambda passed to the repository reverts the toggle.
                    notificationsRepository.updatePushSavedSearchLegacy(
                        entryId.toInt(),
                        pushUpdatesType.rawValue
                    ) {
                        revertPushSearchValue(search)
                    }
                    trackSearchesSubscription(search.checked)
                }
            }
        }
    }
}
