/*
 * Drives the building details screen: it resolves which building to show from the launch extras or
 * a link, loads its full data, and turns it into display models and one-shot events for the view
 * to observe. Loading flows through updateAllDetails, which rebuilds the full model, the
 * saved/note state and the commute times, and requests a contact refresh. The mutable building
 * property is the shared state that nearly every public action reads, and each action does nothing
 * when it is null. Save, note, hide and commute actions start asynchronous requests whose
 * callbacks post new models back onto the LiveData fields.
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
import com.galvedex.android.streeteasy.SETracker.SourceForDetails
import com.galvedex.android.streeteasy.SaveItemHelper
import com.galvedex.android.streeteasy.SearchListingViewType
import com.galvedex.android.streeteasy.ShareManager
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.api.DistanceMatrixApi
import com.galvedex.android.streeteasy.feedback.FeedbackActivity.FeedbackType
import com.galvedex.android.streeteasy.profile.entities.ProfileField
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.ui.DetailsNoteDialog
import com.galvedex.android.streeteasy.util.DeeplinkHelper
import com.galvedex.android.streeteasy.util.api.Building
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.DwellingStore
import com.galvedex.android.streeteasy.util.api.Folder
import com.galvedex.android.streeteasy.util.api.FolderManager
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.SEApi.ListingContext
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.post
import com.galvedex.android.util.Logger

import java.net.HttpURLConnection
import java.util.Date

import org.json.JSONException
import org.json.JSONObject

class BuildingDetailsViewModel(extras: Bundle, intentData: Uri?, application: Application) : AndroidViewModel(application) {
    /**
     * Address the commute times were last requested for; null until updateCommute first runs with
     * a building, and used to skip recomputing for an unchanged address.
     */
    private var commuteStreetAddress: String? = null
    /**
     * Set by trackOpenScreen so the page-open event is tracked at most once per ViewModel, however
     * often updateAllDetails runs.
     */
    private var screenTracked = false

    /**
     * Built synchronously from the building in hand at construction, while
     * buildingFullDisplayModel below goes through Loading, Success and Failure as data arrives.
     */
    val buildingInitialDisplayModel = MutableLiveData<BuildingInitialDisplayModel>()
    val buildingFullDisplayModel = MutableLiveData<ViewState<BuildingFullDisplayModel>>()
    val commuteDisplayModel = MutableLiveData<CommuteDisplayModel>()
    val savedDwellingDisplayModel = MutableLiveData<SavedDwellingDisplayModel>()
    val hiddenFlagDisplayModel = MutableLiveData<Boolean>()

    val errorEvent = LiveEvent<SEApi.Error>()
    val openUriEvent = LiveEvent<Uri>()
    val redirectToWebEvent = LiveEvent<Uri>()
    val refreshContactEvent = LiveEvent<Any>()
    val screenOpenEvent = LiveEvent<String>()
    val updateActiveSponsorUnitEvent = LiveEvent<SavableListingItem>()
    val updateActiveSaleEvent = LiveEvent<SavableListingItem>()
    val updateActiveRentalEvent = LiveEvent<SavableListingItem>()
    val updateNearbyBuildingEvent = LiveEvent<SavableBuildingItem>()
    val showSnackBarEvent = LiveEvent<String>()
    val showAddNoteDialogEvent = LiveEvent<DetailsNoteDialog>()
    val showSaveEmailDialogEvent = LiveEvent<Dwelling>()

    /**
     * Enum valueOf throws IllegalArgumentException if the extra holds a name that is not a
     * SourceForDetails constant; a missing extra gives null.
     */
    private val sourceContext: SourceForDetails? = extras.getString("source_context")?.let { SourceForDetails.valueOf(it) }
    private val searchString: String? = extras.getString("EXTRA_SEARCH_STRING")
    /**
     * Fixed at construction from sourceContext.
     */
    val fromPushOrDeeplink = sourceContext == SourceForDetails.Push || sourceContext == SourceForDetails.Deeplink
    private var listType: SearchListingViewType? = null
    var building: Building? = null

    init {
        // Like sourceContext, an unknown name here makes valueOf throw, while a missing extra
        // leaves listType null.
        extras.getString("list_type")?.apply { listType = SearchListingViewType.valueOf(this) }

        // A key that is missing, not in the store, or mapped to a non-Building dwelling all leave
        // building null.
        building = extras.getString("dwelling_store")?.let { DwellingStore.get(it) } as? Building
        // Push and deeplink launches may arrive before any data is cached, so they resolve the
        // building from one of three sources; other launches rely only on the stored building and
        // fetch its details.
        if (sourceContext == SourceForDetails.Push || sourceContext == SourceForDetails.Deeplink) {
            // An already cached building is shown directly, without a details request.
            if (building != null) {
                updateAllDetails()
            } else if (!extras.containsKey("dwelling_store")) {
                // Opened from a link: app-scheme links are resolved locally, others through the API
                val uri: Uri? = extras.getString("uri")?.let { Uri.parse(it) } ?: intentData
                // With no uri extra and no intent data, nothing loads and no error is posted.
                if (uri != null) {
                    if (uri.scheme == "streeteasy") {
                        // If parsing fails or no dwelling can be generated, the screen is left
                        // without a building.
                        DeeplinkHelper.parseSESchemeDeeplink(uri)?.let { parsed ->
                            DwellingStore.generateDwelling(parsed.ListingType, parsed.ListingId)?.let {
                                // A non-Building result sets building to null, and then
                                // updateAllDetails only posts the contact refresh, because every
                                // other step checks the building.
                                building = it as? Building
                                updateAllDetails()
                            }
                        }
                    } else {
                        processSEOFormattedDeeplink(uri)
                    }
                }
            } else {
                // The key is present but had no Building in the store, so the dwelling is rebuilt
                // from the key itself.
                extras.getString("dwelling_store")?.let { key ->
                    DwellingStore.generateFromKey(key)?.let {
                        building = it as? Building
                        updateAllDetails()
                    }
                }
            }
        } else {
            // If no building was found for an ordinary launch, no request is made and nothing is
            // posted.
            building?.also { loadDwellingDetails(searchString, it) }
        }

        // This runs after the branches above, so it posts an initial model only when a building is
        // already set; buildings resolved later through the API do not get one from this call.
        updateInit()
    }

    /**
     * Fetches full details for the given building; a success triggers updateAllDetails, which
     * reads the building property, while an error goes only to errorEvent and posts no Failure
     * state.
     */
    private fun loadDwellingDetails(searchString: String?, dwelling: Building) {
        SEApi.getDetailedDwelling(dwelling, searchString, object : SEApi.SEApiCallbackListener {
            override fun apiCompleted(callType: SEApi.ApiCallType?, result: Any?) {
                if (result is SEApi.Error) {
                    errorEvent.postValue(result)
                } else {
                    updateAllDetails()
                }
            }

            override fun apiRequestEnded() {}

            override fun apiRequestStarted() {
                buildingFullDisplayModel.postValue(ViewState.Loading())
            }
        })
    }

    /**
     * Accepts a deeplink API response only when its item_type is "building" (case ignored) and
     * builds the Building from item_content; other item types are dropped without any state being
     * posted.
     */
    private fun processDeeplinkLoadedDwelling(jsonObject: JSONObject?) {
        jsonObject?.run {
            // This is assigned before the item-type check, so listType changes even for responses
            // that are not buildings.
            listType = SearchListingViewType.SearchListView

            if (!(has("item_type") && optString("item_type", "").equals("building", ignoreCase = true))) {
                return@run
            }

            try {
                // If item_content is missing or malformed, the JSONException is logged and
                // building keeps its previous value.
                building = Building(getJSONObject("item_content"))
                updateAllDetails()
            } catch (e: JSONException) {
                Logger.error(e)
            }
        }
    }

    /**
     * Resolves a non-app-scheme link through the deeplink API and routes the JSON result to
     * processDeeplinkLoadedDwelling; other call types reaching this listener are ignored.
     */
    private fun processSEOFormattedDeeplink(uri: Uri) {
        SEApi.parseDeepLink(uri.toString(), true, object : SEApi.SEApiCallbackListener {
            override fun apiCompleted(callType: SEApi.ApiCallType, result: Any?) {
                when (callType) {
                    SEApi.ApiCallType.Deeplink -> {
                        if (result is SEApi.Error) {
                            // A rejected method or a link with a fragment is opened on the web instead
                            if (result.httpResponseCode != HttpURLConnection.HTTP_BAD_METHOD && !uri.toString().contains("#")) {
                                errorEvent.postValue(result)
                            } else {
                                redirectToWebEvent.postValue(uri)
                            }

                            // Failure is posted whether the error went to errorEvent or to the web
                            // redirect.
                            buildingFullDisplayModel.postValue(ViewState.Failure(result.message))
                        } else {
                            (result as? JSONObject)?.let(::processDeeplinkLoadedDwelling)
                        }
                    }
                    else -> {
                    }
                }
            }

            override fun apiRequestEnded() {}

            override fun apiRequestStarted() {
                buildingFullDisplayModel.postValue(ViewState.Loading())
            }
        })
    }

    /**
     * The email dialog event is posted as soon as the save request starts, without waiting for the
     * save callback.
     */
    private fun saveDwelling(dwelling: Dwelling, folder: Folder, callback: SEApi.SEApiCallbackListener?) {
        SaveItemHelper.saveDwellingToFolderFromHDP(dwelling, folder, callback)
        showSaveEmailDialogEvent.postValue(dwelling)
    }

    private fun trackOpenScreen() {
        building?.also {
            screenOpenEvent.postValue(SETracker.trackHDPPageOpen(it, listType))
            screenTracked = true
        }
    }

    /**
     * Order matters only in that the page-open tracking comes last, after the models have been
     * posted; every step checks building itself.
     */
    private fun updateAllDetails() {
        updateFullListingDisplayModel()
        updateSavedState()
        updateCommute()
        refreshContactEvent.post()
        if (!screenTracked) {
            trackOpenScreen()
        }
    }

    /**
     * Reads the profile again on every call, so the address flags reflect the current profile, not
     * the one present when the requests started. Called once with all four Loading states and
     * again each time a mode's callback fires.
     */
    internal fun updateCommuteDisplayModel(walkingState: ViewState<String>, transitState: ViewState<String>, drivingState: ViewState<String>, bicycleState: ViewState<String>) {
        val data = UserProfile.readProfile()

        // A null or empty address gives "", otherwise the formatted string; for example "" gives
        // "" and "5 Main St" gives the commute_address_format text with that address.
        val addressString = commuteStreetAddress.run {
            takeIf { !it.isNullOrEmpty() }?.let {
                res.getString(R.string.commute_address_format, it)
            }
        }.orEmpty()
        val isCommuteAddressEmpty = data.commuteAddress.address.isEmpty()
        // True only when the profile has a commute address and the building has coordinates; a
        // null building counts as false.
        val hasLatLng = data.commuteAddress.address.length > 0 && building?.hasLatLng() ?: false
        // True only when all four modes failed, so one successful mode is enough to keep the
        // section from being treated as failed.
        val isCommuteFailure = walkingState is ViewState.Failure && transitState is ViewState.Failure && drivingState is ViewState.Failure && bicycleState is ViewState.Failure
        commuteDisplayModel.postValue(CommuteDisplayModel(addressString, isCommuteAddressEmpty, hasLatLng, walkingState, transitState, drivingState, bicycleState, isCommuteFailure))
    }

    internal val res: Resources
        get() = getApplication<StreetEasyApplication>().resources

    private fun updateFullListingDisplayModel() {
        building?.run {
            val displayModel = buildingFullDisplayModel
            // Qualified with the package so it names the top-level builder function rather than
            // this class's LiveData property of the same name.
            val initModel = com.galvedex.android.streeteasy.details.buildingInitialDisplayModel(this, res)
            val communityName = community?.name.orEmpty()
            val unitTypeLabel = this.unitTypeLabel.orEmpty()
            // A count of zero or below gives null instead of a count-and-label model; for example
            // 3 gives "3" with the plural label for three.
            val floorPlanCount = floorplansCount.takeIf { it > 0 }?.let {
                FactCountAndLabelDisplayModel(it.toString(), res.getQuantityString(R.plurals.floorplans_available, it))
            }
            val docsCount = docsCount.takeIf { it > 0 }?.let {
                FactCountAndLabelDisplayModel(it.toString(), res.getQuantityString(R.plurals.documents_and_permits, it))
            }

            val salesFactsDisplay = salesFactsDisplayModel(this, res)
            val rentalsFactsDisplay = rentalsFactsDisplayModel(this, res)
            val noSalesForSaleClosed = openSalesCount == 0 && pendingSalesCount == 0 && closedSalesCount == 0
            val noSalesForOpenClosedRentals = openRentalsCount == 0 && openRentalsCount == 0 && closedRentalsCount == 0
            val buildingPaidNewDevDisplay = aboutBuildingPaidNewDevDisplayModel(this)
            val buildingDescDisplayModel = descriptionDisplayModel(this)
            val allAmenitiesDisplayModel = allAmenitiesDisplayModel(this)
            val coopRulesDisplayModel = coopRulesDisplayModel(this)
            // Reads only the "main" amenity group; if that group is missing, the flag is false.
            val hasLandLeaseAmenity = amenities["main"]?.any { it.name == "land_lease" } ?: false
            val activeSponsorUnitsDisplayModel = activeSponsorUnitsDisplayModel(this, res)
            val activeSalesDisplayModel = activeSalesDisplayModel(this, res)
            val activeRentalsDisplayModel = activeRentalsDisplayModel(this, res)
            val transportationDisplayModel = transportationDisplayModel(this, res, getApplication<Application>().packageName)
            val schoolsDisplayModel = schoolsDisplayModel(this)
            // Null when the building has no coordinates.
            val mapLatLng = takeIf { it.hasLatLng() }?.let { LatLng(it.addrLat, it.addrLng) }
            val nearbyBuildings = nearbyBuildings.orEmpty()
            val updatedModel = BuildingFullDisplayModel(
                    initModel,
                    communityName,
                    unitTypeLabel,
                    floorPlanCount,
                    docsCount,
                    salesFactsDisplay,
                    rentalsFactsDisplay,
                    noSalesForSaleClosed,
                    noSalesForOpenClosedRentals,
                    buildingPaidNewDevDisplay,
                    buildingDescDisplayModel,
                    allAmenitiesDisplayModel,
                    coopRulesDisplayModel,
                    hasLandLeaseAmenity,
                    activeSponsorUnitsDisplayModel,
                    activeSalesDisplayModel,
                    activeRentalsDisplayModel,
                    transportationDisplayModel,
                    schoolsDisplayModel,
                    mapLatLng,
                    nearbyBuildings
            )
            displayModel.postValue(ViewState.Success(updatedModel))
        }
    }

    private fun updateInit() {
        building?.run {
            buildingInitialDisplayModel.postValue(com.galvedex.android.streeteasy.details.buildingInitialDisplayModel(this, res))
        }
    }

    /**
     * Sends the note to the folder entry and, if the building is not saved yet, also saves it to
     * that folder; both requests are started here without waiting for each other.
     */
    fun addEditNote(folder: Folder, note: String) {
        building?.also {
            FolderManager.getInstance().saveNoteToEntry(it, folder.id, note, object : SEApi.SEApiCallbackListener {
                override fun apiCompleted(callType: SEApi.ApiCallType, result: Any?) {
                    // Only note and folder results refresh the saved state, and they refresh it
                    // even after an error so the view matches the building's current flags.
                    if (callType == SEApi.ApiCallType.FolderNote || callType == SEApi.ApiCallType.Folders) {
                        if (result is SEApi.Error) {
                            errorEvent.postValue(result)
                        }
                        updateSavedState()
                    }
                }

                override fun apiRequestEnded() {}

                override fun apiRequestStarted() {
                    updateSavedState()
                }
            })
            // isSaved is read after the note request has been started.
            if (!it.isSaved) {
                saveDwelling(it, folder, null)
            }
        }
    }

    private val context: Context
        get() = getApplication()

    /**
     * Copies a one-line address such as "10 Main St 4B, Brooklyn, NY"; a null unit becomes an
     * empty string.
     */
    fun copyAddressToClipboard() {
        building?.also {
            val clipboardString = "${it.addrStreet} ${it.addrUnit.orEmpty()}, ${it.addrCity}, ${it.addrState}"
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // If the clipboard service is missing, nothing is copied and no snackbar is shown.
            if (clipboard != null) {
                val clip = ClipData.newPlainText("Listing Address", clipboardString.toString())
                clipboard.setPrimaryClip(clip)
                showSnackBarEvent.postValue(res.getString(R.string.notice_hdp_address_copied))
            }
        }
    }

    fun editCommute() {
        building?.also {
            SETracker.trackEditCommute(it)
        }
        SERouter.presentEditProfile(ProfileField.COMMUTE_ADDRESS)
    }

    /**
     * Toggles the hidden flag on the local object first and then sends the matching exclude or
     * unexclude request with no callback, so the UI does not wait for or react to the server
     * result.
     */
    fun hideListing() {
        building?.also {
            SETracker.trackHDPXOutButtonClick(it)

            if (it.isHidden) {
                it.isHidden = false
                SEApi.unexcludeDwelling(it.id, it.typeStringForApi(), null)
            } else {
                it.isHidden = true
                it.hiddenOn = Date()
                SEApi.excludeDwelling(it.id, it.typeStringForApi(), null)
            }

            // The hidden banner shows only for a hidden building that is not saved.
            hiddenFlagDisplayModel.postValue(it.isHidden && !it.isSaved)
        }
    }

    override fun onCleared() {
        building?.also {
            SETracker.trackHDPPageClose(it)
        }
        super.onCleared()
    }

    fun openMaps() {
        building?.also {
            SETracker.trackOpenMaps(it)
            SERouter.presentGoogleMapsNavigation("${it.addrLat},${it.addrLng}")
        }
    }

    fun saveActiveListing(activeListing: Listing, position: Int) {
        // Sales listings for paid new developments go to the sponsor-unit event, other sales to
        // the sale event, and every other context to the rental event.
        val postSaveEvent = if (activeListing.listingContext == ListingContext.Sales && activeListing.isNewDevelopmentPaid) {
            updateActiveSponsorUnitEvent
        } else if (activeListing.listingContext == ListingContext.Sales) {
            updateActiveSaleEvent
        } else {
            updateActiveRentalEvent
        }

        // Posts the item when the request starts and again when a Folders result arrives, errors
        // included, so observers receive the same item twice per save or unsave.
        val saveListener = object : SEApi.SEApiCallbackListener {
            override fun apiCompleted(callType: SEApi.ApiCallType?, result: Any?) {
                when (callType) {
                    SEApi.ApiCallType.Folders -> {
                        postSaveEvent.postValue(SavableListingItem(activeListing, position))
                        if (result is SEApi.Error) {
                            errorEvent.postValue(result)
                        }
                    }
                    else -> {
                    }
                }
            }

            override fun apiRequestEnded() {}

            override fun apiRequestStarted() {
                postSaveEvent.postValue(SavableListingItem(activeListing, position))
            }
        }

        // When the listing is not saved and there is no selected folder, nothing is sent and no
        // event is posted.
        if (activeListing.isSaved) {
            SaveItemHelper.unsaveDwellingFromHDP(activeListing, saveListener)
        } else {
            UserManager.getSelectedFolder()?.run {
                saveDwelling(activeListing, this, saveListener)
            }
        }
    }

    /**
     * Same start-and-finish event pattern as saveActiveListing, but for a nearby building row.
     */
    fun saveNearbyBuilding(nearbyBuilding: Building, position: Int) {
        val saveListener = object : SEApi.SEApiCallbackListener {
            override fun apiCompleted(callType: SEApi.ApiCallType?, result: Any?) {
                when (callType) {
                    SEApi.ApiCallType.Folders -> {
                        updateNearbyBuildingEvent.postValue(SavableBuildingItem(nearbyBuilding, position))
                        if (result is SEApi.Error) {
                            errorEvent.postValue(result)
                        }
                    }
                    else -> {
                    }
                }
            }

            override fun apiRequestEnded() {}

            override fun apiRequestStarted() {
                updateNearbyBuildingEvent.postValue(SavableBuildingItem(nearbyBuilding, position))
            }
        }

        // With no selected folder, an unsaved nearby building is left as it is.
        if (nearbyBuilding.isSaved) {
            SaveItemHelper.unsaveDwellingFromHDP(nearbyBuilding, saveListener)
        } else {
            UserManager.getSelectedFolder()?.run {
                saveDwelling(nearbyBuilding, this, saveListener)
            }
        }
    }

    /**
     * Toggles the saved state of the shown building and refreshes the saved model at request start
     * and on the Folders result.
     */
    fun saveOrUnsaveCurrentDwelling() {
        building?.also {
            val saveListener = object : SEApi.SEApiCallbackListener {
                override fun apiCompleted(callType: SEApi.ApiCallType?, result: Any?) {
                    when (callType) {
                        SEApi.ApiCallType.Folders -> {
                            updateSavedState()
                            if (result is SEApi.Error) {
                                errorEvent.postValue(result)
                            }
                        }
                    }
                }

                override fun apiRequestEnded() {}

                override fun apiRequestStarted() {
                    updateSavedState()
                }
            }
            if (it.isSaved) {
                SaveItemHelper.unsaveDwellingFromHDP(it, saveListener)
            } else {
                // An unsaved building with no selected folder is left unsaved and nothing is
                // posted.
                UserManager.getSelectedFolder()?.run {
                    saveDwelling(it, this, saveListener)
                }
            }
        }
    }

    fun share(activity: Activity) {
        building?.also {
            SETracker.trackHDPShareButtonClick(it)
            ShareManager.openSharePropertyActivity(activity, it)
        }
    }

    fun showActiveListing(listing: Listing) {
        SERouter.presentListingDetails(searchString, listing, listType, sourceContext)
    }

    fun showAllRentals() {
        building?.also {
            SETracker.trackBuildingShowActiveSales(it)
            SERouter.presentBuildingListings(searchString, arrayOf(it.id.toString()), ListingContext.Rentals)
        }
    }

    fun showAllSales() {
        building?.also {
            SETracker.trackBuildingShowActiveSales(it)
            SERouter.presentBuildingListings(searchString, arrayOf(it.id.toString()), ListingContext.Sales)
        }
    }

    fun showComplex() {
        building?.also {
            SETracker.trackHDPCommunityClick(it)
            SERouter.presentCommunityDetails(searchString, it.community, listType ?: SearchListingViewType.SearchListView, SourceForDetails.HDP)
        }
    }

    fun showContact() {
        building?.also {
            SETracker.trackHDPContactAgentButtonClick(it)
            SERouter.presentContact(it, "property")
        }
    }

    fun showDirections() {
        building?.also {
            SETracker.trackHDPMenuGetDirectionsButtonClick(it)
            if (it.hasLatLng()) {
                SERouter.presentGoogleMapsDirections("${it.addrLat},${it.addrLng}")
            } else {
                SERouter.presentGoogleMapsDirections(it.address)
            }
        }
    }

    fun showDocuments() {
        building?.also {
            SETracker.trackBuildingDocumentsOpen(it)
            SERouter.presentCustomTab(it.documentsUri)
        }
    }

    fun showFeedback() {
        building?.also {
            SETracker.trackSettingsFeedbackClick()
            SERouter.presentFeedback(FeedbackType.Report, null, it)
        }
    }

    fun showFloorplans() {
        building?.also {
            SETracker.trackBuildingFloorplanClick(it)
            SERouter.presentCustomTab(it.floorplansUri)
        }
    }

    /**
     * Tracks the tap and opens the gallery with a shifted index.
     */
    fun showGallery(position: Int, total: Int) {
        building?.also {
            SETracker.trackHDPPhotoButtonClick(it)

            var adjustedPos = position
            // With three or more items the index is shifted down by one; for example position 2 of
            // 5 opens at 1, while position 1 of 2 stays 1.
            if (total >= 3) {
                adjustedPos--
            }

            // True if the building has experts or at least one managed building ad; a null ad list
            // counts as none.
            val wantsMore = it.hasExperts || (it.managedBuildingAds?.isNotEmpty() ?: false)
            SERouter.presentPhotosGallery(it, adjustedPos, wantsMore)
        }
    }

    fun showMap() {
        building?.also {
            SETracker.trackHDPNearbyMapOpenDetail(it)
            SERouter.presentMap(it)
        }
    }

    /**
     * building may be null here; it is passed to the tracker as it is.
     */
    fun showNearbyBuilding(nearbyBuilding: Building) {
        SETracker.trackShowNearbyBuilding(building, nearbyBuilding)
        SERouter.presentBuildingDetails(searchString, nearbyBuilding, listType, sourceContext)
    }

    fun showNoteDialog() {
        building?.also {
            // The listener sends the dialog's save action back to addEditNote on this ViewModel.
            val detailsNoteDialog = DetailsNoteDialog(it, DetailsNoteSaveListener(it, this))
            showAddNoteDialogEvent.postValue(detailsNoteDialog)
        }
    }

    fun showStreetView() {
        building?.also {
            SETracker.trackHDPNearbyMapOpenStreetView(it)
            SERouter.presentMap(it, true)
        }
    }

    fun trackImageGallerySwipe() {
        building?.also {
            SETracker.trackHDPGalleryImageSwipe(it)
        }
    }

    fun trackShowMoreDescription(showMore: Boolean) {
        building?.also {
            SETracker.trackShowMoreDescription(it, showMore)
        }
    }

    fun trackShowMoreSchools(showMore: Boolean) {
        building?.also {
            SETracker.trackShowMoreSchools(it, showMore)
        }
    }

    fun trackShowMoreTransportation(showMore: Boolean) {
        building?.also {
            SETracker.trackShowMoreTransportation(it, showMore)
        }
    }

    /**
     * Requests walking, transit, driving and bicycling times between the profile's commute address
     * and the building, posting a combined model after each answer.
     */
    fun updateCommute() {
        val dwelling = building ?: return
        UserProfile.readProfile().commuteAddress.also {
            // Skips all work when times were already requested for the same address; for example a
            // second call with an unchanged "5 Main St" does nothing, while a new address starts a
            // fresh set of requests.
            if (!(commuteStreetAddress != null && commuteStreetAddress == it.address)) {
                // Stored before any request finishes, so a failed set of requests is not retried
                // for the same address.
                commuteStreetAddress = it.address

                // Each callback below reassigns only its own mode's variable, and the lambdas
                // capture these variables, so each repost carries the latest known state of all
                // four modes.
                var walkingState: ViewState<String> = ViewState.Loading()
                var transitState: ViewState<String> = ViewState.Loading()
                var drivingState: ViewState<String> = ViewState.Loading()
                var bicycleState: ViewState<String> = ViewState.Loading()

                // Times are requested only when the profile has an address and the building has
                // coordinates; otherwise all four modes show the placeholder as Success, so
                // isCommuteFailure stays false.
                if (it.address.length != 0 && dwelling.hasLatLng()) {
                    val commuteLatLng = LatLng(it.latitude, it.longitude)
                    val dwellingLatLng = LatLng(dwelling.addrLat, dwelling.addrLng)

                    // Shows all four modes as Loading before any request is sent.
                    updateCommuteDisplayModel(walkingState, transitState, drivingState, bicycleState)

                    val apiKey = res.getString(R.string.zillow_google_api_key)

                    DistanceMatrixApi.getCommuteTimes(commuteLatLng, dwellingLatLng, DistanceMatrixApi.TravelMode.Walking, apiKey, object : DistanceMatrixApi.Listener<String> {
                        override fun onFailure(failureMessage: String?) {
                            // Walking failures show the not-applicable text instead of
                            // failureMessage, unlike the other three modes.
                            walkingState = ViewState.Failure(res.getString(R.string.not_applicable))
                            updateCommuteDisplayModel(walkingState, transitState, drivingState, bicycleState)
                        }

                        override fun onHideSection() {
                            // The literal "hideSectionError" marks this Failure apart from the
                            // not-applicable and message failures.
                            walkingState = ViewState.Failure("hideSectionError")
                            updateCommuteDisplayModel(walkingState, transitState, drivingState, bicycleState)
                        }

                        override fun onNoResults() {
                            walkingState = ViewState.Failure(res.getString(R.string.not_applicable))
                            updateCommuteDisplayModel(walkingState, transitState, drivingState, bicycleState)
                        }

                        override fun onResult(result: String) {
                            walkingState = ViewState.Success(result)
                            updateCommuteDisplayModel(walkingState, transitState, drivingState, bicycleState)
                        }
                    })

                    DistanceMatrixApi.getCommuteTimes(commuteLatLng, dwellingLatLng, DistanceMatrixApi.TravelMode.Transit, apiKey, object : DistanceMatrixApi.Listener<String> {
                        override fun onFailure(failureMessage: String?) {
                            // A null failure message becomes an empty Failure message.
                            transitState = ViewState.Failure(failureMessage.orEmpty())
                            updateCommuteDisplayModel(walkingState, transitState, drivingState, bicycleState)
                        }

                        override fun onHideSection() {
                            transitState = ViewState.Failure("hideSectionError")
                            updateCommuteDisplayModel(walkingState, transitState, drivingState, bicycleState)
                        }

                        override fun onNoResults() {
                            transitState = ViewState.Failure(res.getString(R.string.not_applicable))
                            updateCommuteDisplayModel(walkingState, transitState, drivingState, bicycleState)
                        }

                        override fun onResult(result: String) {
                            transitState = ViewState.Success(result)
                            updateCommuteDisplayModel(walkingState, transitState, drivingState, bicycleState)
                        }
                    })

                    DistanceMatrixApi.getCommuteTimes(commuteLatLng, dwellingLatLng, DistanceMatrixApi.TravelMode.Driving, apiKey, object : DistanceMatrixApi.Listener<String> {
                        override fun onFailure(failureMessage: String?) {
                            drivingState = ViewState.Failure(failureMessage.orEmpty())
                            updateCommuteDisplayModel(walkingState, transitState, drivingState, bicycleState)
                        }

                        override fun onHideSection() {
                            drivingState = ViewState.Failure("hideSectionError")
                            updateCommuteDisplayModel(walkingState, transitState, drivingState, bicycleState)
                        }

                        override fun onNoResults() {
                            drivingState = ViewState.Failure(res.getString(R.string.not_applicable))
                            updateCommuteDisplayModel(walkingState, transitState, drivingState, bicycleState)
                        }

                        override fun onResult(result: String) {
                            drivingState = ViewState.Success(result)
                            updateCommuteDisplayModel(walkingState, transitState, drivingState, bicycleState)
                        }
                    })

                    DistanceMatrixApi.getCommuteTimes(commuteLatLng, dwellingLatLng, DistanceMatrixApi.TravelMode.Bicycling, apiKey, object : DistanceMatrixApi.Listener<String> {
                        override fun onFailure(failureMessage: String?) {
                            bicycleState = ViewState.Failure(failureMessage.orEmpty())
                            updateCommuteDisplayModel(walkingState, transitState, drivingState, bicycleState)
                        }

                        override fun onHideSection() {
                            bicycleState = ViewState.Failure("hideSectionError")
                            updateCommuteDisplayModel(walkingState, transitState, drivingState, bicycleState)
                        }

                        override fun onNoResults() {
                            bicycleState = ViewState.Failure(res.getString(R.string.not_applicable))
                            updateCommuteDisplayModel(walkingState, transitState, drivingState, bicycleState)
                        }

                        override fun onResult(result: String) {
                            bicycleState = ViewState.Success(result)
                            updateCommuteDisplayModel(walkingState, transitState, drivingState, bicycleState)
                        }
                    })
                } else {
                    updateCommuteDisplayModel(
                            ViewState.Success(res.getString(R.string.commute_placeholder)),
                            ViewState.Success(res.getString(R.string.commute_placeholder)),
                            ViewState.Success(res.getString(R.string.commute_placeholder)),
                            ViewState.Success(res.getString(R.string.commute_placeholder)))
                }
            }
        }
    }

    /**
     * The note appears only for a saved building, and a missing entry or note gives ""; the second
     * model field is always passed as "".
     */
    fun updateSavedState() {
        building?.run {
            val isSaved = this.isSaved
            val noteString = if (this.isSaved) this.entry?.note?.orEmpty() ?: "" else ""
            val showHiddenMessage = isHidden && !this.isSaved
            savedDwellingDisplayModel.postValue(SavedDwellingDisplayModel(isSaved, "", noteString, showHiddenMessage))
        }
    }
}
