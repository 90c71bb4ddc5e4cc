/*
 * Holds the state of one listing's details screen and exposes it as LiveData display models, plus
 * one-shot LiveEvent signals that the screen observes. The init block resolves the listing from an
 * in-memory store key, an app-scheme deeplink or a web deeplink, then starts loading. A
 * callback-based detail request is bridged into a coroutine, a GraphQL request then adds tour,
 * rental and closing fields, and updateAllDetails rebuilds every model from the result. The
 * mutable listing field is shared by every method, and most actions do nothing while it is null.
 * User actions mostly record a tracking event and then route to another screen or post an event,
 * while saving, notes, hiding and journey status write back through folder and activity APIs and
 * then refresh the saved-state model.
 */
package com.galvedex.android.streeteasy.details

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.streeteasy.ErrorType
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.SaveItemHelper
import com.galvedex.android.streeteasy.SearchListingViewType
import com.galvedex.android.streeteasy.ShareManager
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.UserLoginListener
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.api.DistanceMatrixApi
import com.galvedex.android.streeteasy.contact.rentalform.RentalFormHelper
import com.galvedex.android.streeteasy.details.tour.BookTourInitialModel
import com.galvedex.android.streeteasy.feedback.FeedbackActivity
import com.galvedex.android.streeteasy.graphql.GraphqlError
import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.graphql.type.ListingJourneyStatus
import com.galvedex.android.streeteasy.profile.entities.ProfileField
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.repository.ActivitiesApi
import com.galvedex.android.streeteasy.repository.ListingApi
import com.galvedex.android.streeteasy.repository.OpaqueContactRepository
import com.galvedex.android.streeteasy.status.ListingStatusUpdateModel
import com.galvedex.android.streeteasy.ui.DetailsNoteDialog
import com.galvedex.android.streeteasy.util.DeeplinkHelper
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.DwellingStore
import com.galvedex.android.streeteasy.util.api.Folder
import com.galvedex.android.streeteasy.util.api.FolderManager
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.OpaqueContact
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.SEApi.ApiCallType
import com.galvedex.android.streeteasy.util.api.SEApi.SEApiCallbackListener
import com.galvedex.android.streeteasy.util.api.User
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.post
import java.util.Date
import java.util.HashMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The extras carry the source context, search string, list type, store key and an optional uri,
 * and intentData is the deeplink used when the extras give none. Both injected APIs are suspending
 * and return ApiResult, so they are only called from viewModelScope coroutines.
 */
class ListingDetailsViewModel(extras: Bundle, intentData : Uri?, private val listingApi: ListingApi, private val activitiesApi: ActivitiesApi, application: Application) : AndroidViewModel(application) {
    /**
     * The single record every method reads. It is mutated in place by the GraphQL load,
     * hideListing, tourCancelled and setListingJourneyStatus, so models rebuilt later reflect
     * those edits.
     */
    private var listing: Listing? = null
    /**
     * The commute address used for the last set of commute requests. updateCommute compares it
     * with the profile and skips new requests when they match, and it also feeds the header text.
     */
    private var commuteStreetAddress: String? = null
    /**
     * Set only when updateMyAgent receives an agent marked "Inferred". While it is non-null, the
     * contact FAB and the rental form bar are never shown, and the agent FAB follows scrolling.
     */
    private var myInferredAgent: OpaqueContact? = null
    /**
     * Keeps the page-open event to a single post per instance, even when updateAllDetails runs
     * again after a refresh.
     */
    private var screenTracked = false

    /**
     * Parsed from the "list_type" extra. It is forwarded to tracking and routing, and routes that
     * need a value fall back to SearchListView when it is null.
     */
    private var listType: SearchListingViewType? = null

    private val context: Context
        get() = getApplication()

    val res: Resources
        get() = getApplication<StreetEasyApplication>().resources

    /**
     * Screen state. Every update goes through postValue, so listener callbacks and coroutines can
     * publish from any thread, and only the latest value is kept.
     */
    val listingInitialDisplayModel = MutableLiveData<ListingInitialDisplayModel>()
    val listingFullDisplayModel = MutableLiveData<ViewState<ListingFullDisplayModel>>()
    val neighborhoodGuideDisplayModel = MutableLiveData<NeighborhoodGuideDisplayModel>()
    val commuteDisplayModel = MutableLiveData<CommuteDisplayModel>()
    val savedDwellingDisplayModel = MutableLiveData<SavedDwellingDisplayModel>()
    val listingJourneyDisplayModel = MutableLiveData<ListingJourneyDisplayModel>()
    val myAgentDisplayModel = MutableLiveData<MyAgentDisplayModel>()
    val myAgentFABDisplayModel = MutableLiveData<MyAgentFABDisplayModel>()
    val hiddenFlagDisplayModel = MutableLiveData<Boolean>()
    val editListingDisplayModel = MutableLiveData<Boolean>()

    /**
     * One-shot signals for dialogs, navigation and snack bars. The Any? events are fired through
     * the no-argument post() helper.
     */
    val errorEvent = LiveEvent<SEApi.Error?>()
    val graphQLErrorEvent = LiveEvent<String?>()
    val openUriEvent = LiveEvent<Uri?>()
    val redirectToWebEvent = LiveEvent<Uri?>()
    val refreshContactEvent = LiveEvent<Any?>()
    val refreshSchedulerEvent = LiveEvent<Any?>()
    val screenOpenEvent = LiveEvent<String?>()
    val showMyAgentInferredDialogEvent = LiveEvent<OpaqueContact?>()
    val updateSimilarListingEvent = LiveEvent<SavableListingItem?>()
    val showContactFABEvent = LiveEvent<Boolean?>()
    val showRentalFormOptionsBottomEvent = LiveEvent<Boolean?>()
    val showSnackBarEvent = LiveEvent<String?>()
    val showSnackBarResEvent = LiveEvent<Int?>()
    val showAddNoteDialogEvent = LiveEvent<DetailsNoteDialog?>()
    val showListingStatusActivityEvent = LiveEvent<Listing?>()
    val showSaveEmailDialogEvent = LiveEvent<Dwelling?>()
    val showClaimDealDialogEvent = LiveEvent<String?>()
    val showModifyTourDialogEvent = LiveEvent<ModifyTourDialogModel?>()
    val showBookTourEvent = LiveEvent<BookTourInitialModel?>()

    /**
     * Reads the folder note stored for the current listing. It gives an empty string when there is
     * no listing, no folder entry, or an entry without a note, so callers never see null.
     */
    private val note: String
        get() {
            var note: String? = null

            if (listing != null) {
                val folderEntry = FolderManager.getInstance().getFolderEntryForItem(listing)
                if (folderEntry != null) {
                    note = folderEntry.note
                }

                if (note == null) {
                    note = ""
                }
            }

            return note ?: ""
        }

