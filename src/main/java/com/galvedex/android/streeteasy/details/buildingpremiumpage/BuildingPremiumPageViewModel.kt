/*
 * Drives a building detail screen. It first shows a preview built from a cached building, then
 * loads federated details, legacy details, similar buildings and the hidden flag in parallel and
 * merges them into one building model. It also adds a contact box CTA from a pageflow, commute
 * estimates and a map snapshot. The shared state is the building plus an immutable
 * BuildingPremiumPageState of UI toggles; each action updates one or both and calls
 * updateBuildingDetailsScreen to rebuild the whole item list. Output goes through LiveData for
 * lasting values and LiveEvent for navigation, with DwellingStore holding the models that target
 * screens read by key.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ShowBuildingDetailsArgs
import com.galvedex.android.streeteasy.ShowCommunityDetailsArgs
import com.galvedex.android.streeteasy.ShowFeedbackArgs
import com.galvedex.android.streeteasy.ShowGalleryArgs
import com.galvedex.android.streeteasy.ShowListingDetailsArgs
import com.galvedex.android.streeteasy.ShowMapArgs
import com.galvedex.android.streeteasy.ShowNoteDialogArgs
import com.galvedex.android.streeteasy.ShowPremiumContactArgs
import com.galvedex.android.streeteasy.ShowPremiumMediaGalleryArgs
import com.galvedex.android.streeteasy.ShowUnavailableUnitsArgs
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.analytics.EventCategory
import com.galvedex.android.streeteasy.analytics.EventLabel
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
import com.galvedex.android.streeteasy.analytics.customdimension.CustomDimension
import com.galvedex.android.streeteasy.analytics.customdimension.toCustomDimensionBuilding
import com.galvedex.android.streeteasy.api.DistanceMatrixApi
import com.galvedex.android.streeteasy.base.ShareArgs
import com.galvedex.android.streeteasy.details.OptionsMenu
import com.galvedex.android.streeteasy.details.gallery.ContactButtonsType
import com.galvedex.android.streeteasy.details.isBuildingBasedShopping
import com.galvedex.android.streeteasy.federated.graphql.type.ThumbnailType
import com.galvedex.android.streeteasy.feedback.FeedbackData
import com.galvedex.android.streeteasy.feedback.FeedbackType
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingShowcaseListingCategory
import com.galvedex.android.streeteasy.legacy.graphql.type.ExcludedItemType
import com.galvedex.android.streeteasy.managers.ItemType
import com.galvedex.android.streeteasy.managers.SavedItemsListener
import com.galvedex.android.streeteasy.managers.SavedItemsManager
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.managers.isHidden
import com.galvedex.android.streeteasy.managers.isSaved
import com.galvedex.android.streeteasy.models.ActionData
import com.galvedex.android.streeteasy.models.BBSContactBoxCTA
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.models.CachedBuilding
import com.galvedex.android.streeteasy.models.CachedListing
import com.galvedex.android.streeteasy.models.KoiosClient
import com.galvedex.android.streeteasy.models.KoiosContextContactFlow
import com.galvedex.android.streeteasy.models.KoiosElementContentType
import com.galvedex.android.streeteasy.models.KoiosTemplate
import com.galvedex.android.streeteasy.models.KoiosViewer
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.models.PhotoTreatment
import com.galvedex.android.streeteasy.models.federatedPhotoUrl
import com.galvedex.android.streeteasy.models.mappers.toContactBoxInfo
import com.galvedex.android.streeteasy.models.mappers.toJsonObject
import com.galvedex.android.streeteasy.profile.entities.CommuteAddress
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.repository.DetailsApi
import com.galvedex.android.streeteasy.repository.HiddenItemsApi
import com.galvedex.android.streeteasy.repository.KoiosApi
import com.galvedex.android.streeteasy.saveemail.SaveEmailArgs
import com.galvedex.android.streeteasy.saveemail.SaveEmailViewModel
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utils.DwellingStore
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.TextMeasurementUtils
import com.galvedex.android.streeteasy.utils.emit
import com.galvedex.android.streeteasy.utils.extensions.SaveIconFrame
import com.galvedex.android.streeteasy.utils.extensions.orZero
import com.galvedex.android.streeteasy.utils.key
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * savedStateHandle supplies the dwelling store key, the screen-name prefix and the search string.
 * textViewParams is used only to count description lines. captureMapSnapshot renders a bitmap for
 * a coordinate and may return null, in which case the state simply stores null.
 */
class BuildingPremiumPageViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val textViewParams: TextMeasurementUtils.TextViewParams,
    private val savedItemsManager: SavedItemsManager,
    private val detailsApi: DetailsApi,
    private val hiddenItemsApi: HiddenItemsApi,
    val distanceMatrixApi: DistanceMatrixApi,
    private val koiosApi: KoiosApi,
    private val captureMapSnapshot: suspend (LatLng) -> Bitmap?
) : ViewModel() {
    // Start data fields ===========================================================================
    @JvmField val toolbarData = MutableLiveData<BuildingPremiumPageToolbar>()
    /**
     * Set only by getBbsContactBoxCta after a successful pageflow start that contains a CTA
     * element, so it keeps no value when the pageflow fails or has no such element.
     */
    @JvmField val footerData = MutableLiveData<BBSContactBoxCTA?>()
    /**
     * The full list the screen renders. init fills it with a preview, and
     * updateBuildingDetailsScreen later replaces it whole. Several actions search it by item type
     * to get adapter positions, so those positions are only as current as the last redraw.
     */
    @JvmField val buildingDetails = MutableLiveData<List<BuildingItem>>()
    /**
     * Set to true around the similar-building save and the listing media request, and back to
     * false when each finishes.
     */
    @JvmField val showLoading = MutableLiveData<Boolean>()
    /**
     * Rebuilt whole by updateOptionsMenu whenever the saved, hidden or note state may have
     * changed.
     */
    @JvmField val optionsMenu = MutableLiveData<OptionsMenu>()

    /**
     * Targeted row updates: the Int is the position of an item in buildingDetails and the payload
     * describes the change, so one row can change without rebuilding the list.
     */
    @JvmField val buildingItemPayloadEvent = LiveEvent<Pair<Int, BuildingItemPayload>>()
    @JvmField val showBuildingDetailsEvent = LiveEvent<ShowBuildingDetailsArgs>()
    @JvmField val showBuildingPremiumPageEvent = LiveEvent<ShowBuildingDetailsArgs>()
    @JvmField val showCommunityDetailsEvent = LiveEvent<ShowCommunityDetailsArgs>()
    /**
     * Carries either a fixed resource (federated load failure) or a message string built from API
     * errors or save callbacks.
     */
    @JvmField val showErrorEvent = LiveEvent<StringResource>()
    @JvmField val showSaveEmailDialogEvent = LiveEvent<SaveEmailArgs>()
    @JvmField val clipboardDataBarEvent = LiveEvent<String>()
    @JvmField val showGoogleMapsEvent = LiveEvent<String>()
    @JvmField val showAddNoteDialogEvent = LiveEvent<ShowNoteDialogArgs>()
    @JvmField val showFeedbackReportEvent = LiveEvent<ShowFeedbackArgs>()
    @JvmField val showGalleryEvent = LiveEvent<ShowGalleryArgs>()
    @JvmField val showMediaGalleryEvent = LiveEvent<ShowPremiumMediaGalleryArgs>()
    @JvmField val showListingDetailsEvent = LiveEvent<ShowListingDetailsArgs>()
    @JvmField val shareEvent = LiveEvent<ShareArgs>()
    @JvmField val openUriEvent = LiveEvent<String>()
    @JvmField val openPhoneEvent = LiveEvent<String>()
    @JvmField val showEditProfileEvent = LiveEvent<Unit>()
    @JvmField val showGoogleMapsNavigationEvent = LiveEvent<String>()
    @JvmField val showMapEvent = LiveEvent<ShowMapArgs>()
    @JvmField val showUnavailableUnitsEvent = LiveEvent<ShowUnavailableUnitsArgs>()
    /**
     * Receives a list position computed from buildingDetails just after it is rebuilt; see
     * handleInventoryItemClick.
     */
    @JvmField val scrollToItemEvent = LiveEvent<Int>()
    @JvmField val showPremiumContactForm = LiveEvent<ShowPremiumContactArgs>()
    /**
     * True when the list has scrolled past the inline contact box CTA, telling the view to show
     * the footer copy of it.
     */
    @JvmField val footerVisibilityLiveEvent = LiveEvent<Boolean>()

    /**
     * Holds UI toggles such as collapsed sections, rent or sale selection, the bedroom tab,
     * commute estimates, the CTA and the map snapshot. It is replaced through copy, so every
     * change must be written back here and then rendered with updateBuildingDetailsScreen, or the
     * screen keeps the old values.
     */
    private var state: BuildingPremiumPageState
    /**
     * Receives the value returned by Tracker.trackOpenScreen, published only once details have
     * loaded.
     */
    val screenOpenEvent = LiveEvent<String>()

    /**
     * Starts empty, is replaced by the cached preview in init and by the merged network model once
     * loading finishes. Later actions replace it with copy when the hidden flag or similar
     * buildings change.
     */
    private var building = BuildingModels.BuildingDetails()

    /**
     * Becomes true only after the parallel load has finished and building holds the merged model;
     * trackOpenScreenIfReady does nothing until then.
     */
    private var detailsLoaded = false
    /**
     * Set by show3DTourListing when a tour URL is opened and consumed by onResume, which reports
     * the tour close once and then clears it.
     */
    private var home3dTourOpenedForListing: ListingModels.ListingDigest? = null

    /**
     * May be null; it is passed unchanged to the listing, building and community screens opened
     * from here.
     */
    private val searchString = savedStateHandle.get<String>("EXTRA_SEARCH_STRING")

    /**
     * Month/day/year format with a fixed US locale, so dates render the same on every device
     * locale; it is passed to the item builder on each redraw.
     */
    private val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    /**
     * Read once at construction and passed to the item builder on every redraw; a later change in
     * TestMediator is not picked up by this instance.
     */
    private val linkVerizon = TestMediator.getVariant("bbs_amenities_verizon_url")

    /**
     * Pageflow id from the CTA pageflow start. It is passed to the contact form and premium media
     * gallery, and onCleared uses it to clear the page. It stays null while no CTA was loaded.
     */
    private var bbsContactBoxCTAFlowId: String? = null

    /**
     * SavedItemsManager calls this when saved items change; each call rebuilds the list so notes
     * and saved states shown on screen follow the manager.
     */
    private val savedItemsListener = object : SavedItemsListener {
        override fun onItemUpdated() {
            updateBuildingDetailsScreen()
        }
    }

    /**
     * The order matters: the preview and the menu are shown before the network load starts, and
     * the listener is registered last, after the first list is in place.
     */
    init {
        val item = savedStateHandle.get<String>("dwelling_store")?.let {
            DwellingStore.get(it)
        }
        // Anything other than a CachedBuilding, or a missing key, leaves localDetails null; the
        // screen then starts from an empty building and the loader receives an empty id.
        val localDetails: CachedBuilding? = item as? CachedBuilding

        state = BuildingPremiumPageState()

        building = localDetails?.let { BuildingModels.BuildingDetails(it) } ?: BuildingModels.BuildingDetails()

        toolbarData.value = building.toToolbarData()
        // false hides the hide and add-note menu entries until the merged building exists; the
        // loader calls updateOptionsMenu again with the default true.
        updateOptionsMenu(false)
        buildingDetails.value = building.toBuildingDetailsPreview()
        // Calls the private loader overload that takes an id, not the public no-argument accessor
        // with the same name.
        getBuildingDetails(localDetails?.id.orEmpty())

        // The subscription is on the SavedItemsManager type itself rather than the injected
        // instance; onCleared removes it, so the listener does not outlive this ViewModel.
        SavedItemsManager.subscribe(savedItemsListener)
    }

    /**
     * Runs on viewModelScope, so the work is cancelled when the ViewModel is cleared and the
     * LiveData writes happen on the main thread. The four requests run concurrently, and the
     * merged building is built only after all of them complete. Every loader turns API errors into
     * default values, so a failed request still produces a building.
     */
    private fun getBuildingDetails(buildingId: String) {
        viewModelScope.launch {
            val detailsFederatedDeferred = async { getBuildingDetailsFederated(buildingId) }
            val detailsLegacyDeferred = async { getBuildingDetailsLegacy(buildingId) }
            val similarBuildingDeferred = async { getSimilarBuilding(buildingId) }
            val hiddenDeferred = async { isBuildingHidden(buildingId) }
            // awaitAll returns a List<Any>, and the destructuring takes elements by position, so
            // this order must match the order of the casts below.
            val (buildingFederated, buildingLegacy, similarBuilding, hidden) = awaitAll(
                detailsFederatedDeferred,
                detailsLegacyDeferred,
                similarBuildingDeferred,
                hiddenDeferred
            )
            // Each cast matches the return type of the loader at the same position; reordering the
            // deferred values without reordering the casts would throw a ClassCastException.
            building = BuildingModels.BuildingDetails(
                buildingFederated as DetailsApi.BuildingFederated,
                buildingLegacy as DetailsApi.Building,
                similarBuilding as List<DetailsApi.SimilarBuilding>,
                hidden as Boolean
            )

            // Must be set before trackOpenScreenIfReady below, which checks it.
            detailsLoaded = true
            val managedBuildingContactId = building.managedBuildingContacts.firstOrNull()?.id.orEmpty()

            // Waits for the CTA pageflow before the rest of the setup, using the id of the first
            // managed building contact, or an empty id when there is none.
            getBbsContactBoxCta(managedBuildingContactId)

            // With the flag off, the rent and sale fields of state keep their defaults.
            if (TestMediator.isEnabled("bdp_sale_showcase_enabled")) {
                // Toggles are shown only when both the rental and the sale inventory list at least
                // one bedroom group.
                val hasRentAndSaleData = !building.rentalInventory?.availabilityByBedroomCount.isNullOrEmpty() &&
                    !building.saleInventory?.availabilityByBedroomCount.isNullOrEmpty()

                // Rentals category always selects rent. Otherwise rent is chosen only when the
                // toggles are hidden and there is no sale listing digest. Example: a Sales
                // building with only rental data and an empty sale digest selects rent; the same
                // building with both inventories selects sale.
                val rentSelected = if (building.listingCategory == BuildingShowcaseListingCategory.Rentals) {
                    true
                } else {
                    !hasRentAndSaleData && building.saleInventory?.availableListingDigest.isNullOrEmpty()
                }

                state = state.copy(
                    isInventoryTypeTogglesVisible = hasRentAndSaleData,
                    isRentTypeSelected = rentSelected
                )
            }

            // Commute and map snapshot run after the rent or sale choice above, because
            // getMapCapture reads state.isRentTypeSelected to pick the inventory. Both finish
            // before the first full redraw, so that redraw already includes them.
            getCommuteTimeState()
            getMapCapture()

            trackOpenScreenIfReady()
            updateBuildingDetailsScreen()
            updateOptionsMenu()

            // Sent last, after the screen has been rendered; its result is not used.
            detailsApi.markBuildingAsViewed(buildingId)
        }
    }

    /**
     * Builds the pageflow start parameters from the merged building and the current user, starts
     * the flow, and looks for the element whose component type is the contact box CTA. Only a
     * success that has both that element and its config updates state and footerData; every other
     * outcome returns without a change and without an error message.
     */
    private suspend fun getBbsContactBoxCta(managedBuildingContactId: String) {
        // Runs the loader on the IO dispatcher and destructures the Triple into identity, id and
        // info in that order.
        val (repContactIdentity, repContactId, repContactInfo) = withContext(Dispatchers.IO) {
            loadContactBoxInfo()
        }

        val pageflowInitParams = KoiosContextContactFlow(
            building.id,
            KoiosClient(
                UserManager.currentUser.id,
                null,
                building.id,
                "Android StreetEasy 3.56.0",
            ),
            KoiosViewer(
                repContactIdentity,
                repContactInfo,
                repContactId,
                UserManager.currentUser.industryProfessional != null,
            ),
            building.toContactBoxInfo(managedBuildingContactId),
            building.showBuildingPremiumPage,
            building.expertsProgram.expertsIds?.firstOrNull(),
            building.expertsProgram.segmentName?.rawValue,
            building.expertsProgram.expertsApiUuid,
        )

        // The template depends on experiment flags; see getKoiosTemplate.
        val template = getKoiosTemplate()
        val result = koiosApi.startPageflow(template, pageflowInitParams.toJsonObject(), null, "")

        if (result is ApiResult.Success) {
            val context = result.data?.page?.elements
                ?.find { element ->
                    element.componentType == KoiosElementContentType.BBS_CONTACT_BOX_CTA.type
                }

            if (context == null) {
                return // Fail silently if context doesn't exist.
            }

            val config = context.config
            if (config == null) {
                return // Fail silently if the details config doesn't exist.
            }

            // Stored only once a usable CTA exists, so onCleared and the contact form see a flow
            // id only when the footer was shown.
            bbsContactBoxCTAFlowId = result.data?.pageflowId

            state = state.copy(
                bbsContactBoxCTA = BBSContactBoxCTA(config, context.field),
            )
            // Reads the value just written to state, so the footer and the CTA inside the list
            // come from the same object.
            footerData.value = state.bbsContactBoxCTA
        }
    }

    private fun loadContactBoxInfo(): Triple<String, String, String> = Triple("", "", "")

    /**
     * A success without data and an error both return an empty federated model, so the merge
     * always has a value; only the error case also shows the generic API error.
     */
    suspend fun getBuildingDetailsFederated(buildingId: String): DetailsApi.BuildingFederated {
        return when (val result = detailsApi.buildingGqlFederated(buildingId)) {
            is ApiResult.Success -> result.data ?: DetailsApi.BuildingFederated()
            is ApiResult.Error -> {
                showErrorEvent.value = StringResource(R.string.error_api_default_message)
                DetailsApi.BuildingFederated()
            }
        }
    }

    /**
     * Falls back to a legacy model holding only the requested id. On error the GraphQL error
     * messages are mapped and joined into one message with the default separator before being
     * shown.
     */
    suspend fun getBuildingDetailsLegacy(buildingId: String): DetailsApi.Building {
        return when (val result = detailsApi.buildingGql(buildingId)) {
            is ApiResult.Success -> result.data ?: DetailsApi.Building(buildingId)
            is ApiResult.Error -> {
                val errorMessage = result.errors.joinToString(transform = GraphqlErrorMessageMapper)
                showErrorEvent.value = StringResource(errorMessage)
                DetailsApi.Building(buildingId)
            }
        }
    }

    /** Loads the commute address and, when it changed, the travel estimates from it to the building. */
    private suspend fun getCommuteTimeState() {
        // coroutineScope gives the async calls below a scope that is cancelled together with the
        // caller and waits for them before returning.
        coroutineScope {
            val commuteAddress = withContext(Dispatchers.IO) { loadCommuteAddress() }

            // Checked in order: no commute address or no valid building coordinates gives the
            // placeholder; an unchanged address keeps the current estimates; only a new address
            // triggers network requests.
            val commuteState = when {
                commuteAddress.address.isEmpty() || !building.hasValidLatLng ->
                    CommuteState.emptyPlaceholder()

                // Reuses the estimates when the stored address equals the profile address, so
                // repeat calls make no distance requests; updateCommute resets the state first so
                // that the comparison is made against the empty state.
                state.commuteState.address == commuteAddress.address ->
                    state.commuteState

                else -> {
                    val commuteFrom = LatLng(commuteAddress.latitude, commuteAddress.longitude)
                    // orZero turns missing coordinates into 0.0; hasValidLatLng has already been
                    // checked in the first branch.
                    val commuteTo = LatLng(
                        building.address.latitude.orZero(),
                        building.address.longitude.orZero()
                    )

                    // Four travel modes are requested concurrently, and the destructuring order
                    // bicycling, driving, transit, walking must match the CommuteState arguments
                    // below.
                    val (bikeEstimate, drivingEstimate, transitEstimate, walkingEstimate) = awaitAll(
                        async { distanceMatrixApi.getCommuteTimes(commuteFrom, commuteTo, DistanceMatrixApi.TravelMode.BICYCLING) },
                        async { distanceMatrixApi.getCommuteTimes(commuteFrom, commuteTo, DistanceMatrixApi.TravelMode.DRIVING) },
                        async { distanceMatrixApi.getCommuteTimes(commuteFrom, commuteTo, DistanceMatrixApi.TravelMode.TRANSIT) },
                        async { distanceMatrixApi.getCommuteTimes(commuteFrom, commuteTo, DistanceMatrixApi.TravelMode.WALKING) }
                    )

                    CommuteState(
                        commuteAddress.address,
                        bikeEstimate.toHideableText(),
                        drivingEstimate.toHideableText(),
                        transitEstimate.toHideableText(),
                        walkingEstimate.toHideableText()
                    )
                }
            }

            state = state.copy(commuteState = commuteState)
        }
    }

    /**
     * Reads the stored user profile synchronously, which is why getCommuteTimeState calls it on
     * the IO dispatcher.
     */
    private fun loadCommuteAddress(): CommuteAddress = UserProfile.readProfile().commuteAddress

    /**
     * The non-showcase flag takes priority over the sale showcase flag; with neither enabled the
     * base contact box template is used.
     */
    private fun getKoiosTemplate(): String {
        return when {
            isBdpNonShowcaseBuildingsEnabled() -> {
                KoiosTemplate.CONTACT_BOX_BBS_CONSUMER_CTA_4.flowName
            }
            TestMediator.isEnabled("bdp_sale_showcase_enabled") -> {
                KoiosTemplate.CONTACT_BOX_BBS_CONSUMER_CTA_3.flowName
            }
            else -> {
                KoiosTemplate.CONTACT_BOX_BBS_CONSUMER_CTA.flowName
            }
        }
    }

    // region Load Map Capture =====================================================================
    private suspend fun getMapCapture() {
        // Uses the inventory that matches the rent or sale selection, so the result depends on the
        // selection made in the loader.
        val inventory = if (state.isRentTypeSelected) {
            building.rentalInventory
        } else {
            building.saleInventory
        }

        // A unit without floor plan, video and photo needs the map capture even when there is a hero image.
        val hasUnitWithoutMedia: Boolean = inventory?.availableListingDigest
            ?.any { digest ->
                digest.leadMedia?.leadFloorPlan.isNullOrEmpty() &&
                    digest.leadMedia?.video == null &&
                    digest.leadMedia?.leadPhoto.isNullOrEmpty()
            } == true

        // Skips the capture when every unit has some media and a hero image exists. Example: a
        // hero image with all units having photos captures nothing; an empty hero image captures
        // the map even if all units have media.
        if (!hasUnitWithoutMedia && building.premiumDetails.heroImageUrl.isNotEmpty()) {
            return
        }

        // Without valid coordinates there is nothing to render, so mapSnapshot keeps its previous
        // value.
        if (!building.hasValidLatLng) {
            return
        }

        val latLng = LatLng(
            building.address.latitude.orZero(),
            building.address.longitude.orZero()
        )

        // May return null; the null is stored as is.
        val staticImage = captureMapSnapshot.invoke(latLng)
        state = state.copy(mapSnapshot = staticImage)
    }
    // endregion

    private suspend fun runCtaFlow(actionData: ActionData) {
        // The contact form reads the building from the store by its key.
        DwellingStore.put(CachedBuilding(building))
        // The flow id falls back to an empty string when no CTA pageflow was started.
        showPremiumContactForm.value = ShowPremiumContactArgs(building.key(), bbsContactBoxCTAFlowId.orEmpty())
    }

    // region Get Note =============================================================================
    private fun getNote(): String {
        // Reads the shared saved-buildings map, so a building that is not saved, or saved without
        // a note, yields an empty string.
        return SavedItemsManager.savedBuildings[building.id]?.note.orEmpty()
    }
    // endregion

    // region Get Screen Name Prefix ===============================================================
    private fun getScreenNamePrefix(): String {
        // Missing in the saved state means an empty prefix for the screen-open tracking.
        return savedStateHandle.get<String>("EXTRA_SCREEN_NAME_PREFIX").orEmpty()
    }
    // endregion

    // region Get Similar Buildings Details ========================================================
    suspend fun getSimilarBuilding(buildingId: String): List<DetailsApi.SimilarBuilding> {
        // Errors are not reported; the page then just has no similar buildings.
        return when (val result = detailsApi.getSimilarBuildings(buildingId)) {
            is ApiResult.Success -> result.data.orEmpty()
            is ApiResult.Error -> listOf()
        }
    }
    // endregion

    // region Get Zg Analytics Block Data ==========================================================
    private val zgAnalyticsBlockData: ZgAnalyticsBlockData
        get() {
            // A getter, so each access rebuilds the analytics data from the current building,
            // including changes made by copy after loading.
            val customDimensionBuilding = building.toCustomDimensionBuilding()
            return ZgAnalyticsBlockData.Building(
                customDimensionBuilding.toBuildingInformation(),
                CustomDimension.createFor(customDimensionBuilding)
            )
        }
    // endregion

    // region Handle Save Similar Building Finished ================================================
    private fun handleSaveSimilarBuildingFinished(
        updatedSimilarBuilding: BuildingModels.PartialBuilding,
        saveSucceeded: Boolean,
        errorMessage: String?
    ) {
        // On success the updated building replaces the entry with the same id, so later lookups by
        // id see it, and the save-email dialog opens for it.
        if (saveSucceeded) {
            building = building.copy(similarBuildings = building.similarBuildings.map {
                if (it.id == updatedSimilarBuilding.id) {
                    updatedSimilarBuilding
                } else {
                    it
                }
            })

            showSaveEmailDialogEvent.value = SaveEmailViewModel.toSaveEmailArgs(updatedSimilarBuilding)
        } else {
            showErrorEvent.value = StringResource(errorMessage)

            // On failure only the heart icon of the affected card is reset. The position of the
            // SimilarBuildings row in the list and the card's position within similarBuildings are
            // sent as a payload, with a filled icon if the building reports itself as saved and an
            // empty one otherwise.
            buildingDetails.value
                ?.firstNotNullOfOrNull { it as? BuildingItem.SimilarBuildings }
                ?.let { similarBuildingsItem ->
                    val similarBuildingIndex = buildingDetails.value?.indexOf(similarBuildingsItem) ?: 0
                    buildingItemPayloadEvent.value = similarBuildingIndex to
                        BuildingItemPayload.SimilarBuildingSavedStateChange(
                            building.similarBuildings.indexOf(updatedSimilarBuilding),
                            if (updatedSimilarBuilding.isSaved()) {
                                SaveIconFrame.FILLED
                            } else {
                                SaveIconFrame.EMPTY_START
                            }
                        )
                }
        }

        // Runs after both outcomes, since the save may change the saved and hidden data the menu
        // reads.
        updateOptionsMenu()
    }
    // endregion

    // region Is Bdp Non Showcase Buildings Enabled ================================================
    private fun isBdpNonShowcaseBuildingsEnabled(): Boolean {
        return TestMediator.isEnabled("bdp_non_showcase_enabled")
    }
    // endregion

    suspend fun isBuildingHidden(buildingId: String): Boolean {
        // Only an explicit true counts as hidden; null data and errors count as not hidden.
        return when (val result = detailsApi.isBuildingHidden(buildingId)) {
            is ApiResult.Success -> result.data == true
            is ApiResult.Error -> false
        }
    }

    // region Navigate CTA Flow ====================================================================
    private fun navigateCtaFlow(actionData: ActionData) {
        // Launches on viewModelScope because runCtaFlow is a suspend function, which lets the
        // non-suspending click handlers call it.
        viewModelScope.launch {
            runCtaFlow(actionData)
        }
    }
    // endregion

    // region Navigate To Building Gallery =========================================================
    private fun navigateToBuildingGallery(currentItem: Int? = null) {
        // The media list is the hero image if it is not blank, then the building images, then the
        // video URLs. Without a start position the gallery opens at the first video. Example:
        // hero, 3 images and 2 videos make 6 entries, and 6 - 2 = 4 is the index of the first
        // video.
        val videos = building.videoLinks.map { it.url.orEmpty() }
        val images = buildList {
            if (building.premiumDetails.heroImageUrl.isNotBlank()) {
                add(building.premiumDetails.heroImageUrl)
            }

            addAll(building.images)
            addAll(videos)
        }
        // With no media at all no gallery event is sent.
        if (images.isEmpty()) {
            return
        }
        // Passes the building key, so callers put the building into DwellingStore before calling
        // this.
        showGalleryEvent.value = ShowGalleryArgs(
            building.key(),
            ScreenName.BUILDING.path,
            currentItem ?: (images.size - videos.size),
            images,
            ContactButtonsType.NONE
        )
    }
    // endregion

    // region Update Building Details Screen =======================================================
    private fun updateBuildingDetailsScreen() {
        // Counts how many lines the full description takes with the screen's text parameters; an
        // absent description counts as an empty string.
        val maxDescriptionLines = TextMeasurementUtils.getTextLineCount(
            building.description.orEmpty(),
            textViewParams
        )

        // Rebuilds every item from the current building and state together; this is the single
        // place the list is produced, so any change to building or state is visible only after
        // this runs.
        buildingDetails.value = building.toBuildingDetailItems(
            descriptionLines = maxDescriptionLines,
            state = state,
            linkVerizon = linkVerizon,
            dateFormatter = dateFormat,
            note = getNote()
        )
    }
    // endregion

    // region Update Options Menu ==================================================================
    private fun updateOptionsMenu(hasBuildingLoaded: Boolean = true) {
        // The hide entry appears only once the building is loaded and it is not saved. It reads
        // restore when the building is hidden and not saved. The note entry reads edit only for a
        // saved building with a non-empty note.
        val saved = building.isSaved()
        val shouldShowShare = hasBuildingLoaded && !saved
        val hideListingTextRes = if (building.isHidden() && !saved) {
            R.string.details_restore_button
        } else {
            R.string.bdp_hide_building
        }
        val addNoteTextRes = if (saved && getNote().isNotEmpty()) {
            R.string.details_edit_note
        } else {
            R.string.details_add_note
        }

        optionsMenu.value = OptionsMenu(
            showMenuHide = shouldShowShare,
            menuHideText = hideListingTextRes,
            showAddNote = hasBuildingLoaded,
            addNoteText = addNoteTextRes
        )
    }
    // endregion

    // region View Model Actions ===================================================================
    fun cancelNote() {
        // Clearing a note is done by saving an empty string for the building.
        saveNote("")
    }

    /**
     * Tab position 0 maps to -1, which the available-units code treats as all bedrooms; position 3
     * maps to 2 bedrooms. The section is also collapsed again on each tab change.
     */
    fun changeAvailableUnitsTab(position: Int) {
        state = state.copy(
            availableUnitsBeds = position - 1,
            isAvailableUnitsCollapsed = true
        )
        updateBuildingDetailsScreen()
    }

    /**
     * With no commute address in state the user is sent to edit the profile; otherwise navigation
     * gets the building as "latitude,longitude". A missing coordinate appears as null in that
     * string.
     */
    fun commuteAction() {
        if (state.commuteState.address.isEmpty()) {
            showEditProfileEvent.emit()
        } else {
            showGoogleMapsNavigationEvent.postValue("${building.address.latitude},${building.address.longitude}")
        }
    }

    fun editCommute() {
        showEditProfileEvent.emit()
    }

    /**
     * The accessors below return the same instances as the public fields, so observing either is
     * the same. This no-argument overload is separate from the private loader that takes an id.
     */
    fun getBuildingDetails(): MutableLiveData<List<BuildingItem>> = buildingDetails

    fun getBuildingItemPayloadEvent(): LiveEvent<Pair<Int, BuildingItemPayload>> = buildingItemPayloadEvent

    fun getClipboardDataBarEvent(): LiveEvent<String> = clipboardDataBarEvent

    fun getFooterData(): MutableLiveData<BBSContactBoxCTA?> = footerData

    fun getFooterVisibilityLiveEvent(): LiveEvent<Boolean> = footerVisibilityLiveEvent

    fun getOpenPhoneEvent(): LiveEvent<String> = openPhoneEvent

    fun getOpenUriEvent(): LiveEvent<String> = openUriEvent

    fun getOptionsMenu(): MutableLiveData<OptionsMenu> = optionsMenu

    fun getScrollToItemEvent(): LiveEvent<Int> = scrollToItemEvent

    fun getShareEvent(): LiveEvent<ShareArgs> = shareEvent

    fun getShowAddNoteDialogEvent(): LiveEvent<ShowNoteDialogArgs> = showAddNoteDialogEvent

    fun getShowBuildingDetailsEvent(): LiveEvent<ShowBuildingDetailsArgs> = showBuildingDetailsEvent

    fun getShowBuildingPremiumPageEvent(): LiveEvent<ShowBuildingDetailsArgs> = showBuildingPremiumPageEvent

    fun getShowCommunityDetailsEvent(): LiveEvent<ShowCommunityDetailsArgs> = showCommunityDetailsEvent

    fun getShowEditProfileEvent(): LiveEvent<Unit> = showEditProfileEvent

    fun getShowErrorEvent(): LiveEvent<StringResource> = showErrorEvent

    fun getShowFeedbackReportEvent(): LiveEvent<ShowFeedbackArgs> = showFeedbackReportEvent

    fun getShowGalleryEvent(): LiveEvent<ShowGalleryArgs> = showGalleryEvent

    fun getShowGoogleMapsEvent(): LiveEvent<String> = showGoogleMapsEvent

    fun getShowGoogleMapsNavigationEvent(): LiveEvent<String> = showGoogleMapsNavigationEvent

    fun getShowListingDetailsEvent(): LiveEvent<ShowListingDetailsArgs> = showListingDetailsEvent

    fun getShowLoading(): MutableLiveData<Boolean> = showLoading

    fun getShowMapEvent(): LiveEvent<ShowMapArgs> = showMapEvent

    fun getShowMediaGalleryEvent(): LiveEvent<ShowPremiumMediaGalleryArgs> = showMediaGalleryEvent

    fun getShowPremiumContactForm(): LiveEvent<ShowPremiumContactArgs> = showPremiumContactForm

    fun getShowSaveEmailDialogEvent(): LiveEvent<SaveEmailArgs> = showSaveEmailDialogEvent

    fun getShowUnavailableUnitsEvent(): LiveEvent<ShowUnavailableUnitsArgs> = showUnavailableUnitsEvent

    fun getToolbarData(): MutableLiveData<BuildingPremiumPageToolbar> = toolbarData

    /**
     * takeIf rejects both a missing CTA item (-1) and a CTA at the top (0), leaving the footer
     * visibility unchanged. Example: CTA at position 5 shows the footer once the first visible
     * position is 6 or more.
     */
    fun handeFooterCtaVisibility(firstVisibleItemPosition: Int) {
        val ctaIndex = buildingDetails.value?.indexOfFirst { it is BuildingItem.ContactBoxCta }
            ?.takeIf { it > 0 } ?: return
        footerVisibilityLiveEvent.value = firstVisibleItemPosition > ctaIndex
    }

    fun handleInventoryItemClick(index: Int) {
        val inventory = if (state.isRentTypeSelected) {
            building.rentalInventory
        } else {
            building.saleInventory
        }
        // index is matched against the text of aggregateKey; a click with no matching bedroom
        // group does nothing, not even tracking.
        val item = inventory?.availabilityByBedroomCount?.find {
            it.aggregateKey == index.toString()
        } ?: return

        Tracker.trackBbsInventoryClick(
            bedrooms = item.aggregateKey,
            count = item.availableCount.toString(),
            zgAnalyticsBlockData = zgAnalyticsBlockData
        )

        // Only groups with available units change the selection. A non-numeric key becomes 0
        // bedrooms. The tab index is the bedroom count plus one, the reverse of
        // changeAvailableUnitsTab. Example: "2" gives 2 beds and tab 3.
        if (item.availableCount > 0) {
            val bedroomsCount = item.aggregateKey.toIntOrNull().orZero()
            state = state.copy(
                availableUnitsBeds = bedroomsCount,
                unitSelectedTabIndex = bedroomsCount + 1
            )

            updateBuildingDetailsScreen()

            // Looked up after the redraw so the position matches the new list. The scroll target
            // is the item just above the tabs; example: tabs at position 8 give 7.
            val tabPosition = buildingDetails.value?.indexOfFirst {
                it is BuildingItem.AvailableUnitsTabs
            }

            scrollToItemEvent.value = (tabPosition).orZero() - 1
        }
    }

    fun hideBuilding() {
        Tracker.trackDetailsXOutButtonClick(
            eventCategory = EventCategory.BUILDING,
            buildingId = building.id,
            zgAnalyticsBlockData = zgAnalyticsBlockData
        )

        // The local flag flips first and the API call runs in its own coroutine; its result is not
        // read, so the screen shows the new state whether or not the request succeeds.
        if (building.isHidden) {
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

        // Uses the flag already flipped above, so the manager receives the new hidden state.
        savedItemsManager.updateHiddenState(
            itemName = building.typeStringForApi,
            id = building.id,
            isHidden = building.isHidden
        )

        updateBuildingDetailsScreen()
        updateOptionsMenu()
    }

    /**
     * Does nothing until a CTA with a primary action has been loaded; the secondary variant below
     * follows the same rule.
     */
    fun navigatePrimaryCtaFlow() {
        state
            .bbsContactBoxCTA
            ?.primaryActionData?.let { actionData ->
                navigateCtaFlow(actionData)
            }
    }

    fun navigateSecondaryCtaFlow() {
        state
            .bbsContactBoxCTA
            ?.secondaryActionData?.let { actionData ->
                navigateCtaFlow(actionData)
            }
    }

    /**
     * Clears the pageflow only if one was started, and removes the listener from SavedItemsManager
     * before the base class runs.
     */
    override fun onCleared() {
        bbsContactBoxCTAFlowId?.let { koiosApi.clearPage(it) }
        SavedItemsManager.unsubscribe(savedItemsListener)
        super.onCleared()
    }

    /**
     * Copies prettyAddress, city and state joined by ", "; a missing part is written as null.
     */
    fun onCopyAddressToClipboardClicked() {
        clipboardDataBarEvent.value =
            "${building.address.prettyAddress}, ${building.address.city}, ${building.address.state}"
    }

    /**
     * Reports the close of a 3D tour opened from this screen once, when the screen resumes, then
     * forgets the listing so later resumes do not report it again.
     */
    fun onResume() {
        home3dTourOpenedForListing?.let { listing ->
            Tracker.trackBbsAvailableUnit3dTourClose(
                listingId = listing.id,
                bedrooms = listing.bedroomCount.toString(),
                blockData = CachedListing(listing).toBlockData()
            )
        }
        home3dTourOpenedForListing = null
    }

    /**
     * Clears the selected tab index and redraws; the bedroom filter in availableUnitsBeds is left
     * as it is.
     */
    fun resetTabsSelection() {
        state = state.copy(
            unitSelectedTabIndex = null
        )

        updateBuildingDetailsScreen()
    }

    /**
     * The list and menu are refreshed in the manager's completion callback, so they reflect the
     * stored note.
     */
    fun saveNote(note: String) = viewModelScope.launch {
        savedItemsManager.addNote(building.id, ItemType.BUILDING, note) {
            updateBuildingDetailsScreen()
            updateOptionsMenu()
        }
    }

    /**
     * Saves when the building is not saved and unsaves when it is; only the save call receives the
     * trigger details.
     */
    fun saveOrUnsaveCurrentDwelling() = viewModelScope.launch {
        // Captured before the call so the callback knows whether the building was hidden when the
        // save started.
        val hidden = building.isHidden()
        val saveCallback = { success: Boolean, errorMessage: String? ->
            if (success) {
                if (hidden) {
                    building = building.copy(isHidden = false)
                }
                updateOptionsMenu()
            } else {
                showErrorEvent.value = StringResource(errorMessage)
            }
        }

        val triggerInfo = TriggerInfo(
            TriggerLocation.BUILDING_DETAILS,
            TriggerType.INTERACTION,
            listOf(TriggerObject.BUILDING_DETAILS_COMPONENT, TriggerObject.USER_ACTIONS),
            TriggerSource.BUTTON_TO_SAVE_BUILDING,
        )

        if (building.isSaved()) {
            savedItemsManager.unsaveBuilding(
                building.id,
                building.toCustomDimensionBuilding(),
                saveCallback
            )
        } else {
            savedItemsManager.saveBuilding(
                building.id,
                building.toCustomDimensionBuilding(),
                building.address,
                triggerInfo,
                saveCallback
            )
        }
    }

    /**
     * Building ids not among the similar buildings are ignored before any loading indicator or
     * tracking.
     */
    fun saveSimilarBuilding(id: String) {
        viewModelScope.launch {
            val similarBuilding = building.similarBuildings.find {
                id == it.id
            } ?: return@launch

            showLoading.value = true

            // The callback captures the similar building as it was before the save, and
            // handleSaveSimilarBuildingFinished uses it to replace the list entry with the same
            // id.
            val saveCallback = { success: Boolean, errorMessage: String? ->
                handleSaveSimilarBuildingFinished(similarBuilding, success, errorMessage)
            }

            val isSaved = similarBuilding.isSaved()

            // The trigger source follows the saved state read before the call: heart to unsave for
            // a saved building, heart to save otherwise.
            val triggerInfo = TriggerInfo(
                TriggerLocation.BUILDING_DETAILS,
                TriggerType.INTERACTION,
                TriggerObject.SIMILAR_BUILDINGS_CARD,
                if (isSaved) {
                    TriggerSource.HEART_TO_UNSAVE
                } else {
                    TriggerSource.HEART_TO_SAVE
                }
            )

            if (isSaved) {
                Tracker.trackBbsSimilarBuildingUnsave(
                    id = similarBuilding.id,
                    zgAnalyticsBlockData = zgAnalyticsBlockData
                )

                savedItemsManager.unsaveBuilding(
                    similarBuilding.id,
                    similarBuilding.toCustomDimensionBuilding(),
                    saveCallback
                )
            } else {
                Tracker.trackBbsSimilarBuildingSave(
                    id = similarBuilding.id,
                    zgAnalyticsBlockData = zgAnalyticsBlockData
                )

                savedItemsManager.saveBuilding(
                    similarBuilding.id,
                    similarBuilding.toCustomDimensionBuilding(),
                    similarBuilding.address,
                    triggerInfo,
                    saveCallback
                )
            }

            // Runs once the save or unsave call returns.
            showLoading.value = false
        }
    }

    /**
     * Tracks the click and shares the building URL and full address without zip as a building,
     * with no listing class.
     */
    fun share() {
        Tracker.trackBdpShareButtonClick(
            buildingId = building.id,
            zgAnalyticsBlockData = zgAnalyticsBlockData
        )

        shareEvent.value = ShareArgs(
            id = building.id,
            quickUrl = building.url,
            listingClass = null,
            address = building.address.fullAddressWithoutZip,
            listingType = "building"
        )
    }

    /**
     * Looks the listing up in the inventory that is selected; an unknown id does nothing. A
     * listing without a tour URL opens an empty string, and the listing is remembered so onResume
     * can report the close.
     */
    fun show3DTourListing(id: String) {
        val inventory = if (state.isRentTypeSelected) {
            building.rentalInventory
        } else {
            building.saleInventory
        }

        val listing = inventory?.availableListingDigest?.find { it.id == id } ?: return

        Tracker.trackBbsAvailableUnit3dTourClick(
            listingId = listing.id,
            bedrooms = listing.bedroomCount.toString(),
            blockData = CachedListing(listing).toBlockData()
        )

        openUriEvent.value = listing.leadMedia?.tour3dUrl.orEmpty()
        home3dTourOpenedForListing = listing
    }

    /**
     * Only listings in the selected inventory can be opened.
     */
    fun showAvailableListing(id: String) {
        val inventory = if (state.isRentTypeSelected) {
            building.rentalInventory
        } else {
            building.saleInventory
        }

        val listing = inventory?.availableListingDigest?.find { it.id == id } ?: return

        // A typename of exactly "Sale" is tracked as a sale unit; every other typename is tracked
        // as a rental unit.
        if (listing.typename == "Sale") {
            Tracker.trackBbsAvailableSaleUnitClick(
                id = listing.id,
                zgAnalyticsBlockData = zgAnalyticsBlockData
            )
        } else {
            Tracker.trackBbsAvailableRentalUnitClick(
                id = listing.id,
                zgAnalyticsBlockData = zgAnalyticsBlockData
            )
        }

        // The listing is stored with the building's address, so the listing screen reads it by key
        // with that address.
        DwellingStore.put(CachedListing(listing.copy(address = building.address)))
        showListingDetailsEvent.value = ShowListingDetailsArgs(listing.key(), "", searchString)
    }

    /**
     * Opens the management company site only when a non-empty URL exists.
     */
    fun showBuildingName() {
        building.managementCompanyUrl?.takeIf { it.isNotEmpty() }?.let { url ->
            openUriEvent.value = url
        }
    }

    /**
     * The click is tracked even when no phone number exists; the dialer opens only for a non-empty
     * number.
     */
    fun showBuildingPhone() {
        Tracker.trackLeasingTeamPhoneClick(
            buildingId = building.id,
            zgAnalyticsBlockData = zgAnalyticsBlockData
        )
        building.buildingShowcaseInfo?.phone
            ?.takeIf { it.isNotEmpty() }
            ?.let { phone ->
                openPhoneEvent.value = phone
            }
    }

    fun showBuildingWebsite() {
        // As with the phone, tracking always runs and a URI opens only for a non-empty website.
        Tracker.trackLeasingTeamWebsiteClick(zgAnalyticsBlockData)
        building.buildingShowcaseInfo?.website?.takeIf(String::isNotEmpty)?.let { website ->
            openUriEvent.value = website
        }
    }

    /**
     * Does nothing for a building that is not part of a community.
     */
    fun showComplex() {
        building.community?.let { complex ->
            showCommunityDetailsEvent.value = ShowCommunityDetailsArgs(complex.key(), searchString = searchString)
        }
    }

    /**
     * Stores the building first because the map screen reads it by key. showStreetView sends the
     * same arguments except the final flag, true here and false there.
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
     * Sends "latitude,longitude" when the coordinates are valid and falls back to the pretty
     * address text otherwise.
     */
    fun showDirections() {
        Tracker.trackDetailsMenuGetDirectionsButtonClick(
            EventCategory.BUILDING,
            buildingId = building.id,
            zgAnalyticsBlockData = zgAnalyticsBlockData
        )

        if (building.hasValidLatLng) {
            showGoogleMapsEvent.postValue("${building.address.latitude},${building.address.longitude}")
        } else {
            showGoogleMapsEvent.postValue(building.address.prettyAddress)
        }
    }

    /**
     * Does nothing, tracking included, without a documents URL; otherwise both the click and the
     * documents screen are tracked before the URL opens.
     */
    fun showDocuments() {
        if (building.documentsUrl.isNotEmpty()) {
            Tracker.trackBuildingDocumentsButtonClick(zgAnalyticsBlockData)
            Tracker.trackOpenScreen(ScreenName.BUILDING_DOCS)
            openUriEvent.postValue(building.documentsUrl)
        }
    }

    /**
     * Opens a report-type feedback form carrying the building's title, API type string and URL.
     */
    fun showFeedback() {
        Tracker.trackSettingsFeedbackClick()
        showFeedbackReportEvent.postValue(
            ShowFeedbackArgs(
                FeedbackType.REPORT,
                FeedbackData(
                    building.title,
                    building.typeStringForApi,
                    building.url
                )
            )
        )
    }

    /**
     * Only listings in the selected inventory are handled, and the thumbnail click is tracked
     * before the media request starts.
     */
    fun showGallery(id: String) {
        val inventory = if (state.isRentTypeSelected) {
            building.rentalInventory
        } else {
            building.saleInventory
        }

        val listing = inventory?.availableListingDigest?.find { it.id == id } ?: return

        Tracker.trackBbsAvailableUnitThumbnailClick(
            listingId = listing.id,
            bedrooms = listing.bedroomCount.toString(),
            blockData = CachedListing(listing).toBlockData()
        )

        viewModelScope.launch {
            showLoading.value = true

            // Sale media is requested when sale is selected and rental media otherwise, using the
            // same selection that chose the listing.
            val detailsResult = if (!state.isRentTypeSelected) {
                detailsApi.getSaleListingMedia(listing.id)
            } else {
                detailsApi.getRentalListingMedia(listing.id)
            }

            when (detailsResult) {
                is ApiResult.Success -> {
                    val assets = mutableListOf<String>()

                    // The thumbnail type sets the order: for floor plans it is floor plans,
                    // videos, then photos; otherwise photos, floor plans, then videos. Videos
                    // without a URL are skipped, and photo keys become extra large photo URLs.
                    if (building.listingThumbnailType == ThumbnailType.FLOOR_PLAN) {
                        assets.addAll(detailsResult.data?.floorPlans.orEmpty())
                        detailsResult.data?.videos?.forEach { video ->
                            video.url?.let { assets.add(it) }
                        }
                        detailsResult.data?.photosKeys?.forEach { photoKeys ->
                            val photoUrl = federatedPhotoUrl(photoKeys.key.orEmpty(),
                                PhotoTreatment.EXTRA_LARGE)
                            assets.add(photoUrl)
                        }
                    } else {
                        detailsResult.data?.photosKeys?.forEach { photoKeys ->
                            val photoUrl = federatedPhotoUrl(photoKeys.key.orEmpty(),
                                PhotoTreatment.EXTRA_LARGE)
                            assets.add(photoUrl)
                        }
                        assets.addAll(detailsResult.data?.floorPlans.orEmpty())
                        detailsResult.data?.videos?.forEach { video ->
                            video.url?.let { assets.add(it) }
                        }
                    }

                    // The listing is stored with the building's address and area for the gallery
                    // to read by key.
                    DwellingStore.put(CachedListing(listing.copy(address = building.address, area = building.area)))
                    // The location is sent only for valid building coordinates; otherwise latLng
                    // is null.
                    val location = building.address.takeIf { building.hasValidLatLng }?.let { address ->
                        LatLng(address.latitude.orZero(), address.longitude.orZero())
                    }
                    // The gallery always opens at the first asset, and it opens even when the
                    // asset list is empty.
                    showGalleryEvent.value = ShowGalleryArgs(
                        listing.key(),
                        "",
                        0,
                        assets,
                        ContactButtonsType.NONE,
                        latLng = location
                    )
                }

                is ApiResult.Error -> {
                    // Same error mapping as the legacy building load; the gallery does not open.
                    val errorMessage = detailsResult.errors.joinToString(transform = GraphqlErrorMessageMapper)
                    showErrorEvent.value = StringResource(errorMessage)
                }
            }
            showLoading.value = false
        }
    }

    /**
     * Without a rendered list or a Gallery item nothing happens; otherwise the gallery row
     * receives the new image number as a payload.
     */
    fun showImageGallery(imageNumber: Int) {
        val detailsItems = buildingDetails.value ?: return
        detailsItems.find { it is BuildingItem.Gallery }
            ?.let { buildingItem ->
                val galleryIndex = buildingDetails.value?.indexOf(buildingItem).orZero()
                buildingItemPayloadEvent.value = galleryIndex to
                    BuildingItemPayload.GalleryImageCountChange(imageNumber)
            }
    }

    /**
     * currentItem is shifted down by one before opening the gallery; example: 3 opens index 2.
     */
    fun showMediaGallery(currentItem: Int) {
        DwellingStore.put(CachedBuilding(building))
        navigateToBuildingGallery(currentItem - 1)
    }

    /**
     * The negative button reads cancel when there is no note and delete when one exists; both
     * dialog inputs come from the same saved-note lookup.
     */
    fun showNoteDialog() {
        showAddNoteDialogEvent.postValue(
            ShowNoteDialogArgs(
                prefill = getNote(),
                negativeButton = if (getNote().isEmpty()) R.string.cancel else R.string.delete
            )
        )
    }

    /**
     * The count adds the hero image when it is not empty, every video link and every image.
     * Example: hero plus one image gives 2 and opens the premium gallery; a lone hero gives 1 and
     * opens the plain gallery at its start.
     */
    fun showPremiumMediaGallery() {
        Tracker.trackBbsViewGalleryClick(zgAnalyticsBlockData)

        val cachedBuilding = CachedBuilding(building)
        DwellingStore.put(cachedBuilding)
        val count = buildList {
            if (building.premiumDetails.heroImageUrl.isNotEmpty()) {
                add(building.premiumDetails.heroImageUrl)
            }

            addAll(building.videoLinks)
            addAll(building.images)
        }.size

        if (count > 1) {
            viewModelScope.launch {
                // Coordinates missing from the address are sent as 0.0, together with the
                // hasValidLatLng flag so the gallery can tell them apart.
                showMediaGalleryEvent.value = ShowPremiumMediaGalleryArgs(
                    dwellingStoreKey = cachedBuilding.key,
                    heroImageUrl = building.premiumDetails.heroImageUrl,
                    latitude = building.address.latitude ?: 0.0,
                    longitude = building.address.longitude ?: 0.0,
                    hasValidGeoLocation = building.hasValidLatLng,
                    bbsContactBoxCTAFlowId = bbsContactBoxCTAFlowId.orEmpty()
                )
            }
        } else {
            navigateToBuildingGallery(0)
        }
    }

    /**
     * An unknown id does nothing. The similar building is stored before navigation because the
     * target screen reads it by key.
     */
    fun showSimilarBuilding(id: String) {
        val similarBuilding = building.similarBuildings.find {
            id == it.id
        } ?: return

        Tracker.trackBbsSimilarBuildingClick(similarBuilding.id, zgAnalyticsBlockData)

        DwellingStore.put(CachedBuilding(similarBuilding))

        // Building-based shopping buildings open another premium page; others open the standard
        // building details.
        if (similarBuilding.isBuildingBasedShopping) {
            showBuildingPremiumPageEvent.value = ShowBuildingDetailsArgs(similarBuilding.key(), "", searchString)
        } else {
            showBuildingDetailsEvent.value = ShowBuildingDetailsArgs(similarBuilding.key(), "", searchString)
        }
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

    fun showUnavailableUnits() {
        // Both rental and sale pairs of bedroom key and unavailable count are built, whatever
        // inventory is selected; empty when an inventory is missing.
        val rentalUnitsPerBeds = building
            .rentalInventory?.availabilityByBedroomCount?.map {
                Pair(it.aggregateKey, it.unavailableCount)
            }.orEmpty()
        val saleUnitsPerBeds = building
            .saleInventory?.availabilityByBedroomCount?.map {
                Pair(it.aggregateKey, it.unavailableCount)
            }.orEmpty()
        val inventory = if (state.isRentTypeSelected) {
            building.rentalInventory
        } else {
            building.saleInventory
        }

        // Nothing happens when the selected inventory is missing.
        inventory?.let { stats ->
            val bedrooms = state.availableUnitsBeds

            val unavailablePerBedrooms = stats.availabilityByBedroomCount.map {
                Pair(it.aggregateKey, it.unavailableCount)
            }
            val availablePerBedrooms = stats.availabilityByBedroomCount.map {
                Pair(it.aggregateKey, it.availableCount)
            }

            // With a bedroom tab selected, the counts come from the entry at position
            // availableUnitsBeds in the list, and a position out of range counts as 0. With all
            // bedrooms (negative) the counts are summed over every group.
            if (state.availableUnitsBeds >= 0) {
                Tracker.trackBbsUnavailableUnitsClick(
                    getBtnTextAvailablePropty = availablePerBedrooms.getOrNull(bedrooms)?.second.orZero().toString(),
                    getBtnTextUnavailableProperty = unavailablePerBedrooms.getOrNull(bedrooms)?.second.orZero().toString(),
                    zgAnalyticsBlockData = zgAnalyticsBlockData
                )
            } else {
                Tracker.trackBbsUnavailableUnitsClick(
                    getBtnTextAvailablePropty = stats.availabilityByBedroomCount.sumOf {
                        it.availableCount
                    }.toString(),
                    getBtnTextUnavailableProperty = stats.availabilityByBedroomCount.sumOf {
                        it.unavailableCount
                    }.toString(),
                    zgAnalyticsBlockData = zgAnalyticsBlockData
                )
            }

            // Opens the unavailable units screen with both inventories' lists and whether rent is
            // selected; the building is looked up by its key.
            showUnavailableUnitsEvent.value = ShowUnavailableUnitsArgs(
                dwellingStoreKey = building.key(),
                buildingId = building.id,
                bedroomCounts = saleUnitsPerBeds,
                unavailableUnitsPerBedrooms = rentalUnitsPerBeds,
                isRent = state.isRentTypeSelected
            )
        }
    }

    /**
     * Opens the gallery without a start position, which lands on the first video.
     */
    fun showVideoMediaGallery() {
        Tracker.trackBbsViewVideoClick(zgAnalyticsBlockData = zgAnalyticsBlockData)
        DwellingStore.put(CachedBuilding(building))
        navigateToBuildingGallery()
    }

    /**
     * Tracking happens only when the section is expanding; collapsing just flips the flag and
     * redraws.
     */
    fun toggleAvailableUnitsSection() {
        if (state.isAvailableUnitsCollapsed) {
            val inventory = if (state.isRentTypeSelected) {
                building.rentalInventory
            } else {
                building.saleInventory
            }

            val bedroomAggregates = inventory?.availabilityByBedroomCount.orEmpty()
            val event = when {
                // All bedrooms: the count is the number of available listing digests. Every branch
                // reports that count and the count minus 6; example: 10 digests give "10", "4" and
                // the all label.
                state.availableUnitsBeds < 0 -> {
                    val orZero = inventory?.availableListingDigest?.size.orZero()
                    Triple(
                        orZero.toString(),
                        (orZero - 6).toString(),
                        EventLabel.ALL.key
                    )
                }

                // Four or more bedrooms: sums available counts of groups whose numeric key is at
                // least the selection; non-numeric keys count as 0 and drop out. Example: "4" with
                // 2 and "5" with 1 give 3 and -3.
                state.availableUnitsBeds >= 4 -> {
                    val bedroomsCount = bedroomAggregates.sumOf {
                        if (it.aggregateKey.toIntOrNull().orZero() >= state.availableUnitsBeds) {
                            it.availableCount
                        } else {
                            0
                        }
                    }

                    Triple(
                        bedroomsCount.toString(),
                        (bedroomsCount - 6).toString(),
                        EventLabel.FOUR_PLUS.key
                    )
                }

                else -> {
                    // Otherwise only the group whose key equals the selected bedroom count is
                    // used, with 0 when none matches.
                    val bedroomsCount = bedroomAggregates.find {
                        it.aggregateKey.toIntOrNull() == state.availableUnitsBeds
                    }
                        ?.availableCount.orZero()

                    Triple(
                        bedroomsCount.toString(),
                        (bedroomsCount - 6).toString(),
                        state.availableUnitsBeds.toString()
                    )
                }
            }

            Tracker.trackBbsAvailableUnitsSeeMore(
                getBtnTextPropertyNumber = event.first,
                propertyText = event.second,
                eventLabel = event.third,
                zgAnalyticsBlockData = zgAnalyticsBlockData
            )
        }

        state = state.copy(isAvailableUnitsCollapsed = !state.isAvailableUnitsCollapsed)
        updateBuildingDetailsScreen()
    }

    /**
     * As in the other section toggles, tracking runs only when a collapsed section is opened, and
     * the state flips before the redraw.
     */
    fun toggleCommuteSection() {
        if (state.isCommuteCollapsed) {
            Tracker.trackBbsNearbyCommuteClick(zgAnalyticsBlockData)
        }
        state = state.copy(isCommuteCollapsed = !state.isCommuteCollapsed)
        updateBuildingDetailsScreen()
    }

    /**
     * This section is toggled without tracking.
     */
    fun toggleDescriptionSection() {
        state = state.copy(isDescriptionCollapsed = !state.isDescriptionCollapsed)
        updateBuildingDetailsScreen()
    }

    fun toggleFactsSection() {
        if (state.isFactsCollapsed) {
            Tracker.trackBbsFactsExpandClick(zgAnalyticsBlockData)
        }
        state = state.copy(isFactsCollapsed = !state.isFactsCollapsed)
        updateBuildingDetailsScreen()
    }

    fun toggleLeasingTeamSection() {
        if (state.isLeasingTeamCollapsed) {
            Tracker.trackBbsLeasingTeamExpandClick(zgAnalyticsBlockData)
        }
        state = state.copy(isLeasingTeamCollapsed = !state.isLeasingTeamCollapsed)
        updateBuildingDetailsScreen()
    }

    /**
     * Selects rent even when the toggles are hidden; the tracking call comes after the redraw.
     * toggleSaleInventory mirrors it for sale.
     */
    fun toggleRentInventory() {
        state = state.copy(isRentTypeSelected = true)
        updateBuildingDetailsScreen()
        Tracker.trackBbsInventoryToggleRentals(zgAnalyticsBlockData)
    }

    /**
     * Flips between rent and sale only when both inventories exist and the toggles are visible;
     * otherwise it does nothing.
     */
    fun toggleRentOrSaleState() {
        if (state.isInventoryTypeTogglesVisible) {
            val rent = !state.isRentTypeSelected
            state = state.copy(isRentTypeSelected = rent)
            updateBuildingDetailsScreen()
        }
    }

    fun toggleSaleInventory() {
        state = state.copy(isRentTypeSelected = false)
        updateBuildingDetailsScreen()
        Tracker.trackBbsInventoryToggleSales(zgAnalyticsBlockData)
    }

    fun toggleSchoolsSection() {
        if (state.isSchoolsCollapsed) {
            Tracker.trackBbsNearbySchoolsClick(zgAnalyticsBlockData)
        }
        state = state.copy(isSchoolsCollapsed = !state.isSchoolsCollapsed)
        updateBuildingDetailsScreen()
    }

    fun toggleTransitSection() {
        if (state.isTransitCollapsed) {
            Tracker.trackBbsNearbyTransitClick(zgAnalyticsBlockData)
        }
        state = state.copy(isTransitCollapsed = !state.isTransitCollapsed)
        updateBuildingDetailsScreen()
    }

    /**
     * isLeft is true when the new index is greater than the previous one; media details are taken
     * for the new index.
     */
    fun trackMediaGallerySwipe(previousIndex: Int, newIndex: Int) {
        Tracker.trackDetailsGalleryImageSwipe(
            eventCategory = EventCategory.BUILDING,
            isLeft = previousIndex < newIndex,
            zgAnalyticsBlockData = zgAnalyticsBlockData,
            customDimensionMediaInformation = building.mediaInformation(newIndex),
        )
    }

    /**
     * Does nothing until details have loaded; the loader calls it once they have.
     */
    fun trackOpenScreenIfReady() {
        if (detailsLoaded) {
            screenOpenEvent.value = Tracker.trackOpenScreen(
                ScreenName.BUILDING,
                getScreenNamePrefix(),
                zgAnalyticsBlockData = zgAnalyticsBlockData
            )
        }
    }

    fun trackSwipeRentInventory() {
        Tracker.trackBbsInventorySwipeRentals(zgAnalyticsBlockData)
    }

    fun trackSwipeSaleInventory() {
        Tracker.trackBbsInventorySwipeSales(zgAnalyticsBlockData)
    }

    fun trackVerizonOpen() {
        Tracker.trackBbsAmenityVerizonClick(zgAnalyticsBlockData = zgAnalyticsBlockData)
    }

    /**
     * The commute state is emptied and shown first, then reloaded from the profile and shown
     * again, so the reload cannot reuse estimates for the previous address.
     */
    fun updateCommute() {
        viewModelScope.launch {
            state = state.copy(commuteState = CommuteState.empty())
            updateBuildingDetailsScreen()
            getCommuteTimeState()
            updateBuildingDetailsScreen()
        }
    }
    // endregion
}
