/*
 * Drives the premium building details screen by merging several repository results into one
 * BuildingDetails and turning it, together with a local BuildingPremiumPageState, into the list of
 * BuildingItem rows that the screen renders. On creation it reads a cached building from
 * DwellingStore under the "dwelling_store" saved-state key and shows a preview at once. It then
 * fetches the federated, legacy, similar-building and hidden data in parallel and replaces the
 * preview with the merged result. After that, each user action either copies `state` and rebuilds
 * the rows through updateBuildingDetailsScreen, or sets a one-shot LiveEvent that tells the screen
 * to navigate, open a URI, share or show a dialog. The saved-items and user-login listeners
 * registered in init, and the contact box pageflow, are released in onCleared.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmetec.schema.Clickstream
import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ShowAuthArgs
import com.galvedex.android.streeteasy.ShowBuildingDetailsArgs
import com.galvedex.android.streeteasy.ShowCommunityDetailsArgs
import com.galvedex.android.streeteasy.ShowFeedbackArgs
import com.galvedex.android.streeteasy.ShowGalleryArgs
import com.galvedex.android.streeteasy.ShowKoiosArgs
import com.galvedex.android.streeteasy.ShowListingDetailsArgs
import com.galvedex.android.streeteasy.ShowMapArgs
import com.galvedex.android.streeteasy.ShowNoteDialogArgs
import com.galvedex.android.streeteasy.ShowPremiumMediaGalleryArgs
import com.galvedex.android.streeteasy.ShowSearchArgs
import com.galvedex.android.streeteasy.ShowUnavailableUnitsArgs
import com.galvedex.android.streeteasy.StreetEasyApplication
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
import com.galvedex.android.streeteasy.analytics.koios.KoiosClickstreamAnalyticsTracker
import com.galvedex.android.streeteasy.base.LoginRequiredActionDelegate
import com.galvedex.android.streeteasy.base.ShareArgs
import com.galvedex.android.streeteasy.contactform.ContactedResultHandler
import com.galvedex.android.streeteasy.details.CommuteState
import com.galvedex.android.streeteasy.details.OptionsMenu
import com.galvedex.android.streeteasy.details.gallery.ContactButtonsType
import com.galvedex.android.streeteasy.utils.extensions.orZero
import com.galvedex.android.streeteasy.federated.graphql.type.ThumbnailType
import com.galvedex.android.streeteasy.feedback.FeedbackData
import com.galvedex.android.streeteasy.feedback.FeedbackType
import com.galvedex.android.streeteasy.flagship.local.datastore.intefaces.UserHintsDataStore
import com.galvedex.android.streeteasy.flagship.local.datastore.protodata.EncryptedUserHintsDataStore
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.models.CachedBuilding
import com.galvedex.android.streeteasy.models.CachedListing
import com.galvedex.android.streeteasy.models.PhotoTreatment
import com.galvedex.android.streeteasy.models.federatedPhotoUrl
import com.galvedex.android.streeteasy.models.BuildingModels.PartialBuilding
import com.galvedex.android.streeteasy.repository.DetailsApi
import com.galvedex.android.streeteasy.repository.DetailsRepository
import com.galvedex.android.streeteasy.flagship.repositories.DistanceMatrixRepository
import com.galvedex.android.streeteasy.flagship.repositories.HiddenItemsRepository
import com.galvedex.android.streeteasy.flagship.repositories.UserProfileRepository
import com.galvedex.android.streeteasy.flagship.repositories.UserRepository
import com.galvedex.android.streeteasy.models.ActionData
import com.galvedex.android.streeteasy.models.KoiosTemplate
import com.galvedex.android.streeteasy.models.mappers.toJsonObject
import com.galvedex.android.streeteasy.models.BBSContactBoxCTA
import com.galvedex.android.streeteasy.models.KoiosElementContentType
import com.galvedex.android.streeteasy.repository.KoiosRepository
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingShowcaseListingCategory
import com.galvedex.android.streeteasy.legacy.graphql.type.ExcludedItemType
import com.galvedex.android.streeteasy.managers.ItemType
import com.galvedex.android.streeteasy.managers.SavedItemsListener
import com.galvedex.android.streeteasy.managers.SavedItemsManager
import com.galvedex.android.streeteasy.UserLoginListener
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.managers.isSaved
import com.galvedex.android.streeteasy.saveemail.SaveEmailArgs
import com.galvedex.android.streeteasy.saveemail.SaveEmailViewModel
import com.galvedex.android.streeteasy.shared.ApiError
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utils.DwellingStore
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.TextMeasurementUtils
import com.galvedex.android.streeteasy.utils.emit
import com.galvedex.android.streeteasy.utils.extensions.SaveIconFrame
import com.galvedex.android.streeteasy.utils.extensions.getGoogleApiKey
import com.galvedex.android.streeteasy.utils.key
import com.galvedex.android.streeteasy.welcome.WelcomeScreenController
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The repositories default to fresh instances, so a caller needs only the saved state, the text
 * metrics and the snapshot function. textViewParams is used only to count the description's lines,
 * and captureMapSnapshot is called only from getMapCapture, whose nullable result is stored in
 * state as is.
 */
class BuildingPremiumPageViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val textViewParams: TextMeasurementUtils.TextViewParams,
    private val captureMapSnapshot: suspend (LatLng) -> Bitmap?,
    private val savedItemsManager: SavedItemsManager = SavedItemsManager(),
    private val detailsRepository: DetailsRepository = DetailsRepository(),
    private val hiddenItemsRepository: HiddenItemsRepository = HiddenItemsRepository(),
    internal val distanceMatrixRepository: DistanceMatrixRepository = DistanceMatrixRepository(
        StreetEasyApplication.getInstance().getGoogleApiKey()
    ),
    internal val koiosRepository: KoiosRepository = KoiosRepository(),
    userRepository: UserRepository = UserRepository(),
    internal val userProfileRepository: UserProfileRepository = UserProfileRepository(),
    private val userHintsDataStore: UserHintsDataStore = EncryptedUserHintsDataStore()
) : ViewModel() {

    /**
     * Holds the pageflow id from the last contact box response that contained a usable element. It
     * stays null until then, and orEmpty turns it into "" for the contact form and the premium
     * gallery. onCleared hands it to koiosRepository.clearPage.
     */
    private var bbsContactBoxCTAFlowId: String? = null
    /**
     * Becomes true only after the full parallel fetch in getBuildingDetails has been merged. Until
     * then, screen-open tracking does nothing and the save and extra-action flags of the options
     * menu stay false.
     */
    private var detailsLoaded: Boolean = false

    private val toolbarData = MutableLiveData<BuildingPremiumPageToolbar>()
    private val footerData: MutableLiveData<BBSContactBoxCTA?> = MutableLiveData()
    private val buildingDetails = MutableLiveData<List<BuildingItem>>()
    internal val showLoading = MutableLiveData<Boolean>()
    private val optionsMenu = MutableLiveData<OptionsMenu>()
    private val isFooterVisible = MutableLiveData<Boolean>()
    /**
     * Pairs an adapter position with a partial-change payload, so a single row such as the gallery
     * or the similar-buildings carousel can update without the whole list being rebuilt.
     */
    private val buildingItemPayloadEvent = LiveEvent<Pair<Int, BuildingItemPayload>>()
    private val showBuildingPremiumPageEvent = LiveEvent<ShowBuildingDetailsArgs>()
    private val showCommunityDetailsEvent = LiveEvent<ShowCommunityDetailsArgs>()
    internal val showErrorEvent = LiveEvent<StringResource>()
    private val showSaveEmailDialogEvent = LiveEvent<SaveEmailArgs>()
    private val clipboardDataBarEvent = LiveEvent<String>()
    private val showGoogleMapsEvent = LiveEvent<String>()
    private val showAddNoteDialogEvent = LiveEvent<ShowNoteDialogArgs>()
    private val showFeedbackReportNewEvent = LiveEvent<ShowFeedbackArgs>()
    private val showGalleryEvent = LiveEvent<ShowGalleryArgs>()
    private val showMediaGalleryEvent = LiveEvent<ShowPremiumMediaGalleryArgs>()
    private val showHomeDetailsEvent = LiveEvent<ShowListingDetailsArgs>()
    private val shareEvent = LiveEvent<ShareArgs>()
    private val openUriEvent = LiveEvent<String>()
    private val openPhoneEvent = LiveEvent<String>()
    private val showEditProfileEvent = LiveEvent<Unit>()
    private val showGoogleMapsNavigationEvent = LiveEvent<String>()
    private val showMapEvent = LiveEvent<ShowMapArgs>()
    private val showUnavailableUnitsEvent = LiveEvent<ShowUnavailableUnitsArgs>()
    private val scrollToItemEvent = LiveEvent<Int>()
    internal val showContactForm = LiveEvent<ShowKoiosArgs>()
    private val showWelcomeScreenEvent = LiveEvent<Unit>()

    /**
     * A single formatter with a fixed US locale and a month/day/year pattern, handed to
     * toBuildingDetailsItems on every rebuild so dates don't follow the device locale.
     */
    private val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    /**
     * A saved-items change rebuilds the list only when no similar-building save is in flight.
     * While one is in flight, showLoading is true and the save callback handles the update. A null
     * value means no save has run yet, so the rebuild still happens.
     */
    private val savedItemsListener = object : SavedItemsListener {
        override fun onItemUpdated() {
            if (showLoading.value != true) {
                updateBuildingDetailsScreen()
            }
        }
    }

    /**
     * On login the contact box CTA is requested again, so the name, email and phone sent with the
     * pageflow come from the newly signed-in profile. The request uses the id of the first managed
     * building contact, or "" when there is none. Logout changes nothing.
     */
    private val userListener = object : UserLoginListener {
        override fun onUserLogin(value: Unit) {
            viewModelScope.launch {
                getBbsContactBoxCta(building.managedBuildingContacts.firstOrNull()?.id.orEmpty())
            }
        }

        override fun onUserLogout(value: Unit) {}
    }

    /**
     * Starts as an empty model. init replaces it with the cached building, and the fetch replaces
     * it with the merged result. After that it changes only through copy: the hidden flag from the
     * observer and the replaced entries after a similar-building save.
     */
    internal var building: BuildingModels.BuildingDetails = BuildingModels.BuildingDetails()

    /**
     * Holds UI-only choices and computed extras: collapsed sections, the rent or sale selection,
     * the selected bedroom tab, the commute, the map snapshot and the contact box CTA. Every
     * change replaces it through copy and is followed by a rebuild of the rows.
     */
    private var state = BuildingPremiumPageState()

    /**
     * Created on first use. getShowAuthEvent and onCleared also read it, so it exists at the
     * latest when the ViewModel is cleared.
     */
    private val loginRequiredActionDelegate: LoginRequiredActionDelegate by lazy {
        LoginRequiredActionDelegate(userRepository)
    }

    /**
     * building.id is read the first time this lazy value is touched. init touches it right after
     * assigning the cached building, so the handler keeps the cached id (or the empty model's id)
     * even after the merged building replaces it.
     */
    private val contactedResultHandler: ContactedResultHandler by lazy {
        ContactedResultHandler(
            building.id,
            savedItemsManager,
            koiosRepository,
            userProfileRepository,
            userHintsDataStore
        )
    }

    /**
     * Keyed by the same "dwelling_store" saved-state string used to look up the cached building,
     * or "" when that key is absent.
     */
    internal val koiosClickstreamAnalyticsTracker: KoiosClickstreamAnalyticsTracker by lazy {
        KoiosClickstreamAnalyticsTracker(
            savedStateHandle.get<String>("dwelling_store").orEmpty()
        )
    }

    /**
     * The order matters here. building must be assigned before the toolbar, the preview rows,
     * contactedResultHandler and observeHiddenItem read it. Without a cached building the fetch
     * runs with an empty id and the screen starts from an empty model.
     */
    init {
        val cachedBuilding = savedStateHandle.get<String>("dwelling_store")
            ?.let(DwellingStore::get) as? CachedBuilding
        building = cachedBuilding?.let { BuildingModels.BuildingDetails(it) }
            ?: BuildingModels.BuildingDetails()
        updateToolbar()
        buildingDetails.value = building.toBuildingDetailsPreview()
        getBuildingDetails(cachedBuilding?.id.orEmpty())
        SavedItemsManager.subscribe(savedItemsListener)
        UserManager.subscribe(userListener)
        contactedResultHandler.observeKoiosNavigation(viewModelScope)
        observeHiddenItem()

        // The callback only sets the event; the controller decides in viewModelScope whether the
        // splash is due.
        WelcomeScreenController.getInstance().shouldShowWelcomeSplash(viewModelScope) {
            showWelcomeScreenEvent.value = Unit
        }
    }

    /**
     * The public getter shares its name with the private loader below; the two are told apart only
     * by the id parameter.
     */
    fun getBuildingDetails(): MutableLiveData<List<BuildingItem>> {
        return buildingDetails
    }

    /**
     * The four requests start together through async, so the total wait is about as long as the
     * slowest one. Each helper turns ApiResult.Error into a fallback value (an empty model, an
     * empty list or false), so one failed source still leaves a building to merge. The await order
     * does not change the timing.
     */
    private fun getBuildingDetails(id: String) {
        viewModelScope.launch {
            val deferredFederated = async { getBuildingDetailsFederated(id) }
            val deferredLegacy = async { getBuildingDetailsLegacy(id) }
            val deferredSimilarBuildings = async { getSimilarBuilding(id) }
            val deferredIsHidden = async { isBuildingHidden(id) }

            val dwellingFederated = deferredFederated.await()
            val dwellingLegacy = deferredLegacy.await()
            val similarBuildings = deferredSimilarBuildings.await()
            val isHidden = deferredIsHidden.await()

            building = BuildingModels.BuildingDetails(
                dwellingFederated,
                dwellingLegacy,
                similarBuildings,
                isHidden
            )

            // Must be set before the contact box request and trackOpenScreenIfReady, because
            // screen-open tracking checks it.
            detailsLoaded = true
            getBbsContactBoxCta(building.managedBuildingContacts.firstOrNull()?.id.orEmpty())
            // Example: if rentals and sales both list bedroom counts, the toggle shows and rent is
            // preselected only when listingCategory is Rentals. If only rentals list counts and
            // the sales digest is empty, the toggle hides and rent is selected.
            val shouldEnableInventoryTypeToggle =
                !building.rentalInventory?.availabilityByBedroomCount.isNullOrEmpty() &&
                        !building.saleInventory?.availabilityByBedroomCount.isNullOrEmpty()
            // Rentals are preselected unless both inventories exist or sales have listings to show
            state = state.copy(
                isInventoryTypeTogglesVisible = shouldEnableInventoryTypeToggle,
                isRentTypeSelected = building.listingCategory == BuildingShowcaseListingCategory.Rentals || (
                        !shouldEnableInventoryTypeToggle &&
                                building.saleInventory?.availableListingDigest.isNullOrEmpty()
                        )
            )
            // Runs after the state copy above, because getMapCapture reads isRentTypeSelected to
            // choose which inventory's listings to check. The snapshot and the commute reach the
            // screen only through the rebuild that follows.
            getCommuteTimeState()
            getMapCapture()
            trackOpenScreenIfReady()
            updateToolbar()
            updateBuildingDetailsScreen()
            updateOptionsMenu()
            // Called last, after the screen already shows the merged data.
            detailsRepository.markBuildingAsViewed(id)
        }
    }

    /**
     * The callback refreshes the options menu, because its note label depends on whether getNote
     * returns text.
     */
    private fun addNote(newNote: String) {
        viewModelScope.launch {
            savedItemsManager.addNote(building.id, ItemType.BUILDING, newNote) {
                updateOptionsMenu()
            }
        }
    }

    /**
     * Fills the contact box footer. The local profile and stored hints are read on the IO
     * dispatcher, and each profile field falls back to the hint when it is empty. The email comes
     * from the current user only when UserManager reports a valid one. The pageflow starts with
     * the building context as JSON, an empty JSON object and an empty string. An error response, a
     * page without an element of the contact box type, or an element without config returns
     * quietly, and the footer keeps its previous value.
     */
    private suspend fun getBbsContactBoxCta(contactBoxId: String) {
        val userInfo = withContext(Dispatchers.IO) {
            when {
                else -> {
                    val userProfile = userProfileRepository.getUserProfileLocal()
                    val hints = userHintsDataStore.getUserHints()
                    Triple(
                        userProfile.name.ifEmpty { hints.name },
                        when {
                            UserManager.hasValidEmail() -> UserManager.currentUser.email
                            else -> hints.email
                        },
                        userProfile.formattedOnlyLocalDigitsPhoneNumber().ifEmpty { hints.phone }
                    )
                }
            }
        }
        val response = koiosRepository.startPageflow(
            KoiosTemplate.CONTACT_BOX_BBS_CONSUMER_CTA_7.flowName,
            building.toKoiosContextContact(
                contactBoxId,
                userInfo,
                UserManager.isLoggedIn()
            ).toJsonObject(),
            org.json.JSONObject(),
            ""
        )
        when (response) {
            is ApiResult.Success -> {
                when {
                    else -> {
                        val contactBoxElement = response.data?.page?.elements?.firstOrNull { element ->
                            element.componentType == KoiosElementContentType.BBS_CONTACT_BOX_CTA.type
                        } ?: return
                        val config = contactBoxElement.config ?: return
                        // The flow id is stored only once a usable element has been found, in the
                        // same branch that sets bbsContactBoxCTA, so the CTA never exists in state
                        // without this assignment having run.
                        bbsContactBoxCTAFlowId = response.data?.pageflowId
                        state = state.copy(
                            bbsContactBoxCTA = BBSContactBoxCTA(
                                config,
                                contactBoxElement.field
                            )
                        )
                        // The footer LiveData mirrors state, so the footer view and the contact
                        // box row built from state show the same CTA.
                        footerData.value = state.bbsContactBoxCTA
                    }
                }
            }
            is ApiResult.Error -> {}
        }
    }

    /**
     * An error shows the generic API message and returns an empty federated model. A success with
     * null data also returns the empty model, but without an error message.
     */
    internal suspend fun getBuildingDetailsFederated(id: String): DetailsApi.BuildingFederated {
        return when (val zResult = detailsRepository.buildingGqlFederated(id)) {
            is ApiResult.Success -> zResult.data ?: DetailsApi.BuildingFederated()
            is ApiResult.Error -> {
                showErrorEvent.value = StringResource(R.string.error_api_default_message)
                DetailsApi.BuildingFederated()
            }
        }
    }

    /**
     * On error the server messages are joined with joinToString's default ", ", so two errors "A"
     * and "B" show as "A, B". The fallback model still carries the requested id.
     */
    internal suspend fun getBuildingDetailsLegacy(id: String): DetailsApi.Building {
        return when (val zResult = detailsRepository.buildingGql(id)) {
            is ApiResult.Success -> zResult.data ?: DetailsApi.Building(id)
            is ApiResult.Error -> {
                showErrorEvent.value =
                    StringResource(zResult.errors.joinToString(transform = ApiError::message))
                DetailsApi.Building(id)
            }
        }
    }

    /**
     * Computes the commute to the building from the user's commute address, which is looked up on
     * the IO dispatcher. An empty address or invalid building coordinates give the placeholder
     * state. If the address equals the one already in state, that state is kept, which skips three
     * distance requests. Otherwise walking, driving and transit times are fetched in parallel.
     * coroutineScope lets the three async calls run as children of the caller's coroutine.
     */
    internal suspend fun getCommuteTimeState() {
        coroutineScope {
            val commuteAddressState = withContext(Dispatchers.IO) {
                commuteAddress()
            }
            val newCommuteState =
                when {
                    commuteAddressState.address.isEmpty() || !building.hasValidLatLng -> {
                        CommuteState.emptyPlaceholder()
                    }
                    state.commuteState.address == commuteAddressState.address -> {
                        state.commuteState
                    }
                    else -> {
                        // Both endpoints use the "lat,lng" string form, for example "40.7,-73.9".
                        // orZero only guards the types, because this branch runs only when
                        // hasValidLatLng is true.
                        val origin =
                            commuteAddressState.latitude.toString() + "," + commuteAddressState.longitude.toString()
                        val destination =
                            building.address.latitude.orZero().toString() + "," + building.address.longitude.orZero().toString()

                        // awaitAll returns the three results in the order they were started, so
                        // destructuring maps them to walking, driving and transit.
                        val (walking, driving, transit) = awaitAll(
                            async {
                                commuteWalking(origin, destination)
                            },
                            async {
                                commuteDriving(origin, destination)
                            },
                            async {
                                commuteTransit(origin, destination)
                            },
                        )

                        CommuteState(
                            commuteAddressState.address,
                            walking.toHideableText(),
                            driving.toHideableText(),
                            transit.toHideableText(),
                        )
                    }
                }
            // Only state changes here; the caller must rebuild the rows for the new commute to
            // show.
            state = state.copy(commuteState = newCommuteState)
        }
    }

    /**
     * When the hero image can stand in and every listing has media, no snapshot is taken. An
     * invalid location also skips the capture, which leaves mapSnapshot as it was.
     */
    private suspend fun getMapCapture() {
        // A map snapshot is needed when a listing has no floor plan, video or photo to show
        val isAnyListingNeedsHeroMap =
            (if (state.isRentTypeSelected) building.rentalInventory
            else building.saleInventory)?.availableListingDigest?.any { listingDigest ->
                when {
                    else -> {
                        listingDigest.leadMedia?.leadFloorPlan.isNullOrEmpty() &&
                                listingDigest.leadMedia?.video == null &&
                                listingDigest.leadMedia?.leadPhoto.isNullOrEmpty()
                    }
                }
            } == true
        // Example: with rentals selected, three listings that each have a lead photo and a
        // non-empty hero key, no listing needs the map, so this is true and the capture is
        // skipped.
        val shouldDisplaySameAsHeroImage =
            !isAnyListingNeedsHeroMap && building.premiumDetails.heroImageKey.isNotEmpty()

        if (shouldDisplaySameAsHeroImage || !building.hasValidLatLng) return
        val latLng = LatLng(
            building.address.latitude.orZero(),
            building.address.longitude.orZero()
        )
        // Suspends while the caller-supplied function renders the map. A null result is stored as
        // is and replaces any earlier snapshot.
        val bitmap = captureMapSnapshot(latLng)
        state = state.copy(mapSnapshot = bitmap)
    }

    /**
     * Reads from the shared SavedItemsManager map, so it returns "" when the building isn't saved
     * or has no note.
     */
    private fun getNote(): String = SavedItemsManager.savedBuildings[building.id]?.note.orEmpty()

    /**
     * Any failure gives an empty list without an error message, so the similar-buildings row
     * simply has nothing to show.
     */
    internal suspend fun getSimilarBuilding(id: String): List<DetailsApi.SimilarBuilding> {
        return when (val zResult = detailsRepository.getSimilarBuildings(id)) {
            is ApiResult.Success -> zResult.data ?: emptyList()
            is ApiResult.Error -> emptyList()
        }
    }

    fun getToolbarData(): MutableLiveData<BuildingPremiumPageToolbar> {
        return toolbarData
    }

    fun getFooterData(): MutableLiveData<BBSContactBoxCTA?> {
        return footerData
    }

    private fun getZgAnalyticsBlockData(): ZgAnalyticsBlockData.Building = building.toBlockData()

    /**
     * Called from the save or unsave callbacks in saveSimilarBuilding. On failure it shows the
     * error and sends a payload to the similar-buildings row: the position of the building inside
     * similarBuildings, found through equality by indexOf, and the icon frame chosen from isSaved
     * as read now (FILLED when true, EMPTY_START otherwise). On success the entry with the same id
     * is replaced and the save-email dialog event fires, after both saves and unsaves. The options
     * menu is refreshed in both cases.
     */
    internal fun handleSaveSimilarBuildingFinished(
        updatedSimilarBuilding: PartialBuilding,
        success: Boolean,
        error: String?
    ) {
        when {
            !success -> {
                showErrorEvent.value = StringResource(error)
                buildingDetails.value
                    ?.firstOrNull { it is BuildingItem.SimilarBuildings }
                    ?.let { similarBuildingsItem ->
                        val index = buildingDetails.value?.indexOf(similarBuildingsItem) ?: 0
                        buildingItemPayloadEvent.value = index to BuildingItemPayload.SimilarBuildingSavedStateChange(
                            building.similarBuildings.indexOf(updatedSimilarBuilding),
                            when {
                                updatedSimilarBuilding.isSaved -> SaveIconFrame.FILLED
                                else -> SaveIconFrame.EMPTY_START
                            }
                        )
                    }
            }
            else -> {
                building = building.copy(
                    similarBuildings = building.similarBuildings
                        .map { it.takeUnless { it.id == updatedSimilarBuilding.id } ?: updatedSimilarBuilding }
                )
                showSaveEmailDialogEvent.value = SaveEmailViewModel.toSaveEmailArgs(
                    updatedSimilarBuilding
                )
            }
        }
        updateOptionsMenu()
    }

    /**
     * Unhides when the building is already hidden and hides it otherwise. building is not changed
     * here; the refresh is left to the observer set up in observeHiddenItem.
     */
    private fun hideBuilding(): Job = viewModelScope.launch {
        when (building.isHidden) {
            true -> hiddenItemsRepository.unhideItem(building.id, ExcludedItemType.building)
            else -> hiddenItemsRepository.hideItem(building.id, ExcludedItemType.building)
        }
    }

    /**
     * True only for a successful result whose data is exactly true; null data and errors both
     * count as not hidden.
     */
    internal suspend fun isBuildingHidden(id: String): Boolean {
        return when (val zResult = detailsRepository.isBuildingHidden(id)) {
            is ApiResult.Success -> zResult.data == true
            is ApiResult.Error -> false
        }
    }

    /**
     * Only sets the contact form event. The flow id comes from the same response that produced the
     * CTA whose action data is passed in, although that id may have been null there.
     */
    private fun navigateCtaFlow(
        actionData: ActionData,
        isSticky: Boolean
    ) {
        viewModelScope.launch {
            showContactForm.value = ShowKoiosArgs(
                bbsContactBoxCTAFlowId.orEmpty(),
                actionData,
                isSticky,
                building.key()
            )
        }
    }

    /**
     * Builds the ordered media list for the plain gallery. With a hero image (only on premium
     * pages with a non-empty key) the order is hero URL, videos, then every image. Without one it
     * is first image, videos, remaining images. Example: images [i1, i2, i3] and video [v1] give
     * [i1, v1, i2, i3].
     */
    private fun navigateToBuildingGallery(currentItem: Int? = null) {
        val videoLinks = building.videoLinks.map { it.url.orEmpty() }
        val photos = mutableListOf<String>()
        val heroImageKey =
            building.premiumDetails.heroImageKey.takeIf { building.showBuildingPremiumPage && it.isNotEmpty() }
        when {
            else -> {
                if (heroImageKey != null) {
                    photos.add(heroImageKey.federatedPhotoUrl(PhotoTreatment.EXTRA_LARGE))
                    photos.addAll(videoLinks)
                    photos.addAll(building.images)
                } else {
                    building.images.firstOrNull()?.let { photos.add(it) }
                    photos.addAll(videoLinks)
                    building.images
                        .takeIf { it.size > 1 }
                        ?.let { photos.addAll(it.takeLast(it.size - 1)) }
                }
            }
        }
        // An empty list sends no event, so a building without media does nothing on tap.
        if (photos.isEmpty()) return
        // With no currentItem the gallery opens on the first video. In the list [i1, v1, i2, i3]
        // that is index 1. Without videos, indexOfFirst gives -1, which takeIf turns into null and
        // orZero into 0.
        showGalleryEvent.value = ShowGalleryArgs(
            key = building.key(),
            screenName = ScreenName.BUILDING.path,
            currentPhotoIndex = currentItem ?: photos.indexOfFirst { it == videoLinks.firstOrNull() }
                .takeIf { it != -1 }.orZero(),
            photos = photos,
            contactButtonsType = ContactButtonsType.NONE
        )
    }

    /**
     * Uses the building id known at init. Each emitted hidden flag is copied into building, then
     * the rows and the menu are rebuilt. catch swallows any error, so the flow simply stops and
     * the flag keeps its last value.
     */
    private fun observeHiddenItem() {
        hiddenItemsRepository.observeHiddenItem(building.id, ExcludedItemType.building)
            .onEach {
                building = building.copy(isHidden = it)
                updateBuildingDetailsScreen()
                updateOptionsMenu()
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * isSaved is read once, so the clickstream labels and the branch taken agree even if the saved
     * state changes while the call runs. Either callback refreshes the options menu; the rows
     * update through savedItemsListener.
     */
    private fun saveOrUnsaveCurrentDwelling(): Job = viewModelScope.launch {
        val isBuildingSaved = building.isSaved
        val zgAnalyticsBlockData = building.toBlockData()
        val triggerObject =
            listOf(TriggerObject.BUILDING_DETAILS_COMPONENT, TriggerObject.USER_ACTIONS)
        val triggerSource =
            if (isBuildingSaved) TriggerSource.BUTTON_TO_UNSAVE_BUILDING else TriggerSource.BUTTON_TO_SAVE_BUILDING
        val clickstream = Clickstream().apply {
            semantic = (if (isBuildingSaved) SemanticInfo.BDP_UNSAVE_BUILDING else SemanticInfo.BDP_SAVE_BUILDING)
                .build()
            envelope = (if (isBuildingSaved) EnvelopeInfo.BDP_UNSAVE_BUILDING else EnvelopeInfo.BDP_SAVE_BUILDING)
                .build()
            clickstreamTrigger = TriggerInfo(TriggerLocation.BUILDING_DETAILS, TriggerType.INTERACTION, triggerObject, triggerSource).build()
            buildingInformation = zgAnalyticsBlockData.buildingInformation
        }
        if (isBuildingSaved) {
            savedItemsManager.unsaveBuilding(building.id, clickstream) {
                updateOptionsMenu()
            }
        } else {
            savedItemsManager.saveBuilding(building.id, building.address, clickstream) {
                updateOptionsMenu()
            }
        }
    }

    /**
     * An unknown id returns before showLoading is touched. While showLoading is true,
     * savedItemsListener skips its rebuild, and handleSaveSimilarBuildingFinished takes over the
     * update. showLoading goes back to false once the save or unsave call returns.
     */
    private fun saveSimilarBuilding(id: String) {
        viewModelScope.launch {
            val similarBuilding = building.similarBuildings.firstOrNull { it.id == id } ?: return@launch
            when {
                else -> {
                    showLoading.value = true
                    val isSimilarBuildingIsSaved = similarBuilding.isSaved
                    val zgAnalyticsBlockData = similarBuilding.toBlockData()
                    val triggerSource =
                        if (isSimilarBuildingIsSaved) TriggerSource.HEART_TO_UNSAVE else TriggerSource.HEART_TO_SAVE
                    val clickstream = Clickstream().apply {
                        semantic = (if (isSimilarBuildingIsSaved) SemanticInfo.BDP_UNSAVE_BUILDING
                        else SemanticInfo.BDP_SAVE_BUILDING).build()
                        envelope = (if (isSimilarBuildingIsSaved) EnvelopeInfo.BDP_UNSAVE_BUILDING
                        else EnvelopeInfo.BDP_SAVE_BUILDING).build()
                        clickstreamTrigger = TriggerInfo(
                            TriggerLocation.BUILDING_DETAILS,
                            TriggerType.INTERACTION,
                            TriggerObject.SIMILAR_BUILDINGS_CARD,
                            triggerSource
                        ).build()
                        buildingInformation = zgAnalyticsBlockData.buildingInformation
                    }
                    when {
                        isSimilarBuildingIsSaved -> savedItemsManager.unsaveBuilding(
                            similarBuilding.id,
                            clickstream
                        ) {
                            handleSaveSimilarBuildingFinished(
                                similarBuilding,
                                it.success,
                                it.error
                            )
                        }
                        else -> savedItemsManager.saveBuilding(
                            similarBuilding.id,
                            similarBuilding.address,
                            clickstream
                        ) {
                            handleSaveSimilarBuildingFinished(
                                similarBuilding,
                                it.success,
                                it.error
                            )
                        }
                    }
                    showLoading.value = false
                }
            }
        }
    }

    /**
     * The single path that rebuilds the rows. The description's line count is measured again with
     * textViewParams each time and passed along with state, the date format and the current note.
     */
    internal fun updateBuildingDetailsScreen() {
        buildingDetails.value = building.toBuildingDetailsItems(
            TextMeasurementUtils.getTextLineCount(
                building.description.orEmpty(),
                textViewParams
            ),
            state, dateFormat, getNote()
        )
    }

    /**
     * Example: once loaded, with the building saved and carrying a non-empty note, the arguments
     * are false, bdp_hide_building, true and details_edit_note. The first argument needs both
     * detailsLoaded and an unsaved building. The restore label appears only for a building that is
     * hidden and not saved.
     */
    private fun updateOptionsMenu() {
        optionsMenu.value = OptionsMenu(
            detailsLoaded && !building.isSaved,
            if (building.isHidden && !building.isSaved)
                R.string.details_restore_button else R.string.bdp_hide_building,
            detailsLoaded,
            if (building.isSaved && getNote().isNotEmpty())
                R.string.details_edit_note else R.string.details_add_note
        )
    }

    private fun updateToolbar() {
        toolbarData.value = building.toToolbarData()
    }

    /**
     * saveNote ignores empty text, so removing a note happens only here, by writing "" when a note
     * exists.
     */
    fun cancelNote() {
        if (getNote().isNotEmpty()) {
            addNote("")
        }
    }

    /**
     * The tab position is one ahead of the bedroom value, which mirrors handleInventoryItemClick:
     * tab 3 selects beds 2, and tab 0 gives -1. Changing tabs also collapses the section.
     */
    fun changeAvailableUnitsTab(position: Int) {
        state = state.copy(availableUnitsBeds = position.dec(), isAvailableUnitsCollapsed = true)
        updateBuildingDetailsScreen()
    }

    /**
     * Without a commute address the user is sent to edit one, behind login. With an address, the
     * building's coordinates go to navigation as a "lat,lng" string.
     */
    fun commuteAction() {
        when {
            state.commuteState.address.isEmpty() -> editCommute()
            else -> showGoogleMapsNavigationEvent.value =
                "${building.address.latitude},${building.address.longitude}"
        }
    }

    /**
     * The profile editor opens only through the delegate's logged-in action. Otherwise the
     * delegate receives the commute auth attribute for its sign-in prompt.
     */
    fun editCommute() {
        loginRequiredActionDelegate.handleAction(
            scope = viewModelScope,
            loggedInAction = { showEditProfileEvent.emit() },
            authArgs = ShowAuthArgs(UserAuthAttribute.BDP_ADD_COMMUTE)
        )
    }

    fun getBuildingItemPayloadEvent(): LiveEvent<Pair<Int, BuildingItemPayload>> {
        return buildingItemPayloadEvent
    }

    fun getClipboardDataBarEvent(): LiveEvent<String> {
        return clipboardDataBarEvent
    }

    fun getOpenPhoneEvent(): LiveEvent<String> {
        return openPhoneEvent
    }

    fun getOpenUriEvent(): LiveEvent<String> {
        return openUriEvent
    }

    fun getOptionsMenu(): MutableLiveData<OptionsMenu> {
        return optionsMenu
    }

    fun getScrollToItemEvent(): LiveEvent<Int> {
        return scrollToItemEvent
    }

    fun getShareEvent(): LiveEvent<ShareArgs> {
        return shareEvent
    }

    fun getShowAddNoteDialogEvent(): LiveEvent<ShowNoteDialogArgs> {
        return showAddNoteDialogEvent
    }

    /**
     * Comes from the lazy delegate, so reading it creates the delegate if no action has done so
     * yet.
     */
    fun getShowAuthEvent(): LiveEvent<ShowAuthArgs> = loginRequiredActionDelegate.showAuthEvent

    fun getShowBuildingPremiumPageEvent(): LiveEvent<ShowBuildingDetailsArgs> {
        return showBuildingPremiumPageEvent
    }

    fun getShowCommunityDetailsEvent(): LiveEvent<ShowCommunityDetailsArgs> {
        return showCommunityDetailsEvent
    }

    fun getShowContactForm(): LiveEvent<ShowKoiosArgs> {
        return showContactForm
    }

    fun getShowEditProfileEvent(): LiveEvent<Unit> {
        return showEditProfileEvent
    }

    fun getShowErrorEvent(): LiveEvent<StringResource> {
        return showErrorEvent
    }

    fun getShowFeedbackReportNewEvent(): LiveEvent<ShowFeedbackArgs> {
        return showFeedbackReportNewEvent
    }

    /**
     * Touching this getter or getShowSrpEvent reads the handler created during init.
     */
    fun getShowFreepassSuccessMessage(): LiveEvent<Unit> =
        contactedResultHandler.showFreepassSuccessMessage

    fun getShowGalleryEvent(): LiveEvent<ShowGalleryArgs> {
        return showGalleryEvent
    }

    fun getShowGoogleMapsEvent(): LiveEvent<String> {
        return showGoogleMapsEvent
    }

    fun getShowGoogleMapsNavigationEvent(): LiveEvent<String> {
        return showGoogleMapsNavigationEvent
    }

    fun getShowHomeDetailsEvent(): LiveEvent<ShowListingDetailsArgs> {
        return showHomeDetailsEvent
    }

    fun getShowLoading(): MutableLiveData<Boolean> {
        return showLoading
    }

    fun getShowMapEvent(): LiveEvent<ShowMapArgs> {
        return showMapEvent
    }

    fun getShowMediaGalleryEvent(): LiveEvent<ShowPremiumMediaGalleryArgs> {
        return showMediaGalleryEvent
    }

    fun getShowSaveEmailDialogEvent(): LiveEvent<SaveEmailArgs> {
        return showSaveEmailDialogEvent
    }

    fun getShowSrpEvent(): LiveEvent<ShowSearchArgs> {
        return contactedResultHandler.showSrpEvent
    }

    fun getShowUnavailableUnitsEvent(): LiveEvent<ShowUnavailableUnitsArgs> {
        return showUnavailableUnitsEvent
    }

    fun getShowWelcomeScreenEvent(): LiveEvent<Unit> {
        return showWelcomeScreenEvent
    }

    /**
     * Shows the sticky footer once the list has scrolled past the contact box row. For a row at 5,
     * first visible position 6 gives true and 5 gives false. If the row is missing or sits at
     * position 0, takeIf drops it and the visibility is left unchanged.
     */
    fun handeFooterCtaVisibility(firstVisibleItemPosition: Int) {
        buildingDetails.value?.let { itemsList ->
            val footerCtaPosition = itemsList.indexOfFirst { it is BuildingItem.ContactBoxCta }
                .takeIf { it > 0 }

            footerCtaPosition?.let {
                isFooterVisible.value = firstVisibleItemPosition > it
            }
        }
    }

    /**
     * The note dialog opens only through the delegate's logged-in action.
     */
    fun handleAddNote() {
        loginRequiredActionDelegate.handleAction(
            scope = viewModelScope,
            loggedInAction = { showNoteDialog() },
            authArgs = ShowAuthArgs(UserAuthAttribute.BDP_ADD_NOTE)
        )
    }

    /**
     * The predicate passed to the delegate is true only for a building that is neither hidden nor
     * saved.
     */
    fun handleHideBuilding() {
        loginRequiredActionDelegate.handleAction(
            scope = viewModelScope,
            loggedInAction = { hideBuilding() },
            authArgs = ShowAuthArgs(UserAuthAttribute.BDP_HIDE_BUILDING),
            shouldExecuteLoggedInAction = { !building.isHidden && !building.isSaved }
        )
    }

    /**
     * Matches the tapped index against the selected inventory's aggregateKey as text, so index 2
     * matches "2". A missing entry or an availableCount of 0 does nothing. Because the match
     * guarantees a numeric key, the selected beds equal the index.
     */
    fun handleInventoryItemClick(index: Int) {
        when {
            else -> {
                val inventoryItem = (if (state.isRentTypeSelected) building.rentalInventory
                else building.saleInventory)?.availabilityByBedroomCount
                    ?.firstOrNull { it.aggregateKey == index.toString() }

                if (inventoryItem != null && inventoryItem.availableCount > 0) {
                    val selectedInventoryUnitIndex = inventoryItem.aggregateKey.toIntOrNull().orZero()
                    // Sets beds and the tab one ahead, so beds 2 selects tab 3, the inverse of
                    // changeAvailableUnitsTab.
                    state = state.copy(
                        availableUnitsBeds = selectedInventoryUnitIndex,
                        unitSelectedTabIndex = selectedInventoryUnitIndex + 1
                    )
                    updateBuildingDetailsScreen()

                    // The tabs row is looked up after the rebuild so its index reflects the new
                    // rows. The scroll target is one row above it, for example tabs at 7 give 6.
                    val tabsIndex = buildingDetails.value?.indexOfFirst { it is BuildingItem.AvailableUnitsTabs }
                    val scrollToIndex = tabsIndex.orZero().dec()

                    scrollToItemEvent.value = scrollToIndex
                }
            }
        }
    }

    /**
     * The predicate passed to the delegate is true only while the building is unsaved.
     */
    fun handleSaveBuildingClick() {
        loginRequiredActionDelegate.handleAction(
            scope = viewModelScope,
            loggedInAction = { saveOrUnsaveCurrentDwelling() },
            authArgs = ShowAuthArgs(UserAuthAttribute.BDP_SAVE_BUILDING),
            shouldExecuteLoggedInAction = { !building.isSaved }
        )
    }

    /**
     * When the user was already logged in and the id is known, the carousel first gets a payload
     * to show the save action at that building's position; then the save always starts. The
     * predicate passed to the delegate is true only for a known similar building that isn't saved.
     */
    fun handleSimilarBuildingSaveClick(id: String) {
        loginRequiredActionDelegate.handleAction(
            scope = viewModelScope,
            loggedInAction = { wasLoggedIn ->
                val similarBuilding = building.similarBuildings.firstOrNull { it.id == id }
                if (similarBuilding != null && wasLoggedIn) {
                    buildingDetails.value
                        ?.firstOrNull { it is BuildingItem.SimilarBuildings }
                        ?.let { similarBuildingsItem ->
                            val index = buildingDetails.value?.indexOf(similarBuildingsItem) ?: 0
                            buildingItemPayloadEvent.value = index to BuildingItemPayload.SimilarBuildingShowSaveAction(
                                building.similarBuildings.indexOfFirst { it.id == id }
                            )
                        }
                }
                saveSimilarBuilding(id)
            },
            authArgs = ShowAuthArgs(UserAuthAttribute.BDP_SIMILAR_BUILDING_SAVE),
            shouldExecuteLoggedInAction = {
                building.similarBuildings
                    .firstOrNull { similarBuilding -> similarBuilding.id == id }
                    .let { similarBuilding ->
                        similarBuilding != null && !similarBuilding.isSaved
                    }
            }
        )
    }

    fun isFooterVisible(): MutableLiveData<Boolean> {
        return isFooterVisible
    }

    /**
     * Returns quietly until a contact box CTA with primary action data has been loaded.
     */
    fun navigatePrimaryCtaFlow(isSticky: Boolean) {
        val primaryActionData = state.bbsContactBoxCTA?.primaryActionData ?: return
        navigateCtaFlow(
            actionData = primaryActionData,
            isSticky = isSticky,
        )
    }

    /**
     * Returns quietly when the loaded CTA has no secondary action data.
     */
    fun navigateSecondaryCtaFlow(isSticky: Boolean) {
        val secondaryActionData = state.bbsContactBoxCTA?.secondaryActionData ?: return
        navigateCtaFlow(
            actionData = secondaryActionData,
            isSticky = isSticky,
        )
    }

    /**
     * Clears the contact box pageflow when one was started, unsubscribes the two listeners
     * registered in init from the shared managers, and releases the delegate before the base class
     * clears.
     */
    override fun onCleared() {
        bbsContactBoxCTAFlowId?.let(koiosRepository::clearPage)
        SavedItemsManager.unsubscribe(savedItemsListener)
        UserManager.unsubscribe(userListener)
        loginRequiredActionDelegate.onCleared()
        super.onCleared()
    }

    /**
     * The copied text is the pretty address, city and state separated by ", ".
     */
    fun onCopyAddressToClipboardClicked() {
        clipboardDataBarEvent.value =
            "${building.address.prettyAddress}, ${building.address.city}, ${building.address.state}"
    }

    /**
     * A null tab index means no bedroom tab is highlighted on the next rebuild.
     */
    fun resetTabsSelection() {
        state = state.copy(unitSelectedTabIndex = null)
        updateBuildingDetailsScreen()
    }

    fun saveNote(note: String) {
        if (note.isNotEmpty()) {
            addNote(note)
        }
    }

    /**
     * The click is tracked before the share event fires. The share payload carries the id, URL,
     * the full address without zip and the literal type "building".
     */
    fun share() {
        Tracker.trackBdpShareButtonClick(getZgAnalyticsBlockData(), TriggerLocation.BUILDING_DETAILS)
        shareEvent.value = ShareArgs(
            building.id,
            building.url,
            null,
            building.address.fullAddressWithoutZip,
            "building"
        )
    }

    /**
     * Only the currently selected inventory is searched. A listing without a 3D tour URL still
     * sends an empty string.
     */
    fun show3DTourListing(id: String) {
        val listing = (if (state.isRentTypeSelected) building.rentalInventory
        else building.saleInventory)?.availableListingDigest
            ?.firstOrNull { it.id == id } ?: return
        openUriEvent.value = listing.leadMedia?.tour3dUrl.orEmpty()
    }

    /**
     * The listing is cached with the building's pretty address before the event fires, so the
     * listing screen can read it from DwellingStore.
     */
    fun showAvailableListing(id: String) {
        when {
            else -> {
                val listing = (if (state.isRentTypeSelected) building.rentalInventory
                else building.saleInventory)?.availableListingDigest
                    ?.firstOrNull { it.id == id } ?: return
                val mappedListing = listing.copy(prettyAddress = building.address.prettyAddress)
                DwellingStore.put(CachedListing(mappedListing))
                showHomeDetailsEvent.value = ShowListingDetailsArgs(listing.key())
            }
        }
    }

    /**
     * Opens the management company URL only when it is non-null and non-empty.
     */
    fun showBuildingName() {
        when {
            else -> {
                val url = building.managementCompanyUrl?.takeIf { it.isNotEmpty() } ?: return
                openUriEvent.value = url
            }
        }
    }

    /**
     * The click is tracked before the number is checked, so a tap is tracked even when there is no
     * phone to open.
     */
    fun showBuildingPhone() {
        when {
            else -> {
                Tracker.trackLeasingTeamPhoneClick(getZgAnalyticsBlockData())
                val number = building.buildingShowcaseInfo?.phone?.takeIf { it.isNotEmpty() } ?: return
                openPhoneEvent.value = number
            }
        }
    }

    /**
     * As with the phone, tracking happens before the empty-URL check.
     */
    fun showBuildingWebsite() {
        when {
            else -> {
                Tracker.trackLeasingTeamWebsiteClick(getZgAnalyticsBlockData())
                val url = building.buildingShowcaseInfo?.website?.takeIf { it.isNotEmpty() } ?: return
                openUriEvent.value = url
            }
        }
    }

    /**
     * A building without a community does nothing.
     */
    fun showComplex() {
        when {
            else -> {
                val community = building.community ?: return
                showCommunityDetailsEvent.value = ShowCommunityDetailsArgs(community.key())
            }
        }
    }

    /**
     * The building is cached before the event. postValue hands the value to the main thread
     * instead of setting it immediately. The last argument is true here and false in
     * showStreetView, which is the only difference between the two calls.
     */
    fun showDetailedMap() {
        DwellingStore.put(CachedBuilding(building))
        showMapEvent.postValue(
            ShowMapArgs(
                building.key(),
                ScreenName.BUILDING.path,
                LatLng(building.address.latitude.orZero(), building.address.longitude.orZero()),
                true
            )
        )
    }

    /**
     * Valid coordinates go out as "lat,lng"; otherwise the pretty address is used as the
     * destination.
     */
    fun showDirections() {
        when {
            building.hasValidLatLng -> showGoogleMapsEvent.value =
                "${building.address.latitude},${building.address.longitude}"
            else -> showGoogleMapsEvent.value = building.address.prettyAddress
        }
    }

    /**
     * The documents screen is tracked and opened only when documentsUrl is non-empty. The URL is
     * posted through postValue.
     */
    fun showDocuments() {
        when {
            else -> {
                if (building.documentsUrl.isNotEmpty()) {
                    Tracker.trackOpenScreen(ScreenName.BUILDING_DOCS, getZgAnalyticsBlockData())
                    openUriEvent.postValue(building.documentsUrl)
                }
            }
        }
    }

    /**
     * Reports the building's title, API type string and URL as a REPORT feedback.
     */
    fun showFeedback() {
        when {
            else -> {
                val feedbackData =
                    FeedbackData(building.title, building.typeStringForApi, building.url)
                showFeedbackReportNewEvent.value =
                    ShowFeedbackArgs(FeedbackType.REPORT, feedbackData)
            }
        }
    }

    /**
     * Loads full media for one listing of the selected inventory and opens the gallery at index 0.
     * An unknown id returns before any request. showLoading is true during the request, which also
     * pauses savedItemsListener rebuilds.
     */
    fun showGallery(listingId: String) {
        when {
            else -> {
                val digest = (if (state.isRentTypeSelected) building.rentalInventory
                else building.saleInventory)?.availableListingDigest
                    ?.firstOrNull { it.id == listingId } ?: return
                viewModelScope.launch {
                    showLoading.value = true
                    val zResult = if (state.isRentTypeSelected)
                        detailsRepository.getRentalListingMedia(digest.id)
                    else
                        detailsRepository.getSaleListingMedia(digest.id)
                    when (zResult) {
                        is ApiResult.Success -> {
                            val photos = mutableListOf<String>()
                            // The order depends on the building's thumbnail type. FLOOR_PLAN gives
                            // floor plans, videos, photos. Any other type gives photos, floor
                            // plans, videos; for example two photos, one plan and one video become
                            // [p1, p2, f1, v1]. Videos without a URL are dropped.
                            if (building.listingThumbnailType == ThumbnailType.FLOOR_PLAN) {
                                val floorPlansList = zResult.data?.floorPlans?.map {
                                    it // the listing media hold floor plans as image URLs
                                } ?: emptyList()
                                photos.addAll(floorPlansList)
                                val videoList = zResult.data?.videos?.mapNotNull { it.url } ?: emptyList()
                                photos.addAll(videoList)
                                val photosList = zResult.data?.photosKeys?.map {
                                    it.key.orEmpty().federatedPhotoUrl(PhotoTreatment.EXTRA_LARGE)
                                } ?: emptyList()
                                photos.addAll(photosList)
                            } else {
                                val photosList = zResult.data?.photosKeys?.map {
                                    it.key.orEmpty().federatedPhotoUrl(PhotoTreatment.EXTRA_LARGE)
                                } ?: emptyList()
                                photos.addAll(photosList)
                                val floorPlansList = zResult.data?.floorPlans?.map {
                                    it // the listing media hold floor plans as image URLs
                                } ?: emptyList()
                                photos.addAll(floorPlansList)
                                val videoList = zResult.data?.videos?.mapNotNull { it.url } ?: emptyList()
                                photos.addAll(videoList)
                            }
                            // The digest is cached with the building's pretty address under the
                            // key the gallery receives.
                            DwellingStore.put(
                                CachedListing(
                                    digest.copy(
                                        prettyAddress = building.address.prettyAddress
                                    )
                                )
                            )
                            // A location is sent only when the building's coordinates are valid.
                            showGalleryEvent.value = ShowGalleryArgs(
                                key = digest.key(),
                                currentPhotoIndex = 0,
                                photos = photos,
                                screenName = ScreenName.BUILDING.path,
                                contactButtonsType = ContactButtonsType.NONE,
                                latLng = building.address.takeIf { building.hasValidLatLng }
                                    ?.let { LatLng(it.latitude.orZero(), it.longitude.orZero()) }
                            )
                        }
                        is ApiResult.Error ->
                            showErrorEvent.value =
                                StringResource(zResult.errors.joinToString(transform = ApiError::message))
                    }
                    // Reached after both success and error, so the loading indicator always clears
                    // once the request returns.
                    showLoading.value = false
                }
            }
        }
    }

    /**
     * Sends the image number to the gallery row as a payload. When the list is gone the position
     * falls back to 0 through orZero.
     */
    fun showImageGallery(imageNumber: Int) {
        when {
            else -> {
                buildingDetails.value
                    ?.firstOrNull { it is BuildingItem.Gallery }
                    ?.let { galleryItem ->
                        val index: Int = buildingDetails.value?.indexOf(galleryItem).orZero()
                        buildingItemPayloadEvent.value =
                            index to BuildingItemPayload.GalleryImageCountChange(imageNumber)
                    }
            }
        }
    }

    /**
     * The caller's item number is one-based here: 3 opens the plain gallery at index 2.
     */
    fun showMediaGallery(currentItem: Int) {
        when {
            else -> {
                DwellingStore.put(CachedBuilding(building))
                navigateToBuildingGallery(currentItem.dec())
            }
        }
    }

    /**
     * With no note the dialog's second button reads cancel; with a note it reads delete.
     */
    fun showNoteDialog() {
        showAddNoteDialogEvent.value = ShowNoteDialogArgs(
            getNote(),
            if (getNote().isEmpty()) R.string.cancel else R.string.delete,
        )
    }

    /**
     * Counts videos, images and the hero image. Example: no videos, one image and a hero key give
     * 2, which opens the premium gallery; one image alone gives 1, which opens the plain gallery
     * at 0. The hero URL is built even when the key is empty.
     */
    fun showPremiumMediaGallery() {
        val cachedBuilding = CachedBuilding(building)
        DwellingStore.put(cachedBuilding)
        val videosCount: Int = building.videoLinks.size
        val imagesCount: Int = building.images.size
        val heroImageCount = when {
            building.premiumDetails.heroImageKey.isNotEmpty() -> 1
            else -> 0
        }
        if (videosCount + imagesCount + heroImageCount > 1) {
            viewModelScope.launch {
                showMediaGalleryEvent.value = ShowPremiumMediaGalleryArgs(
                    cachedBuilding.key,
                    building.premiumDetails.heroImageKey
                        .federatedPhotoUrl(PhotoTreatment.EXTRA_LARGE),
                    building.address.latitude.orZero(),
                    building.address.longitude.orZero(),
                    building.hasValidLatLng,
                    bbsContactBoxCTAFlowId.orEmpty()
                )
            }
        } else {
            navigateToBuildingGallery(0)
        }
    }

    /**
     * The similar building is cached before navigation, so the next premium page can find it in
     * DwellingStore under its key.
     */
    fun showSimilarBuilding(id: String) {
        val similarBuilding = building.similarBuildings.firstOrNull { it.id == id } ?: return
        DwellingStore.put(CachedBuilding(similarBuilding))
        showBuildingPremiumPageEvent.value =
            ShowBuildingDetailsArgs(similarBuilding.key())
    }

    fun showStreetView() {
        DwellingStore.put(CachedBuilding(building))
        showMapEvent.postValue(
            ShowMapArgs(
                building.key(),
                ScreenName.BUILDING.path,
                LatLng(building.address.latitude.orZero(), building.address.longitude.orZero()),
                false
            )
        )
    }

    /**
     * Both rental and sale lists of (aggregateKey, unavailableCount) pairs are built whatever the
     * selection, but the event fires only when the selected inventory is non-null. The sale pairs
     * are passed before the rental pairs.
     */
    fun showUnavailableUnits() {
        when {
            else -> {
                val unavailableCounts = building.rentalInventory?.availabilityByBedroomCount
                    ?.map { inventory ->
                        inventory.aggregateKey to inventory.unavailableCount
                    } ?: emptyList()
                val unitsCount = building.saleInventory?.availabilityByBedroomCount
                    ?.map { aggregateBedroomCount ->
                        aggregateBedroomCount.aggregateKey to aggregateBedroomCount.unavailableCount
                    } ?: emptyList()
                val isInventoryItemAvailable = (if (state.isRentTypeSelected) building.rentalInventory
                else building.saleInventory) != null

                if (isInventoryItemAvailable) {
                    showUnavailableUnitsEvent.value = ShowUnavailableUnitsArgs(
                        listOf(building.id),
                        unitsCount,
                        unavailableCounts,
                        state.isRentTypeSelected,
                        building.address.prettyAddress
                    )
                }
            }
        }
    }

    /**
     * Passing no index makes navigateToBuildingGallery open on the first video.
     */
    fun showVideoMediaGallery() {
        DwellingStore.put(CachedBuilding(building))
        navigateToBuildingGallery()
    }

    /**
     * Each section toggle flips one flag in state and rebuilds the rows.
     */
    fun toggleAvailableUnitsSection() {
        state = state.copy(
            isAvailableUnitsCollapsed = !state.isAvailableUnitsCollapsed
        )
        updateBuildingDetailsScreen()
    }

    fun toggleCommuteSection() {
        state = state.copy(isCommuteCollapsed = !state.isCommuteCollapsed)
        updateBuildingDetailsScreen()
    }

    fun toggleDescriptionSection() {
        state = state.copy(isDescriptionCollapsed = !state.isDescriptionCollapsed)
        updateBuildingDetailsScreen()
    }

    fun toggleFactsSection() {
        state = state.copy(isFactsCollapsed = !state.isFactsCollapsed)
        updateBuildingDetailsScreen()
    }

    fun toggleLeasingTeamSection() {
        state = state.copy(
            isLeasingTeamCollapsed = !state.isLeasingTeamCollapsed
        )
        updateBuildingDetailsScreen()
    }

    /**
     * Selects rentals directly, without the visibility check that toggleRentOrSaleState applies.
     */
    fun toggleRentInventory() {
        state = state.copy(
            isRentTypeSelected = true
        )
        updateBuildingDetailsScreen()
    }

    /**
     * Does nothing when the toggle is hidden, so a building with only one inventory keeps its
     * preselected type.
     */
    fun toggleRentOrSaleState() {
        when {
            !state.isInventoryTypeTogglesVisible -> return
            else -> {
                state = state.copy(
                    isRentTypeSelected = !state.isRentTypeSelected
                )
                updateBuildingDetailsScreen()
            }
        }
    }

    /**
     * Selects sales directly, again without checking toggle visibility.
     */
    fun toggleSaleInventory() {
        state = state.copy(
            isRentTypeSelected = false
        )
        updateBuildingDetailsScreen()
    }

    fun toggleSchoolsSection() {
        state = state.copy(isSchoolsCollapsed = !state.isSchoolsCollapsed)
        updateBuildingDetailsScreen()
    }

    fun toggleTransitSection() {
        state = state.copy(isTransitCollapsed = !state.isTransitCollapsed)
        updateBuildingDetailsScreen()
    }

    /**
     * The direction flag is true when moving forward, for example from 2 to 3.
     */
    fun trackMediaGallerySwipe(previousIndex: Int, newIndex: Int) {
        Tracker.trackDetailsGalleryImageSwipe(
            TriggerLocation.BUILDING_DETAILS,
            previousIndex < newIndex,
            getZgAnalyticsBlockData(),
            building.mediaInformation(newIndex)
        )
    }

    /**
     * Does nothing before the full load finishes. getBuildingDetails calls it once the merge is
     * done.
     */
    fun trackOpenScreenIfReady() {
        if (detailsLoaded) {
            Tracker.trackOpenScreen(ScreenName.BUILDING, getZgAnalyticsBlockData())
        }
    }

    /**
     * Resets the commute to the empty state and rebuilds, so the old times disappear at once. The
     * reuse check in getCommuteTimeState then compares against the empty state rather than the
     * last address. A second rebuild shows the result.
     */
    fun updateCommute() {
        viewModelScope.launch {
            state = state.copy(commuteState = CommuteState.empty())
            updateBuildingDetailsScreen()
            getCommuteTimeState()
            updateBuildingDetailsScreen()
        }
    }
}