    /**
     * Parsed with enum valueOf, so a "source_context" value that names no constant throws
     * IllegalArgumentException while the view model is being built.
     */
    private val sourceContext: SETracker.SourceForDetails?
    val fromPushOrDeeplink: Boolean
    private val searchString: String?

    private val userListener: UserLoginListener = object : UserLoginListener {
        override fun onUserLogin(user: Unit?) {
            updateEditListingDisplayModel()
        }

        override fun onError(graphQLErrors: List<GraphqlError>, graphImpactType: ErrorType) {
            editListingDisplayModel.postValue(false)
        }

        override fun onUserLogout(previousUser: Unit?) {
            editListingDisplayModel.postValue(false)
        }
    }


    /**
     * Timers keyed by open house id, one map per transition. Rebuilding the full model cancels the
     * earlier job for the same id, so timers are replaced rather than stacked.
     */
    private var happeningNowJob = HashMap<String, Job>()
    private var startingSoonJob = HashMap<String, Job>()
    private var endingJob = HashMap<String, Job>()

    /**
     * The extras are parsed first because sourceContext decides how the listing is found and
     * loaded.
     */
    init {
        sourceContext = extras.getString("source_context")?.let { SETracker.SourceForDetails.valueOf(it) }
        searchString = extras.getString("EXTRA_SEARCH_STRING")
        fromPushOrDeeplink = sourceContext === SETracker.SourceForDetails.Push || sourceContext === SETracker.SourceForDetails.Deeplink

        // Like sourceContext, an unknown "list_type" name makes valueOf throw.
        val listTypeString = extras.getString("list_type")
        if (listTypeString != null) {
            listType = SearchListingViewType.valueOf(listTypeString)
        }

        // Can either have an existing listing, a listing generated from dwelling store
        // or a Listing from parsed deeplink
        var dwellingStore: Listing?
        val existingDwellingKey = extras.getString("dwelling_store")
        // A stored dwelling that is not a Listing is treated as absent.
        dwellingStore = if (existingDwellingKey != null) DwellingStore.get(existingDwellingKey) as? Listing else null
        listing = dwellingStore

        // From a push or deeplink, generate the listing if it isn't stored yet
        if (sourceContext === SETracker.SourceForDetails.Push || sourceContext === SETracker.SourceForDetails.Deeplink) {
            if (dwellingStore == null) {
                var uri = intentData

                // Without a store key, the listing comes from a deeplink. With a key whose lookup
                // failed, it is rebuilt from the key itself.
                if (!extras.containsKey("dwelling_store")) {
                    // A uri in the extras overrides the intent's data uri.
                    val stringUri = extras.getString("uri")
                    // A uri string in the extras replaces intentData when it parses.
                    if (stringUri != null) {
                        Uri.parse(stringUri)?.let { uri = it }
                    }

                    if (uri != null) {
                        // The app's own scheme is parsed locally into a listing type and id, and
                        // no network lookup is needed.
                        if (uri!!.scheme == "streeteasy") {
                            var walkDeeplink = DeeplinkHelper.parseSESchemeDeeplink(uri!!)
                            if (walkDeeplink != null) {
                                // Only a result that is a Listing is kept. The detail load is
                                // started inside this let, so a null result leaves nothing
                                // loading.
                                DwellingStore.generateDwelling(
                                    walkDeeplink.ListingType, walkDeeplink.ListingId
                                )?.let {
                                    listing = it as? Listing
                                    loadDwellingDetails()
                                }
                            }
                        } else {
                            // Other uris are resolved by a network lookup. The coroutine stays
                            // suspended until SeoDeeplinkListener, which holds the continuation,
                            // resumes it.
                            viewModelScope.launch {
                                processSEOFormattedDeeplink(uri!!)
                            }
                        }
                    }
                } else {
                    // Generate the listing from its dwelling store key
                    val existingDwellingStoreKey = extras.getString("dwelling_store")
                    existingDwellingStoreKey?.let {
                        // The dwelling is rebuilt from its store key. A null result skips loading
                        // entirely.
                        var dwelling = DwellingStore.generateFromKey(it)
                        if (dwelling != null) {
                            listing = dwelling as? Listing
                            loadDwellingDetails()
                        }
                    }
                }
                // Runs right after the lookups above are started, so an initial model is posted
                // only if a listing is already set by now.
                updateInit()
            } else {
                // The listing came from the store with its details already present, so only the
                // GraphQL fields are fetched before the rebuild, and no initial model is posted in
                // this branch.
                viewModelScope.launch {
                    loadGraphQLDwellingDetails()
                    updateAllDetails()
                }
            }
        } else {
            // Normal navigation: the stored data is shown at once through the initial model, then
            // the full load refreshes it.
            updateInit()
            loadDwellingDetails()
        }

        // onCleared unsubscribes whether or not this subscription happened.
        if (UserManager.supportsAgentTools() && UserManager.getCurrentUser().industryProfessional != null) {
            UserManager.subscribe(userListener)
        }
    }

    private fun isSale(listing: Listing) = listing.listingContext == SEApi.ListingContext.Sales

    /**
     * Both loads run in order inside one coroutine. The GraphQL load reads the listing only after
     * the detail request has resumed, and updateAllDetails builds models only after both have had
     * their chance to fill it.
     */
    private fun loadDwellingDetails() {
        viewModelScope.launch {
            loadV4DwellingDetails()
            loadGraphQLDwellingDetails()
            updateAllDetails()
        }
    }

    /**
     * The request is keyed by the listing's area name. The listener receives both the listing and
     * this view model.
     */
    private fun loadNeighborhoodGuide() {
        if (listing != null) {
            SEApi.getNeighborhoodGuideDetails(
                listing!!.areaName, NeighborhoodGuideListener(listing!!, this)
            )
        }
    }

    /**
     * The save-email event is posted as soon as the save is started, without waiting for its
     * result.
     */
    private fun saveDwelling(
        dwelling: Dwelling, folder: Folder, listener: SEApiCallbackListener?
    ) {
        SaveItemHelper.saveDwellingToFolderFromHDP(dwelling, folder, listener)
        showSaveEmailDialogEvent.postValue(dwelling)
    }

    /**
     * Saved state is refreshed when the request starts and again when a FolderNote or Folders call
     * completes. Any error is posted before the refresh, and other call types are ignored.
     */
    private fun saveNote(folderId: Int, note: String) {
        if (listing != null) {
            FolderManager.getInstance()
                .saveNoteToEntry(listing, folderId, note, object : SEApiCallbackListener {
                    override fun apiCompleted(callType: ApiCallType, result: Any?) {
                        if (callType === ApiCallType.FolderNote || callType === ApiCallType.Folders) {
                            if (result is SEApi.Error) {
                                errorEvent.postValue(result)
                            }

                            updateSavedState()
                        }
                    }

                    override fun apiRequestStarted() {
                        updateSavedState()
                    }

                    override fun apiRequestEnded() {}
                })
        }
    }

