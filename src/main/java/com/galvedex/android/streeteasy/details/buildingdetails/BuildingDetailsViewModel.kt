/*
 * Backs a building details screen: it loads a building from two detail endpoints, turns the merged
 * result into display models, and reacts to user actions by emitting one-shot events for the UI to
 * handle. Startup reads a cached building from DwellingStore through a key in the
 * SavedStateHandle, so a partial model can render at once while loadDwellingDetails runs both
 * requests in parallel. Once both succeed, the mutable `building` field is replaced, and
 * updateBuildingContactAvailability must run before updateAllDetails because the display models
 * read the contact flags it sets. Later actions such as saving, hiding and adding notes change
 * `building` or the saved-items state and then rebuild the affected LiveData. Navigation methods
 * put the target model into DwellingStore before posting args that carry its key.
 */
package com.galvedex.android.streeteasy.details.buildingdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ShowAvailableRentalsArgs
import com.galvedex.android.streeteasy.ShowBuildingDetailsArgs
import com.galvedex.android.streeteasy.ShowBuildingListingsArgs
import com.galvedex.android.streeteasy.ShowCommunityDetailsArgs
import com.galvedex.android.streeteasy.ShowCommuteArgs
import com.galvedex.android.streeteasy.ShowContactArgs
import com.galvedex.android.streeteasy.ShowFeedbackArgs
import com.galvedex.android.streeteasy.ShowGalleryArgs
import com.galvedex.android.streeteasy.ShowListingDetailsArgs
import com.galvedex.android.streeteasy.ShowMapArgs
import com.galvedex.android.streeteasy.ShowNoteDialogArgs
import com.galvedex.android.streeteasy.analytics.EventCategory
import com.galvedex.android.streeteasy.analytics.ScreenName
import com.galvedex.android.streeteasy.analytics.Tracker
import com.galvedex.android.streeteasy.analytics.clickstream.TriggerInfo
import com.galvedex.android.streeteasy.analytics.clickstream.TriggerLocation
import com.galvedex.android.streeteasy.analytics.clickstream.TriggerObject
import com.galvedex.android.streeteasy.analytics.clickstream.TriggerSource
import com.galvedex.android.streeteasy.analytics.clickstream.TriggerType
import com.galvedex.android.streeteasy.analytics.clickstream.ZgAnalyticsBlockData
import com.galvedex.android.streeteasy.analytics.clickstream.mediaInformation
import com.galvedex.android.streeteasy.analytics.clickstream.toBlockData
import com.galvedex.android.streeteasy.analytics.customdimension.CustomDimensionListing
import com.galvedex.android.streeteasy.analytics.customdimension.toCustomDimensionBuilding
import com.galvedex.android.streeteasy.base.ShareArgs
import com.galvedex.android.streeteasy.contactform.ContactOriginLabel
import com.galvedex.android.streeteasy.details.BuildingActiveListingsDisplayModel
import com.galvedex.android.streeteasy.details.DetailsBuildingItem
import com.galvedex.android.streeteasy.details.DetailsListingItem
import com.galvedex.android.streeteasy.details.NearbyBuildingsDisplayModel
import com.galvedex.android.streeteasy.details.OptionsMenu
import com.galvedex.android.streeteasy.details.SaveDisplayModel
import com.galvedex.android.streeteasy.details.isBuildingBasedShopping
import com.galvedex.android.streeteasy.details.lastContactedText
import com.galvedex.android.streeteasy.details.gallery.ContactButtonsType
import com.galvedex.android.streeteasy.feedback.FeedbackData
import com.galvedex.android.streeteasy.feedback.FeedbackType
import com.galvedex.android.streeteasy.legacy.graphql.type.ExcludedItemType
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.managers.ItemType
import com.galvedex.android.streeteasy.managers.SavedItemsManager
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.managers.isHidden
import com.galvedex.android.streeteasy.managers.isSaved
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.models.CachedBuilding
import com.galvedex.android.streeteasy.models.CachedCommunity
import com.galvedex.android.streeteasy.models.CachedListing
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.remote.rest.api.Building
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.repository.DetailsApi
import com.galvedex.android.streeteasy.repository.HiddenItemsApi
import com.galvedex.android.streeteasy.saveemail.SaveEmailArgs
import com.galvedex.android.streeteasy.saveemail.SaveEmailViewModel.Companion.toSaveEmailArgs
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.toStringError
import com.galvedex.android.streeteasy.utils.DwellingStore
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.PluralResource
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.emit
import com.galvedex.android.streeteasy.utils.key
import com.galvedex.android.streeteasy.utils.post
import com.galvedex.android.streeteasy.utils.extensions.orZero
import com.galvedex.android.streeteasy.views.smallcards.SmallBuildingCard
import com.galvedex.android.streeteasy.views.smallcards.SmallListingCard

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * Holds the screen state for one building; the `building` field is the single source for every
 * display model and is replaced only by the load and by hide toggles.
 */
class BuildingDetailsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val savedItemsManager: SavedItemsManager,
    private val detailsApi: DetailsApi,
    private val hiddenItemsApi: HiddenItemsApi
) : ViewModel() {
    companion object {
        /**
         * Caps how many listings each active-listings section shows before the "see all" action is
         * needed.
         */
        private const val MAX_ACTIVE_LISTINGS = 3
    }

    /**
     * May be null; it is passed unchanged to the v4 request and to every listing and building
     * navigation arg.
     */
    private val searchString = savedStateHandle.get<String>("EXTRA_SEARCH_STRING")

    /**
     * Starts from the building cached by the previous screen, found through the "dwelling_store"
     * key; a missing key, missing entry or non-building entry falls back to an empty
     * CachedBuilding, so early display models may be blank.
     */
    private var building = BuildingModels.BuildingDetails(
        savedStateHandle.get<String>("dwelling_store")?.let { DwellingStore.get(it) } as? CachedBuilding
            ?: CachedBuilding()
    )

    /**
     * Read live from the shared saved-buildings map on each access, so it reflects note edits made
     * through savedItemsManager; it is empty when the building is not saved or has no note.
     */
    private val note: String
        get() = SavedItemsManager.savedBuildings[building.id]?.note ?: ""

    /**
     * Prepended to the building screen path for the contact refresh and the open-screen tracking
     * call; it is empty when the caller passed none.
     */
    private val screenNamePrefix: String
        get() = savedStateHandle.get<String>("EXTRA_SCREEN_NAME_PREFIX") ?: ""

    /**
     * Filled synchronously from the cached building so the header can render before the network
     * load finishes.
     */
    val buildingInitialDisplayModel = MutableLiveData<BuildingInitialDisplayModel>().apply {
        value = building.toBuildingInitialDisplayModel(true)
    }

    /**
     * Moves from Loading to either Error("") or Success with the full model during
     * loadDwellingDetails.
     */
    val buildingFullDisplayModel = MutableLiveData<ViewState>()

    val activeSponsorUnitsDisplayModel = MutableLiveData<BuildingActiveListingsDisplayModel>()

    val activeSalesDisplayModel = MutableLiveData<BuildingActiveListingsDisplayModel>()

    val activeRentalsDisplayModel = MutableLiveData<BuildingActiveListingsDisplayModel>()

    val nearbyBuildingsDisplayModel = MutableLiveData<NearbyBuildingsDisplayModel>()

    val saveDisplayModel = MutableLiveData<SaveDisplayModel>()

    /**
     * True only when the building is hidden and not saved; a saved building never shows the hidden
     * flag.
     */
    val showHiddenFlag = MutableLiveData<Boolean>()

    /**
     * Drives the sticky experts footer; only updateExpertsContactVisibility writes it, and only
     * when the value changes.
     */
    val showExpertsFooter = MutableLiveData<Boolean>()

    val optionsMenu = MutableLiveData<OptionsMenu>()

    val showErrorEvent = LiveEvent<StringResource>()

    val showDoormanEvent = LiveEvent<Unit>()

    /**
     * Carries the prefixed screen path; posted only when the experts flow is off.
     */
    val refreshContactEvent = LiveEvent<String>()

    /**
     * Receives the value returned by the open-screen tracking call.
     */
    val screenOpenEvent = LiveEvent<String>()

    val shareEvent = LiveEvent<ShareArgs>()

    val clipboardDataBarEvent = LiveEvent<String>()

    val showAddNoteDialogEvent = LiveEvent<ShowNoteDialogArgs>()

    val showSaveEmailDialogEvent = LiveEvent<SaveEmailArgs>()

    val showContactEvent = LiveEvent<ShowContactArgs>()

    val showGalleryEvent = LiveEvent<ShowGalleryArgs>()

    val showBuildingDetailsEvent = LiveEvent<ShowBuildingDetailsArgs>()

    /**
     * Opens the premium page for nearby buildings with building-based shopping.
     */
    val showBuildingPremiumPageEvent = LiveEvent<ShowBuildingDetailsArgs>()

    val showCommunityDetailsEvent = LiveEvent<ShowCommunityDetailsArgs>()

    val showGoogleMapsEvent = LiveEvent<String>()

    val showMapEvent = LiveEvent<ShowMapArgs>()

    val showEditProfileEvent = LiveEvent<Unit>()

    val showGoogleMapsNavigationEvent = LiveEvent<String>()

    val showFeedbackReportEvent = LiveEvent<ShowFeedbackArgs>()

    val showListingDetailsEvent = LiveEvent<ShowListingDetailsArgs>()

    val showAvailableRentalsEvent = LiveEvent<ShowAvailableRentalsArgs>()

    val showBuildingListingsEvent = LiveEvent<ShowBuildingListingsArgs>()

    val showCommuteEvent = LiveEvent<ShowCommuteArgs>()

    val openUriEvent = LiveEvent<String>()

    /**
     * Guards trackOpenScreenIfReady so no open-screen event is tracked for the cached, unloaded
     * building.
     */
    private var detailsLoaded = false

    /**
     * Set by updateBuildingContactAvailability and read by the full display model and the gallery
     * contact buttons.
     */
    private var showContactCta = false

    /**
     * Once set to true it is cleared only by a later call that finds no agent contact and fails
     * the experts checks; a building with agent contact leaves it at its previous value, false by
     * default.
     */
    private var showNewExpertsFlow = false

    /**
     * Set only when the building has no managed contact; it is empty otherwise, which suppresses
     * all experts tracking calls.
     */
    private var expertsUuid = ""

    /**
     * Rebuilt from the current `building` on every access, so analytics always describe the latest
     * loaded or toggled state.
     */
    private val zgAnalyticsBlockData: ZgAnalyticsBlockData
        get() = building.toBlockData()

    /**
     * Loading starts as soon as the view model exists; the first menu is posted with
     * hasBuildingLoaded false, so hide and add-note stay hidden until the load completes and
     * updateAllDetails posts the menu again.
     */
    init {
        loadDwellingDetails()
        updateOptionsMenu(false)
    }

    /**
     * The complex name falls back to an empty string when the building has no community; the other
     * facts come from extension mappers on BuildingDetails.
     */
    private fun buildingFacts() = BuildingFacts(
        complex = HideableText(building.community?.name.orEmpty()),
        propertyType = HideableText(building.unitTypeLabel),
        floorplans = building.toFloorplansFacts(),
        documents = building.toDocsCountFacts(),
        salesFacts = building.toSalesFactsDisplayModel(),
        rentalsFacts = building.toRentalsFactsDisplayModel()
    )

    /**
     * Errors are dropped and mapped to null with no user message; the v4 request is the one that
     * reports errors.
     */
    private suspend fun getGqlBuildingDetails(): DetailsApi.Building? {
        return when (val result = detailsApi.buildingGql(building.id)) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> null
        }
    }

    /**
     * Turns v4 failures into user-facing events and returns null, so loadDwellingDetails only has
     * to check for null.
     */
    private suspend fun getV4BuildingDetails(): Building? {
        // building.id is a string and must parse as an Int here; toInt throws on a non-numeric id.
        val apiBuilding = Building().apply { id = building.id.toInt() }
        when (val result = detailsApi.building(apiBuilding, searchString)) {
            is ApiResult.Error -> {
                // Only the first error's code picks the message: 503 shows the doorman event, 404
                // shows the "no longer available" text, and any other code, or an empty error
                // list, shows the joined error text.
                when (result.errors.firstOrNull()?.errorCode) {
                    503 -> showDoormanEvent.emit()
                    404 -> showErrorEvent.value = StringResource(R.string.listing_nolongeravailable)
                    else -> showErrorEvent.value = StringResource(result.errors.toStringError())
                }
                return null
            }
            is ApiResult.Success -> return result.data
        }
    }

    /**
     * Builds one active-listings section; count is the server total, which can be larger than the
     * listings list that was returned.
     */
    private fun buildingActiveListingsDisplayModel(
        listings: List<ListingModels.PartialListing>,
        count: Int,
        pluralsRes: Int,
        showDivider: Boolean
    ): BuildingActiveListingsDisplayModel {
        // Only the first three listings become cards, each with bottom padding.
        val listingItems = listings.take(MAX_ACTIVE_LISTINGS).map {
            DetailsListingItem(
                it.id,
                SmallListingCard.toPaddingListingCardModel(it, bottomPadding = true)
            )
        }
        // The header shows the total count and a plural label chosen by that count, for example
        // "7" with the plural form for 7.
        val label = StringResource(R.string.buildingdetails_activelistings, count.toString(), PluralResource(pluralsRes, count))
        // showSeeAllCta is true when there are more listings than cards, either on the server or
        // in the list; for example 2 listings with count 7 gives true, 5 listings with count 5
        // gives true because only 3 are shown, and 2 with count 2 gives false.
        return BuildingActiveListingsDisplayModel(
            activeListings = listingItems,
            header = label,
            showSeeAllCta = listings.isNotEmpty() && (listings.size < count || listings.size > listingItems.size),
            showDivider = showDivider,
            showHeader = listings.isNotEmpty()
        )
    }

    /**
     * Runs both detail requests at once and publishes everything only when both return data.
     */
    private fun loadDwellingDetails() = viewModelScope.launch {
        buildingFullDisplayModel.value = ViewState.Loading

        val apiBuildingDetailsDeferred = async {
            getV4BuildingDetails()
        }
        val gqlBuildingDetailsDeferred = async {
            getGqlBuildingDetails()
        }

        // awaitAll returns a List<Any?>, which is why both results are cast back to their types
        // below.
        val (apiBuildingDetails, gqlBuildingDetails) = awaitAll(
            apiBuildingDetailsDeferred,
            gqlBuildingDetailsDeferred
        )

        // A failure in either request ends in Error(""); a v4 failure has already emitted its own
        // message event by this point.
        if (apiBuildingDetails == null || gqlBuildingDetails == null) {
            buildingFullDisplayModel.value = ViewState.Error("")
            return@launch
        }

        // The merged model replaces the cached one, so every later display model and action uses
        // full data.
        building = BuildingModels.BuildingDetails(
            apiBuildingDetails as Building,
            gqlBuildingDetails as DetailsApi.Building
        )
        detailsLoaded = true

        // Refreshes the shared cache with the full model so screens opened later read the loaded
        // building.
        DwellingStore.put(CachedBuilding(building))

        // The order matters: the contact flags must be set before updateAllDetails builds the full
        // model and chooses between the experts impression and the contact refresh, and
        // detailsLoaded must be true before trackOpenScreenIfReady.
        updateBuildingContactAvailability()
        updateAllDetails()
        trackOpenScreenIfReady()
    }

    /**
     * Decides between the classic contact buttons and the experts flow. Example: no managed
     * contacts, non-empty experts ids, the vertical_living segment and a user who is not an agent
     * or manager give experts flow true and contact CTA false; any managed contact gives contact
     * CTA true.
     */
    private fun updateBuildingContactAvailability() {
        val hasAgentContact = building.managedBuildingContacts.isNotEmpty()
        val hasExpertsContact = !building.expertsProgram.expertsIds.isNullOrEmpty()

        if (!hasAgentContact) {
            // No managed building contact: show the Experts flow for vertical living buildings
            // with experts, unless the current user is an agent or manager.
            val isVerticalLiving = building.expertsProgram.segmentName == ExpertSegment.vertical_living
            expertsUuid = building.expertsProgram.expertsApiUuid.orEmpty()
            showNewExpertsFlow = !UserManager.isCurrentUserAgentOrManager() &&
                hasExpertsContact &&
                isVerticalLiving
        }

        // Show contact buttons if listing has agent or has experts
        // Don't show contact buttons if Experts flow is active
        showContactCta = !showNewExpertsFlow &&
            (hasAgentContact || hasExpertsContact)
    }

    /**
     * Publishes every section after a successful load; it uses postValue, so values are delivered
     * on the main thread.
     */
    private fun updateAllDetails() {
        updateFullListingDisplayModel()
        updateSavedState()
        // Missing coordinates are sent as 0.0, so the commute section always receives a point.
        showCommuteEvent.postValue(
            ShowCommuteArgs(
                building.address.latitude ?: 0.0,
                building.address.longitude ?: 0.0
            )
        )
        updateActiveListings()
        updateNearbyBuildings()
        updateOptionsMenu()
        // In the experts flow an impression is tracked only when a UUID is known; otherwise the
        // contact section is asked to refresh with the prefixed screen path.
        if (showNewExpertsFlow) {
            expertsUuid.takeIf { it.isNotEmpty() }?.let {
                Tracker.trackExpertsBdpCtaImpression(it)
            }
        } else {
            refreshContactEvent.postValue(screenNamePrefix + ScreenName.BUILDING.path)
        }
    }

    /**
     * Wraps the full model in Success; it uses the contact flags computed during the load.
     */
    private fun updateFullListingDisplayModel() {
        buildingFullDisplayModel.postValue(
            ViewState.Success(
                BuildingFullDisplayModel(
                    initialDisplayModel = building.toBuildingInitialDisplayModel(),
                    additionalBasicInfo = AdditionalBasicInfo(
                        showContactCta = showContactCta,
                        showExpertsFlowContainer = showNewExpertsFlow
                    ),
                    buildingFacts = buildingFacts(),
                    advancedDetails = building.toAdvancedDetails()
                )
            )
        )
    }

    /**
     * Every nearby building becomes a card with no cap, and the section is shown only when the
     * list is non-empty.
     */
    private fun updateNearbyBuildings() {
        nearbyBuildingsDisplayModel.postValue(
            NearbyBuildingsDisplayModel(
                nearbyBuildings = building.nearbyBuildings.map {
                    DetailsBuildingItem(
                        id = it.id,
                        model = SmallBuildingCard.toPaddedBuildingCardModel(it)
                    )
                },
                showNearbyBuildings = building.nearbyBuildings.isNotEmpty()
            )
        )
    }

    /**
     * Sponsor units, sales and rentals are rebuilt independently; each divider depends only on
     * which lists are non-empty.
     */
    private fun updateActiveListings() {
        updateActiveSponsorUnits()
        updateActiveSales()
        updateActiveRentals()
    }

    /**
     * Rentals is the last section, so it never draws a divider.
     */
    private fun updateActiveRentals() {
        activeRentalsDisplayModel.postValue(
            buildingActiveListingsDisplayModel(
                listings = building.rentals,
                count = building.openRentalsCount,
                pluralsRes = R.plurals.button_openrentals,
                showDivider = false
            )
        )
    }

    /**
     * A divider is drawn under sales only when rentals follow; with sales but no rentals there is
     * none.
     */
    private fun updateActiveSales() {
        activeSalesDisplayModel.postValue(
            buildingActiveListingsDisplayModel(
                listings = building.sales,
                count = building.openSalesCount,
                pluralsRes = R.plurals.button_opensales,
                showDivider = building.sales.isNotEmpty() && building.rentals.isNotEmpty()
            )
        )
    }

    /**
     * A divider is drawn under sponsor units when either a sales or a rentals section follows.
     */
    private fun updateActiveSponsorUnits() {
        activeSponsorUnitsDisplayModel.postValue(
            buildingActiveListingsDisplayModel(
                listings = building.sponsorUnits,
                count = building.sponsorUnitsCount,
                pluralsRes = R.plurals.button_sponsorunits,
                showDivider = building.sponsorUnits.isNotEmpty() &&
                    (building.sales.isNotEmpty() || building.rentals.isNotEmpty())
            )
        )
    }

    /**
     * Toggles the saved state of one listing; when saving, the save-email dialog args are posted
     * before the save request, so the dialog does not wait for the save.
     */
    private suspend fun saveActiveListing(listing: ListingModels.PartialListing) {
        if (listing.isSaved()) {
            savedItemsManager.unsaveListing(
                listing.id,
                listing.type,
                CustomDimensionListing.toCustomDimensionListing(listing)
            )
        } else {
            showSaveEmailDialogEvent.postValue(listing.toSaveEmailArgs())
            savedItemsManager.saveListing(
                listing.id,
                listing.type,
                CustomDimensionListing.toCustomDimensionListing(listing),
                listing.address
            )
        }
    }

    /**
     * Defaults to true so every call after the load shows the menu items; only init passes false.
     */
    private fun updateOptionsMenu(hasBuildingLoaded: Boolean = true) {
        optionsMenu.postValue(
            OptionsMenu(
                showMenuHide = hasBuildingLoaded && !building.isSaved,
                menuHideText = when {
                    // Unhide text is shown only for a hidden building that is not saved; every
                    // other case uses the combined hide/unhide text.
                    building.isHidden() && !building.isSaved -> R.string.buildingdetails_unhidethisbuilding
                    else -> R.string.buildingdetails_unhidehidethisibuilding
                },
                showAddNote = hasBuildingLoaded,
                addNoteText = when {
                    // The edit label needs both a saved building and a non-empty note; an orphan
                    // note on an unsaved building still shows the add label.
                    building.isSaved && note.isNotEmpty() -> R.string.buildingdetails_editnote
                    else -> R.string.buildingdetails_addnote
                }
            )
        )
    }

    /**
     * Rebuilds only the rentals section after a save made elsewhere, so its cards pick up the new
     * saved state.
     */
    fun activeRentalSaved() {
        updateActiveRentals()
    }

    fun activeSaleSaved() {
        updateActiveSales()
    }

    fun activeSponsorUnitSaved() {
        updateActiveSponsorUnits()
    }

    /**
     * Cancelling stores an empty note through the same path as saveNote, which also refreshes the
     * saved state.
     */
    fun cancelNote() {
        saveNote("")
    }

    fun editCommute() {
        Tracker.trackEditCommute(EventCategory.BUILDING)
        showEditProfileEvent.post()
    }

    /**
     * Flips the hidden state locally first and launches the network call without waiting for it,
     * so the manager, flag and menu below update from the new local value at once.
     */
    fun hideBuilding() {
        Tracker.trackDetailsXOutButtonClick(
            EventCategory.BUILDING,
            building.id,
            zgAnalyticsBlockData
        )

        if (building.isHidden) {
            // `copy` replaces the whole model; any reference taken earlier still holds the old
            // hidden value.
            building = building.copy(isHidden = false)
            viewModelScope.launch {
                hiddenItemsApi.unhideItem(building.id, ExcludedItemType.building)
            }
        } else {
            building = building.copy(isHidden = true)
            viewModelScope.launch {
                hiddenItemsApi.hideItem(building.id, ExcludedItemType.building)
            }
        }

        // Keeps the shared saved-items state in step with the new hidden value.
        savedItemsManager.updateHiddenState(
            building.typeStringForApi,
            building.id,
            building.isHidden
        )
        // A saved building stays unflagged even when hidden.
        showHiddenFlag.postValue(building.isHidden && !building.isSaved)
        updateOptionsMenu()
    }

    fun nearbyBuildingSaved() {
        updateNearbyBuildings()
    }

    /**
     * Produces "prettyAddress, city, state" from the three address parts.
     */
    fun onCopyAddressToClipboardClicked() {
        clipboardDataBarEvent.value =
            "${building.address.prettyAddress}, ${building.address.city}, " + building.address.state
    }

    /**
     * Sends a "lat,lng" string for navigation without checking hasValidLatLng, unlike
     * showDirections.
     */
    fun openMaps() {
        Tracker.trackOpenMaps(EventCategory.BUILDING)
        val lat = building.address.latitude
        val lng = building.address.longitude
        showGoogleMapsNavigationEvent.postValue("$lat,$lng")
    }

    /**
     * An id not found among the rentals ends the coroutine silently; the same pattern is used for
     * sales and sponsor units below.
     */
    fun saveActiveRental(id: String) = viewModelScope.launch {
        (building.rentals.find { it.id == id } ?: return@launch).also {
            saveActiveListing(it)
        }
    }

    fun saveActiveSale(id: String) = viewModelScope.launch {
        (building.sales.find { it.id == id } ?: return@launch).also {
            saveActiveListing(it)
        }
    }

    fun saveActiveSponsorUnit(id: String) = viewModelScope.launch {
        (building.sponsorUnits.find { it.id == id } ?: return@launch).also {
            saveActiveListing(it)
        }
    }

    /**
     * The callback passed to the manager refreshes the heart, note and menu after the save
     * completes.
     */
    fun saveCurrentDwelling() = viewModelScope.launch {
        // Only shows the saved state when the building is already saved (the contact form saves it
        // first). Use saveOrUnsaveCurrentDwelling to toggle.
        if (building.isSaved) updateSavedState() else {
            savedItemsManager.saveBuilding(
                building.id,
                building.toCustomDimensionBuilding(),
                building.address,
                TriggerInfo(
                    TriggerLocation.BUILDING_DETAILS,
                    TriggerType.INTERACTION,
                    listOf(TriggerObject.BUILDING_DETAILS_COMPONENT, TriggerObject.USER_ACTIONS),
                    TriggerSource.BUTTON_TO_SAVE_BUILDING
                ),
                { updateSavedState() }
            )
        }
    }

    /**
     * Toggles the saved state of a nearby building; the matching card is refreshed later by
     * nearbyBuildingSaved, not here.
     */
    fun saveNearbyBuilding(id: String) = viewModelScope.launch {
        (building.nearbyBuildings.find { id == it.id } ?: return@launch).also {
            if (it.isSaved) {
                savedItemsManager.unsaveBuilding(it.id, it.toCustomDimensionBuilding())
            } else {
                // As with listings, the save-email dialog is requested before the save call
                // starts.
                showSaveEmailDialogEvent.postValue(it.toSaveEmailArgs())
                savedItemsManager.saveBuilding(
                    it.id,
                    it.toCustomDimensionBuilding(),
                    it.address,
                    TriggerInfo(
                        TriggerLocation.BUILDING_DETAILS,
                        TriggerType.INTERACTION,
                        TriggerObject.NEARBY_BUILDING_COMPONENT,
                        TriggerSource.HEART_TO_SAVE
                    )
                )
            }
        }
    }

    /**
     * The parameter shadows the `note` property; the callback rebuilds the save model, which then
     * reads the stored note again.
     */
    fun saveNote(note: String) = viewModelScope.launch {
        savedItemsManager.addNote(
            building.id,
            ItemType.BUILDING,
            note,
            { updateSavedState() }
        )
    }

    /**
     * Toggles the current building between saved and unsaved, showing the save-email dialog only
     * when saving.
     */
    fun saveOrUnsaveCurrentDwelling() = viewModelScope.launch {
        // Captured before the toggle so the callback knows whether the building was hidden when
        // tapped; only then is the hidden flag re-posted, because saving hides the flag and
        // unsaving may show it again.
        val savedNowHidden = building.isHidden()
        val saveCallback = {
            updateSavedState()
            if (savedNowHidden) {
                showHiddenFlag.postValue(building.isHidden && !building.isSaved)
            }
        }
        if (building.isSaved) {
            savedItemsManager.unsaveBuilding(
                id = building.id,
                customDimension = building.toCustomDimensionBuilding(),
                buildingSavedCallback = saveCallback
            )
        } else {
            // Save-email args are built from a partial model made from a cached copy of the full
            // building.
            showSaveEmailDialogEvent.postValue(BuildingModels.PartialBuilding(CachedBuilding(building)).toSaveEmailArgs())
            savedItemsManager.saveBuilding(
                id = building.id,
                customDimension = building.toCustomDimensionBuilding(),
                address = building.address,
                triggerInfo = TriggerInfo(
                    TriggerLocation.BUILDING_DETAILS,
                    TriggerType.INTERACTION,
                    listOf(TriggerObject.BUILDING_DETAILS_COMPONENT, TriggerObject.USER_ACTIONS),
                    TriggerSource.BUTTON_TO_SAVE_BUILDING
                ),
                buildingSavedCallback = saveCallback
            )
        }
    }

    /**
     * Shares the building URL and its address without the zip; listingClass is always null for
     * buildings.
     */
    fun share() {
        Tracker.trackBdpShareButtonClick(building.id, zgAnalyticsBlockData)
        shareEvent.postValue(
            ShareArgs(
                id = building.id,
                quickUrl = building.url,
                listingClass = null,
                address = building.address.fullAddressWithoutZip,
                listingType = "building"
            )
        )
    }

    /**
     * The listing is cached before navigating so the next screen can read it by key, the same way
     * this view model reads its own building at startup.
     */
    fun showActiveRental(id: String) {
        building.rentals.find { it.id == id }?.let {
            DwellingStore.put(CachedListing(it))
            showListingDetailsEvent.postValue(ShowListingDetailsArgs(it.key, "", searchString))
        }
    }

    fun showActiveSale(id: String) {
        building.sales.find { it.id == id }?.let {
            DwellingStore.put(CachedListing(it))
            showListingDetailsEvent.postValue(ShowListingDetailsArgs(it.key, "", searchString))
        }
    }

    fun showActiveSponsorUnit(id: String) {
        building.sponsorUnits.find { it.id == id }?.let {
            DwellingStore.put(CachedListing(it))
            showListingDetailsEvent.postValue(ShowListingDetailsArgs(it.key, "", searchString))
        }
    }

    /**
     * Opens the unfiltered rentals list for this building; showOpenRentals opens the filtered one
     * and tracks nothing.
     */
    fun showAllRentals() {
        Tracker.trackBuildingShowActiveRentals(building.id, zgAnalyticsBlockData)
        showBuildingListingsEvent.postValue(
            ShowBuildingListingsArgs(
                buildingIds = listOf(building.id),
                listingContext = SEApi.ListingContext.Rentals,
                isFiltered = false,
                searchString = searchString
            )
        )
    }

    fun showAllSales() {
        Tracker.trackBuildingShowActiveSales(building.id, zgAnalyticsBlockData)
        showBuildingListingsEvent.postValue(
            ShowBuildingListingsArgs(
                buildingIds = listOf(building.id),
                listingContext = SEApi.ListingContext.Sales,
                isFiltered = false,
                searchString = searchString
            )
        )
    }

    /**
     * The click is tracked only with a known experts UUID; the UUID is still passed along,
     * possibly empty.
     */
    fun showAvailableRentals(from: String) {
        expertsUuid.takeIf { it.isNotEmpty() }?.let {
            Tracker.trackExpertsBdpRentCtaClick(from, it)
        }
        showAvailableRentalsEvent.postValue(
            ShowAvailableRentalsArgs(
                buildingName = building.title,
                expertsUuid = expertsUuid,
                listingsCount = building.openRentalsCount,
                areaId = building.area.id.toIntOrNull() ?: "-1".toInt()
            )
        )
    }

    /**
     * The click is tracked even when there is no community, but navigation happens only when one
     * exists.
     */
    fun showComplex() {
        Tracker.trackHdpCommunityClick(building.id, zgAnalyticsBlockData)
        building.community?.let {
            DwellingStore.put(CachedCommunity(it))
            showCommunityDetailsEvent.postValue(ShowCommunityDetailsArgs(it.key, searchString = searchString))
        }
    }

    /**
     * Opens the contact form for managed-building contacts; showExpertsContact uses the same args
     * with the experts origin label.
     */
    fun showContact() {
        Tracker.trackDetailsPageContactAgentButtonClick(
            EventCategory.BUILDING,
            building.id,
            zgAnalyticsBlockData
        )
        DwellingStore.put(CachedBuilding(building))
        showContactEvent.postValue(
            ShowContactArgs(
                building.key,
                ScreenName.BUILDING.path,
                ContactOriginLabel.MANAGED_BUILDINGS
            )
        )
    }

    fun showDirections() {
        Tracker.trackDetailsMenuGetDirectionsButtonClick(
            EventCategory.BUILDING,
            building.id,
            zgAnalyticsBlockData
        )
        // Valid coordinates are sent as "lat,lng"; otherwise the pretty address is sent as a text
        // query.
        if (building.hasValidLatLng) {
            val lat = building.address.latitude
            val lng = building.address.longitude
            showGoogleMapsEvent.postValue("$lat,$lng")
        } else {
            showGoogleMapsEvent.postValue(building.address.prettyAddress)
        }
    }

    /**
     * Tracks the click and a separate documents screen view, then opens the documents URL.
     */
    fun showDocuments() {
        Tracker.trackBuildingDocumentsButtonClick(zgAnalyticsBlockData)
        Tracker.trackOpenScreen(ScreenName.BUILDING_DOCS)
        openUriEvent.postValue(building.documentsUrl)
    }

    /**
     * Caches the building first, as showContact does, so the contact screen can load it by key.
     */
    fun showExpertsContact(from: String) {
        expertsUuid.takeIf { it.isNotEmpty() }?.let {
            Tracker.trackExpertsBdpBuySellCtaClick(from, it)
        }
        DwellingStore.put(CachedBuilding(building))
        showContactEvent.postValue(
            ShowContactArgs(
                building.key,
                ScreenName.BUILDING.path,
                ContactOriginLabel.EXPERTS_BDP
            )
        )
    }

    fun showFeedback() {
        Tracker.trackSettingsFeedbackClick()
        showFeedbackReportEvent.postValue(
            ShowFeedbackArgs(
                FeedbackType.REPORT,
                FeedbackData(building.title, building.typeStringForApi, building.url)
            )
        )
    }

    fun showFloorplans() {
        Tracker.trackBuildingFloorplanClick(zgAnalyticsBlockData)
        openUriEvent.postValue(building.floorPlansUrl)
    }

    /**
     * The page index is shifted down by one when there are three or more pages; for example page 4
     * of 10 becomes 3, while page 1 of 2 stays 1.
     */
    fun showGallery(currentPage: Int, totalPages: Int) {
        Tracker.trackDetailsPhotoButtonClick(
            EventCategory.BUILDING,
            zgAnalyticsBlockData
        )
        DwellingStore.put(CachedBuilding(building))
        showGalleryEvent.postValue(
            ShowGalleryArgs(
                building.key,
                ScreenName.BUILDING.path,
                if (totalPages >= 3) currentPage - 1 else currentPage,
                building.images,
                when {
                    // The experts flow takes priority over the classic buttons; after a load both
                    // cannot be true, because showContactCta requires the experts flow to be off.
                    showNewExpertsFlow -> ContactButtonsType.BDP_EXPERTS
                    showContactCta -> ContactButtonsType.BDP
                    else -> ContactButtonsType.NONE
                },
                expertsUuid
            )
        )
    }

    /**
     * Opens the map mode (true); showStreetView sends the same args with false, and a missing
     * coordinate becomes 0.0.
     */
    fun showMap() {
        Tracker.trackDetailsNearbyMapOpenDetail(
            EventCategory.BUILDING,
            zgAnalyticsBlockData
        )
        DwellingStore.put(CachedBuilding(building))
        showMapEvent.postValue(
            ShowMapArgs(
                building.key,
                ScreenName.BUILDING.path,
                LatLng(building.address.latitude.orZero(), building.address.longitude.orZero()),
                true
            )
        )
    }

    /**
     * Buildings that use building-based shopping open the premium page; all others open a regular
     * building details screen.
     */
    fun showNearbyBuilding(id: String) {
        building.nearbyBuildings.find { id == it.id }?.let {
            Tracker.trackShowNearbyBuilding(it.id, zgAnalyticsBlockData)
            DwellingStore.put(CachedBuilding(it))
            if (it.isBuildingBasedShopping) {
                showBuildingPremiumPageEvent.postValue(ShowBuildingDetailsArgs(it.key, "", searchString))
            } else {
                showBuildingDetailsEvent.postValue(ShowBuildingDetailsArgs(it.key, "", searchString))
            }
        }
    }

    /**
     * Opens an empty URI when the building has no showcase info or website.
     */
    fun showNewDevWebsite() {
        Tracker.trackBuildingWebsiteClick(zgAnalyticsBlockData)
        openUriEvent.postValue(building.buildingShowcaseInfo?.website.orEmpty())
    }

    /**
     * The dialog title depends only on whether a stored note exists, whatever the current saved
     * state.
     */
    fun showNoteDialog() {
        showAddNoteDialogEvent.postValue(
            ShowNoteDialogArgs(
                note,
                if (note.isEmpty()) R.string.details_saved_addnote else R.string.details_saved_editnote
            )
        )
    }

    fun showOpenRentals() {
        showBuildingListingsEvent.postValue(
            ShowBuildingListingsArgs(
                buildingIds = listOf(building.id),
                listingContext = SEApi.ListingContext.Rentals,
                isFiltered = true,
                searchString = searchString
            )
        )
    }

    fun showStreetView() {
        Tracker.trackDetailsNearbyMapOpenStreetView(
            EventCategory.BUILDING,
            zgAnalyticsBlockData
        )
        DwellingStore.put(CachedBuilding(building))
        showMapEvent.postValue(
            ShowMapArgs(
                building.key,
                ScreenName.BUILDING.path,
                LatLng(building.address.latitude.orZero(), building.address.longitude.orZero()),
                false
            )
        )
    }

    /**
     * The direction flag is true when moving forward, for example index 2 to 3; the media info
     * describes the new image.
     */
    fun trackImageGallerySwipe(previousIndex: Int, newIndex: Int) {
        Tracker.trackDetailsGalleryImageSwipe(
            EventCategory.BUILDING,
            previousIndex < newIndex,
            zgAnalyticsBlockData,
            building.mediaInformation(newIndex)
        )
    }

    /**
     * Public so the UI can call it again, for example on return; before the load completes it does
     * nothing.
     */
    fun trackOpenScreenIfReady() {
        if (detailsLoaded) {
            screenOpenEvent.value =
                Tracker.trackOpenScreen(ScreenName.BUILDING, screenNamePrefix, zgAnalyticsBlockData)
        }
    }

    /**
     * The expand flag picks between the read-more and read-less events; the schools and
     * transportation trackers below follow the same rule.
     */
    fun trackShowMoreDescription(expand: Boolean) {
        if (expand) {
            Tracker.trackReadMoreDescription(EventCategory.BUILDING, zgAnalyticsBlockData)
        } else {
            Tracker.trackReadLessDescription(EventCategory.BUILDING, zgAnalyticsBlockData)
        }
    }

    fun trackShowMoreSchools(expand: Boolean) {
        if (expand) {
            Tracker.trackReadMoreSchools(EventCategory.BUILDING, zgAnalyticsBlockData)
        } else {
            Tracker.trackReadLessSchools(EventCategory.BUILDING, zgAnalyticsBlockData)
        }
    }

    fun trackShowMoreTransportation(expand: Boolean) {
        if (expand) {
            Tracker.trackReadMoreTransportation(EventCategory.BUILDING, zgAnalyticsBlockData)
        } else {
            Tracker.trackReadLessTransportation(EventCategory.BUILDING, zgAnalyticsBlockData)
        }
    }

    /**
     * Shows the experts footer once the user scrolls past the inline contact container and hides
     * it when they scroll back. Example: scrollY 900, container at 600 and a hidden footer posts
     * true; scrollY 600 or less with a visible footer posts false.
     */
    fun updateExpertsContactVisibility(
        scrollY: Int,
        contactContainerYPosition: Int,
        layoutVisible: Boolean
    ) {
        // A position of zero or less is treated as not yet measured, so nothing changes.
        if (showNewExpertsFlow && contactContainerYPosition > 0) {
            if (scrollY > contactContainerYPosition) {
                // Posting only when the current visibility differs avoids repeated updates on
                // every scroll tick.
                if (!layoutVisible) {
                    showExpertsFooter.postValue(true)
                }
            } else {
                if (layoutVisible) {
                    showExpertsFooter.postValue(false)
                }
            }
        }
    }

    /**
     * Also refreshes the options menu, because the hide and note items depend on the saved state.
     */
    fun updateSavedState() {
        updateOptionsMenu()

        // A stored note is shown only while the building is saved.
        val savedNote = if (building.isSaved) note else ""
        saveDisplayModel.postValue(
            SaveDisplayModel(
                text = StringResource(
                    if (building.isSaved) {
                        R.string.archivalert_title_saved
                    } else {
                        R.string.archivalert_title_notsaved
                    }
                ),
                icon = if (building.isSaved) {
                    R.drawable.heart_blue
                } else {
                    R.drawable.heart_white
                },
                note = HideableText(savedNote),
                contactedAt = building.lastContactedText(),
                showHiddenIndicator = building.isHidden && !building.isSaved
            )
        )
    }
}
