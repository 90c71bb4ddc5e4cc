/*
 * Drives a community (multi-building complex) details screen. It starts from a cached community
 * that the caller placed in DwellingStore under the "dwelling_store" saved-state key, loads full
 * details from DetailsRepository, and publishes the results as LiveData state plus one-shot
 * LiveEvents for navigation and dialogs. Public methods called by the screen either change
 * `community` and `state` and republish, or send navigation arguments. Many of them go through
 * LoginRequiredActionDelegate first. The `community` property is shared by every updater, so it
 * must be replaced before updateAllDetails republishes. Login events and hidden-state changes both
 * trigger a full refresh.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import android.text.format.DateUtils
import androidx.annotation.PluralsRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmetec.schema.Clickstream
import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ShowAuthArgs
import com.galvedex.android.streeteasy.ShowBuildingDetailsArgs
import com.galvedex.android.streeteasy.ShowBuildingListingsArgs
import com.galvedex.android.streeteasy.ShowContactArgs
import com.galvedex.android.streeteasy.ShowFeedbackArgs
import com.galvedex.android.streeteasy.ShowGalleryArgs
import com.galvedex.android.streeteasy.ShowListingDetailsArgs
import com.galvedex.android.streeteasy.ShowMapArgs
import com.galvedex.android.streeteasy.ShowNoteDialogArgs
import com.galvedex.android.streeteasy.analytics.ScreenName
import com.galvedex.android.streeteasy.analytics.Tracker
import com.galvedex.android.streeteasy.analytics.clickstream.EnvelopeInfo
import com.galvedex.android.streeteasy.analytics.clickstream.SemanticInfo
import com.galvedex.android.streeteasy.analytics.clickstream.TriggerInfo
import com.galvedex.android.streeteasy.analytics.clickstream.TriggerLocation
import com.galvedex.android.streeteasy.analytics.clickstream.TriggerObject
import com.galvedex.android.streeteasy.analytics.clickstream.TriggerSource
import com.galvedex.android.streeteasy.analytics.clickstream.TriggerType
import com.galvedex.android.streeteasy.analytics.clickstream.UserAuthAttribute
import com.galvedex.android.streeteasy.analytics.clickstream.ZgAnalyticsBlockData
import com.galvedex.android.streeteasy.analytics.clickstream.mediaInformation
import com.galvedex.android.streeteasy.analytics.clickstream.toBlockData
import com.galvedex.android.streeteasy.base.LoginRequiredActionDelegate
import com.galvedex.android.streeteasy.base.ShareArgs
import com.galvedex.android.streeteasy.contactform.ContactOriginLabel
import com.galvedex.android.streeteasy.contactform.saleform.ViewState as ContactAgentViewState
import com.galvedex.android.streeteasy.details.OptionsMenu
import com.galvedex.android.streeteasy.details.gallery.ContactButtonsType
import com.galvedex.android.streeteasy.feedback.FeedbackData
import com.galvedex.android.streeteasy.feedback.FeedbackType
import com.galvedex.android.streeteasy.models.CachedBuilding
import com.galvedex.android.streeteasy.models.CachedCommunity
import com.galvedex.android.streeteasy.models.CachedListing
import com.galvedex.android.streeteasy.models.CommunityModels.CommunityDetails
import com.galvedex.android.streeteasy.flagship.models.CommunityPageState
import com.galvedex.android.streeteasy.models.ListingModels.PartialListing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.flagship.repositories.DetailsRepository
import com.galvedex.android.streeteasy.flagship.repositories.HiddenItemsRepository
import com.galvedex.android.streeteasy.flagship.repositories.UserRepository
import com.galvedex.android.streeteasy.utility.StreetEasyLogger
import com.galvedex.android.streeteasy.legacy.graphql.type.ExcludedItemType
import com.galvedex.android.streeteasy.managers.ItemType
import com.galvedex.android.streeteasy.managers.SaveCallback
import com.galvedex.android.streeteasy.managers.SavedItemsManager
import com.galvedex.android.streeteasy.UserLoginListener
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.managers.isSaved
import com.galvedex.android.streeteasy.saveemail.SaveEmailArgs
import com.galvedex.android.streeteasy.saveemail.SaveEmailViewModel.Companion.toSaveEmailArgs
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utils.DwellingStore
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.PluralResource
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.emit
import com.galvedex.android.streeteasy.utils.key
import com.galvedex.android.streeteasy.utils.orEmpty
import com.galvedex.android.streeteasy.views.smallcards.SmallListingCard
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Every dependency except SavedStateHandle has a default instance. userRepository is only handed
 * to the LoginRequiredActionDelegate and is not kept as a property.
 */
class CommunityDetailsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val savedItemsManager: SavedItemsManager = SavedItemsManager(),
    private val detailsRepository: DetailsRepository = DetailsRepository(),
    private val hiddenItemsRepository: HiddenItemsRepository = HiddenItemsRepository(),
    userRepository: UserRepository = UserRepository()
) : ViewModel() {
    val contactAgentCtaDisplayModel = MutableLiveData<CommunityContactAgentCtaDisplayModel>()
    val communityInitialDisplayModel = MutableLiveData<CommunityInitialDisplayModel>()
    /**
     * Moves from Loading to either Error("") or Success. Success is published again on every
     * updateAllDetails call, so observers must tolerate repeated values.
     */
    val communityFullDisplayModel = MutableLiveData<ViewState>()
    val activeSalesDisplayModel = MutableLiveData<BuildingActiveListingsDisplayModel>()
    val activeRentalsDisplayModel = MutableLiveData<BuildingActiveListingsDisplayModel>()
    val showBaseRent = MutableLiveData<Boolean>()
    val complexBuildings = MutableLiveData<List<BuildingItem>>()
    val saveDisplayModel = MutableLiveData<SaveDisplayModel>()
    /**
     * Holds whatever is stored under "dwelling_store" in the SavedStateHandle, typed as Any, and
     * is refreshed on each updateAllDetails call.
     */
    val showCommute = MutableLiveData<Any>()
    /**
     * Updated with postValue, so the menu can be rebuilt from save callbacks as well as from the
     * main thread.
     */
    val optionsMenu = MutableLiveData<OptionsMenu>()

    val showErrorEvent = LiveEvent<StringResource>()
    val showDoormanEvent = LiveEvent<Unit>()
    val refreshContactEvent = LiveEvent<Unit>()
    val shareEvent = LiveEvent<ShareArgs>()
    val showAddNoteDialogEvent = LiveEvent<ShowNoteDialogArgs>()
    val showSaveEmailDialogEvent = LiveEvent<SaveEmailArgs>()
    val showContactEvent = LiveEvent<ShowContactArgs>()
    val showGalleryEvent = LiveEvent<ShowGalleryArgs>()
    val showBuildingPremiumPageEvent = LiveEvent<ShowBuildingDetailsArgs>()
    val showGoogleMapsEvent = LiveEvent<String>()
    val showMapEvent = LiveEvent<ShowMapArgs>()
    val showEditProfileEvent = LiveEvent<Unit>()
    val showGoogleMapsNavigationEvent = LiveEvent<String>()
    val showFeedbackReportNewEvent = LiveEvent<ShowFeedbackArgs>()
    val showBuildingListingsEvent = LiveEvent<ShowBuildingListingsArgs>()
    val showHomeDetailsEvent = LiveEvent<ShowListingDetailsArgs>()
    /**
     * Carries the position of the tapped listing in community.sales. It is -1 when the id is not
     * in the list, because indexOfFirst returns -1 then.
     */
    val showSaveActionActiveSaleEvent = LiveEvent<Int>()
    /**
     * Same as the sales event, but indexes into community.rentals.
     */
    val showSaveActionActiveRentalEvent = LiveEvent<Int>()
    val updateCommuteEvent = LiveEvent<Unit>()
    val showFreepassSuccessMessage = LiveEvent<Unit>()
    val showMoreSchoolsEvent = LiveEvent<Boolean>()
    val showMoreTransportationEvent = LiveEvent<Boolean>()

    /**
     * Fixed US-locale patterns used by lastContactedText: this date form for older contacts, and
     * the time form (for example "3:05PM") for contacts made today.
     */
    private val defaultFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    private val timeTodayFormat = SimpleDateFormat("h:mmaa", Locale.US)

    private val loginRequiredActionDelegate = LoginRequiredActionDelegate(userRepository)

    /**
     * Subscribed in init and unsubscribed in onCleared. On login it rebuilds everything, because
     * saved state, notes and commute depend on the user. Logout is ignored.
     */
    private val userListener = object : UserLoginListener {
        override fun onUserLogin(any: Unit) {
            updateAllDetails()
            updateCommuteEvent.emit()
        }

        override fun onUserLogout(any: Unit) {}
    }

    val showAuthEvent get() = loginRequiredActionDelegate.showAuthEvent

    /**
     * Stays false until the remote load succeeds. It gates the Hide and Add note menu items and
     * open-screen tracking, so the cached preview never exposes those actions.
     */
    private var detailsLoaded = false

    /**
     * Replaced in three places: in init from the cache, after a successful load, and with an
     * isHidden copy on each hidden-state emission.
     */
    private var community: CommunityDetails = CommunityDetails()

    /**
     * Holds the collapse flags for the buildings, schools and transportation sections.
     */
    private var state = CommunityPageState()

    /**
     * Recomputed from the current community on every read, so analytics always reflect the latest
     * loaded data.
     */
    private val communityBlockData: ZgAnalyticsBlockData.Community
        get() = community.toBlockData()

    /**
     * Read from the static SavedItemsManager.savedCommunities map by community id. It is empty
     * when the community is not saved or has no note.
     */
    private val note: String
        get() {
            return SavedItemsManager.savedCommunities[community.id]?.note.orEmpty()
        }

    /**
     * The order matters here. The community must be set before the initial display model is built
     * and before observeHiddenItem reads community.id. The contact CTA starts in the Loading
     * state, which makes it hidden and loading until the screen reports another state.
     */
    init {
        // The local val shadows the property, which is why `this.community` is used below. A
        // missing key, or a store entry that is not a CachedCommunity, falls back to an empty
        // CachedCommunity.
        val community = savedStateHandle.get<String>("dwelling_store")
        this.community = CommunityDetails(
            community?.let {
                (DwellingStore.get(it) as? CachedCommunity)
            } ?: CachedCommunity()
        )
        communityInitialDisplayModel.value = this.community.toCommunityInitialDisplayModel(true)
        loadDwellingDetails()
        UserManager.subscribe(userListener)
        observeHiddenItem()
        handleContactAgentViewState(ContactAgentViewState.Loading)
    }

    /**
     * Only onPreSave is overridden, so the saved-state UI is refreshed before the note is written.
     * An empty newNote is how cancelNote removes a note.
     */
    private fun addNote(newNote: String) {
        viewModelScope.launch {
            savedItemsManager.addNote(community.id, ItemType.COMMUNITY, newNote, object : SaveCallback {
                override fun onPreSave() {
                    updateSavedState()
                }
            })
        }
    }

    /**
     * Builds one section (sales or rentals) from the loaded partial listings. The header count
     * comes from the server total, not from the list size, so the header can read "12 …" while
     * only MAX_ACTIVE_LISTINGS cards are shown.
     */
    private fun communityActiveListingsDisplayModel(
        listings: List<PartialListing>,
        count: Int,
        @PluralsRes titleRes: Int,
        hasSalesAbove: Boolean
    ): BuildingActiveListingsDisplayModel {
        val activeListings = listings
            .map { DetailsListingItem(
                it.id,
                SmallListingCard.toPaddingListingCardModel(
                    listing = it,
                    isLoggedIn = UserManager.isLoggedIn(),
                    canSave = true
                )
            )}
            .take(MAX_ACTIVE_LISTINGS)
        // Pairs the number with a plural chosen by the same count. For example, count 1 selects
        // the "one" form and count 4 the "other" form of titleRes.
        val title = StringResource(
            R.string.two_strings_format,
                count.toString(),
                PluralResource(titleRes, count)
        )
        // "No more" is true when fewer listings are loaded than the reported count, or when more
        // are loaded than can be shown. The display is
        // capped at MAX_ACTIVE_LISTINGS cards, so seven loaded out of a count of nine gives three
        // cards and hasNoMore true.
        val hasNoMore = listings.size < count || listings.size > activeListings.size
        // The header depends only on whether any listing was loaded. A count above zero with an
        // empty list still hides the header.
        val isVisible = listings.isNotEmpty()
        return BuildingActiveListingsDisplayModel(
            activeListings = activeListings,
            header = title,
            showSeeAllCta = hasNoMore,
            showDivider = hasSalesAbove,
            showHeader = isVisible
        )
    }

    /**
     * Asks the repository without forcing a refresh. Any ApiResult.Error is reduced to null, which
     * loadDwellingDetails treats as a failed load.
     */
    private suspend fun getGqlCommunityDetails(): DetailsRepository.Community? {
        return when (val apiResult = detailsRepository.communityGql(community.id, refresh = false)) {
            is ApiResult.Success -> {
                apiResult.data
            }
            is ApiResult.Error -> {
                null
            }
        }
    }

    /**
     * The listing is looked up by id in the current rentals. If it is no longer there, the
     * coroutine ends without saving.
     */
    private fun saveActiveRental(id: String) = viewModelScope.launch {
        val listing = community.rentals.find { it.id == id } ?: return@launch
        saveActiveListing(listing)
    }

    /**
     * Same as saveActiveRental, but looks the id up in community.sales.
     */
    private fun saveActiveSale(id: String) = viewModelScope.launch {
        val listing = community.sales.find { it.id == id } ?: return@launch
        saveActiveListing(listing)
    }

    /**
     * Toggles based on the current flag but does not change `community` itself. The new isHidden
     * value arrives through the observeHiddenItem flow.
     */
    private fun hideCommunity() = viewModelScope.launch {
        if (community.isHidden) {
            hiddenItemsRepository.unhideItem(community.id, ExcludedItemType.community)
        } else {
            hiddenItemsRepository.hideItem(community.id, ExcludedItemType.community)
        }
    }

    /**
     * A contact today at 15:05 gives "3:05PM", and one on another day gives its MM/dd/yyyy date;
     * either is inserted into hdp_contacted_last. The text is visible only when the resulting
     * resource has a non-null id, which depends on what orEmpty yields when there is no contact
     * date.
     */
    private fun lastContactedText(community: CommunityDetails): HideableText {
        return community.lastContact?.contact_date?.let { lastContact ->
            val format = if (DateUtils.isToday(lastContact.time)) { timeTodayFormat } else { defaultFormat }
            StringResource(R.string.hdp_contacted_last, format.format(lastContact))
        }.orEmpty().let {
            HideableText(it, it.id != null)
        }
    }

    /**
     * Publishes Loading, then fetches. On failure it publishes Error("") and returns with
     * detailsLoaded still false. On success, detailsLoaded is set before updateAllDetails so the
     * menu and the tracking call see the loaded state. The fresh data is written back to
     * DwellingStore for later screens.
     */
    private fun loadDwellingDetails() = viewModelScope.launch {
        communityFullDisplayModel.value = ViewState.Loading

        community = getGqlCommunityDetails()?.let {
            CommunityDetails(it)
        } ?: run {
            communityFullDisplayModel.value = ViewState.Error("")
            return@launch
        }
        detailsLoaded = true
        DwellingStore.put(CachedCommunity(community))

        updateAllDetails()
        updateCommuteEvent.emit()
        refreshContactEvent.emit()
        trackOpenScreenIfReady()
        detailsRepository.markCommunityAsViewed(community.id)
    }

    /**
     * Each emission copies the community with the new hidden flag and republishes the details and
     * menu. An exception is logged, and the catch ends the collection, so later hidden changes are
     * no longer observed.
     */
    private fun observeHiddenItem() {
        hiddenItemsRepository.observeHiddenItem(community.id, ExcludedItemType.community)
            .onEach { hidden ->
                community = community.copy(isHidden = hidden)
                updateAllDetails()
                updateOptionsMenu()
            }
            .catch { throwable ->
                StreetEasyLogger.error(throwable)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Toggles the listing's saved state. When saving, the save-email dialog arguments are posted
     * before the save call is made.
     */
    private suspend fun saveActiveListing(listing: PartialListing) {
        if (listing.isSaved()) {
            savedItemsManager.unsaveListing(listing.id, listing.type)
        } else {
            showSaveEmailDialogEvent.postValue(listing.toSaveEmailArgs())
            savedItemsManager.saveListing(listing.id, listing.type, listing.address)
        }
    }

    /**
     * onPreSave refreshes the UI before the request completes. On failure the state is refreshed
     * again and the error text is shown, and nothing happens on success. A clickstream event is
     * built only for a save, not for an unsave.
     */
    private fun saveOrUnsaveCurrentDwelling() = viewModelScope.launch {
        val saveCallback = object : SaveCallback {
            override fun onPreSave() {
                updateSavedState()
            }

            override fun onSaveFinished(success: Boolean, error: String) {
                if (success) {
                    return
                }
                updateSavedState()
                showErrorEvent.postValue(StringResource(error))
            }
        }

        if (community.isSaved()) {
            savedItemsManager.unsaveCommunity(community.id, saveCallback)
        } else {
            val communityBlockData = communityBlockData
            val clickstream = Clickstream().apply {
                semantic = SemanticInfo.CDP_SAVE_COMPLEX.build()
                envelope = EnvelopeInfo.CDP_SAVE_COMPLEX.build()
                clickstreamTrigger = TriggerInfo(
                    triggerLocation = TriggerLocation.COMPLEX_DETAILS,
                    triggerType = TriggerType.INTERACTION,
                    objects = listOf(TriggerObject.COMPLEX_DETAILS_COMPONENT, TriggerObject.USER_ACTIONS),
                    triggerSource = TriggerSource.BUTTON_TO_SAVE_COMPLEX
                ).build()
                complexInformation = communityBlockData.complexInformation
            }

            savedItemsManager.saveCommunity(
                complexId = community.id,
                clickstream = clickstream,
                saveCallback = saveCallback
            )
        }
    }

    /**
     * Both sections are rebuilt because the sales divider depends on whether rentals exist.
     */
    private fun updateActiveListings() {
        updateActiveSales()
        updateActiveRentals()
    }

    /**
     * Rentals never get a divider. showBaseRent becomes true as soon as at least one rental is
     * loaded.
     */
    private fun updateActiveRentals() {
        activeRentalsDisplayModel.value = communityActiveListingsDisplayModel(
            community.rentals,
            community.activeRentalsCount,
            R.plurals.bdp_rental_listings,
            hasSalesAbove = false
        )
        showBaseRent.value = community.rentals.isNotEmpty()
    }

    private fun updateActiveSales() {
        // True only when both lists are non-empty. For example, 2 rentals and 0 sales gives false,
        // so no divider is drawn above an empty sales block.
        val hasRentalsAbove = community.rentals.isNotEmpty() && community.sales.isNotEmpty()
        activeSalesDisplayModel.value = communityActiveListingsDisplayModel(
            community.sales,
            community.activeSalesCount,
            R.plurals.bdp_sale_listings,
            hasSalesAbove = hasRentalsAbove
        )
    }

    /**
     * Every step reads the current `community`, so callers must assign it first. The options menu
     * is published twice, once inside updateSavedState and once here.
     */
    private fun updateAllDetails() {
        updateFullCommunityDisplayModel()
        updateSavedState()
        showCommute.value = savedStateHandle.get<Any>("dwelling_store")
        updateActiveListings()
        updateOptionsMenu()
    }

    /**
     * Building facts use DEFAULT_BUILDING_ITEMS as their initial visible count, the same cap that
     * showMoreBuildings uses when collapsed.
     */
    private fun updateFullCommunityDisplayModel() {
        communityFullDisplayModel.value = ViewState.Success(CommunityFullDisplayModel(
            initialDisplayModel = community.toCommunityInitialDisplayModel(),
            facts = community.toCommunityFacts(defaultBuildingCount = DEFAULT_BUILDING_ITEMS),
            advancedDetails = community.toAdvancedDetails()
        ))
    }

    /**
     * Hide is offered only after loading and only for unsaved communities. Its label switches to
     * Restore while the community is hidden. Add note becomes Edit note only when the community is
     * saved and already has a note.
     */
    private fun updateOptionsMenu() {
        val isSaved = community.isSaved()
        optionsMenu.postValue(
            OptionsMenu(
                showMenuHide = detailsLoaded && !isSaved,
                menuHideText = when {
                    community.isHidden && !isSaved -> {
                        R.string.details_restore_button
                    }
                    else -> R.string.cdp_hide_complex
                },
                showAddNote = detailsLoaded,
                addNoteText = if (isSaved && note.isNotEmpty()) R.string.details_edit_note else R.string.details_add_note
            )
        )
    }

    /**
     * Called by the screen after a rental save finishes, so the cards are rebuilt with the new
     * saved flags.
     */
    fun activeRentalSaved() {
        updateActiveRentals()
    }

    /**
     * Called by the screen after a sale save finishes, so the sales cards reflect the new saved
     * flags.
     */
    fun activeSaleSaved() {
        updateActiveSales()
    }

    /**
     * Deletes the note by saving an empty string. It does nothing when there is no note.
     */
    fun cancelNote() {
        if (note.isNotEmpty()) {
            addNote("")
        }
    }

    /**
     * Runs the edit-profile event when the delegate allows it; otherwise the delegate shows auth
     * tagged CDP_ADD_COMMUTE.
     */
    fun editCommute() {
        loginRequiredActionDelegate.handleAction(
            viewModelScope,
            { showEditProfileEvent.emit() },
            ShowAuthArgs(UserAuthAttribute.CDP_ADD_COMMUTE)
        )
    }

    /**
     * The Boolean the delegate passes is ignored; the dialog opens either way.
     */
    fun handleAddNote() {
        val showNoteDialog: (Boolean) -> Unit = {
            this.showNoteDialog()
        }

        loginRequiredActionDelegate.handleAction(
            viewModelScope,
            showNoteDialog,
            ShowAuthArgs(UserAuthAttribute.CDP_ADD_NOTE)
        )
    }

    /**
     * The CTA is visible for Success and Contacted, and loading only for Loading. Every other
     * state leaves both flags false. The freepass message is emitted only for a Contacted state
     * that created a freepass.
     */
    fun handleContactAgentViewState(state: ContactAgentViewState) {
        contactAgentCtaDisplayModel.value = CommunityContactAgentCtaDisplayModel(
            isVisible = when (state) {
                is ContactAgentViewState.Success, is ContactAgentViewState.Contacted -> true
                else -> false
            },
            isLoading = state is ContactAgentViewState.Loading
        )
        if (state is ContactAgentViewState.Contacted && state.isFreepassCreated) {
            showFreepassSuccessMessage.emit()
        }
    }

    /**
     * The last lambda is true only while the community is neither hidden nor saved, and it is
     * handed to the delegate together with the hide toggle.
     */
    fun handleHideCommunity() {
        loginRequiredActionDelegate.handleAction(
            viewModelScope,
            { hideCommunity() },
            ShowAuthArgs(UserAuthAttribute.CDP_HIDE_COMMUNITY),
            { !community.isHidden && !community.isSaved() }
        )
    }

    /**
     * The predicate is true only when the rental exists and is not yet saved, and false for an
     * unknown id. When the action receives true, the card index is emitted before the save
     * coroutine starts.
     */
    fun handleSaveActiveRental(id: String) {
        loginRequiredActionDelegate.handleAction(
            viewModelScope,
            { isSave ->
                if (isSave) {
                    showSaveActionActiveRentalEvent.value = community.rentals.indexOfFirst { it.id == id }
                }
                saveActiveRental(id)
            },
            ShowAuthArgs(UserAuthAttribute.CDP_SAVE_LISTING),
            { community.rentals.find { it.id == id }?.let { !it.isSaved() } ?: false }
        )
    }

    /**
     * Mirrors handleSaveActiveRental for sales, using community.sales and
     * showSaveActionActiveSaleEvent.
     */
    fun handleSaveActiveSale(id: String) {
        loginRequiredActionDelegate.handleAction(
            viewModelScope,
            { isSave ->
                if (isSave) {
                    showSaveActionActiveSaleEvent.value = community.sales.indexOfFirst { it.id == id }
                }
                saveActiveSale(id)
            },
            ShowAuthArgs(UserAuthAttribute.CDP_SAVE_LISTING),
            { community.sales.find { it.id == id }?.let { !it.isSaved() } ?: false }
        )
    }

    /**
     * The predicate is true when the community is not yet saved, so the delegate can tell a save
     * from an unsave.
     */
    fun handleSaveOrUnsaveCurrentDwelling() {
        loginRequiredActionDelegate.handleAction(
            viewModelScope,
            { saveOrUnsaveCurrentDwelling() },
            ShowAuthArgs(UserAuthAttribute.CDP_SAVE_COMMUNITY),
            { !community.isSaved() }
        )
    }

    /**
     * Stops login callbacks from reaching this ViewModel after it is cleared, and releases the
     * delegate.
     */
    override fun onCleared() {
        UserManager.unsubscribe(userListener)
        loginRequiredActionDelegate.onCleared()
        super.onCleared()
    }

    /**
     * Sends "latitude,longitude". For example, 40.7 and -73.9 become "40.7,-73.9".
     */
    fun openMaps() {
        showGoogleMapsNavigationEvent.postValue("${community.latitude},${community.longitude}")
    }

    /**
     * Saves only, never unsaves. It is a no-op when the community is already saved or the user is
     * logged out. The clickstream trigger names the contact box and modal, unlike the save-button
     * path in saveOrUnsaveCurrentDwelling.
     */
    fun saveCurrentDwelling() = viewModelScope.launch {
        if (!community.isSaved() && UserManager.isLoggedIn()) {
            val communityBlockData = communityBlockData
            val clickstream = Clickstream().apply {
                semantic = SemanticInfo.CDP_SAVE_COMPLEX.build()
                envelope = EnvelopeInfo.CDP_SAVE_COMPLEX.build()
                clickstreamTrigger = TriggerInfo(
                    triggerLocation = TriggerLocation.COMPLEX_DETAILS,
                    triggerType = TriggerType.INTERACTION,
                    objects = listOf(TriggerObject.CONTACT_BOX, TriggerObject.MODAL),
                    triggerSource = TriggerSource.BUTTON_TO_COMPLETE_FORM
                ).build()
                complexInformation = communityBlockData.complexInformation
            }

            savedItemsManager.saveCommunity(
                complexId = community.id,
                clickstream = clickstream,
                saveCallback = object : SaveCallback {
                    override fun onPreSave() {
                        updateSavedState()
                    }

                    override fun onSaveFinished(success: Boolean, error: String) {
                        if (!success) {
                            updateSavedState()
                            showErrorEvent.postValue(StringResource(error))
                        }
                    }
                }
            )
        }
    }

    /**
     * Empty text is ignored here; removing a note goes through cancelNote.
     */
    fun saveNote(note: String) {
        if (note.isNotEmpty()) {
            addNote(note)
        }
    }

    /**
     * When logged out it does nothing, unlike handleSaveOrUnsaveCurrentDwelling, which asks the
     * user to authenticate.
     */
    fun saveOrUnsaveCurrentCommunity() {
        if (UserManager.isLoggedIn()) {
            saveOrUnsaveCurrentDwelling()
        }
    }

    fun share() {
        shareEvent.postValue(ShareArgs(community.id, community.url, null, "", "community"))
    }

    /**
     * The listing is cached before the event so the details screen can find it by listing.key().
     * An unknown id does nothing.
     */
    fun showActiveRental(id: String) {
        community.rentals.find { it.id == id }?.let { listing ->
            DwellingStore.put(CachedListing(listing))
            showHomeDetailsEvent.value = ShowListingDetailsArgs(listing.key())
        }
    }

    fun showActiveSale(id: String) {
        community.sales.find { it.id == id }?.let { listing ->
            DwellingStore.put(CachedListing(listing))
            showHomeDetailsEvent.value = ShowListingDetailsArgs(listing.key())
        }
    }

    /**
     * Passes the ids of every building in the complex, with the rentals listing context.
     */
    fun showAllRentals() {
        val buildingIds = community.buildings.map { it.id }
        val listingContext = SEApi.ListingContext.Rentals
        showBuildingListingsEvent.postValue(ShowBuildingListingsArgs(
            dwellingIds = buildingIds,
            context = listingContext,
            isRental = false
        ))
    }

    /**
     * Same as showAllRentals but with the sales listing context.
     */
    fun showAllSales() {
        val buildingIds = community.buildings.map { it.id }
        val listingContext = SEApi.ListingContext.Sales
        showBuildingListingsEvent.postValue(ShowBuildingListingsArgs(
            dwellingIds = buildingIds,
            context = listingContext,
            isRental = false
        ))
    }

    /**
     * An index outside the buildings list is ignored. A valid building is cached before navigating
     * so the next screen can read it by key.
     */
    fun showBuilding(index: Int) {
        community.buildings.getOrNull(index)?.let { building ->
            DwellingStore.put(CachedBuilding(building))
            showBuildingPremiumPageEvent.value = ShowBuildingDetailsArgs(building.key())
        }
    }

    /**
     * Caches the community first so the contact screen can read it by key.
     */
    fun showContact() {
        DwellingStore.put(CachedCommunity(community))
        showContactEvent.postValue(ShowContactArgs(community.key(), ScreenName.COMMUNITY.path, ContactOriginLabel.COMMUNITY))
    }

    /**
     * Sends an empty string when the coordinates are not valid, leaving that case to the receiver.
     */
    fun showDirections() {
        var location = if (community.hasValidLatLng) "${community.latitude},${community.longitude}" else ""
        showGoogleMapsEvent.value = location
    }

    fun showFeedback() {
        val resource = FeedbackData(
            dwellingTitle = community.name,
            dwellingType = community.typeStringForApi,
            dwellingUrl = community.url
        )
        showFeedbackReportNewEvent.value = ShowFeedbackArgs(FeedbackType.REPORT, resource)
    }

    /**
     * With 3 or more pages, the page index is shifted down by one. For example, currentPage 2 of 5
     * becomes 1, while page 2 of 2 stays 2. Contact buttons appear only when the community has
     * managed building contacts.
     */
    fun showGallery(currentPage: Int, totalPages: Int) {
        DwellingStore.put(CachedCommunity(community))
        showGalleryEvent.postValue(ShowGalleryArgs(
            community.key(), ScreenName.COMMUNITY.path,
            if (totalPages >= 3) currentPage - 1 else currentPage,
            community.images,
            if (community.managedBuildingContacts.isEmpty()) ContactButtonsType.NONE else ContactButtonsType.CDP
        ))
    }

    /**
     * The final true distinguishes the plain map from showStreetView, which sends false.
     */
    fun showMap() {
        DwellingStore.put(CachedCommunity(community))
        showMapEvent.postValue(ShowMapArgs(community.key(), ScreenName.COMMUNITY.path, LatLng(community.latitude, community.longitude), true))
    }

    /**
     * Flips the collapse flag, then rebuilds the list. With 8 buildings, the collapsed view gives
     * 5 building rows plus an "expand" row (6 items), and the expanded view gives 8 rows plus a
     * "collapse" row (9 items).
     */
    fun showMoreBuildings() {
        state = state.copy(isBuildingsCollapsed = !state.isBuildingsCollapsed)
        complexBuildings.value = buildList {
            when (state.isBuildingsCollapsed) {
                true -> {
                    addAll(community.buildings.take(DEFAULT_BUILDING_ITEMS).map { BuildingItem.Building(it.title) })
                }
                else -> {
                    addAll(community.buildings.map { BuildingItem.Building(it.title) })
                }
            }
            add(
                when (state.isBuildingsCollapsed) {
                    true -> BuildingItem.ShowMore(
                        state.isBuildingsCollapsed,
                        StringResource(R.string.cdp_facts_expand_buildings_cta),
                        R.drawable.ic_chevron_down_14dp
                    )
                    else -> BuildingItem.ShowMore(
                        state.isBuildingsCollapsed,
                        StringResource(R.string.cdp_facts_collapse_buildings_cta),
                        R.drawable.ic_chevron_up_14dp
                    )
                }
            )
        }
    }

    /**
     * Stores the collapsed flag as the inverse of expand, then forwards expand to the screen.
     */
    fun showMoreSchools(expand: Boolean) {
        state = state.copy(isSchoolsCollapsed = !expand)
        showMoreSchoolsEvent.value = expand
    }

    /**
     * Same pattern as showMoreSchools, for the transportation section.
     */
    fun showMoreTransportation(expand: Boolean) {
        state = state.copy(isTransportCollapsed = !expand)
        showMoreTransportationEvent.value = expand
    }

    /**
     * Prefills the existing note. The negative button deletes when a note exists and cancels when
     * it does not.
     */
    fun showNoteDialog() {
        showAddNoteDialogEvent.value = ShowNoteDialogArgs(
            prefill = note,
            negativeButton = if (note.isEmpty()) R.string.cancel else R.string.delete
        )
    }

    fun showStreetView() {
        DwellingStore.put(CachedCommunity(community))
        showMapEvent.postValue(ShowMapArgs(community.key(), ScreenName.COMMUNITY.path, LatLng(community.latitude, community.longitude), false))
    }

    /**
     * swipedLeft is true when moving to a higher index. For example, 2 to 3 gives true and 3 to 2
     * gives false.
     */
    fun trackImageGallerySwipe(previousIndex: Int, newIndex: Int) {
        Tracker.trackDetailsGalleryImageSwipe(
            triggerLocation = TriggerLocation.COMPLEX_DETAILS,
            swipedLeft = previousIndex < newIndex,
            blockData = communityBlockData,
            mediaInformation = community.mediaInformation(newIndex)
        )
    }

    /**
     * Does nothing until details have loaded. It is also called at the end of loadDwellingDetails,
     * so a call made earlier by the screen is not lost.
     */
    fun trackOpenScreenIfReady() {
        if (detailsLoaded) {
            Tracker.trackOpenScreen(ScreenName.COMMUNITY, communityBlockData)
        }
    }

    /**
     * Refreshes the menu first, then the save button. The note is shown only while saved, and the
     * hidden indicator only when hidden and not saved. postValue lets this run from save callbacks
     * on any thread.
     */
    fun updateSavedState() {
        updateOptionsMenu()
        val isSaved = community.isSaved()
        val userNote = note.takeIf { isSaved }.orEmpty()
        saveDisplayModel.postValue(
            SaveDisplayModel(
                saveText = StringResource(
                    if (isSaved) {
                        R.string.details_saved_button_text
                    } else {
                        R.string.details_save_button_text
                    }
                ),
                saveIcon = if (isSaved) {
                    R.drawable.ic_heart
                } else {
                    R.drawable.ic_heart_outlined
                },
                note = HideableText(userNote),
                contactedAt = lastContactedText(community),
                showHiddenIndicator = community.isHidden && !isSaved
            )
        )
    }

    companion object {
        /**
         * Buildings shown while the list is collapsed.
         */
        private const val DEFAULT_BUILDING_ITEMS = 5
        /**
         * Maximum listing cards per active sales or rentals section.
         */
        private const val MAX_ACTIVE_LISTINGS = 3
    }
}