    /**
     * Stores the status on the listing, then maps it to a label and an icon. For example, SAVED
     * gives the update-status label with the saved icon. TOURED and APPLIED use the raw status
     * itself as the label, and "" or any unknown value gives the save-button text with the unsaved
     * icon.
     */
    private fun setListingJourneyStatus(listingJourneyStatus: String) {
        listing?.listingJourneyStatus = listingJourneyStatus
        val pair = when (listingJourneyStatus) {
            ListingJourneyStatus.SAVED.rawValue() -> Pair(
                res.getString(R.string.listing_journey_update_status),
                R.drawable.ic_saved,
            )
            ListingJourneyStatus.MESSAGED.rawValue() -> Pair(
                res.getString(R.string.listing_journey_contacted_status),
                R.drawable.ic_saved,
            )
            ListingJourneyStatus.TOURED.rawValue() -> Pair(listingJourneyStatus, R.drawable.ic_saved)
            ListingJourneyStatus.APPLIED.rawValue() -> Pair(listingJourneyStatus, R.drawable.ic_saved)
            else -> Pair(res.getString(R.string.details_save_button_text), R.drawable.ic_unsaved)
        }
        val text = pair.first
        val drawableResource = pair.second

        // An empty status means the listing is not tracked, so the note is blanked instead of
        // being read from the folder.
        val note = if (listingJourneyStatus.isEmpty()) "" else this.note
        val lastContact = listing?.let { lastContactedText(it, res) } ?: ""

        listingJourneyDisplayModel.postValue(ListingJourneyDisplayModel(text, drawableResource, note, lastContact))
    }

    /**
     * Each virtual open house can get up to three timers that post this same captured model again
     * at a phase boundary. With start ten minutes away and vohSoonSeconds 300, the starting-soon
     * timer fires after about five minutes, happening-now after ten, and ending at endTimeMs. A
     * start only three minutes away gets no starting-soon timer because it is already inside that
     * window. All jobs live in viewModelScope, so they end when the view model is cleared.
     */
    private fun setVirtualOpenHouseTransitionTimers(listingFullDisplayModel: ListingFullDisplayModel) {
        // Each job waits for a change of the open house's state and then posts the display model again
        listingFullDisplayModel.openHouse.filterIsInstance<OpenHouseDisplayModel.VirtualOpenHouse>()
            .forEach { virtualOpenHouse ->
                if (System.currentTimeMillis() < virtualOpenHouse.startTimeMs) {
                    happeningNowJob[virtualOpenHouse.openHouseId]?.cancel()
                    happeningNowJob[virtualOpenHouse.openHouseId] = viewModelScope.launch {
                        delay(virtualOpenHouse.startTimeMs - System.currentTimeMillis())
                        this@ListingDetailsViewModel.listingFullDisplayModel.postValue(ViewState.Success(listingFullDisplayModel))
                    }
                }

                if (virtualOpenHouse.startTimeMs > (System.currentTimeMillis() + virtualOpenHouse.vohSoonSeconds * 1000) &&
                    virtualOpenHouse.startTimeMs > System.currentTimeMillis()) {
                    startingSoonJob[virtualOpenHouse.openHouseId]?.cancel()
                    startingSoonJob[virtualOpenHouse.openHouseId] = viewModelScope.launch {
                        delay(virtualOpenHouse.startTimeMs - virtualOpenHouse.vohSoonSeconds * 1000 - System.currentTimeMillis())
                        this@ListingDetailsViewModel.listingFullDisplayModel.postValue(ViewState.Success(listingFullDisplayModel))
                    }
                }

                if (virtualOpenHouse.endTimeMs > System.currentTimeMillis()) {
                    endingJob[virtualOpenHouse.openHouseId]?.cancel()
                    endingJob[virtualOpenHouse.openHouseId] = viewModelScope.launch {
                        delay(virtualOpenHouse.endTimeMs - System.currentTimeMillis())
                        this@ListingDetailsViewModel.listingFullDisplayModel.postValue(ViewState.Success(listingFullDisplayModel))
                    }
                }
            }
    }

    /**
     * The tracker returns the string that the screen receives through screenOpenEvent.
     */
    private fun trackOpenScreen() {
        if (listing != null) {
            screenOpenEvent.postValue(SETracker.trackHDPPageOpen(listing!!, listType))
            screenTracked = true
        }
    }

    /**
     * Public so callers can trigger a full refresh. The full model is posted first, then the
     * saved-state coroutine is launched, then the neighborhood guide, commute, contact and
     * edit-button updates run, and page-open tracking happens only once.
     */
    fun updateAllDetails() {
        updateFullListingDisplayModel()
        updateSavedState()
        loadNeighborhoodGuide()
        updateCommute()
        updateContact()
        updateEditListingDisplayModel()
        if (!screenTracked) {
            trackOpenScreen()
        }
    }

    fun getListing(): Listing? {
        return listing
    }

    /**
     * Replaces the listing without reloading or posting anything, so callers must trigger the
     * updates they need.
     */
    fun setListing(listing: Listing?) {
        this.listing = listing
    }

    /**
     * The edit button appears only when the profile has no commute address, and the map button
     * needs both an address and listing coordinates. The placeholder-only layout is used only when
     * all four modes failed: three successes and one failure still show the times.
     */
    fun updateCommuteDisplayModel(walkTime: ViewState<String>, transitTime: ViewState<String>, carTime: ViewState<String>, bikeTime: ViewState<String>) {
        val commuteAddress = UserProfile.readProfile().commuteAddress
        var addressText = ""

        commuteStreetAddress?.let {
            if (!it.isNullOrEmpty()) {
                addressText = res.getString(R.string.commute_address_format, it)
            }
        }

        val showEditBtn = commuteAddress.address.isEmpty()
        val showMapBtn =
            commuteAddress.address.isNotEmpty() && listing != null && listing!!.hasLatLng()
        val showOnlyPlaceholder =
            walkTime is ViewState.Failure && transitTime is ViewState.Failure && carTime is ViewState.Failure && bikeTime is ViewState.Failure
        commuteDisplayModel.postValue(
            CommuteDisplayModel(
                addressText, showEditBtn, showMapBtn,
                walkTime, transitTime, carTime, bikeTime, showOnlyPlaceholder
            )
        )
    }

