/*
 * Backs a community detail screen. It resolves the community from a stored key, a generated
 * dwelling or a deep link, and turns it into LiveData display models and one-off events that the
 * UI observes. Every path that ends with a community calls updateAllDetails. That rebuilds the
 * full model, the saved state and the commute, and tracks the page open once. User actions change
 * the same community object and push fresh state through these fields. Commute times come from
 * four parallel lookups, merged into one model each time any of them reports.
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
import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.SaveItemHelper
import com.galvedex.android.streeteasy.SearchListingViewType
import com.galvedex.android.streeteasy.ShareManager
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.api.DistanceMatrixApi
import com.galvedex.android.streeteasy.feedback.FeedbackActivity
import com.galvedex.android.streeteasy.profile.entities.ProfileField
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.ui.DetailsNoteDialog
import com.galvedex.android.streeteasy.util.DeeplinkHelper
import com.galvedex.android.streeteasy.util.api.Building
import com.galvedex.android.streeteasy.util.api.Community
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.DwellingStore
import com.galvedex.android.streeteasy.util.api.Folder
import com.galvedex.android.streeteasy.util.api.FolderManager
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.post
import com.galvedex.android.util.Logger
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class CommunityDetailsViewModel(
    extras: Bundle,
    intentData: Uri?,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Posted from updateInit with only the header data, so the screen can draw before the full
     * model exists.
     */
    val communityInitialDisplayModel = MutableLiveData<CommunityInitialDisplayModel>()
    /**
     * Holds Loading while a network fetch runs, then Success or Failure.
     */
    val communityFullDisplayModel = MutableLiveData<ViewState<CommunityFullDisplayModel>>()
    val commuteDisplayModel = MutableLiveData<CommuteDisplayModel>()
    val savedDwellingDisplayModel = MutableLiveData<SavedDwellingDisplayModel>()
    /**
     * True only while the community is hidden and not saved; see hideCommunity.
     */
    val hiddenFlagDisplayModel = MutableLiveData<Boolean>()

    /**
     * Errors from every API callback in this class are reported through errorEvent.
     */
    val errorEvent = LiveEvent<SEApi.Error>()
    val openUriEvent = LiveEvent<Uri>()
    val redirectToWebEvent = LiveEvent<Uri>()
    val refreshContactEvent = LiveEvent<Any>()
    val screenOpenEvent = LiveEvent<String>()
    /**
     * These two events carry the listing and its list position so that a single row can be
     * refreshed; see saveActiveListing.
     */
    val updateActiveSaleEvent = LiveEvent<SavableListingItem>()
    val updateActiveRentalEvent = LiveEvent<SavableListingItem>()
    val showSnackBarEvent = LiveEvent<String>()
    val showAddNoteDialogEvent = LiveEvent<DetailsNoteDialog>()
    val showSaveEmailDialogEvent = LiveEvent<Dwelling>()

    /**
     * Null when the extra is absent; a value that is not a SourceForDetails name makes valueOf
     * throw during construction.
     */
    private val sourceContext = extras.getString("source_context")?.let { SETracker.SourceForDetails.valueOf(it) }
    private val searchString: String? = extras.getString("EXTRA_SEARCH_STRING")
    /**
     * True only for push and deep link launches, which init resolves differently from in-app
     * navigation.
     */
    val fromPushOrDeeplink: Boolean = sourceContext == SETracker.SourceForDetails.Push || sourceContext == SETracker.SourceForDetails.Deeplink

    /**
     * The address that commute times were last requested for. updateCommute compares against it to
     * skip repeat lookups, and updateCommuteDisplayModel formats it as the heading.
     */
    private var commuteStreetAddress: String? = null
    /**
     * Keeps trackOpenScreen to one call per view model, even though updateAllDetails can run more
     * than once.
     */
    private var screenTracked: Boolean = false

    /**
     * Set in init or later by an async deep link load; every action below does nothing while it is
     * null.
     */
    var community: Community?
    private var listType: SearchListingViewType? = null

    private val context: Context
        get() = getApplication()
    private val res: Resources
        get() = getApplication<StreetEasyApplication>().resources

    init {
        extras.getString("list_type")?.let {
            this.listType = SearchListingViewType.valueOf(it)
        }
        // A stored entry that is not a Community becomes null, which sends push and deep link
        // launches to the later branches.
        this.community = extras.getString("dwelling_store")?.let {
            DwellingStore.get(it) as? Community
        }
        // In-app launches only refresh an existing community from the network; without one, no
        // model is posted at all.
        if (sourceContext != SETracker.SourceForDetails.Push && sourceContext != SETracker.SourceForDetails.Deeplink) {
            // Bail if we don't have a community or a valid deep link
            if (community != null) {
                loadDwellingDetails(searchString, community!!)
            }
        } else if (community != null) {
            // A push or deep link with a stored community is shown as it is, with no details
            // fetch.
            updateAllDetails()
        } else if (!extras.containsKey("dwelling_store")) {
            // With no store key, the target comes from the uri extra when it is present, otherwise
            // from the launching intent's data.
            val uri = extras.getString("uri")
            val scheme = if (uri != null) Uri.parse(uri) ?: intentData else intentData
            if (scheme != null) {
                // App-scheme links are parsed locally and the dwelling is built from the route's
                // type and id, with no request. If the result is not a Community, updateAllDetails
                // posts only the contact refresh.
                if (scheme.scheme == "streeteasy") {
                    DeeplinkHelper.parseSESchemeDeeplink(scheme)?.let { route ->
                        val dwelling = DwellingStore.generateDwelling(route.ListingType, route.ListingId)
                        if (dwelling != null) {
                            this.community = dwelling as? Community
                            updateAllDetails()
                        }
                    }
                } else {
                    // Links with any other scheme are resolved by the server; see
                    // processSEOFormattedDeeplink.
                    processSEOFormattedDeeplink(scheme)
                }
            }
        } else {
            // The key was passed but its store entry was missing or not a Community, so the
            // dwelling is rebuilt from the key itself.
            extras.getString("dwelling_store")?.let { key ->
                DwellingStore.generateFromKey(key)?.let { dwelling ->
                    this.community = dwelling as? Community
                    updateAllDetails()
                }
            }
        }
        // Runs after every branch but posts only when community is already set. Communities that
        // arrive later through a request reach the screen through updateAllDetails.
        updateInit()
    }

    /**
     * Posts Loading, then on success rebuilds every model from the community held here, not from
     * the response. On error it posts only errorEvent, so the full model stays Loading.
     */
    private fun loadDwellingDetails(searchString: String?, community: Community) {
        SEApi.getDetailedDwelling(community, searchString, object : SEApi.SEApiCallbackListener {
            override fun apiRequestStarted() {
                communityFullDisplayModel.postValue(ViewState.Loading<CommunityFullDisplayModel>())
            }

            override fun apiCompleted(callType: SEApi.ApiCallType, apiResponse: Any) {
                if (apiResponse is SEApi.Error) {
                    errorEvent.postValue(apiResponse)
                } else {
                    updateAllDetails()
                }
            }

            override fun apiRequestEnded() {}

        })
    }

    /**
     * Accepts only a response whose item_type is community, ignoring case. Other types are
     * skipped, and a body that fails to parse is only logged; neither case posts a model. listType
     * is switched to the list view for any non-null response.
     */
    private fun processDeeplinkLoadedDwelling(dwelling: JSONObject?) {
        if (dwelling != null) {
            listType = SearchListingViewType.SearchListView
            if (dwelling.has("item_type") && dwelling.optString("item_type", "").equals("community", ignoreCase = true)) {
                try {
                    val community = Community(dwelling.getJSONObject("item_content"))
                    this.community = community
                    updateAllDetails()
                } catch (e: JSONException) {
                    Logger.error(e)
                }

            }
        }
    }

    /**
     * Only Deeplink completions are handled. On error the screen is marked Failure. The error is
     * shown unless the code is 405 or the link has a fragment, in which case the link goes to the
     * web instead. Example: a 404 on a link without # posts errorEvent, and the same 404 on a link
     * with # posts redirectToWebEvent.
     */
    private fun processSEOFormattedDeeplink(uri: Uri) {
        SEApi.parseDeepLink(uri.toString(), true, object : SEApi.SEApiCallbackListener {
            override fun apiRequestStarted() {
                communityFullDisplayModel.postValue(ViewState.Loading<CommunityFullDisplayModel>())
            }

            override fun apiCompleted(callType: SEApi.ApiCallType, apiResponse: Any) {
                if (callType === SEApi.ApiCallType.Deeplink) {
                    if (apiResponse is SEApi.Error) {
                        if (apiResponse.httpResponseCode != 405 && !uri.toString().contains("#")) {
                            errorEvent.postValue(apiResponse)
                        } else {
                            redirectToWebEvent.postValue(uri)
                        }
                        communityFullDisplayModel.postValue(ViewState.Failure<CommunityFullDisplayModel>(apiResponse.message))
                    } else {
                        processDeeplinkLoadedDwelling(apiResponse as? JSONObject)
                    }
                }
            }

            override fun apiRequestEnded() {}

        })
    }

    /**
     * The email dialog event is posted right after the save starts, without waiting for the
     * listener's result.
     */
    private fun saveDwelling(dwelling: Dwelling, folder: Folder, listener: SEApi.SEApiCallbackListener?) {
        SaveItemHelper.saveDwellingToFolderFromHDP(dwelling, folder, listener)
        showSaveEmailDialogEvent.postValue(dwelling)
    }

    /**
     * The flag is set only when a community exists, so a later updateAllDetails with a loaded
     * community can still track the open.
     */
    private fun trackOpenScreen() {
        community?.also {
            screenOpenEvent.postValue(SETracker.trackHDPPageOpen(it, listType))
            screenTracked = true
        }
    }

    /**
     * Refreshes every part of the screen from community. The screen-open event fires only the
     * first time a community is present.
     */
    private fun updateAllDetails() {
        updateFullCommunityDisplayModel()
        updateSavedState()
        updateCommute()
        refreshContactEvent.post()
        if (!screenTracked) {
            trackOpenScreen()
        }
    }

    /**
     * Builds the commute model from the four per-mode states and posts it. Each lookup callback
     * calls this, so every post carries the latest state of all four modes.
     */
    internal fun updateCommuteDisplayModel(
        walkingTime: ViewState<String>,
        transitTime: ViewState<String>,
        drivingTime: ViewState<String>,
        bicyclingTime: ViewState<String>
    ) {
        val commuteAddress = UserProfile.readProfile().commuteAddress
        // A null or empty recorded address gives an empty heading instead of a formatted one.
        val commuteFormat = commuteStreetAddress?.takeIf { it.isNotEmpty() }?.let {
            res.getString(R.string.commute_address_format, it)
        } ?: ""

        val emptyState = commuteAddress.address.isEmpty()

        // Ready needs both an address and coordinates on the community, the same test
        // updateCommute uses before starting lookups.
        val readyState = commuteAddress.address.isNotEmpty() && community?.hasLatLng() == true

        // True only when all four modes ended in Failure; one Loading or Success mode makes it
        // false. For example, three failures plus a pending transit lookup give false.
        val validTimes = (walkingTime is ViewState.Failure<*> && transitTime is ViewState.Failure<*>
                && drivingTime is ViewState.Failure<*> && bicyclingTime is ViewState.Failure<*>)

        commuteDisplayModel.postValue(
            CommuteDisplayModel(
                commuteFormat,
                emptyState,
                readyState,
                walkingTime,
                transitTime,
                drivingTime,
                bicyclingTime,
                validTimes
            )
        )
    }

    /**
     * Builds every section from the current community and posts one Success; does nothing when
     * community is null.
     */
    private fun updateFullCommunityDisplayModel() {
        community?.let {
            val initialModel = communityInitialDisplayModel(it, res)
            val buildings = communityBuildingsDisplayModel(it)
            val salesFacts = salesFactsDisplayModel(it, res)
            val rentalFacts = rentalsFactsDisplayModel(it, res)
            // Empty only when both counts are zero; for example, 0 active and 3 previous sales is
            // not empty.
            val isEmptySales = it.activeSalesCount == 0 && it.previousSalesCount == 0
            val isEmptyRental = it.activeRentalsCount == 0 && it.previousRentalsPpsf == 0
            val description = descriptionDisplayModel(it)
            val amenities = allAmenitiesDisplayModel(it)
            val rules = coopRulesDisplayModel(it)
            // True when the main amenity group has an amenity named land_lease; a missing group
            // gives false.
            val ownershipType = it.amenities["main"]?.any { amenity -> amenity.name == "land_lease" } ?: false
            val activeSale = activeSalesDisplayModel(it, res)
            val activeRent = activeRentalsDisplayModel(it, res)
            val transportation = transportationDisplayModel(it, res, getApplication<Application>().packageName)
            val schools = schoolsDisplayModel(it)
            // The !! calls rely on hasLatLng having confirmed both coordinates; otherwise no map
            // location is passed.
            val location = if (it.hasLatLng()) LatLng(it.addrLat!!, it.addrLng!!) else null

            val model = CommunityFullDisplayModel(
                initialModel,
                buildings,
                salesFacts,
                rentalFacts,
                isEmptySales,
                isEmptyRental,
                description,
                amenities,
                rules,
                ownershipType,
                activeSale,
                activeRent,
                transportation,
                schools,
                location
            )
            communityFullDisplayModel.postValue(ViewState.Success<CommunityFullDisplayModel>(model))
        }
    }

    private fun updateInit() {
        community?.also {
            communityInitialDisplayModel.postValue(communityInitialDisplayModel(it, res))
        }
    }

    /**
     * Writes the note to the given folder. Saved state is refreshed when the request starts and
     * again when a note or folder call completes. If the community is not saved yet, it is also
     * saved into that folder after the note request is issued, which also posts the save email
     * dialog.
     */
    fun addEditNote(folder: Folder, note: String) {
        community?.also {
            FolderManager.getInstance().saveNoteToEntry(it, folder.id, note, object : SEApi.SEApiCallbackListener {
                override fun apiRequestStarted() {
                    updateSavedState()
                }

                override fun apiCompleted(callType: SEApi.ApiCallType, apiResponse: Any) {
                    if (callType === SEApi.ApiCallType.FolderNote || callType === SEApi.ApiCallType.Folders) {
                        if (apiResponse is SEApi.Error) {
                            errorEvent.postValue(apiResponse)
                        }
                        updateSavedState()
                    }
                }

                override fun apiRequestEnded() {}

            })

            if (!it.isSaved) {
                SETracker.trackHDPSaveButtonClick(it, false)
                saveDwelling(it, folder, null)
            }
        }
    }

    fun copyAddressToClipboard() {
        community?.also {
            // Example: street 12 Main St, no unit, city Springfield, state NY gives "12 Main St ,
            // Springfield, NY", because a null unit becomes empty but the spaces around it stay.
            val address = "${it.addrStreet} ${it.addrUnit.orEmpty()}, ${it.addrCity}, ${it.addrState}"
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.also { clipboardManager ->
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Listing Address", address))
                // The confirmation appears only if the clipboard service was obtained.
                showSnackBarEvent.postValue(res.getString(R.string.notice_hdp_address_copied))
            }
        }
    }

    /**
     * Tracking needs a community, but the profile editor opens either way.
     */
    fun editCommute() {
        community?.also {
            SETracker.trackEditCommute(it)
        }
        SERouter.presentEditProfile(ProfileField.COMMUTE_ADDRESS)
    }

    /**
     * Flips the local flag first, then tells the server. The server call has no listener, so its
     * outcome never reaches the screen.
     */
    fun hideCommunity() {
        community?.also {
            SETracker.trackHDPXOutButtonClick(it)
            if (it.isHidden) {
                it.isHidden = false
                SEApi.unexcludeDwelling(it.id, it.typeStringForApi(), null)
            } else {
                it.isHidden = true
                // The hidden time is set only when hiding; unhiding leaves the earlier value in
                // place.
                it.hiddenOn = Date()
                SEApi.excludeDwelling(it.id, it.typeStringForApi(), null)
            }
            // A saved community is never shown as hidden, even when its hidden flag is set.
            hiddenFlagDisplayModel.postValue(it.isHidden && !it.isSaved)
        }
    }

    /**
     * Page close tracking runs only when a community was resolved.
     */
    override fun onCleared() {
        community?.also {
            SETracker.trackHDPPageClose(it)
        }
        super.onCleared()
    }

    fun openMaps() {
        community?.also {
            SETracker.trackOpenMaps(it)
            SERouter.presentGoogleMapsNavigation("${it.addrLat},${it.addrLng}")
        }
    }

    /**
     * Saves or unsaves one listing from the active sales or rentals lists; any context other than
     * Sales goes to the rental event. The row event is posted when the request starts and again
     * when a Folders call completes, before any error is reported.
     */
    fun saveActiveListing(activeListing: Listing, position: Int) {
        val updateActiveListingEvent = if (activeListing.listingContext === SEApi.ListingContext.Sales) {
            updateActiveSaleEvent
        } else {
            updateActiveRentalEvent
        }
        val listener = object : SEApi.SEApiCallbackListener {
            override fun apiRequestStarted() {
                updateActiveListingEvent.postValue(SavableListingItem(activeListing, position))
            }

            override fun apiCompleted(callType: SEApi.ApiCallType, apiResponse: Any) {
                if (callType === SEApi.ApiCallType.Folders) {
                    updateActiveListingEvent.postValue(SavableListingItem(activeListing, position))
                    if (apiResponse is SEApi.Error) {
                        errorEvent.postValue(apiResponse)
                    }
                }
            }

            override fun apiRequestEnded() {}

        }
        if (activeListing.isSaved) {
            SaveItemHelper.unsaveDwellingFromHDP(activeListing, listener)
        } else {
            // Saving needs a selected folder; without one, nothing happens and no event is posted.
            UserManager.getSelectedFolder()?.also {
                saveDwelling(activeListing, it, listener)
            }

        }
    }

    /**
     * Same flow as saveActiveListing, but for the community itself, refreshing the saved state
     * model instead of a list row.
     */
    fun saveOrUnsaveCurrentDwelling() {
        community?.also {
            val listener = object : SEApi.SEApiCallbackListener {
                override fun apiRequestStarted() {
                    updateSavedState()
                }

                override fun apiCompleted(callType: SEApi.ApiCallType, apiResponse: Any) {
                    if (callType === SEApi.ApiCallType.Folders) {
                        updateSavedState()
                        if (apiResponse is SEApi.Error) {
                            errorEvent.postValue(apiResponse)
                        }
                    }
                }

                override fun apiRequestEnded() {}

            }
            if (it.isSaved) {
                SaveItemHelper.unsaveDwellingFromHDP(it, listener)
            } else {
                UserManager.getSelectedFolder()?.also { folder ->
                    saveDwelling(it, folder, listener)
                }
            }
        }
    }

    fun share(activity: Activity) {
        community?.also {
            SETracker.trackHDPShareButtonClick(it)
            ShareManager.openSharePropertyActivity(activity, it)
        }
    }

    fun showActiveListing(listing: Listing) {
        SERouter.presentListingDetails(searchString, listing, listType, sourceContext)
    }

    fun showAllRentals() {
        community?.also {
            // Passes the ids of all the community's buildings as strings; a null building list
            // gives an empty array.
            SERouter.presentBuildingListings(searchString, it.buildings.orEmpty().map { building -> building.id.toString() }.toTypedArray(), SEApi.ListingContext.Rentals)
        }
    }

    fun showAllSales() {
        community?.also {
            SERouter.presentBuildingListings(searchString, it.buildings.orEmpty().map { building -> building.id.toString() }.toTypedArray(), SEApi.ListingContext.Sales)
        }
    }

    fun showBuilding(building: Building) {
        SERouter.presentBuildingDetails(searchString, building, listType, sourceContext)
    }

    fun showContact() {
        community?.also {
            SETracker.trackHDPContactAgentButtonClick(it)
            SERouter.presentContact(it, "property")
        }
    }

    fun showDirections() {
        community?.also {
            SETracker.trackHDPMenuGetDirectionsButtonClick(it)
            // Coordinates are preferred, formatted as "lat,lng"; otherwise the text address is
            // sent.
            if (it.hasLatLng()) {
                SERouter.presentGoogleMapsDirections("${it.addrLat},${it.addrLng}")
            } else {
                val address = it.address
                SERouter.presentGoogleMapsDirections(address)
            }
        }
    }

    fun showFeedback() {
        community?.also {
            SETracker.trackSettingsFeedbackClick()
            SERouter.presentFeedback(FeedbackActivity.FeedbackType.Report, null, it)
        }
    }

    fun showGallery(currentPage: Int, totalPages: Int) {
        community?.also {
            SETracker.trackHDPPhotoButtonClick(it)
            // With three or more pages the index is shifted down by one: page 2 of 5 opens at 1,
            // while page 2 of 2 opens at 2. The flag is true when the community has experts or a
            // non-empty list of building ads.
            SERouter.presentPhotosGallery(it, if (totalPages >= 3) currentPage - 1 else currentPage,
                    it.hasExperts || it.managedBuildingAds?.isNotEmpty() ?: false)
        }
    }

    fun showMap() {
        community?.also {
            SETracker.trackHDPNearbyMapOpenDetail(it)
            SERouter.presentMap(it)
        }
    }

    /**
     * The dialog's listener holds this view model, so its save click calls back into addEditNote.
     */
    fun showNoteDialog() {
        community?.also {
            showAddNoteDialogEvent.postValue(DetailsNoteDialog(it, CommunityDetailsNoteSaveListener(it, this)))
        }
    }

    fun showStreetView() {
        community?.also {
            SETracker.trackHDPNearbyMapOpenStreetView(it)
            SERouter.presentMap(it, true)
        }
    }

    fun trackImageGallerySwipe() {
        community?.also {
            SETracker.trackHDPGalleryImageSwipe(it)
        }
    }

    fun trackShowMoreDescription(expanded: Boolean) {
        community?.also {
            SETracker.trackShowMoreDescription(it, expanded)
        }
    }

    fun trackShowMoreSchools(expanded: Boolean) {
        community?.also {
            SETracker.trackShowMoreSchools(it, expanded)
        }
    }

    fun trackShowMoreTransportation(expanded: Boolean) {
        community?.also {
            SETracker.trackShowMoreTransportation(it, expanded)
        }
    }

    /**
     * Requests commute times only when the profile's commute address differs from the last one
     * used, which includes the first call, when none is recorded yet.
     */
    fun updateCommute() {
        community?.also { community ->
            val commuteAddress = UserProfile.readProfile().commuteAddress

            // Only update if null or address has changed
            if (commuteStreetAddress == null || commuteStreetAddress != commuteAddress.address) {
                // Recorded before any post, so the heading built in updateCommuteDisplayModel
                // shows the new address. An empty address is recorded too, so it is not handled
                // again.
                commuteStreetAddress = commuteAddress.address
                // Shared by the four callbacks below. Each one overwrites its own mode and reposts
                // all four, so finished modes show next to ones still Loading.
                var walkingTime: ViewState<String> = ViewState.Loading()
                var transitTime: ViewState<String> = ViewState.Loading()
                var drivingTime: ViewState<String> = ViewState.Loading()
                var bicyclingTime: ViewState<String> = ViewState.Loading()
                // If no address or location coords, update view with placeholder strings
                if (commuteAddress.address.isNotEmpty() && community.hasLatLng()) {

                    // The !! calls assume that a non-empty commute address carries coordinates and
                    // that hasLatLng confirmed the community's.
                    val userCoords = LatLng(commuteAddress.latitude!!, commuteAddress.longitude!!)
                    val comunityCoordinates = LatLng(community.addrLat!!, community.addrLng!!)

                    // Posts the all-Loading state before any lookup starts.
                    updateCommuteDisplayModel(walkingTime, transitTime, drivingTime, bicyclingTime)
                    val apiKey = res.getString(R.string.zillow_google_api_key)
                    // Walking failures show the not-applicable text. The other modes keep the
                    // service's error text, or an empty string when it is null. A hide-section
                    // callback stores the literal hideSectionError message in every mode.
                    DistanceMatrixApi.getCommuteTimes(userCoords, comunityCoordinates, DistanceMatrixApi.TravelMode.Walking, apiKey, object : DistanceMatrixApi.Listener<String> {
                        override fun onResult(result: String) {
                            walkingTime = ViewState.Success(result)
                            // postValue keeps only the newest pending value, so callbacks that
                            // arrive close together may reach the UI as a single update.
                            updateCommuteDisplayModel(walkingTime, transitTime, drivingTime, bicyclingTime)
                        }

                        override fun onFailure(error: String?) {
                            walkingTime = ViewState.Failure(res.getString(R.string.not_applicable))
                            updateCommuteDisplayModel(walkingTime, transitTime, drivingTime, bicyclingTime)
                        }

                        override fun onNoResults() {
                            walkingTime = ViewState.Failure(res.getString(R.string.not_applicable))
                            updateCommuteDisplayModel(walkingTime, transitTime, drivingTime, bicyclingTime)
                        }

                        override fun onHideSection() {
                            walkingTime = ViewState.Failure("hideSectionError")
                            updateCommuteDisplayModel(walkingTime, transitTime, drivingTime, bicyclingTime)
                        }
                    })
                    DistanceMatrixApi.getCommuteTimes(userCoords, comunityCoordinates, DistanceMatrixApi.TravelMode.Transit, apiKey, object : DistanceMatrixApi.Listener<String> {
                        override fun onResult(result: String) {
                            transitTime = ViewState.Success(result)
                            updateCommuteDisplayModel(walkingTime, transitTime, drivingTime, bicyclingTime)
                        }

                        override fun onFailure(error: String?) {
                            transitTime = ViewState.Failure(error ?: "")
                            updateCommuteDisplayModel(walkingTime, transitTime, drivingTime, bicyclingTime)
                        }

                        override fun onNoResults() {
                            transitTime = ViewState.Failure(res.getString(R.string.not_applicable))
                            updateCommuteDisplayModel(walkingTime, transitTime, drivingTime, bicyclingTime)
                        }

                        override fun onHideSection() {
                            transitTime = ViewState.Failure("hideSectionError")
                            updateCommuteDisplayModel(walkingTime, transitTime, drivingTime, bicyclingTime)
                        }

                    })
                    DistanceMatrixApi.getCommuteTimes(userCoords, comunityCoordinates, DistanceMatrixApi.TravelMode.Driving, apiKey, object : DistanceMatrixApi.Listener<String> {
                        override fun onResult(result: String) {
                            drivingTime = ViewState.Success(result)
                            updateCommuteDisplayModel(walkingTime, transitTime, drivingTime, bicyclingTime)
                        }

                        override fun onFailure(error: String?) {
                            drivingTime = ViewState.Failure(error ?: "")
                            updateCommuteDisplayModel(walkingTime, transitTime, drivingTime, bicyclingTime)
                        }

                        override fun onNoResults() {
                            drivingTime = ViewState.Failure(res.getString(R.string.not_applicable))
                            updateCommuteDisplayModel(walkingTime, transitTime, drivingTime, bicyclingTime)
                        }

                        override fun onHideSection() {
                            drivingTime = ViewState.Failure("hideSectionError")
                            updateCommuteDisplayModel(walkingTime, transitTime, drivingTime, bicyclingTime)
                        }

                    })
                    DistanceMatrixApi.getCommuteTimes(userCoords, comunityCoordinates, DistanceMatrixApi.TravelMode.Bicycling, apiKey, object : DistanceMatrixApi.Listener<String> {
                        override fun onResult(result: String) {
                            bicyclingTime = ViewState.Success(result)
                            updateCommuteDisplayModel(walkingTime, transitTime, drivingTime, bicyclingTime)
                        }

                        override fun onFailure(error: String?) {
                            bicyclingTime = ViewState.Failure(error ?: "")
                            updateCommuteDisplayModel(walkingTime, transitTime, drivingTime, bicyclingTime)
                        }

                        override fun onNoResults() {
                            bicyclingTime = ViewState.Failure(res.getString(R.string.not_applicable))
                            updateCommuteDisplayModel(walkingTime, transitTime, drivingTime, bicyclingTime)
                        }

                        override fun onHideSection() {
                            bicyclingTime = ViewState.Failure("hideSectionError")
                            updateCommuteDisplayModel(walkingTime, transitTime, drivingTime, bicyclingTime)
                        }

                    })
                } else {
                    // With no address or no community coordinates, all four modes show the
                    // placeholder as Success, so validTimes is false and no lookup is made.
                    updateCommuteDisplayModel(
                        ViewState.Success(res.getString(R.string.commute_placeholder)),
                        ViewState.Success(res.getString(R.string.commute_placeholder)),
                        ViewState.Success(res.getString(R.string.commute_placeholder)),
                        ViewState.Success(res.getString(R.string.commute_placeholder))
                    )
                }

            }
        }
    }

    /**
     * The note is shown only for a saved community, the hidden flag only for an unsaved one, and
     * the second field is always empty here.
     */
    fun updateSavedState() {
        community?.also {
            savedDwellingDisplayModel.postValue(
                    SavedDwellingDisplayModel(
                            it.isSaved,
                            "",
                            if (it.isSaved) it.entry?.note ?: "" else "",
                            it.isHidden && !it.isSaved
                    )
            )
        }
    }
}