    /**
     * The edit button requires the user's listing provider id to equal the listing's
     * sourceGroupId. It is then shown when the user is the listing's first contact or the provider
     * canBeManaged, and the agent-tools check gates it last. For example, a matching provider with
     * canBeManaged false and a different first contact hides the button.
     */
    private fun updateEditListingDisplayModel() {
        if (listing != null) {
            var showEditBtn = false

            val currentUser = UserManager.getCurrentUser()

            val industryProfessional = currentUser.industryProfessional
            if (industryProfessional != null) {
                val listingProvider = industryProfessional.listingProvider

                if (listingProvider != null) {
                    var currentUserIsContact = false

                    if (listingProvider.id == listing?.sourceGroupId) {
                        val id = UserManager.getCurrentUser().id

                        val contacts = listing?.contacts
                        val user = contacts?.let { it.firstOrNull() }
                        if (contacts != null && user != null && id == user?.userId) {
                            currentUserIsContact = true
                        }

                        showEditBtn = currentUserIsContact || listingProvider.canBeManaged
                    }
                }
            }

            editListingDisplayModel.postValue(showEditBtn && UserManager.hasAgentTools())
        } else {
            editListingDisplayModel.postValue(false)
        }
    }

    /**
     * Builds the complete model from the listing, with several sections switched by experiment
     * variants. Nothing is posted while the listing is null.
     */
    private fun updateFullListingDisplayModel() {
        listing?.let {
            // The view-tour button needs videos, a floorplan, a 3D tour url and the tours_3d
            // variant all at once.
            val shouldShowViewTourBtn = it.hasVideos() &&
                (!it.floorplansUrl.isNullOrEmpty()) &&
                TestMediator.isVariant("tours_3d", "true") &&
                (!it.homeTour3DUrl.isNullOrEmpty())
            // Seller agents are shown only for sales that have contacts and are not by owner.
            val showAgents = isSale(it) && !it.contacts.isNullOrEmpty() && !it.isByOwner
            // Disclosures appear for sales that have buyer agents, or that have a closing id when
            // the user is an agent who is not the current owner.
            val showDisclosures = isSale(it) && ((!it.buyerAgents.isNullOrEmpty()) || ((it.closingId != null) && UserManager.getCurrentUser().industryProfessional?.isAgent() == true && !(isCurrentOwner(it, UserManager.getCurrentUser().id))))

            // The arguments are positional and must stay in the constructor's order. The
            // claim-deal flag and the following claimed flag split on isCurrentOwner. A monthly
            // payment that is null or whose Int value is -1 yields null, and price per square foot
            // is formatted only for sales with ppsf above 0.
            val success = ViewState.Success(
                ListingFullDisplayModel(
                    it.listingInitialDisplayModel(res),
                    it.floorplansUrl.isNullOrEmpty(),
                    !it.hasVideos(),
                    it.hasVideoChat,
                    !it.hasVideos() && it.hasVideoChat,
                    it.hasInPersonTour,
                    it.hasInPersonTour || it.hasVideoChat,
                    TestMediator.isVariant("tours_3d", "false") || (it.homeTour3DUrl.isNullOrEmpty()),
                    !shouldShowViewTourBtn,
                    shouldShowViewTourBtn,
                    lastContactedText(it, res),
                    RentalFormHelper.showNewRentalForm(it),
                    rentEasyTourDisplayModel(it),
                    it.status == -2 || it.status == -3 || it.status == -1 || it.status == -4 || (!it.hasContacts() && !it.isRentEasy),
                    res.getString(if (it.isByOwner) R.string.contact_owner else R.string.contact_agent),
                    TestMediator.isVariant("claim_deal_enabled", "true") && isSale(it) && (it.closingId != null) && UserManager.getCurrentUser().industryProfessional?.isAgent() == true && !(isCurrentOwner(it, UserManager.getCurrentUser().id)),
                    isSale(it) && (it.closingId != null) && UserManager.getCurrentUser().industryProfessional?.isAgent() == true && (isCurrentOwner(it, UserManager.getCurrentUser().id)),
                    openHouseDisplayModels(it, res),
                    TestMediator.isVariant("ursa_covid19_reopen", "true"),
                    TestMediator.isVariant(
                        "dom_counting_suspended", "true",
                    ) && !it.isNewDevelopmentPaid
                    && (it.status == 1 || it.status == 2),
                    it.unitTypeLabel,
                    daysOnMarketDisplayModel(it, res),
                    newDevelopmentPaidDisplayModel(it, res),
                    availableAtDisplayModel(it, res),
                    if (it.ppsf > 0 && isSale(it)) res.getString(R.string.price_format, it.ppsf) else null,
                    monthlyChargesDisplayModel(it, res),
                    if (it.monthlyPayment?.toInt() != -1) it.monthlyPayment?.let { it1 -> res.getString(R.string.price_format, it1.toInt()) } else null,
                    licenseInfoDisplayModel(it, res),
                    it.isFresh && TestMediator.isVariant("stale_sales_variant", "true"),
                    showAgents || showDisclosures,
                    showAgents,
                    sellerAgentsDisplayModel(it),
                    showDisclosures,
                    buyerAgentsDisplayModel(it),
                    descriptionDisplayModel(it),
                    allAmenitiesDisplayModel(it),
                    coopRulesDisplayModel(it),
                    listingHistoryDisplayModel(it),
                    transportationDisplayModel(it, res, getApplication<Application>().packageName),
                    schoolsDisplayModel(it),
                    if (it.hasLatLng()) LatLng(it.addrLat, it.addrLng) else null,
                    buildingInfoDisplayModel(it, res),
                    it.similarListings ?: emptyList()
                )
            )
            // Timers are set from the same instance that is posted, so every later re-post repeats
            // exactly this model.
            setVirtualOpenHouseTransitionTimers(success.data)
            listingFullDisplayModel.postValue(success)
        }
    }

    /**
     * Saves the note into the given folder and, if the listing is not saved yet, also saves the
     * listing there. The two requests run independently.
     */
    fun addEditNote(folder: Folder, note: String) {
        listing?.let {
            saveNote(folder.id, note)

            // if listing is not saved, then also save the listing
            if (!it.isSaved) {
                SETracker.trackHDPSaveButtonClick(it, false)
                saveDwelling(it, folder, null)
            }
        }
    }

    fun askQuestion() {
        listing?.let {
            SETracker.trackHDPAskQuestionClicked(it)
            SERouter.presentAskQuestion(it.key(), "listing")
        }
    }

    /**
     * Booking needs a logged-in user who is not a zero-registration account. Anyone else is sent
     * to login instead.
     */
    fun bookTour() {
        if (UserManager.isLoggedIn && !UserManager.getCurrentUser().isZeroReg) {
            listing?.let {
                SETracker.trackStartBookTour("book_tour", it)
                showBookTourEvent.postValue(
                    BookTourInitialModel(
                        it.key()
                    )
                )
            }
        } else {
            SERouter.presentLoginSkipOnboarding()
        }
    }

    /**
     * Immediately posts the same FAB model that updateMyAgent uses when there is no inferred
     * agent. The contact section is refreshed on both success and error, so it reloads either way.
     */
    fun cancelMyAgent(inferredAgent: OpaqueContact) {
        myAgentFABDisplayModel.postValue(MyAgentFABDisplayModel(true))
        listing?.let {
            SETracker.trackMyAgentFabCancelRelation(inferredAgent, it)
            OpaqueContactRepository.cancelMyAgent(
                inferredAgent.hash,
                it.id,
                UserProfile.readProfile().consumerId,
                object : Listener<OpaqueContact> {
                    override fun onUpdate(value: OpaqueContact?) {
                        refreshContactEvent.post()
                    }

                    override fun onError(errors: List<GraphqlError>) {
                        refreshContactEvent.post()
                    }
                }
            )
        }
    }

    /**
     * The address is built as street, optional unit, city and state. No snack bar is shown when
     * the clipboard service is unavailable.
     */
    fun copyAddressToClipboard() {
        listing?.let {
            val address = "${it.addrStreet} ${it.addrUnit.orEmpty()}, ${it.addrCity}, ${it.addrState}"
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let { clipboard ->
                clipboard.setPrimaryClip(ClipData.newPlainText("Listing Address", address))
                showSnackBarEvent.postValue(res.getString(R.string.notice_hdp_address_copied))
            }
        }
    }

    /**
     * Posts the quick model built from whatever the listing holds now, before any load has
     * finished.
     */
    private fun updateInit() {
        listing?.let {
            listingInitialDisplayModel.postValue(
                it.listingInitialDisplayModel(
                    res,
                    true
                )
            )
        }
    }

    /**
     * Works without a listing. The new address takes effect on the next updateCommute call,
     * because that call compares the profile address with the one last used.
     */
    fun editCommute() {
        listing?.let { SETracker.trackEditCommute(it) }
        SERouter.presentEditProfile(ProfileField.COMMUTE_ADDRESS)
    }

    fun editListing() {
        listing?.let {
            SERouter.presentListingToolsEdit(
                it.listingContext,
                it.id
            )
        }
    }

    /**
     * Toggles the local hidden flag before calling the API with no listener, so a failed request
     * is not observed here. The flag posted is true only when the listing becomes hidden and is
     * not saved.
     */
    fun hideListing() {
        listing?.let {
            SETracker.trackHDPXOutButtonClick(it)

            val hiding: Boolean
            if (it.isHidden) {
                it.isHidden = false
                SEApi.unexcludeDwelling(it.id, it.typeStringForApi(), null)

                hiding = false
            } else {
                it.isHidden = true
                it.hiddenOn = Date()
                SEApi.excludeDwelling(it.id, it.typeStringForApi(), null)

                hiding = true
            }

            hiddenFlagDisplayModel.postValue(hiding && !it.isSaved)
        }
    }

    /**
     * Fills rental-specific or sale-specific fields from GraphQL into the existing listing. An
     * error is posted as newline-joined text, and the listing keeps its previous values.
     */
    private suspend fun loadGraphQLDwellingDetails() {
        val listing = this.listing ?: return

        when (listing.listingContext) {
            SEApi.ListingContext.Rentals ->
                when (val result = listingApi.rental(listing.id)) {
                    is ApiResult.Success -> {
                        // The == true comparisons turn a missing payload into false.
                        listing.hasInPersonTour = result.data?.hasInPersonTour == true
                        listing.hasVideoChat = result.data?.hasVideoChat == true
                        listing.isRentEasy = result.data?.isRentEasy == true
                        listing.source = result.data?.source
                        // Only a tour starting in the future is copied. A past tour leaves the
                        // stored tour fields untouched.
                        result.data?.rentEasyTour?.let {
                            if (it.startsAt.after(Date())) {
                                listing.rentEasyTourId = it.id
                                listing.rentEasyTourStartsAt = it.startsAt
                                listing.rentEasyRequesterName = it.requester.name
                                listing.rentEasyRequesterEmail = it.requester.email
                                listing.rentEasyRequesterPhone = it.requester.phone
                            }
                        }
                    }
                    is ApiResult.Error ->
                        graphQLErrorEvent.postValue(result.errors.joinToString("\n") { it.toString() })
                }
            SEApi.ListingContext.Sales ->
                when (val result = listingApi.sale(listing.id)) {
                    is ApiResult.Success -> {
                        listing.hasInPersonTour = result.data?.hasInPersonTour == true
                        listing.hasVideoChat = result.data?.hasVideoChat == true
                        listing.closingId = result.data?.closingId
                        // A null closingAgents list sets buyerAgents to null, which the disclosure
                        // check then treats as empty.
                        listing.buyerAgents = result.data?.closingAgents?.map {
                            val user = User()
                            user.id = it.id.toInt()
                            user.name = it.name
                            user.smallImageUri = it.photo
                            user.phone = it.phone
                            user
                        }
                    }
                    is ApiResult.Error ->
                        graphQLErrorEvent.postValue(result.errors.joinToString("\n") { it.toString() })
                }
        }
    }

    /**
     * Bridges the callback request into a coroutine. The listener holds the continuation, so the
     * caller stays suspended until it resumes. With no listing, or no request returned, the
     * continuation is resumed here so the load chain continues.
     */
    private suspend fun loadV4DwellingDetails() = suspendCoroutine<Unit> { continuation ->
        val detailsRequest = listing?.let {
            SEApi.getDetailedDwelling(
                it, searchString, V4DwellingListener(continuation, this)
            )
        }
        // Nothing to wait for when no request was started
        if (detailsRequest == null) {
            continuation.resume(Unit)
        }
    }

    /**
     * Passes the stored tour fields as they are, and any of them may be null.
     */
    fun modifyTour() {
        listing?.let {
            SETracker.trackStartBookTour("reschedule_tour", it)
            showModifyTourDialogEvent.postValue(
                ModifyTourDialogModel(
                    it.key(),
                    it.rentEasyTourId,
                    it.rentEasyTourStartsAt,
                    it.rentEasyRequesterName,
                    it.rentEasyRequesterEmail,
                    it.rentEasyRequesterPhone,
                )
            )
        }
    }

    /**
     * The first click per agent hash shows the inferred-agent dialog and records it as seen in the
     * profile. Later clicks go straight to contact, and a null agent is ignored.
     */
    fun myAgentFABClick(myAgent: OpaqueContact?) {
        if (myAgent != null) {
            listing?.let { SETracker.trackMyAgentFabClick(myAgent, it) }

            val profile = UserProfile.readProfile()
            if (!profile.inferredMyAgentsModalSeen.contains(myAgent.hash)) {
                UserProfile.seenInferred(profile, myAgent.hash)

                showMyAgentInferredDialogEvent.postValue(myAgent)
            } else {
                showContact()
            }
        }
    }

    /**
     * The close event is tracked only if a listing was loaded.
     */
    override fun onCleared() {
        listing?.let {
            SETracker.trackHDPPageClose(it)
        }
        UserManager.unsubscribe(userListener)

        super.onCleared()
    }

    /**
     * Before the soon window the click offers a calendar entry, and inside the window or later it
     * opens the join url. With voh_soon_seconds 300, a click ten minutes before start gives the
     * calendar and four minutes before gives the url. The variant is read fresh here, while the
     * timers use the model's own value.
     */
    fun onVirtualOpenHouseClicked(virtualOpenHouse: OpenHouseDisplayModel.VirtualOpenHouse) {
        val vohSoonSeconds = TestMediator.getIntVariant("voh_soon_seconds")

        if (System.currentTimeMillis() < virtualOpenHouse.startTimeMs - vohSoonSeconds * 1000) {
            virtualOpenHouse.calendarIntentModel.let {
                SERouter.presentCalendar(
                    it.startMillis, it.endMillis, it.title, it.description, it.location
                )
            }
        } else {
            listing?.let {
                SETracker.trackHDPJoinVirtualOpenHouse(it, virtualOpenHouse.openHouseId)
            }
            openUriEvent.postValue(Uri.parse(virtualOpenHouse.url))
        }
    }

    /**
     * Navigation gets coordinates as "lat,lng" text.
     */
    fun openMaps() {
        listing?.let {
            SETracker.trackOpenMaps(it)
            SERouter.presentGoogleMapsNavigation(
                it.addrLat.toString() + "," + it.addrLng
            )
        }
    }

    /**
     * The coroutine stays suspended until SeoDeeplinkListener, which holds the continuation,
     * resumes it.
     */
    private suspend fun processSEOFormattedDeeplink(uri: Uri) = suspendCoroutine<Unit> { continuation ->
        SEApi.parseDeepLink(
            uri.toString(),
            true,
            SeoDeeplinkListener(continuation, this, uri)
        )
    }

    /**
     * Reloads only the GraphQL fields and rebuilds only the full model. Saved state, commute and
     * contacts are not refreshed.
     */
    fun refreshDealClaimed() {
        viewModelScope.launch {
            loadGraphQLDwellingDetails()
            updateFullListingDisplayModel()
        }
    }

    /**
     * Same refresh as refreshDealClaimed, used after tour changes.
     */
    fun refreshRentEasyTour() {
        viewModelScope.launch {
            loadGraphQLDwellingDetails()
            updateFullListingDisplayModel()
        }
    }

    /**
     * The id is only checked for null, and any non-null id clears the status of the current
     * listing.
     */
    fun removeListingFromActivityTracking(listingId: String?) {
        if (listingId != null) { setListingJourneyStatus("") }
    }

    fun requestTour() {
        listing?.let {
            SETracker.trackHDPRequestTourClicked(it)
            SERouter.presentRequestTour(it.key(), "listing")
        }
    }

    /**
     * A listing without a journey status is saved into the selected folder and marked SAVED once
     * the Folders call succeeds. If no folder is selected, nothing happens. A listing that already
     * has a status opens the status screen instead of being unsaved.
     */
    fun saveOrUnsaveCurrentDwelling() {
        listing?.let { listing ->
            val listingJourneyStatus = listing.listingJourneyStatus
            // if listing has no tracking status
            if (listingJourneyStatus.isNullOrEmpty()) {
                val apiListener: SEApiCallbackListener = object : SEApiCallbackListener {
                    override fun apiCompleted(callType: ApiCallType?, result: Any?) {
                        if (callType === ApiCallType.Folders) {
                            if (result is SEApi.Error) {
                                errorEvent.postValue(result)
                            } else {
                                setListingJourneyStatus(ListingJourneyStatus.SAVED.rawValue())
                            }
                        }
                    }

                    override fun apiRequestStarted() {}
                    override fun apiRequestEnded() {}
                }
                UserManager.getSelectedFolder()?.let {
                    saveDwelling(listing, it, apiListener)
                }

            // else listing already has tracking status
            } else {
                SETracker.trackSavedListingStatusClickedHDP(listing)
                showListingStatusActivityEvent.postValue(listing)
            }
        }
    }

    /**
     * The row is updated both when the request starts and when the Folders call completes, so it
     * redraws twice. Saved listings are unsaved, and others are saved only when a folder is
     * selected.
     */
    fun saveSimilarListing(similarListing: Listing, position: Int) {
        val apiListener: SEApiCallbackListener = object : SEApiCallbackListener {
            override fun apiCompleted(callType: ApiCallType?, result: Any?) {
                if (callType === ApiCallType.Folders) {
                    updateSimilarListingEvent.postValue(
                        SavableListingItem(similarListing, position)
                    )
                    if (result is SEApi.Error) {
                        errorEvent.postValue(result)
                    }
                }
            }

            override fun apiRequestStarted() {
                updateSimilarListingEvent.postValue(
                    SavableListingItem(similarListing, position)
                )
            }

            override fun apiRequestEnded() {}
        }
        if (similarListing.isSaved) {
            SaveItemHelper.unsaveDwellingFromHDP(similarListing, apiListener)
        } else {
            UserManager.getSelectedFolder()?.let { folder ->
                saveDwelling(similarListing, folder, apiListener)
            }
        }
    }

    /**
     * Tracking runs first. By-appointment open houses go to contact with their text, and others go
     * to the calendar.
     */
    fun scheduleOpenHouse(openHouse: OpenHouseDisplayModel.OpenHouse) {
        listing?.let {
            SETracker.trackHDPAddOpenHouse(it, openHouse.openHouseId)
        }

        if (openHouse.isByAppointment()) {
            showContact(openHouse.contactText)
        } else {
            openHouse.calendarIntentModel.let {
                SERouter.presentCalendar(
                    it.startMillis,
                    it.endMillis,
                    it.title,
                    it.description,
                    it.location
                )
            }
        }
    }

    fun share(activity: Activity) {
        listing?.let {
            SETracker.trackHDPShareButtonClick(it)
            ShareManager.openSharePropertyActivity(activity, it)
        }
    }

    fun show3DTour() {
        listing?.let {
            if (!it.homeTour3DUrl.isNullOrEmpty()) {
                SETracker.trackShow3DTour(it)
                SERouter.presentCustomTab(Uri.parse(it.homeTour3DUrl))
            }
        }
    }

    /**
     * A community takes precedence over a building. When neither exists, nothing opens.
     */
    fun showBuildingOrCommunityDetails() {
        listing?.let {
            val community = it.community
            val building = it.building

            if (community != null) {
                SETracker.trackShowBuilding(it, building)
                SERouter.presentCommunityDetails(
                    searchString, community, listType ?: SearchListingViewType.SearchListView, SETracker.SourceForDetails.HDP
                )
            } else if (building != null) {
                SETracker.trackHDPCommunityClick(it)
                SERouter.presentBuildingDetails(
                    searchString, building, listType ?: SearchListingViewType.SearchListView, SETracker.SourceForDetails.HDP
                )
            }
        }
    }

    fun showClaimDealDialog() {
        listing?.let {
            showClaimDealDialogEvent.postValue(it.key())
            SETracker.trackDealClaimClick(it)
        }
    }

    /**
     * dateOpenHouse is passed through for by-appointment open houses, and it is null otherwise.
     */
    fun showContact(dateOpenHouse: String? = null) {
        listing?.let {
            SETracker.trackHDPContactAgentButtonClick(it)
            SERouter.presentContact(it, "property", dateOpenHouse)
        }
    }

    /**
     * Coordinates are used when present, and the text address otherwise.
     */
    fun showDirections() {
        listing?.let {
            SETracker.trackHDPMenuGetDirectionsButtonClick(it)
            if (it.hasLatLng()) {
                SERouter.presentGoogleMapsDirections(it.addrLat.toString() + "," + it.addrLng)
            } else {
                SERouter.presentGoogleMapsDirections(it.address)
            }
        }
    }

    fun showFeedback() {
        listing?.let {
            SETracker.trackSettingsFeedbackClick()
            SERouter.presentFeedback(
                FeedbackActivity.FeedbackType.Report, null, it
            )
        }
    }

    /**
     * Opens the gallery at the last image index, for example 7 of 8 images, or at 0 when there are
     * no images.
     */
    fun showFloorplan() {
        listing?.let {
            SETracker.trackHDPFloorplanButtonClick(it)
            SERouter.presentPhotosGallery(
                it, if (it.hasImages()) (it.allImages.size - 1) else 0, false
            )
        }
    }

    /**
     * With three or more pages the index is shifted down by one, so page 4 of 10 opens index 3.
     * The last argument is true when the listing has experts or contacts.
     */
    fun showGallery(currentPage: Int, totalPages: Int) {
        listing?.let {
            SETracker.trackHDPPhotoButtonClick(it)
            SERouter.presentPhotosGallery(
                it,
                if (totalPages >= 3) currentPage - 1 else currentPage,
                it.hasExperts || it.hasContacts()
            )
        }
    }

    fun showMap() {
        listing?.let {
            SETracker.trackHDPNearbyMapOpenDetail(it)
            SERouter.presentMap(it)
        }
    }

    fun showMortgageCalculator() {
        listing?.let {
            SERouter.presentMortgageCalculator(it)
        }
    }

    fun showNoteDialog() {
        listing?.let {
            val dialog = DetailsNoteDialog(
                it,
                NoteSaveListener(it, this)
            )
            showAddNoteDialogEvent.postValue(dialog)
        }
    }

    /**
     * Keeps this screen's search string, list type and source for the new screen.
     */
    fun showSimilarListing(similarListing: Listing) {
        SETracker.trackOpenSimilarListing(similarListing)
        SERouter.presentListingDetails(searchString, similarListing, listType, sourceContext)
    }

    fun showStreetView() {
        listing?.let {
            SETracker.trackHDPNearbyMapOpenStreetView(it)
            SERouter.presentMap(it, true)
        }
    }

    /**
     * Clears only the tour id and start time, then rebuilds the full model and confirms with a
     * snack bar.
     */
    fun tourCancelled() {
        listing?.let {
            it.rentEasyTourId = null
            it.rentEasyTourStartsAt = null
            updateFullListingDisplayModel()
            showSnackBarResEvent.postValue(R.string.cancel_tour_success_message)
        }
    }

    /**
     * Each tracking method forwards the current listing, and nothing is sent while it is null.
     */
    fun trackGalleryImageSwipe() {
        listing?.let {
            SETracker.trackHDPGalleryImageSwipe(it)
        }
    }

    fun trackShowMoreDescription(expand: Boolean) {
        listing?.let {
            SETracker.trackShowMoreDescription(it, expand)
        }
    }

    fun trackShowMoreListingHistory(expand: Boolean) {
        listing?.let {
            SETracker.trackShowMoreListingHistory(it, expand)
        }
    }

    fun trackShowMoreSchools(expand: Boolean) {
        listing?.let {
            SETracker.trackShowMoreSchools(it, expand)
        }
    }

    fun trackShowMoreSimilarListings(expand: Boolean) {
        listing?.let {
            SETracker.trackShowMoreSimilarListings(it, expand)
        }
    }

    fun trackShowMoreTransportation(expand: Boolean) {
        listing?.let {
            SETracker.trackShowMoreTransportation(it, expand)
        }
    }

    fun trackVideoOpen() {
        listing?.let {
            SETracker.trackHDPVideoOpen(it)
        }
    }

    fun trackVideoStart() {
        listing?.let {
            SETracker.trackHDPVideoStart(it)
        }
    }

    /**
     * Skips all requests when the profile address equals the one last used, while the first call
     * always proceeds. All four modes are posted as Loading, then four independent requests each
     * overwrite their own mode. Each lambda writes the local variables shared by all four, so a
     * repost carries every result received so far: if walking returns first, it shows with three
     * modes still loading.
     */
    fun updateCommute()  {
        if (listing == null) {
            return
        }

        val commuteAddress = UserProfile.readProfile().commuteAddress

        // if address has changed
        commuteStreetAddress?.let {
            if (commuteAddress.address != commuteStreetAddress) {
                commuteStreetAddress = commuteAddress.address
            } else {
                return
            }
        } ?: commuteAddress.address.let {
            commuteStreetAddress = commuteAddress.address
        }

        var walkTime: ViewState<String> = ViewState.Loading()
        var transitTime: ViewState<String> = ViewState.Loading()
        var drivingTime: ViewState<String> = ViewState.Loading()
        var bikingTime: ViewState<String> = ViewState.Loading()

        if (commuteAddress.address.isNotEmpty() && listing!!.hasLatLng()) {
            val commuteLatLng =
                LatLng(commuteAddress.latitude, commuteAddress.longitude)
            val dwellingLatLng =
                LatLng(listing!!.addrLat, listing!!.addrLng)

            updateCommuteDisplayModel(walkTime, transitTime, drivingTime, bikingTime)

            // Each result updates its own travel mode and shows all four again
            val apiKey = res.getString(R.string.zillow_google_api_key)
            DistanceMatrixApi.getCommuteTimes(
                commuteLatLng,
                dwellingLatLng,
                DistanceMatrixApi.TravelMode.Walking,
                apiKey
            ) { commuteTime ->
                walkTime = commuteTime
                updateCommuteDisplayModel(walkTime, transitTime, drivingTime, bikingTime)
            }

            DistanceMatrixApi.getCommuteTimes(
                commuteLatLng,
                dwellingLatLng,
                DistanceMatrixApi.TravelMode.Transit,
                apiKey
            ) { commuteTime ->
                transitTime = commuteTime
                updateCommuteDisplayModel(walkTime, transitTime, drivingTime, bikingTime)
            }

            DistanceMatrixApi.getCommuteTimes(
                commuteLatLng,
                dwellingLatLng,
                DistanceMatrixApi.TravelMode.Driving,
                apiKey
            ) { commuteTime ->
                drivingTime = commuteTime
                updateCommuteDisplayModel(walkTime, transitTime, drivingTime, bikingTime)
            }

            DistanceMatrixApi.getCommuteTimes(
                commuteLatLng,
                dwellingLatLng,
                DistanceMatrixApi.TravelMode.Bicycling,
                apiKey
            ) { commuteTime ->
                bikingTime = commuteTime
                updateCommuteDisplayModel(walkTime, transitTime, drivingTime, bikingTime)
            }
        } else {
            // Without an address or coordinates, placeholders are posted as Success, so the
            // placeholder-only layout stays off.
            updateCommuteDisplayModel(
                ViewState.Success(res.getString(R.string.commute_placeholder)), ViewState.Success(res.getString(R.string.commute_placeholder)),
                ViewState.Success(res.getString(R.string.commute_placeholder)), ViewState.Success(res.getString(R.string.commute_placeholder))
            )
        }
    }

    /**
     * The scheduler refreshes only for rentals without the new rental form that have exactly one
     * contact. The contact section refreshes whenever the new rental form is not used.
     */
    fun updateContact()  {
        listing?.let {
            if (it.hasContacts() && !RentalFormHelper.showNewRentalForm(it) && !isSale(it)) {
                it.contacts?.let { contacts ->
                    if (contacts.size == 1) {
                        refreshSchedulerEvent.post()
                    }
                }
            }

            if (!RentalFormHelper.showNewRentalForm(it)) {
                refreshContactEvent.post()
            }
        }
    }

    /**
     * Only active listings in status 1 or 2 with contacts, no inferred agent and a trigger above
     * the contact container qualify. The FAB shows while scrollY is in [trigger, container). For
     * example, with trigger 400 and container 1200, scrollY 800 shows it and 1300 hides it. Events
     * fire only when this differs from fabVisible.
     */
    fun updateContactFABVisibility(scrollY: Int, contactFABTrigger: Int, contactContainerPosition: Int, fabVisible: Boolean) {
        listing?.let {
            if (!RentalFormHelper.showNewRentalForm(it) && myInferredAgent == null &&
                (it.status == 1 || it.status == 2) &&
                it.hasContacts() && contactFABTrigger > 0 &&
                contactContainerPosition > 0 && contactFABTrigger < contactContainerPosition) {
                if (contactFABTrigger <= scrollY && contactContainerPosition > scrollY) {
                    if (!fabVisible) {
                        showContactFABEvent.postValue(true)
                    }
                } else if (fabVisible) {
                    showContactFABEvent.postValue(false)
                }
            }
        }
    }

    /**
     * Tracks the old and new status before applying the new one. A null model is ignored.
     */
    fun updateListingStatus(listingStatusUpdateModel: ListingStatusUpdateModel?) {
        listing?.let { listing ->
            listingStatusUpdateModel?.let {
                SETracker.trackListingStatusUpdatedHDP(
                    listing, listing.listingJourneyStatus, it.listingJourneyStatus
                )
                setListingJourneyStatus(it.listingJourneyStatus)
            }
        }
    }

    /**
     * Only an agent marked "Inferred" is kept and displayed, which also hides the contact FAB. Any
     * other agent, or none, clears that state.
     */
    fun updateMyAgent(myAgent: OpaqueContact?) {
        if (myAgent != null) {
            if (myAgent.myAgentInfo == "Inferred") {
                myInferredAgent = myAgent
                myAgentDisplayModel.postValue(
                    MyAgentDisplayModel(
                        myAgent.displayName ?: "", myAgent.imageUrl ?: ""
                    )
                )
                myAgentFABDisplayModel.postValue(MyAgentFABDisplayModel(false))
                showContactFABEvent.postValue(false)
            } else {
                myInferredAgent = null
                myAgentFABDisplayModel.postValue(MyAgentFABDisplayModel(true))
            }
        } else {
            myAgentFABDisplayModel.postValue(MyAgentFABDisplayModel(true))
        }
    }

    /**
     * The FAB counts as retracted while scrollY is below the trigger. Without an inferred agent,
     * the no-agent model is always posted.
     */
    fun updateMyAgentFABVisibility(scrollY: Int, myAgentFABTrigger: Int, fabVisible: Boolean) {
        myInferredAgent?.let {
            val retracted = scrollY < myAgentFABTrigger
            if (fabVisible && !retracted) {
                myAgentFABDisplayModel.postValue(MyAgentFABDisplayModel(true))
            } else if (!fabVisible && retracted) {
                myAgentFABDisplayModel.postValue(MyAgentFABDisplayModel(false, true))
            }
        } ?: myAgentFABDisplayModel.postValue(MyAgentFABDisplayModel(true))
    }

    /**
     * Unlike the contact FAB, the bar shows only strictly past the trigger, and it has no upper
     * bound.
     */
    fun updateRentalFormOptionsVisibility(scrollY: Int, contactFABTrigger: Int, layoutVisible: Boolean) {
        listing?.let {
            if (RentalFormHelper.showNewRentalForm(it) && myInferredAgent == null &&
                (it.status == 1 || it.status == 2) &&
                it.hasContacts() && contactFABTrigger > 0) {
                if (scrollY > contactFABTrigger) {
                    if (!layoutVisible) {
                        showRentalFormOptionsBottomEvent.postValue(true)
                    }
                } else if (layoutVisible) {
                    showRentalFormOptionsBottomEvent.postValue(false)
                }
            }
        }
    }

    /**
     * Returns the Job so callers can wait for or cancel the refresh. Sales query as SALE and every
     * other context as RENTAL. A success without data and an error both set "", which shows the
     * unsaved button.
     */
    fun updateSavedState(): Job {
        return viewModelScope.launch {
            getListing()?.let { listing ->
                val lc = if (listing.listingContext == SEApi.ListingContext.Sales) {
                    ListingClass.SALE
                } else {
                    ListingClass.RENTAL
                }
                when (val data = activitiesApi.getCustomerActivity(listing.id.toString(), lc)) {
                    is ApiResult.Success -> data.data?.let {
                        setListingJourneyStatus(it)
                    } ?: setListingJourneyStatus("")
                    is ApiResult.Error -> setListingJourneyStatus("")
                }
            }
        }
    }
}
