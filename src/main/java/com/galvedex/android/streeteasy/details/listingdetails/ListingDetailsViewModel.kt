/*
 * Drives a listing details screen: it seeds `listing` from a cached entry named in saved state,
 * then fetches two listing records in parallel and merges them into that one field. Nearly every
 * LiveData display model is rebuilt from `listing` plus a few flags by the private builder
 * methods, so a change to `listing` shows up only after the matching update method runs again.
 * User actions arrive as public methods that track analytics, change `listing` or a flag, and then
 * either rebuild a model or emit a LiveEvent for the view. Before emitting a navigation event,
 * most of these methods put the listing into a dwelling store, so the next screen can find it by
 * key. Contact state flows back in through `contactViewStateUpdated`, which sets `contactLoaded`,
 * `hasExperts` and `expertsUuidForDualCta`, and several builders read those values.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.ViewGroup
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talmetec.schema.Media
import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ShowBuildingDetailsArgs
import com.galvedex.android.streeteasy.ShowCommunityDetailsArgs
import com.galvedex.android.streeteasy.ShowCommuteArgs
import com.galvedex.android.streeteasy.ShowContactArgs
import com.galvedex.android.streeteasy.ShowEditListingArgs
import com.galvedex.android.streeteasy.ShowFeedbackArgs
import com.galvedex.android.streeteasy.ShowGalleryArgs
import com.galvedex.android.streeteasy.ShowListingDetailsArgs
import com.galvedex.android.streeteasy.ShowListingStatusArgs
import com.galvedex.android.streeteasy.ShowMapArgs
import com.galvedex.android.streeteasy.ShowNeighborhoodGuideArgs
import com.galvedex.android.streeteasy.ShowNoteDialogArgs
import com.galvedex.android.streeteasy.ShowPostSubmitExpertsArgs
import com.galvedex.android.streeteasy.ShowRentalFormArgs
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.analytics.EventAction
import com.galvedex.android.streeteasy.SEAdjustTracker
import com.galvedex.android.streeteasy.analytics.ScreenName
import com.galvedex.android.streeteasy.analytics.Tracker
import com.galvedex.android.streeteasy.analytics.clickstream.ZgAnalyticsBlockData
import com.galvedex.android.streeteasy.analytics.clickstream.toBlockData
import com.galvedex.android.streeteasy.analytics.clickstream.mediaInformation
import com.galvedex.android.streeteasy.analytics.customdimension.CustomDimension
import com.galvedex.android.streeteasy.analytics.customdimension.CustomDimensionListing
import com.galvedex.android.streeteasy.base.ShareArgs
import com.galvedex.android.streeteasy.contactform.ContactOriginLabel
import com.galvedex.android.streeteasy.contactform.rentalform.FormType
import com.galvedex.android.streeteasy.contact.rentalform.RentalFormActivity
import com.galvedex.android.streeteasy.contactform.saleform.ContactFormDisplay
import com.galvedex.android.streeteasy.contactform.saleform.ViewState as ContactViewState
import com.galvedex.android.streeteasy.details.DetailsListingItem
import com.galvedex.android.streeteasy.details.OptionsMenu
import com.galvedex.android.streeteasy.details.SaveDisplayModel
import com.galvedex.android.streeteasy.details.allAmenitiesDisplayModel
import com.galvedex.android.streeteasy.details.coopRulesDisplayModel
import com.galvedex.android.streeteasy.details.descriptionDisplayModel
import com.galvedex.android.streeteasy.details.imagesDisplayModel
import com.galvedex.android.streeteasy.details.isBuildingBasedShopping
import com.galvedex.android.streeteasy.details.lastContactedText
import com.galvedex.android.streeteasy.details.schoolsDisplayModel
import com.galvedex.android.streeteasy.details.transportationDisplayModel
import com.galvedex.android.streeteasy.details.gallery.ContactButtonsType
import com.galvedex.android.streeteasy.details.gallery.GalleryMode
import com.galvedex.android.streeteasy.feedback.FeedbackData
import com.galvedex.android.streeteasy.feedback.FeedbackType
import com.galvedex.android.streeteasy.legacy.graphql.type.HiddenItemsAction
import com.galvedex.android.streeteasy.legacy.graphql.type.ExcludedItemType
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingJourneyStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingPriceEvent
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.local.SharedPrefsHelper
import com.galvedex.android.streeteasy.ErrorType
import com.galvedex.android.streeteasy.managers.ISaveCallback
import com.galvedex.android.streeteasy.managers.ItemType
import com.galvedex.android.streeteasy.managers.SavedItemsManager
import com.galvedex.android.streeteasy.managers.isHidden as isHiddenItem
import com.galvedex.android.streeteasy.managers.isSaved
import com.galvedex.android.streeteasy.UserLoginListener
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.models.Address
import com.galvedex.android.streeteasy.models.CachedBuilding
import com.galvedex.android.streeteasy.models.CachedCommunity
import com.galvedex.android.streeteasy.models.CachedListing
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.models.isSale
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.remote.rest.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.repository.DetailsApi
import com.galvedex.android.streeteasy.repository.HiddenItemsApi
import com.galvedex.android.streeteasy.repository.OpaqueContactApi
import com.galvedex.android.streeteasy.saveemail.SaveEmailArgs
import com.galvedex.android.streeteasy.saveemail.SaveEmailViewModel
import com.galvedex.android.streeteasy.status.ListingStatusUpdateModel
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.toStringError
import com.galvedex.android.streeteasy.utils.DwellingStore
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.IDwellingStore
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.asStringResource
import com.galvedex.android.streeteasy.utils.emit
import com.galvedex.android.streeteasy.utils.eventAction
import com.galvedex.android.streeteasy.utils.eventCategory
import com.galvedex.android.streeteasy.utils.key
import com.galvedex.android.streeteasy.utils.post
import com.galvedex.android.streeteasy.utils.extensions.orZero
import com.galvedex.android.streeteasy.utils.extensions.toIntOrDefault
import com.galvedex.android.streeteasy.utils.extensions.withinSevenDays
import com.galvedex.android.streeteasy.views.smallcards.SmallListingCard.Companion.toPaddingListingCardModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * Holds per-screen state for one listing. The store supplies the seed listing and receives copies
 * before navigation, the saved-items manager owns save, unsave, note and hidden state, and the
 * three APIs handle loading, hiding and agent contact calls. `application` is kept only through
 * `AndroidViewModel`, for resources and system services.
 */
class ListingDetailsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val dwellingStore: IDwellingStore,
    private val savedItemsManager: SavedItemsManager,
    private val detailsApi: DetailsApi,
    private val hiddenItemsApi: HiddenItemsApi,
    private val opaqueContactApi: OpaqueContactApi,
    application: Application
) : AndroidViewModel(application) {

    // Display models
    val listingInitialDisplayModel: MutableLiveData<ListingInitialDisplayModel> = MutableLiveData()
    /**
     * Goes from Loading to Success or Error while `loadDwellingDetails` runs, and is set to
     * Success again whenever `updateFullListingDisplayModel` rebuilds the four sections. The
     * loader posts its states, but the rebuild assigns `value` directly, so that rebuild has to
     * run on the main thread.
     */
    val listingFullDisplayModel: MutableLiveData<ViewState> = MutableLiveData()
    /**
     * Carries at most `SIMILAR_LISTINGS_PREVIEW_MAX` cards while collapsed, plus the flags the
     * view needs to draw the more/less toggle.
     */
    val similarListingsDisplayModel: MutableLiveData<SimilarListingsDisplayModel> = MutableLiveData()
    /**
     * Rebuilt whenever the past-listings tab, the expand state or the merged price history
     * changes.
     */
    val pastListingsDisplayModel: MutableLiveData<PastListingsDisplayModel> = MutableLiveData()
    /**
     * Posted by `updateSaveDisplayModel`, which derives the status label, heart icon and note text
     * from `listing.listingJourneyStatus`.
     */
    val saveDisplayModel: MutableLiveData<SaveDisplayModel> = MutableLiveData()
    val openHousesDisplayModel: MutableLiveData<List<OpenHouseItem>> = MutableLiveData()
    val myAgentDisplayModel: MutableLiveData<MyAgentDisplayModel> = MutableLiveData()
    /**
     * Shown or hidden by `updateMyAgent`, the scroll handler and `cancelMyAgent`. The second
     * constructor flag is set only when the scroll handler re-shows the FAB.
     */
    val myAgentFabDisplayModel: MutableLiveData<MyAgentFabDisplayModel> = MutableLiveData()
    /**
     * Depends on the logged-in user as well as the listing, so the login listener rebuilds it too.
     */
    val agentContainerDisplayModel: MutableLiveData<AgentContainerDisplayModel> = MutableLiveData()
    val userFeedbackContextData = MutableLiveData<UserFeedbackContextData>()
    val sharingDisplayModel: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Emitted only when the value should flip, based on the `layoutVisible` flag the view reports.
     * This avoids reposting the same state on every scroll tick.
     */
    val showDualContactBottomOptionsFooter: MutableLiveData<DualContactBottomDisplayModel> = MutableLiveData()
    /**
     * Forced to false while an inferred agent is set, so that the my-agent FAB takes its place.
     */
    val showContactFab: MutableLiveData<Boolean> = MutableLiveData()
    val showCommute: MutableLiveData<ShowCommuteArgs> = MutableLiveData()
    val showNeighborhoodGuide: MutableLiveData<ShowNeighborhoodGuideArgs> = MutableLiveData()
    val optionsMenu: MutableLiveData<OptionsMenu> = MutableLiveData()
    /**
     * True only when `loadShowingTime` ended with a non-empty scheduling URL.
     */
    val showShowingTimeContainer: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Brackets the scheduling-URL request: it is true while the request runs and false once
     * `showingTimeUrl` is set.
     */
    val isShowingTimeLoading: MutableLiveData<Boolean> = MutableLiveData()

    // Events
    val showErrorEvent: LiveEvent<StringResource> = LiveEvent()
    /**
     * Emitted when the listing request fails with error code 503. The view decides what to show
     * for it.
     */
    val showDoormanEvent: LiveEvent<Unit> = LiveEvent()
    val openUriEvent: LiveEvent<Uri> = LiveEvent()
    /**
     * Carries the screen-name path for the contact component. It is emitted when the contact
     * section has to load or reload.
     */
    val refreshContactEvent: LiveEvent<String> = LiveEvent()
    val screenOpenEvent: LiveEvent<String> = LiveEvent()
    val showMyAgentInferredDialogEvent: LiveEvent<OpaqueContactApi.PremierAgentContact> =
        LiveEvent()
    val shareEvent: LiveEvent<ShareArgs> = LiveEvent()
    val showSnackBarEvent: LiveEvent<String> = LiveEvent()
    val showAddNoteDialogEvent: LiveEvent<ShowNoteDialogArgs> =
        LiveEvent()
    val showListingStatusActivityEvent: LiveEvent<ShowListingStatusArgs> =
        LiveEvent()
    val showSaveEmailDialogEvent: LiveEvent<SaveEmailArgs> =
        LiveEvent()
    val showClaimDealDialogEvent: LiveEvent<String> = LiveEvent()
    //Calendar-related
    val showCalendarEvent: LiveEvent<ShowCalendarArgs> = LiveEvent()
    //Nav events
    val showHousingVoucherTipsEvent: LiveEvent<Unit> = LiveEvent()
    val showContactEvent: LiveEvent<ShowContactArgs> =
        LiveEvent()
    val showGoogleMapsEvent: LiveEvent<String> = LiveEvent()
    val showListingToolsEditEvent: LiveEvent<ShowEditListingArgs> =
        LiveEvent()
    val showGalleryEvent: LiveEvent<ShowGalleryArgs> =
        LiveEvent()
    val showMortgageCalculatorEvent: LiveEvent<String> = LiveEvent()
    val showMapEvent: LiveEvent<ShowMapArgs> = LiveEvent()
    val showBuildingDetailsEvent: LiveEvent<ShowBuildingDetailsArgs> =
        LiveEvent()
    val showBuildingPremiumPageEvent: LiveEvent<ShowBuildingDetailsArgs> =
        LiveEvent()
    val showCommunityDetailsEvent: LiveEvent<ShowCommunityDetailsArgs> =
        LiveEvent()
    val showEditProfileEvent: LiveEvent<Unit> = LiveEvent()
    val showGoogleMapsNavigationEvent: LiveEvent<String> =
        LiveEvent()
    val showFeedbackReportEvent: LiveEvent<ShowFeedbackArgs> =
        LiveEvent()
    val showListingDetailsEvent: LiveEvent<ShowListingDetailsArgs> =
        LiveEvent()
    val showRentalFormEvent: LiveEvent<ShowRentalFormArgs> =
        LiveEvent()
    val showContactedDialogEvent: LiveEvent<Bundle> = LiveEvent()
    val showPostSubmitEvent: LiveEvent<ShowPostSubmitExpertsArgs> =
        LiveEvent()
    val showUserFeedbackEvent: LiveEvent<UserFeedbackContextData> = LiveEvent()
    val showInsightsEvent: LiveEvent<StringResource> = LiveEvent()
    val showRequestInsightsEvent: LiveEvent<String> = LiveEvent()

    /**
     * Looked up from the application on every access rather than stored, so resources are read
     * fresh each time.
     */
    private val res: Resources
        get() {
            return getApplication<StreetEasyApplication>().resources
        }

    /**
     * The single source of truth for every builder. It is replaced as a whole, through copy or a
     * new instance, and is never mutated in place. Code that changes it must call the matching
     * update method afterwards, or the UI keeps showing the old values.
     */
    internal var listing: ListingModels.ListingDetails = ListingModels.ListingDetails()
    /**
     * Stays hidden until a sale record has been loaded, or until `refreshInsights` builds it.
     * Rentals always keep the hidden banner.
     */
    private var insightsBanner: InsightsBanner = InsightsBanner(isVisible = false)
    /**
     * An empty value means no experts dual call-to-action. It is set only in
     * `contactViewStateUpdated`, and drives the contact spacing, the button types, the FAB rules
     * and the analytics ids for tour and question clicks.
     */
    private var expertsUuidForDualCta = ""
    //Args
    private val searchString: String? = savedStateHandle["EXTRA_SEARCH_STRING"]

    /**
     * Resolved from the application on each access, and used here only to get the clipboard
     * service.
     */
    private val context: Context
        get() = getApplication()

    /**
     * Recomputed from the current `listing` on every read, so tracking calls always report the
     * latest copy rather than a snapshot.
     */
    private val zgAnalyticsBlockData: ZgAnalyticsBlockData.Listing
        get() = listing.toBlockData()

    /**
     * Falls back to the sale or rental context path when the saved-state prefix is missing or
     * empty. For example, a null or "" prefix on a sale gives `SALE_CONTEXT.path`, while "abc" is
     * returned unchanged.
     */
    private val screenNamePrefix: String
        get() {
            val prefix = savedStateHandle.get<String>("EXTRA_SCREEN_NAME_PREFIX")
            val defaultPrefixPath = if (listing.isSale) {
                ScreenName.SALE_CONTEXT.path
            } else {
                ScreenName.RENTAL_CONTEXT.path
            }

             return prefix?.takeIf { it.isNotEmpty() } ?: defaultPrefixPath
        }

    /**
     * Rentals always qualify. A sale qualifies only when its status comes after `draft` in the
     * enum's declaration order and it has at least one contact. For example, an open sale with no
     * contacts gives false.
     */
    private val shouldShowContact: Boolean
        get() = (listing.isSale && listing.status > ListingStatus.draft && listing.contacts.isNotEmpty()) || !listing.isSale

    /**
     * Formats price-history and related-listing dates as a short numeric month/day/year in US
     * locale.
     */
    private val defaultFormat = SimpleDateFormat("M/d/yy", Locale.US)
    /**
     * Starts collapsed. `togglePastListingsExpand` flips it, and `updatePastListings` reads it to
     * choose between `PAST_LISTINGS_COLLAPSED_COUNT` and the full list.
     */
    private var pastListingCollapsed = true

    /**
     * The last page index reported by the inline photo swiper. It starts at 0, so the first move
     * to index 1 is tracked as forward.
     */
    private var lastSwipedPastListingIndex = 0
    /**
     * 0 is the price-history tab, and any other value is the recent sales or rentals tab. This
     * value chooses the filtering, the labels and the tracking calls.
     */
    private var pastListingTabSelectedIndex = 0
    /**
     * Makes sure the past-listings impression is tracked at most once per ViewModel.
     */
    private var pastListingsImpressionTracked = false

    // OH calendar
    private var openHouseCalendarEvent: OpenHouseCalendarEvent = OpenHouseCalendarEvent()

    // Similar Listings
    private var isSimilarListingsCollapsed = true

    // State
    private var contactLoaded = false
    /**
     * True only when the contact component last reported a Success state with a listing-experts
     * form. `contactButtonsType` reads it.
     */
    private var hasExperts = false
    /**
     * Set once both listing records have loaded. Until then `trackOpenScreenIfReady` does nothing.
     */
    private var detailsLoaded = false

    /**
     * Formats `showingStartAt` as a short month name and day for the coming-soon text.
     */
    private val showingsStartDateFormat = SimpleDateFormat("MMM d", Locale.US)
    /**
     * The last scheduling URL, or "" when the listing is not eligible or the request failed.
     * Builders read it to pick button text and style.
     */
    private var showingTimeUrl = ""
    /**
     * The time the scheduling URL was last requested. `scheduleShowing` compares it against
     * `HOUR_TO_MS` to decide whether to reuse the URL.
     */
    private var showingTimeUrlTimeStamp = 0L
    /**
     * Keeps the scheduling impression to a single tracking call, even when `loadShowingTime` runs
     * more than once.
     */
    private var showingTimeTracked = false
    /**
     * Stays "" unless the current user is one of the listing's contacts and the configuration-URL
     * request succeeded.
     */
    private var manageShowingsUrl = ""

    // Set when the agent's my-agent info is "Inferred"; hides the contact FAB in favour of the my-agent FAB.
    private var myInferredAgent: OpaqueContactApi.PremierAgentContact? = null

    /**
     * The agent container depends on the current user, so every login, logout or login error
     * rebuilds it.
     */
    private val userListener = object : UserLoginListener {
        override fun onError(errors: List<GraphqlError>, type: ErrorType) {
            updateAgentContainerDisplayModel()
        }

        override fun onUserLogin(value: Unit) {
            updateAgentContainerDisplayModel()
        }

        override fun onUserLogout(value: Unit) {
            updateAgentContainerDisplayModel()
        }
    }

    /**
     * The order matters: `listing` has to be seeded before `updateInit` posts the first display
     * model. The load coroutine is then started. Finally the options menu is posted with
     * `hasListingLoaded = false`, which keeps the hide and loaded-only items off until the full
     * load runs `updateOptionsMenu()` again.
     */
    init {
        var cachedListing: CachedListing? = null
        savedStateHandle.get<String>("dwelling_store")?.let { key ->
            cachedListing = dwellingStore.get(key) as? CachedListing

            if (cachedListing == null) {
                // No cached listing under this key; continue with an empty one.
                cachedListing = CachedListing()
            }
        }

        // The wrapped listing may come from the cache or be empty. `loadDwellingDetails` returns
        // early when its id is not positive.
        listing = ListingModels.ListingDetails(cachedListing ?: CachedListing())

        // Shows the cached data at once, before any network call, with the `init` flag passed on
        // to the image model.
        updateInit()
        loadDwellingDetails()
        updateOptionsMenu(false)

        // Only a logged-in agent or manager is subscribed to login changes. `onCleared` still
        // unsubscribes the listener in every case.
        if (UserManager.isLoggedIn() && UserManager.isCurrentUserAgentOrManager) {
            UserManager.subscribe(userListener)
        }

        TestMediator.reloadConfig()
    }

    /**
     * Builds the contact and media section from the listing, the contact-component state
     * (`contactLoaded`, `expertsUuidForDualCta`) and the scheduling URL, so it has to run again
     * when any of these change.
     */
    private fun additionalBasicInfo(): AdditionalBasicInfo {
        // True only when videos, floorplans and a 3D tour URL are all present. `hasPhotos` below
        // is simply its negation.
        val has3DTourOnlyText =
            listing.videos.isNotEmpty() && listing.floorplans.isNotEmpty() && listing.homeTour3dUrl.length > 0
        // The checks run in order, so a by-owner listing gets the open-house label even when a
        // scheduling URL exists.
        val showOrTourText = when {
            listing.isByOwner -> R.string.open_house
            showingTimeUrl.isNotEmpty() -> R.string.update_show_or_tour
            else -> R.string.show_or_tour
        }

        val openHouseText = if (listing.isByOwner) {
            R.string.open_house
        } else {
            R.string.show_or_tour
        }

        val showNewRentalForm = RentalFormActivity.showNewRentalForm(listing)
        // The rental form takes precedence over the experts spacing, which takes precedence over
        // the default spacing. For example, a rental that shows the new form uses the rental-form
        // dimension even when an experts UUID is set.
        val contactImage = when {
            showNewRentalForm -> R.dimen.details_contact_space_rental_form
            expertsUuidForDualCta.isNotEmpty() -> R.dimen.details_contact_space_experts
            else -> R.dimen.details_contact_space
        }

        val hasFloorplans = listing.floorplans.isNotEmpty()
        val hasVideos = listing.videos.isNotEmpty()
        val hasHomeTours = listing.homeTour3dUrl.length > 0
        val hasPhotos = !has3DTourOnlyText

        val lastContactedText = listing.lastContactedText()
        // While the contact component is still loading, an empty placeholder container is shown
        // instead.
        val showEmptyContainer = !contactLoaded

        // Requires a loaded contact section that may be shown, and either the new rental form or
        // an experts dual call-to-action.
        val showGoodLookingText = contactLoaded &&
                shouldShowContact &&
                (
                        (showNewRentalForm) ||
                                expertsUuidForDualCta.isNotEmpty()
                        )

        val contactText = if (showNewRentalForm) {
            R.string.rental_form_get_availability
        } else {
            R.string.lead_contact_me
        }

        // These buttons belong to the plain single-contact case. Any rental form or experts
        // call-to-action turns them off, and so does an unloaded contact section.
        val showTwitterAndSmsButtons = shouldShowContact &&
                !showNewRentalForm &&
                expertsUuidForDualCta.isEmpty() &&
                contactLoaded

        val hasShowingTime = showingTimeUrl.isNotEmpty()

        // Both closing menus require a sale with a `closingId` viewed by an agent. The contact
        // menu is for agents who are not the current owner, and the closing menu below is for the
        // owner, so at most one of the two is true.
        val showConfiguryHomePageContactMenu = listing.isSale &&
                listing.saleDetails?.let { saleDetails ->
            saleDetails.closingId != null &&
                    UserManager.isCurrentUserAgent && !listing.isCurrentOwner()
        } ?: false

        val showConfiguryHomePageClosingMenu = listing.isSale &&
                listing.saleDetails?.let { saleDetails ->
            saleDetails.closingId != null &&
                    UserManager.isCurrentUserAgent && listing.isCurrentOwner()
        } ?: false

        // Arguments are positional and must stay in the order of `AdditionalBasicInfo`'s
        // constructor. The button style turns secondary once a scheduling URL exists, so the
        // schedule action can stand out.
        return AdditionalBasicInfo(
            hasFloorplans,
            hasVideos,
            hasHomeTours,
            has3DTourOnlyText,
            hasPhotos,
            lastContactedText,
            showEmptyContainer,
            contactImage,
            showGoodLookingText,
            contactText,
            R.string.ask_a_question,
            HideableText(showOrTourText, showTwitterAndSmsButtons),
            StringResource(openHouseText),
            if (hasShowingTime) com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton.TYPE_SECONDARY else com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton.TYPE_PRIMARY,
            showConfiguryHomePageContactMenu,
            showConfiguryHomePageClosingMenu
        )
    }

    /**
     * Builds the lower section: agents, description, amenities, rules, transit, schools, map
     * position and building card. It also copies the current `insightsBanner`, so that banner has
     * to be up to date before this runs.
     */
    private fun advancedDetails(): AdvancedDetails {
        val isCurrentUserAgent = UserManager.isCurrentUserAgent
        val sellerAgents = listing.sellerAgentsDisplayModel()

        // Listing agents are shown for sales with contacts that are not by owner.
        val showListingAgents = listing.isSale && listing.contacts.isNotEmpty() && !listing.isByOwner
        // When closing agents exist, buyer agents are always shown. Otherwise they are shown only
        // as an empty slot for a non-owner agent viewer of a sale that has a `closingId`.
        val showBuyerAgents = if (listing.saleDetails?.closingAgents.isNullOrEmpty()) {
            listing.saleDetails?.closingId != null && isCurrentUserAgent && !listing.isCurrentOwner()
        } else {
            true
        }
        val coopRules = listing.coopRulesDisplayModel()
        val transportations = listing.transportationDisplayModel()
        val schools = listing.schoolsDisplayModel()

        // Arguments are positional. The description header colour depends on whether the
        // seller-agents block is visible, and the map falls back to 0.0/0.0 for missing
        // coordinates, with `hasValidLatLng` passed alongside it.
        val advancedDetails = AdvancedDetails(
            insightsBanner,
            listing.license(),
            showListingAgents || showBuyerAgents,
            showListingAgents,
            sellerAgents,
            showBuyerAgents,
            listing.buyerAgentsDisplayModel(),
            listing.description.descriptionDisplayModel(
                if (!sellerAgents.isVisible) R.color.description_header_text_primary else R.color.description_header_text_secondary,
                listing.fresh
            ),
            listing.allAmenitiesDisplayModel(),
            listing.rentalDetails?.isFairHousingVoucherEligible ?: false,
            coopRules,
            coopRules.isNotEmpty(),
            transportations,
            transportations.isNotEmpty(),
            schools,
            schools.isNotEmpty(),
            LatLng(listing.address.latitude.orZero(), listing.address.longitude.orZero()),
            listing.hasValidLatLng,
            listing.buildingInfoDisplayModel(res)
        )

        return advancedDetails
    }

    /**
     * Example: an open sale, not by owner, with no dashboard permission and no invitations, and
     * `latestClaimPropertyId` equal to the listing's `propertyId`. Access is false and claim is
     * true, so the banner is visible with the plain logo and the buyer-insights text. If the
     * viewer has dashboard permission, it shows the lock logo and the listing-insights text
     * instead.
     */
    private fun buildInsightsBanner(sale: DetailsApi.Sale): InsightsBanner {
        val showListingInsights = !listing.isByOwner &&
            (sale.status == ListingStatus.open || sale.status == ListingStatus.in_contract)

        val hasInsightsAccess = sale.hasOwnerDashboardPermission || sale.listingInsightsInvitations.isNotEmpty()
        // Claiming is offered only when the last claimed property is this one and no access exists
        // yet.
        val showClaimInsights = sale.latestClaimPropertyId == listing.propertyId && !hasInsightsAccess

        val bannerDrawable = if (hasInsightsAccess) {
            R.drawable.ic_listing_insights_logo_lock
        } else {
            R.drawable.ic_listing_insights_logo
        }

        val bannerTextResource = if (hasInsightsAccess) {
            R.string.see_listing_insights
        } else {
            R.string.see_buyer_insights
        }

        // Visibility needs a non-by-owner sale that is open or in contract, and either existing
        // access or a pending claim.
        return InsightsBanner(
            bannerDrawable,
            bannerTextResource,
            hasInsightsAccess,
            showClaimInsights,
            showListingInsights && (hasInsightsAccess || showClaimInsights)
        )

    }

    /**
     * Joins unit count, year built and open-listing count with a bullet separator. For example, 12
     * units, no year and 3 open listings give "12 <units plural>  •  3 <open listings plural>".
     * With no units and no year, only the open-listings part remains, without a leading bullet.
     */
    private fun ListingModels.ListingDetails.buildingInfoDisplayModel(res: Resources): BuildingInfoDisplayModel {
        val builder = StringBuilder()
        if (building.residentialUnitCount > 0) {
            builder.append(
                "${building.residentialUnitCount} " +
                    res.getQuantityString(R.plurals.building_units, building.residentialUnitCount)
            )
        }
        if (building.yearBuilt > 0) {
            if (builder.isNotEmpty()) {
                builder.append("  \u2022  ")
            }
            builder.append(res.getString(R.string.building_year_built, building.yearBuilt))
        }
        // Adds the separator before the open-listings part only when something was written before
        // it.
        if (builder.isNotEmpty()) {
            builder.append("  \u2022  ")
        }
        val openListingsCount = building.openSalesCount + building.openRentalsCount
        // With zero open listings, the no-open-listings text replaces the number, and the plural
        // below is picked for a count of 0.
        if (openListingsCount > 0) {
            builder.append(openListingsCount)
        } else {
            builder.append(res.getString(R.string.building_no_open_listings))
        }
        builder.append(" " + res.getQuantityString(R.plurals.building_open_listings, openListingsCount))

        // A community name takes precedence. A building with a landmark name gets the full street
        // line, and any other building shows only city, state and zip.
        val location = when {
            community != null -> res.getString(R.string.building_in_community, community?.name ?: "")
            building.landmarkName.isNotEmpty() ->
                "${building.address.prettyAddress}, ${building.address.city}, " +
                    "${building.address.state}, ${building.address.zip}"
            else -> "${building.address.city}, ${building.address.state}, ${building.address.zip}"
        }

        return BuildingInfoDisplayModel(
            building.mediumImageUri,
            building.title,
            location,
            builder.toString()
        )
    }

    /**
     * The checks run in order, so the rental form wins over by-owner, which wins over experts.
     * NONE is returned only when there are neither experts nor contacts, and the result is passed
     * to the gallery screens.
     */
    private fun contactButtonsType(): ContactButtonsType {
        return when {
            RentalFormActivity.showNewRentalForm(listing) -> ContactButtonsType.RENTAL
            listing.isByOwner -> ContactButtonsType.BY_OWNER
            expertsUuidForDualCta.isNotEmpty() -> ContactButtonsType.SALE_EXPERTS
            !hasExperts && !listing.hasContacts -> ContactButtonsType.NONE
            else -> ContactButtonsType.SALE_AGENT
        }
    }

    /**
     * Arguments are positional. Price per square foot is shown only for sales with a positive
     * value, the monthly payment only when it is above zero, and the last flag marks a restricted
     * sale type.
     */
    private fun listingFacts(): ListingFacts {
        return ListingFacts(
            listing.openHouses.isNotEmpty(),
            listing.hasVideoChat,
            HideableText(listing.unitTypeLabel),
            listing.daysOnMarketDisplayModel(res),
            listing.newDevelopmentPaidDisplayModel(),
            listing.availableAtDisplayModel(),
            //ppsf
            HideableText(
                StringResource(
                    R.string.listing_price_template,
                    listing.ppsf
                ),
                listing.ppsf > 0 && listing.isSale
            ),
            listing.monthlyChargesDisplayModel(),
            //monthly payment
            HideableText(
                StringResource(
                    R.string.listing_price_template,
                    listing.saleDetails?.monthlyPayment.orZero()
                ),
                listing.saleDetails?.monthlyPayment.orZero() > 0
            ),
            listing.saleDetails?.saleType == SaleType.restricted
        )
    }

    /**
     * `init` is true only for the first post from `init`, and the flag is passed to the image
     * model. The full model calls this again with false.
     */
    private fun listingInitialDisplayModel(
        res: Resources,
        init: Boolean = false
    ): ListingInitialDisplayModel {
        val date: Date? = listing.showingStartAt
        // A null `showingStartAt` leaves the coming-soon text hidden, because its visibility
        // checks `dateDisplay`.
        val dateDisplay = if (date != null) showingsStartDateFormat.format(date) else null

        val images = listing.imagesDisplayModel(init)

        // Arguments are positional. The placeholder drawable is used only when there are no
        // images, and 0 means none. The price is shown only when positive and only for open or
        // in-contract listings.
        return ListingInitialDisplayModel(
            HideableText(listing.title),
            HideableText(listing.area.name),
            images,
            if (images.isEmpty()) R.drawable.ph_missing_photo_large else 0,
            HideableText(
                StringResource(
                    R.string.listing_price_template,
                    listing.price
                ),
                listing.price > 0 && (
                        listing.status == ListingStatus.in_contract ||
                                listing.status == ListingStatus.open)
            ),
            listing.concession(),
            HideableText(
                StringResource(
                    R.string.listing_price_template,
                    listing.rentalDetails?.netEffectivePrice.orZero()
                ),
                listing.rentalDetails?.netEffectivePrice.orZero() > 0
            ),
            HideableText(
                StringResource(
                    R.string.new_construction_on_market,
                    dateDisplay ?: ""
                ),
                dateDisplay != null && TestMediator.isEnabled("coming_soon_mvp_enabled")
            ),
            listing.bedsBathsSizeText(res),
            HideableText(listing.title),
            listing.topRightFlagDrawableId(),
            listing.isHidden && !listing.isSaved,
            listing.priceChangeText(res),
            listing.statusDetailsDisplayModel(),
            listing.title.isNotEmpty() && listing.price > 0 && listing.bedrooms >= 0.0
        )
    }

    /**
     * Runs in `viewModelScope`: it posts Loading, fetches both records in parallel, optionally
     * looks up an experts model version, and then replaces `listing`. It then builds the insights
     * banner, caches the listing, merges the price history, loads the scheduling URLs and rebuilds
     * every display model.
     */
    private fun loadDwellingDetails() = viewModelScope.launch {
        if (listing.id.toIntOrDefault() <= 0) return@launch // We can't make API calls without a listing ID
        listingFullDisplayModel.postValue(ViewState.Loading)

        // Both requests run at once, and `awaitAll` waits for both. The second call is chosen by
        // the seeded listing's sale flag.
        val (v4Listing, gqlListing) = awaitAll(
            async { getV4ListingDetails() },
            async { if (listing.isSale) getGqlSale() else getGqlRental() }
        )

        // Either failure ends the load with an Error that carries an empty message. A failed
        // listing request has already emitted its own doorman or error event.
        if (v4Listing == null || gqlListing == null) {
            listingFullDisplayModel.postValue(ViewState.Error(""))
            return@launch
        }

        var expertsModelVersion = ""
        // The experts model version is requested only for non-agent viewers of listings that are
        // neither building showcases nor by owner. It is kept only when the response lists at
        // least one expert, and any error leaves it empty.
        if (!UserManager.isCurrentUserAgent) {
            val restListing = v4Listing as Listing
            if (!restListing.isBuildingShowcase && !restListing.isByOwner) {
                when (val result = detailsApi.expertsModelVersion(
                    restListing.id.toString(),
                    restListing.buildingId.toString()
                )) {
                    is ApiResult.Success -> if (result.data?.experts?.isNotEmpty() == true) {
                        result.data?.modelVersion?.let { expertsModelVersion = it }
                    }
                    is ApiResult.Error -> {}
                }
            }
        }

        // The new listing takes `exclusiveMarketingAgentSha` from the seeded listing, because
        // neither fetched record supplies it. An empty experts version is passed as null.
        this@ListingDetailsViewModel.listing = ListingModels.ListingDetails(
            v4Listing as Listing,
            gqlListing as DetailsApi.Listing,
            if (expertsModelVersion.isEmpty()) null else expertsModelVersion,
            this@ListingDetailsViewModel.listing.exclusiveMarketingAgentSha
        )

        insightsBanner =
            if (gqlListing is DetailsApi.Sale) buildInsightsBanner(gqlListing) else InsightsBanner(isVisible = false)

        // Must be set before `trackOpenScreenIfReady` at the end, or the screen-open tracking
        // would be skipped.
        detailsLoaded = true
        // Replaces the cached entry with the full listing, so later screens that read it by key
        // get the loaded data.
        dwellingStore.put(CachedListing(this@ListingDetailsViewModel.listing))

        // Must run before `updateAllDetails`, because `updatePastListings` reads
        // `mergedPriceHistoryData`.
        mergePriceHistoryDataIfNecessary()

        // This suspends until the scheduling URL is known, so the builders in `updateAllDetails`
        // already see `showingTimeUrl`. `loadManageShowings` runs as its own coroutine and
        // rebuilds the agent container when it finishes.
        loadShowingTime()
        loadManageShowings()
        updateAllDetails()

        updateUserFeedbackContextData()

        trackOpenScreenIfReady()
    }

    /**
     * Builds the request from the seeded id, sale or rental context and featured flag. On error it
     * branches on the first error's code: 503 emits the doorman event, 404 shows the not-found
     * string, and anything else shows the joined error text. It returns null in each of these
     * cases.
     */
    private suspend fun getV4ListingDetails(): Listing? {
        val request = Listing().apply {
            // A non-numeric id becomes 0, because `toIntOrNull` gives null and `orZero` turns that
            // into 0.
            id = listing.id.toIntOrNull().orZero()
            listingContext = if (listing.isSale) {
                SEApi.ListingContext.Sales
            } else {
                SEApi.ListingContext.Rentals
            }
            isFeatured = listing.isFeatured
        }

        return when (val result = detailsApi.listing(request, searchString)) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> {
                when (result.errors.firstOrNull()?.errorCode) {
                    503 -> showDoormanEvent.emit()
                    404 -> showErrorEvent.value = R.string.listing_not_found.asStringResource()
                    else -> showErrorEvent.value = result.errors.toStringError().asStringResource()
                }
                null
            }
        }
    }

    /**
     * Returns the rental record, or null on any error without showing anything. The caller then
     * posts a generic Error state.
     */
    private suspend fun getGqlRental(): DetailsApi.Listing? {
        return when (val result = detailsApi.rental(listing.id)) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> null
        }
    }

    /**
     * The insights-access flag is read from the test config on each call. `refreshDealClaimed` and
     * `refreshInsights` reuse this request.
     */
    private suspend fun getGqlSale(): DetailsApi.Listing? {
        val isListingInsightsEnabled = TestMediator.isEnabled("listing_insights_access")
        return when (val result = detailsApi.sale(listing.id, isListingInsightsEnabled)) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> null
        }
    }

    /**
     * Requires scheduling eligibility, and also requires the current user's id to be among the
     * listing contacts' user ids. A failed or empty response leaves `manageShowingsUrl` as "", and
     * the agent container then fills the full width.
     */
    private fun loadManageShowings() = viewModelScope.launch {
        if (!isShowingTimeEligible(listing)) {
            return@launch
        }

        val isEligibleForScheduling =
            listing.contacts.map { it.userId }.contains(UserManager.currentUser.id.toString())
        if (!isEligibleForScheduling) {
            return@launch
        }

        manageShowingsUrl = when (val result: ApiResult<String?> =
            detailsApi.generateShowingTimeListingConfigurationUrl(listing.id)) {
            is ApiResult.Success -> result.data ?: ""
            is ApiResult.Error -> ""
        }
        updateAgentContainerDisplayModel()
    }

    /**
     * When the listing is eligible, it requests a scheduling URL and tracks the impression on the
     * first success only. On error it shows the message only when `showError` is set. The
     * timestamp is updated even after a failure, and the container visibility follows whether the
     * URL is non-empty.
     */
    private suspend fun loadShowingTime(showError: Boolean = false) {
        if (!isShowingTimeEligible(listing)) {
            return
        }

        isShowingTimeLoading.postValue(true)

        showingTimeUrl =
            when (val result: ApiResult<String?> = detailsApi.generateShowingTimeSchedulingUrl(listing.id)) {
                is ApiResult.Success -> {
                    if (!showingTimeTracked) {
                        Tracker.trackShowingTimeImpression(listing.id, zgAnalyticsBlockData)
                        showingTimeTracked = true
                    }
                    result.data ?: ""
                }
                is ApiResult.Error -> {
                    if (showError) {
                        showErrorEvent.postValue(result.errors.toStringError().asStringResource())
                    }
                    ""
                }
            }
        // This timestamp starts the one-hour reuse window that `scheduleShowing` checks.
        showingTimeUrlTimeStamp = System.currentTimeMillis()

        isShowingTimeLoading.postValue(false)
        showShowingTimeContainer.postValue(showingTimeUrl.isNotEmpty())
    }

    /**
     * Holds the `listingId` of each sold entry that took a closing price. `updatePastListings`
     * uses it to pick the sold description template.
     */
    private val mergedPriceHistoryIds: MutableSet<String> = LinkedHashSet()

    // Price history with each closing entry folded into the sold entry dated within seven days of it.
    private var mergedPriceHistoryData: List<DetailsApi.PriceHistory> = emptyList()

    /**
     * Example: a SOLD entry priced 900, and a CLOSING entry three days later priced 950. The SOLD
     * entry becomes a copy priced 950 and its id goes into `mergedPriceHistoryIds`, while the
     * CLOSING entry is removed. A closing entry with no SOLD entry within seven days stays in the
     * list.
     */
    private fun mergePriceHistoryDataIfNecessary() {
        // A sold entry within seven days of a closing entry takes the closing price,
        // and that closing entry is dropped from the list.
        val closingDataToSoldDataMap: MutableSet<DetailsApi.PriceHistory> = mutableSetOf()

        val closingData = listing.priceHistories.filter { it.event == ListingPriceEvent.CLOSING }
        // Cleared on each run, so ids from an earlier listing don't mark this listing's entries as
        // merged.
        mergedPriceHistoryIds.clear()

        val updatedPriceHistory = listing.priceHistories.map { priceHistory ->
            if (priceHistory.event == ListingPriceEvent.SOLD) {
                // Each SOLD entry takes the first closing entry in list order that falls within
                // seven days. This means one closing entry can be matched by more than one SOLD
                // entry.
                val correspondingClosing = closingData.firstOrNull {
                    it.date.withinSevenDays(priceHistory.date)
                }
                if (correspondingClosing != null) {
                    closingDataToSoldDataMap.add(correspondingClosing)
                    mergedPriceHistoryIds.add(priceHistory.listingId)
                    // Use the price of the matching closing entry.
                    return@map priceHistory.copy(
                        price = correspondingClosing.price
                    )
                }
            }

            return@map priceHistory
        }

        // Matched closing entries are removed with `in`, which compares by equality.
        mergedPriceHistoryData = updatedPriceHistory.filterNot {
            it in closingDataToSoldDataMap
        }
    }

    /**
     * Tracking happens only when a model is supplied. A null model, or one with an empty status,
     * clears the journey status and also unsaves the listing on the server.
     */
    fun updateListingStatus(listingStatusUpdateModel: ListingStatusUpdateModel?) {
        listingStatusUpdateModel?.let {
            Tracker.trackListingStatusUpdatedHDP(
                listing.eventCategory(),
                listing.id,
                listing.listingJourneyStatus,
                listingStatusUpdateModel.listingJourneyStatus,
                zgAnalyticsBlockData
            )
        }

        val newStatus = listingStatusUpdateModel?.listingJourneyStatus ?: ""
        setListingJourneyStatus(newStatus)

        if (newStatus.isEmpty()) {
            viewModelScope.launch {
                savedItemsManager.unsaveListing(
                    listing.id,
                    listing.type,
                    CustomDimensionListing.toCustomDimensionListing(listing)
                )
            }
        }
    }

    /**
     * @param isHidden: whether the listing is currently hidden; passed on to the save callback.
     */
    internal suspend fun saveListing(
        listingId: String,
        listingType: ListingModels.ListingType,
        cds: CustomDimensionListing,
        address: Address,
        isHidden: Boolean = false
    ) {
        // The save-email dialog event is posted once, after a successful save of the current, not
        // hidden, listing.
        val isCurrentListing = listing.id == listingId
        // Marks the listing as saved before the request finishes, so the heart updates at once.
        // `onError` puts the status back to empty.
        if (isCurrentListing) {
            setListingJourneyStatus(ListingJourneyStatus.saved.rawValue)
        }

        // On success, `updateSavedState` reloads the journey status from the server. That runs for
        // any listing id, while the save model and the email dialog are only for the current
        // listing when it is not hidden.
        savedItemsManager.saveListing(
            listingId,
            listingType,
            cds,
            address,
            callback = object : ISaveCallback {
                override fun onStart() {}
                override fun onSuccess() {
                    updateSavedState()
                    if (isCurrentListing) {
                        if (!isHidden) {
                            updateSaveDisplayModel()
                            showSaveEmailDialogEvent.postValue(SaveEmailViewModel.toSaveEmailArgs(listing))
                        }
                    }
                }

                override fun onError(errors: List<GraphqlError>?, type: ErrorType) {
                    setListingJourneyStatus("")
                    // The status is cleared before the snackbar, so the heart goes back to
                    // unsaved.
                    showSnackBarEvent.postValue(res.getString(R.string.listing_save_via_dialog_failure_text))
                }
            }
        )
    }

    /**
     * Every change to the journey status goes through here, so the save model and options menu
     * always follow it.
     */
    internal fun setListingJourneyStatus(listingJourneyStatus: String) {
        listing = listing.copy(listingJourneyStatus = listingJourneyStatus)
        updateSaveDisplayModel()
    }

    /**
     * Rebuilds the options menu as well, because the hide and note items depend on saved and note
     * state.
     */
    private fun updateSaveDisplayModel() {
        updateOptionsMenu()

        val (journeyStatus, image) = when (listing.listingJourneyStatus) {
            ListingJourneyStatus.saved.rawValue -> {
                R.string.listing_status_saved.asStringResource() to
                        R.drawable.ic_vector_heart_on
            }
            ListingJourneyStatus.messaged.rawValue -> {
                R.string.listing_status_messaged.asStringResource() to
                        R.drawable.ic_vector_heart_on
            }
            // Toured and applied statuses show their raw status value, wrapped as a string
            // resource, rather than a fixed string.
            ListingJourneyStatus.toured.rawValue -> {
                listing.listingJourneyStatus.asStringResource() to
                        R.drawable.ic_vector_heart_on
            }
            ListingJourneyStatus.applied.rawValue -> {
                listing.listingJourneyStatus.asStringResource() to
                        R.drawable.ic_vector_heart_on
            }
            else -> {
                // Any status not listed above, including "", shows the plain save button and the
                // outline heart.
                R.string.button_save.asStringResource() to
                        R.drawable.ic_vector_heart
            }
        }

        val saveDisplayModel = SaveDisplayModel(
            journeyStatus,
            image,
            HideableText(
                when {
                    // The note is hidden while the listing has no journey status, even when an old
                    // note is still stored.
                    listing.listingJourneyStatus.isEmpty() -> ""
                    else -> note
                }
            ),
            listing.lastContactedText(),
            listing.isHidden && !listing.isSaved
        )
        saveDisplayModel.let {
            this.saveDisplayModel.postValue(it)
        }
    }

    /**
     * Reads the note from the saved sales or rentals map, keyed by listing id. It is "" when the
     * listing is not saved there or has no note.
     */
    private val note: String
        get() = when {
            listing.isSale -> SavedItemsManager.savedSales[listing.id]?.note
            else -> SavedItemsManager.savedRentals[listing.id]?.note
        } ?: ""

    /**
     * Asks the server for this listing's customer activity and stores it as the journey status. A
     * null result or an error clears the status.
     */
    fun updateSavedState() = viewModelScope.launch {
        val listingClass = if (listing.isSale) {
            ListingClass.sale
        } else {
            ListingClass.rental
        }

        when (val result = detailsApi.getCustomerActivity(listing.id, listingClass)) {
            is ApiResult.Success -> {
                setListingJourneyStatus(result.data.orEmpty())
            }
            is ApiResult.Error -> {
                setListingJourneyStatus("")
            }
        }
    }

    /**
     * The container is shown only when the current user's listing provider has the same id as the
     * listing's `sourceGroupId`, the user is a contact or the provider can be managed, and the
     * user has agent tools. It is false when there is no professional or provider profile.
     */
    private fun updateAgentContainerDisplayModel() {
        val shouldShowContainer = UserManager.currentUser.industryProfessional?.let { professional ->
            professional.listingProvider?.takeIf {
                it.id == listing.sourceGroupId
            }?.let { listingProvider ->
                (listing.contacts.mapNotNull { it.userId }.contains(UserManager.currentUser.id.toString()) ||
                        listingProvider.canBeManaged) && UserManager.hasAgentTools()
            } ?: false
        } ?: false

        val manageShowingsUrlExists = manageShowingsUrl.isNotEmpty()

        // Width is WRAP_CONTENT when a manage-showings URL exists, leaving room for that button,
        // and MATCH_PARENT otherwise.
        agentContainerDisplayModel.postValue(
            AgentContainerDisplayModel(
                shouldShowContainer,
                manageShowingsUrlExists,
                if (manageShowingsUrlExists) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
                shouldShowContainer
            )
        )
    }

    /**
     * `updateContact` runs first, because it can set `contactLoaded`, which
     * `updateFullListingDisplayModel` reads. `updateSavedState` launches a coroutine, so the save
     * model it produces arrives later than the others.
     */
    private fun updateAllDetails() {
        updateContact()
        updateFullListingDisplayModel()
        updateSavedState()
        updateOpenHouses()
        updatePastListings()
        updateSimilarListings()
        updateAgentContainerDisplayModel()
        showCommute.postValue(
            ShowCommuteArgs(
                listing.address.latitude.orZero(),
                listing.address.longitude.orZero()
            )
        )
        // The neighborhood guide is posted only when the area has a name.
        if (listing.area.name.isNotEmpty()) {
            showNeighborhoodGuide.postValue(
                ShowNeighborhoodGuideArgs(
                    listing.type,
                    listing.bedrooms,
                    listing.area.name,
                    listing.area.id
                )
            )
        }
        updateOptionsMenu()
    }

    /**
     * The contact section is loaded only for listings whose contact may be shown and that don't
     * use the new rental form. In every other case it is marked loaded at once, so placeholders
     * and buttons don't wait for a load that never happens.
     */
    private fun updateContact() {
        if (shouldShowContact && !RentalFormActivity.showNewRentalForm(listing)) {
            refreshContactEvent.postValue(screenNamePrefix + ScreenName.LISTING.path)
        } else {
            contactLoaded = true
        }
    }

    private fun updateInit() {
        listingInitialDisplayModel.postValue(listingInitialDisplayModel(res, true))
    }

    /**
     * Each call rebuilds all four sections from the current state and assigns them with `value`.
     * This is called again whenever the contact state, the insights banner or the closing data
     * changes.
     */
    private fun updateFullListingDisplayModel() {
        listingFullDisplayModel.value = ViewState.Success(
            ListingFullDisplayModel(
                listingInitialDisplayModel(res),
                additionalBasicInfo(),
                listingFacts(),
                advancedDetails()
            )
        )
    }

    private fun updateOpenHouses() {
        openHousesDisplayModel.postValue(listing.openHouseDisplayModels(res))
    }

    /**
     * The lowercased type name and the listing id are all the edit screen receives.
     */
    fun editListing() {
        this.showListingToolsEditEvent.postValue(
            ShowEditListingArgs(this.listing.type.type.lowercase(Locale.US), this.listing.id)
        )
    }

    /**
     * Builds "<street> <unit>, <city>, <state>". The trim removes the trailing space when the unit
     * is null. If the clipboard service is unavailable, nothing is copied and no snackbar is
     * shown.
     */
    fun copyAddressToClipboard() {
        val address = (listing.address.prettyAddress + " " + (listing.address.unit ?: "")).trim() +
                ", " + listing.address.city + ", " + listing.address.state
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Listing Address", address))
            showSnackBarEvent.postValue(res.getString(R.string.listing_address_copied))
        }
    }

    /**
     * The projection is the aggregate in `PROJECTION`, so the query returns one row holding the
     * largest calendar event `_id`.
     */
    private fun calendarEventCursor(cr: ContentResolver): Cursor? {
        val projection = arrayOf(PROJECTION)
        return cr.query(CalendarContract.Events.CONTENT_URI, projection, null, null, CalendarContract.Events._ID)
    }

    /**
     * Returns the current largest event id. It is null when the query gives no cursor or when the
     * aliased column is missing, which makes `getColumnIndexOrThrow` throw
     * IllegalArgumentException.
     */
    private fun getLastEventId(cr: ContentResolver): Long? {
        return try {
            calendarEventCursor(cr)?.use { cursor ->
                cursor.moveToFirst()
                cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_NAME))
            }
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Predicts the id of the next event by adding 1 to the current maximum, so a maximum of 41
     * gives 42. It returns 0 when there is no cursor or no such column.
     */
    private fun getNewEventId(cr: ContentResolver): Long {
        return try {
            calendarEventCursor(cr)?.use { cursor ->
                cursor.moveToFirst()
                cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_NAME)) + 1
            } ?: 0L
        } catch (e: IllegalArgumentException) {
            0L
        }
    }

    /**
     * With permission, the predicted event id is saved together with the open house id, so
     * `checkEventId` can later see whether that event was created. Without permission, the id is
     * null and `openHouseCalendarEvent` stays unchanged.
     */
    private fun showCalendar(
        openHouseId: Int,
        calendarIntentModel: OpenHouseCalendarIntentModel,
        cr: ContentResolver,
        grantedPermission: Boolean
    ) {
        if (grantedPermission) {
            val newEventId = getNewEventId(cr)
            openHouseCalendarEvent = OpenHouseCalendarEvent(newEventId, openHouseId)
            showCalendarEvent.postValue(
                ShowCalendarArgs(
                    newEventId,
                    calendarIntentModel.startMillis,
                    calendarIntentModel.endMillis,
                    calendarIntentModel.title,
                    calendarIntentModel.description,
                    calendarIntentModel.location
                )
            )
        } else {
            showCalendarEvent.postValue(
                ShowCalendarArgs(
                    null,
                    calendarIntentModel.startMillis,
                    calendarIntentModel.endMillis,
                    calendarIntentModel.title,
                    calendarIntentModel.description,
                    calendarIntentModel.location
                )
            )
        }
    }

    /**
     * `hasListingLoaded` is false only for the call from `init`, and that keeps the hide item off.
     * Hidden and unsaved listings get the undo-hide label, and saved listings with a note get the
     * edit-note label.
     */
    private fun updateOptionsMenu(hasListingLoaded: Boolean = true) {
        // Show hide listing option only if unsaved and already has loaded.
        val showHideOption = hasListingLoaded && !listing.isSaved

        val menu = OptionsMenu(
            showHideOption,
            if (listing.isHiddenItem && !listing.isSaved) {
                R.string.remove_listing_removal
            } else {
                R.string.hide_listing
            },
            hasListingLoaded,
            if (listing.isSaved && note.isNotEmpty()) {
                R.string.edit_note
            } else {
                R.string.add_note
            }
        )
        optionsMenu.postValue(menu)
    }

    /**
     * Tab 0 shows the whole merged history. Any other tab shows only sold or rented entries that
     * have a source group label. Both tabs are cut to the collapsed count unless expanded, and
     * each row gets an alternating background by its index.
     */
    private fun updatePastListings() {
        val priceHistoryItems = if (pastListingTabSelectedIndex == 0) {
            mergedPriceHistoryData
        } else {
            mergedPriceHistoryData.filter { priceHistory ->
                priceHistory.event in listOf(ListingPriceEvent.SOLD, ListingPriceEvent.RENTED) &&
                    !priceHistory.sourceGroupLabel.isNullOrEmpty()
            }
        }

        // For example, with 7 merged entries and the list collapsed, the first 4 rows are shown.
        // When expanded, the take size is the full merged count, which is at least as large as
        // either tab's list, so every row is shown.
        val priceHistorySize = if (pastListingCollapsed) PAST_LISTINGS_COLLAPSED_COUNT else mergedPriceHistoryData.size

        val priceHistoryItemIndexModels = if (pastListingTabSelectedIndex == 0) {
            priceHistoryItems
                .take(priceHistorySize)
                .mapIndexed { index, priceHistory ->
                    val description: StringResource =
                        if (priceHistory.event == ListingPriceEvent.CLOSING && priceHistory.price == 0) {
                            StringResource(
                                R.string.price_history_closed
                            )
                        } else if (priceHistory.event == ListingPriceEvent.SOLD &&
                            priceHistory.listingId in mergedPriceHistoryIds) {
                            StringResource(
                                R.string.price_history_sold,
                                priceHistory.description
                            )
                        } else {
                            StringResource(priceHistory.description)
                        }
                    val date = defaultFormat.format(priceHistory.date)

                    val price = when (priceHistory.event) {
                        ListingPriceEvent.PRICE_INCREASE -> StringResource(
                            R.string.listing_price_increase_template,
                            priceHistory.price
                        )
                        ListingPriceEvent.PRICE_DECREASE -> StringResource(
                            R.string.listing_price_decrease_template,
                            priceHistory.price
                        )
                        else -> StringResource(R.string.listing_price_template, priceHistory.price)
                    }

                    // The two description fields hold the same text with opposite visibility. The
                    // first is shown when the entry has a URL and the second when it doesn't, so
                    // only one of them is ever shown.
                    PastListingHistoryItem(
                        date,
                        price,
                        HideableText(
                            description,
                            !priceHistory.url.isNullOrEmpty()
                        ),
                        HideableText(
                            description,
                            priceHistory.url.isNullOrEmpty()
                        ),
                        priceHistory.url ?: "",
                        if (index % 2 == 0) R.color.alternate_item_primary_bg else R.color.alternate_item_secondary_bg
                    )
                }
        } else {
            // The recent tab shows the source group label instead of the description, and always
            // uses the plain price template.
            priceHistoryItems.take(priceHistorySize).mapIndexed { index, priceHistory ->
                PastListingHistoryItem(
                    defaultFormat.format(priceHistory.date),
                    StringResource(R.string.listing_price_template, priceHistory.price),
                    HideableText(
                        priceHistory.sourceGroupLabel.orEmpty(),
                        !priceHistory.url.isNullOrEmpty()
                    ),
                    HideableText(
                        priceHistory.sourceGroupLabel.orEmpty(),
                        priceHistory.url.isNullOrEmpty()
                    ),
                    priceHistory.url ?: "",
                    if (index % 2 == 0) R.color.alternate_item_primary_bg else R.color.alternate_item_secondary_bg
                )
            }
        }

        // Headline label naming the listing type (sale / rental)
        val saleOrRentTypeLabel = StringResource(
            R.string.label_headline_price_history,
            StringResource(
                if (listing.isSale) {
                    R.string.sale_listing
                } else {
                    R.string.rental_listing
                }
            )
        )

        // Checks the same condition as the recent-tab filter. The type headline is shown only when
        // at least one such entry exists.
        val hasRelatedListings = mergedPriceHistoryData.any { priceHistory ->
            priceHistory.event in listOf(ListingPriceEvent.SOLD, ListingPriceEvent.RENTED) &&
                    !priceHistory.sourceGroupLabel.isNullOrEmpty()
        }

        val priceHistoryType = HideableText(saleOrRentTypeLabel, hasRelatedListings)

        val priceHistoryTabText = if (pastListingTabSelectedIndex == 0) {
            StringResource(R.string.label_price_history_tab)
        } else {
            if (listing.isSale) {
                StringResource(
                    R.string.label_tab_recent_list_by_agent,
                    StringResource(R.string.label_tab_recent_sales)
                )
            } else {
                StringResource(
                    R.string.label_tab_recent_list_by_agent,
                    StringResource(R.string.label_tab_recent_rentals)
                )
            }
        }

        val toggleText = StringResource(
            if (pastListingCollapsed) {
                R.string.past_listing_show_more
            } else {
                R.string.past_listing_show_less
            }
        )

        // Counts the current tab's items. For example, 3 recent entries against a collapsed count
        // of 4 hide the toggle, even when the history tab has more.
        val hasAtleastNumberOfCollapsedItemsInPriceHistory = priceHistoryItems.size > PAST_LISTINGS_COLLAPSED_COUNT
        val toggleVisibility = HideableText(toggleText, hasAtleastNumberOfCollapsedItemsInPriceHistory)

        // Filter listings that have images
        val similarListings = listing.relatedListings.filter { similarListing ->
            similarListing.images.firstOrNull()?.largeUrl.isNullOrEmpty().not()
        }

        // Takes up to `PAST_LISTINGS_IMAGES_PREVIEW_COUNT` images from each related listing that
        // has a first large image, and flattens them into one strip. Each caption gets the source
        // label of the price-history entry with the same listing id, or "" when there is none.
        val similarListingsImages: List<PastListingHistoryPhoto> = similarListings
            .map { similarListing ->
                similarListing.images.take(PAST_LISTINGS_IMAGES_PREVIEW_COUNT).map { image ->
                    PastListingHistoryPhoto(
                        image.largeUrl,
                        date = defaultFormat.format(similarListing.listedAt),
                        captionSource = StringResource(
                            if (listing.isSale) {
                                R.string.past_listing_sold_type_label
                            } else {
                                R.string.past_listing_rental_type_label
                            },
                            listing.priceHistories.find { priceHistory ->
                                priceHistory.listingId == similarListing.id
                            }?.sourceGroupLabel ?: ""
                        ),
                        captionPrice = StringResource(R.string.listing_price_template, similarListing.listedPrice)
                    )
                }
            }.flatten()

        // Counts any related listing with images, even one that the large-URL filter above left
        // out.
        val hasPastListingPhotos = listing.relatedListings.any { it.images.isNotEmpty() }

        val pastListingsDisplayModel = PastListingsDisplayModel(
            priceHistoryType,
            priceHistoryTabText,
            toggleVisibility,
            priceHistoryItemIndexModels,
            //Text, price, date of listing
            similarListingsImages,
            hasPastListingPhotos,
            mergedPriceHistoryData.isNotEmpty()
        )
        // Assigned with `value`, so callers have to be on the main thread.
        this.pastListingsDisplayModel.value = pastListingsDisplayModel
    }

    /**
     * Example: with 5 similar listings and the list collapsed, 2 cards are shown, the more flag
     * and the toggle are both true, and the label says more. When expanded, all 5 are shown, the
     * more flag is false and the toggle stays visible.
     */
    private fun updateSimilarListings() {
        val similarListings = listing.similarListings
        val collapsed = similarListings.size > SIMILAR_LISTINGS_PREVIEW_MAX
        val toIndex = if (isSimilarListingsCollapsed) SIMILAR_LISTINGS_PREVIEW_MAX else similarListings.size
        val displayedSimilarListings =
            similarListings.map { DetailsListingItem(it.id, it.toPaddingListingCardModel(defaultImageOnly = true)) }
                .take(toIndex)

        similarListingsDisplayModel.postValue(
            SimilarListingsDisplayModel(
                displayedSimilarListings,
                collapsed && isSimilarListingsCollapsed,
                collapsed,
                if (isSimilarListingsCollapsed) R.string.listing_similar_more else R.string.listing_similar_less,
                similarListings.isNotEmpty()
            )
        )
    }

    /**
     * Only rebuilds the cards, so their saved state is read again.
     */
    fun similarListingSaved() {
        updateSimilarListings()
    }

    /**
     * The direction tracked is the new state: collapsing tracks read less, and expanding tracks
     * read more.
     */
    fun toggleSimilarListingsMore() {
        isSimilarListingsCollapsed = !isSimilarListingsCollapsed
        if (isSimilarListingsCollapsed) {
            Tracker.trackReadLessSimilarListings(listing.eventCategory(), zgAnalyticsBlockData)
        } else {
            Tracker.trackReadMoreSimilarListings(listing.eventCategory(), zgAnalyticsBlockData)
        }
        updateSimilarListings()
    }

    /**
     * The see-more event is tracked only when expanding, and its name depends on the tab and on
     * whether the listing is a sale.
     */
    fun togglePastListingsExpand() {
        pastListingCollapsed = !pastListingCollapsed
        if (!pastListingCollapsed) {
            if (pastListingTabSelectedIndex == 0) {
                Tracker.trackHdpPastListingSeeMorePriceHistory(listing.eventCategory(), zgAnalyticsBlockData)
            } else if (listing.isSale) {
                Tracker.trackHdpPastListingSeeMoreRecentSales(listing.eventCategory(), zgAnalyticsBlockData)
            } else {
                Tracker.trackHdpPastListingSeeMoreRecentRentals(listing.eventCategory(), zgAnalyticsBlockData)
            }
        }
        updatePastListings()
    }

    /**
     * Repeated reports of the same index are ignored. The direction is found by comparing with the
     * last index, so moving from 3 to 2 is tracked as backward.
     */
    fun trackPastListingSwipe(index: Int) {
        if (lastSwipedPastListingIndex != index) {
            val swipedForward = lastSwipedPastListingIndex < index
            lastSwipedPastListingIndex = index
            Tracker.trackHdpPastListingSwipePhotoInline(
                listing.eventCategory(),
                swipedForward,
                zgAnalyticsBlockData,
                Media().apply {
                    mediaTypeCd = "photo"
                    mediaId = "$index"
                }
            )
        }
    }

    /**
     * Stores the tab, tracks the click for that tab, and rebuilds the list. The expand state is
     * kept when switching tabs.
     */
    fun selectPastListingsTab(position: Int) {
        pastListingTabSelectedIndex = position
        if (position == 0) {
            // Price History tab in Past Listings selected in HDP
            Tracker.trackHdpPastListingPriceHistoryTabClick(listing.eventCategory(), zgAnalyticsBlockData)
        } else {
            if (listing.isSale) {
                // Recent Sales tab in Past Listings clicked in HDP
                Tracker.trackHdpPastListingRecentSalesTabClick(listing.eventCategory(), zgAnalyticsBlockData)
            } else {
                // Recent Rentals tab in Past Listings clicked in HDP
                Tracker.trackHdpPastListingRecentRentalsTabClick(listing.eventCategory(), zgAnalyticsBlockData)
            }
        }
        updatePastListings()
    }

    /**
     * Finds the first merged entry with that URL, and its index in the merged list is the index
     * tracked. The next screen gets a cached copy of the current listing with its id and price
     * swapped for the entry's. When no entry has that URL, nothing happens.
     */
    fun showPastListingDetails(url: String) {
        mergedPriceHistoryData.firstOrNull { it.url == url }?.let { priceHistory ->
            val index = mergedPriceHistoryData.indexOf(priceHistory)
            if (pastListingTabSelectedIndex == 0) {
                Tracker.trackHdpPastListingPropertyPriceHistoryClick(
                    listing.eventCategory(),
                    priceHistory.listingId,
                    index,
                    zgAnalyticsBlockData
                )
            } else if (listing.isSale) {
                Tracker.trackHdpPastListingPropertyRecentSalesClick(
                    listing.eventCategory(),
                    priceHistory.listingId,
                    index,
                    zgAnalyticsBlockData
                )
            } else {
                Tracker.trackHdpPastListingPropertyRecentRentalsClick(
                    listing.eventCategory(),
                    priceHistory.listingId,
                    index,
                    zgAnalyticsBlockData
                )
            }
            val pastListing = CachedListing(listing.copy(id = priceHistory.listingId, price = priceHistory.price))
            dwellingStore.put(pastListing)
            showListingDetailsEvent.value = ShowListingDetailsArgs(pastListing.key)
        }
    }

    /**
     * Caches the current listing and opens the gallery on every image of every related listing,
     * starting at index 0 with no contact buttons.
     */
    fun showPastListingPhotos() {
        dwellingStore.put(CachedListing(listing))
        val images = listing.relatedListings.flatMap { it.images }.map { it.largeUrl }
        showGalleryEvent.value = ShowGalleryArgs(
            listing.key(),
            "",
            0,
            images,
            ContactButtonsType.NONE,
            galleryMode = GalleryMode.PAST_LISTINGS
        )
        Tracker.trackHdpPastListingTapPhoto(listing.eventCategory(), zgAnalyticsBlockData)
    }

    /**
     * Only a my-agent info of exactly "Inferred" stores the agent, posts its name and image, and
     * hides the contact FAB. Any other value clears the stored agent and hides the my-agent FAB.
     */
    fun updateMyAgent(myAgent: OpaqueContactApi.PremierAgentContact) {
        val showMyAgentFab: Boolean = if (myAgent.myAgentInfo == "Inferred") {
            myInferredAgent = myAgent
            myAgentDisplayModel.postValue(MyAgentDisplayModel(myAgent.displayName, myAgent.imageUrl ?: ""))
            showContactFab.postValue(false)
            true
        } else {
            myInferredAgent = null
            false
        }
        myAgentFabDisplayModel.postValue(MyAgentFabDisplayModel(showMyAgentFab))
    }

    fun updateMyAgentFABVisibility(scrollY: Int, myAgentFABTrigger: Int, fabVisible: Boolean) {
        // Example: with a trigger of 500, a `scrollY` of 300 means the FAB should show. A hidden
        // FAB is then re-shown with the second flag set, and a visible FAB above the trigger is
        // hidden. With no inferred agent, it is always posted as hidden.
        myInferredAgent?.let {
            // display FAB only if trigger is above data
            val displayFAB = scrollY < myAgentFABTrigger
            if (fabVisible && !displayFAB) {
                myAgentFabDisplayModel.postValue(MyAgentFabDisplayModel(false))
            } else if (!fabVisible && displayFAB) {
                myAgentFabDisplayModel.postValue(MyAgentFabDisplayModel(true, true))
            }
        } ?: myAgentFabDisplayModel.postValue(MyAgentFabDisplayModel(false))
    }

    fun updateContactFABVisibility(
        scrollY: Int,
        contactFABTrigger: Int,
        contactContainerPosition: Int,
        fabVisible: Boolean
    ) {
        // Applies only to the plain contact case with a loaded contact section and no inferred
        // agent. The trigger must also be positive and lie above the contact container.
        if (shouldShowContact &&
            !RentalFormActivity.showNewRentalForm(listing) &&
            expertsUuidForDualCta.isEmpty() &&
            contactLoaded &&
            myInferredAgent == null &&
            contactFABTrigger > 0 && contactFABTrigger < contactContainerPosition
        ) {
            // Example: with a trigger of 400 and the container at 1200, a `scrollY` of 600 shows a
            // hidden FAB. A `scrollY` of 1300 or of 100 hides a visible one. Only changes of
            // visibility are posted.
            when {
                contactFABTrigger <= scrollY && scrollY < contactContainerPosition -> if (!fabVisible) showContactFab.postValue(
                    true
                )
                fabVisible -> showContactFab.postValue(false)
            }
        }
    }

    /**
     * Applies only to the rental-form or experts cases with no inferred agent. The footer shows
     * once `scrollY` passes the trigger and hides again at or above it, posting only when its
     * visibility changes.
     */
    fun updateDualContactBottomOptionsVisibility(scrollY: Int, contactFABTrigger: Int, layoutVisible: Boolean) {
        val showNewRentalForm = RentalFormActivity.showNewRentalForm(listing)
        val contactedExperts = expertsUuidForDualCta.isNotEmpty()
        if ((showNewRentalForm || contactedExperts) && myInferredAgent == null && contactFABTrigger > 0) {
            when {
                scrollY > contactFABTrigger -> {
                    if (!layoutVisible) {
                        showDualContactBottomOptionsFooter.postValue(DualContactBottomDisplayModel(showNewRentalForm, contactedExperts, true))
                    }
                }
                layoutVisible -> showDualContactBottomOptionsFooter.postValue(DualContactBottomDisplayModel(showNewRentalForm, contactedExperts, false))
            }
        }
    }

    /**
     * Hides the FAB before the request. After the cancel call returns, the contact section is told
     * to reload, whatever the result.
     */
    fun cancelMyAgent(inferredAgent: OpaqueContactApi.PremierAgentContact) {
        myAgentFabDisplayModel.postValue(MyAgentFabDisplayModel(false))
        Tracker.trackMyAgentFabCancelRelation(
            inferredAgent.eventAction(),
            inferredAgent.hash,
            zgAnalyticsBlockData
        )

        viewModelScope.launch {
            opaqueContactApi.cancelMyAgent(
                inferredAgent.hash,
                listing.id,
                UserProfile.readProfile().consumerId
            )
            // Force a full Contact refresh
            refreshContactEvent.postValue(screenNamePrefix + ScreenName.LISTING.path)
        }
    }

    /**
     * The inferred-agent dialog appears once per agent hash, and the hash is recorded in the user
     * profile before the dialog is posted. Later clicks go straight to the contact screen. A null
     * agent does nothing.
     */
    fun myAgentFabClick(myAgent: OpaqueContactApi.PremierAgentContact?) {
        myAgent?.let {
            Tracker.trackMyAgentFabClick(myAgent.eventAction(), zgAnalyticsBlockData)
            // The inferred agent dialog is shown only the first time for a given agent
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
     * Unsubscribes even when `init` never subscribed this listener.
     */
    override fun onCleared() {
        UserManager.unsubscribe(userListener)
        super.onCleared()
    }

    /**
     * Copies only the closing id and closing agents from a fresh sale record. A listing with null
     * `saleDetails` keeps null. The full model is rebuilt even when the request fails.
     */
    fun refreshDealClaimed() = viewModelScope.launch {
        val sale = getGqlSale() as? DetailsApi.Sale
        if (sale != null) {
            listing = listing.copy(
                saleDetails = listing.saleDetails?.copy(
                    closingId = sale.closingId,
                    closingAgents = sale.closingAgents
                )
            )
        }
        updateFullListingDisplayModel()
    }

    /**
     * A failed request, or one that returns no sale, hides the banner before the rebuild.
     */
    fun refreshInsights() = viewModelScope.launch {
        val sale = getGqlSale() as? DetailsApi.Sale
        insightsBanner = if (sale != null) buildInsightsBanner(sale) else InsightsBanner(isVisible = false)
        updateFullListingDisplayModel()
    }

    /**
     * Clears the local status only when an id is given. The id itself isn't compared to this
     * listing.
     */
    fun removeListingFromActivityTracking(listingId: String?) {
        if (listingId != null) {
            setListingJourneyStatus("")
        }
    }

    /**
     * An empty journey status saves the listing, passing on its hidden flag. Any other status
     * opens the listing-status screen instead of unsaving, after caching the listing so that
     * screen can read it by key.
     */
    fun saveOrUnsaveCurrentDwelling() = viewModelScope.launch {
        if (listing.listingJourneyStatus.isEmpty()) {
            saveListing(
                listing.id,
                listing.type,
                CustomDimensionListing.toCustomDimensionListing(listing),
                listing.address,
                listing.isHiddenItem
            )
        } else {
            Tracker.trackSavedListingStatusClickedHdp(
                listing.eventCategory(),
                listing.id,
                zgAnalyticsBlockData
            )
            dwellingStore.put(CachedListing(listing))

            showListingStatusActivityEvent.postValue(
                ShowListingStatusArgs(
                    listing.key(),
                    true
                )
            )
        }
    }

    /**
     * Toggles the saved state of a similar listing found by id. A missing id does nothing. Because
     * the id differs from the current listing's, a save here changes neither the main status nor
     * the save dialog.
     */
    fun saveSimilarListing(id: String) = viewModelScope.launch {
        listing.similarListings.firstOrNull { it.id == id }?.let { dwelling ->
            if (dwelling.isSaved()) {
                savedItemsManager.unsaveListing(
                    dwelling.id,
                    dwelling.type,
                    CustomDimensionListing.toCustomDimensionListing(dwelling)
                )
            } else {
                saveListing(
                    dwelling.id,
                    dwelling.type,
                    CustomDimensionListing.toCustomDimensionListing(dwelling),
                    dwelling.address
                )
            }
        }
    }

    /**
     * On success, the save model is rebuilt so the note text updates. Errors are ignored.
     */
    fun saveNote(note: String) = viewModelScope.launch {
        savedItemsManager.addNote(
            listing.id,
            if (listing.isSale) {
                ItemType.SALE
            } else {
                ItemType.RENTAL
            },
            note,
            object : ISaveCallback {
                override fun onStart() {}
                override fun onSuccess() {
                    updateSaveDisplayModel()
                }

                override fun onError(errors: List<GraphqlError>?, type: ErrorType) {}
            }
        )
    }

    /**
     * `openHouseId` is converted with `toInt`, so it has to hold a decimal integer.
     */
    fun scheduleOpenHouse(
        openHouseId: String,
        calendarIntentModel: OpenHouseCalendarIntentModel,
        cr: ContentResolver,
        grantedPermission: Boolean
    ) {
        Tracker.trackHdpAddOpenHouse(
            listing.eventCategory(),
            openHouseId,
            zgAnalyticsBlockData
        )
        showCalendar(openHouseId.toInt(), calendarIntentModel, cr, grantedPermission)
    }

    /**
     * Does nothing when no URL was ever generated. Example: a URL requested at time T and clicked
     * at T plus 30 minutes is opened at once. Clicked at T plus 61 minutes, a new URL is requested
     * with errors shown, and it opens only if the new URL is non-empty.
     */
    fun scheduleShowing() {
        if (showingTimeUrl.isNotEmpty()) {
            // A generated URL is reused for an hour, then a new one is requested
            val now = System.currentTimeMillis()
            if (showingTimeUrlTimeStamp + HOUR_TO_MS > now) {
                Tracker.trackShowingTimeClick(listing.id, zgAnalyticsBlockData)
                openUriEvent.postValue(Uri.parse(showingTimeUrl))
            } else {
                viewModelScope.launch {
                    loadShowingTime(showError = true)
                    if (showingTimeUrl.isNotEmpty()) {
                        Tracker.trackShowingTimeClick(listing.id, zgAnalyticsBlockData)
                        openUriEvent.postValue(Uri.parse(showingTimeUrl))
                    }
                }
            }
        }
    }

    /**
     * True only after a calendar request with permission recorded a positive predicted event id.
     */
    fun requireCalendarCheck(): Boolean {
        return openHouseCalendarEvent.eventId > 0
    }

    /**
     * After `CALENDAR_QUERY_DELAY` ms on a Timer thread, the predicted event id is compared with
     * the current maximum. For example, predicted 42 with maximum 42 records "<listing id>|<open
     * house id>", refreshes the open houses, and saves the listing if it has no status. If the
     * maximum is still 41, nothing happens.
     */
    fun checkEventId(cr: ContentResolver) {
        Timer().schedule(
            object : TimerTask() {
                override fun run() {
                    val eventId: Long = openHouseCalendarEvent.eventId
                    getLastEventId(cr)?.let { max ->
                        // The newest calendar event is the one we created: remember the added open house
                        if (eventId == max) {
                            SharedPrefsHelper.openHousesAdded = SharedPrefsHelper.openHousesAdded +
                                (listing.id + "|" + openHouseCalendarEvent.openHouseId)

                            // Runs on the Timer thread, which `updateOpenHouses` allows because it
                            // posts its value.
                            updateOpenHouses()

                            if (listing.listingJourneyStatus.isEmpty()) {
                                viewModelScope.launch {
                                    saveListing(
                                        listing.id,
                                        listing.type,
                                        CustomDimensionListing.toCustomDimensionListing(listing),
                                        listing.address
                                    )
                                }
                            }
                        }
                    }
                }
            },
            CALENDAR_QUERY_DELAY
        )
    }

    /**
     * An empty note is saved in place of the current one.
     */
    fun cancelNote() {
        saveNote("")
    }

    /**
     * A community takes precedence over the building. The building page opens only for buildings
     * with a positive numeric id, and building-based shopping chooses the premium page event.
     */
    fun showBuildingOrCommunityDetails() {
        val community = listing.community
        if (community != null) {
            Tracker.trackHdpCommunityClick(
                listing.eventCategory(),
                listing.id,
                zgAnalyticsBlockData
            )
            dwellingStore.put(CachedCommunity(community))
            showCommunityDetailsEvent.postValue(
                ShowCommunityDetailsArgs(
                    community.key(),
                    "",
                    searchString
                )
            )
        } else {
            listing.building.takeIf { it.id.toIntOrNull().orZero() > 0 }?.let { building ->
                Tracker.trackHdpBuildingClick(
                    listing.eventCategory(),
                    building.id,
                    zgAnalyticsBlockData
                )
                dwellingStore.put(CachedBuilding(building))
                if (building.isBuildingBasedShopping()) {
                    showBuildingPremiumPageEvent.value = ShowBuildingDetailsArgs(
                        listing.building.key(),
                        "",
                        searchString
                    )
                } else {
                    showBuildingDetailsEvent.value = ShowBuildingDetailsArgs(
                        listing.building.key(),
                        "",
                        searchString
                    )
                }
            }
        }
    }

    /**
     * Flips `isHidden` locally before sending the request, so the calls that follow see the new
     * value. The saved-items manager is told the new state, and the journey status is cleared in
     * either direction.
     */
    fun hideListing() = viewModelScope.launch {
        Tracker.trackDetailsXOutButtonClick(
            listing.eventCategory(),
            listing.id,
            zgAnalyticsBlockData
        )

        if (listing.isHidden) {
            listing = listing.copy(isHidden = false)

            viewModelScope.launch {
                hiddenItemsApi.unhideItem(
                    listing.id,
                    if (listing.isSale) ExcludedItemType.sale else ExcludedItemType.rental
                )
            }
        } else {
            listing = listing.copy(isHidden = true)
            viewModelScope.launch {
                hiddenItemsApi.hideItem(
                    listing.id,
                    if (listing.isSale) ExcludedItemType.sale else ExcludedItemType.rental
                )
            }
        }

        savedItemsManager.updateHiddenState(
            listing.typeStringForApi,
            listing.id,
            listing.isHidden
        )
        setListingJourneyStatus("")
    }

    /**
     * The dismiss button reads cancel when there is no note and delete when there is one.
     */
    fun showNoteDialog() {
        showAddNoteDialogEvent.postValue(
            ShowNoteDialogArgs(
                note,
                if (note.isEmpty()) {
                    R.string.cancel
                } else {
                    R.string.delete
                }
            )
        )
    }

    /**
     * Passes the listing key to the dialog. It does not cache the listing first.
     */
    fun showClaimDealDialog() {
        showClaimDealDialogEvent.postValue(listing.key())
        Tracker.trackDealClaimClick(zgAnalyticsBlockData)

    }

    /**
     * Caches the listing through `DwellingStore` rather than the injected store, then opens
     * contact with the active-listing origin.
     */
    fun showContact() {
        Tracker.trackDetailsPageContactAgentButtonClick(
            listing.eventCategory(),
            listing.id,
            zgAnalyticsBlockData
        )
        DwellingStore.put(CachedListing(listing))
        showContactEvent.postValue(
            ShowContactArgs(
                listing.key(),
                screenNamePrefix + ScreenName.LISTING.path,
                ContactOriginLabel.ACTIVE_LISTING
            )
        )
    }

    /**
     * Opens the gallery at the last image when the listing has images, and at 0 otherwise.
     */
    fun showFloorplan() {
        Tracker.trackHdpFloorplanButtonClick(listing.eventCategory(), zgAnalyticsBlockData)
        dwellingStore.put(CachedListing(listing))
        showGalleryEvent.postValue(
            ShowGalleryArgs(
                listing.key(),
                screenNamePrefix + ScreenName.LISTING.path,
                if (listing.hasImages) listing.allImages.size - 1 else 0,
                listing.allImages,
                contactButtonsType()
            )
        )
    }

    /**
     * Example: with 5 pages and current page 3, the gallery opens at 2. With 2 pages and current
     * page 1, it opens at 1.
     */
    fun showGallery(currentPage: Int, totalPages: Int) {
        Tracker.trackDetailsPhotoButtonClick(listing.eventCategory(), zgAnalyticsBlockData)
        dwellingStore.put(CachedListing(listing))
        showGalleryEvent.postValue(
            ShowGalleryArgs(
                listing.key(),
                screenNamePrefix + ScreenName.LISTING.path,
                if (totalPages >= 3) currentPage - 1 else currentPage,
                listing.allImages,
                contactButtonsType()
            )
        )
    }

    fun showHousingVoucherTips() {
        showHousingVoucherTipsEvent.post()
    }

    /**
     * The final `true` opens the map view, while `showStreetView` passes `false` for the same
     * target.
     */
    fun showMap() {
        Tracker.trackDetailsNearbyMapOpenDetail(
            listing.eventCategory(),
            zgAnalyticsBlockData
        )
        dwellingStore.put(CachedListing(listing))

        showMapEvent.postValue(
            ShowMapArgs(
                listing.key(),
                screenNamePrefix + ScreenName.LISTING.path,
                LatLng(listing.address.latitude.orZero(), listing.address.longitude.orZero()),
                true
            )
        )
    }

    fun showStreetView() {
        Tracker.trackDetailsNearbyMapOpenStreetView(
            listing.eventCategory(),
            zgAnalyticsBlockData
        )
        dwellingStore.put(CachedListing(listing))

        showMapEvent.postValue(
            ShowMapArgs(
                listing.key(),
                screenNamePrefix + ScreenName.LISTING.path,
                LatLng(listing.address.latitude.orZero(), listing.address.longitude.orZero()),
                false
            )
        )
    }

    /**
     * Sends "lat,long" when the coordinates are valid, and the street line otherwise.
     */
    fun showDirections() {
        Tracker.trackDetailsMenuGetDirectionsButtonClick(
            listing.eventCategory(),
            listing.id,
            zgAnalyticsBlockData
        )
        val location = if (listing.hasValidLatLng) {
            listing.address.latitude.orZero().toString() + "," + listing.address.longitude.orZero().toString()
        } else {
            listing.address.prettyAddress
        }
        showGoogleMapsEvent.postValue(location)
    }

    /**
     * A higher new index is tracked as a forward swipe, and the media data describes the image at
     * the new index.
     */
    fun trackGalleryImageSwipe(previousIndex: Int, newIndex: Int) {
        Tracker.trackDetailsGalleryImageSwipe(
            listing.eventCategory(),
            previousIndex < newIndex,
            zgAnalyticsBlockData,
            listing.mediaInformation(newIndex)
        )
    }

    fun handleContactedListing(extras: Bundle?) = viewModelScope.launch {
        extras?.let { handleContactedListingExtras(it) }
    }

    fun editCommute() {
        Tracker.trackEditCommute(listing.eventCategory())
        showEditProfileEvent.post()
    }

    /**
     * Tells the view sharing has started before tracking. The share arguments carry the class enum
     * and a matching lowercase type name.
     */
    fun share() {
        sharingDisplayModel.postValue(true)

        Tracker.trackHdpShareButtonClick(
            listing.eventCategory(),
            if (listing.isSale) EventAction.SHARE_SALE else EventAction.SHARE_RENTAL,
            listing.id,
            zgAnalyticsBlockData
        )

        val (listingClass, type) = if (listing.isSale) {
            ListingClass.sale to "sale"
        } else {
            ListingClass.rental to "rental"
        }

        shareEvent.postValue(ShareArgs(listing.id, listing.url, listingClass, listing.address.fullAddressWithoutZip, type))
    }

    /**
     * Builds the string from the raw latitude and longitude, without the zero fallback used
     * elsewhere.
     */
    fun openMaps() {
        Tracker.trackOpenMaps(listing.eventCategory())
        showGoogleMapsNavigationEvent.postValue("${listing.address.latitude},${listing.address.longitude}")
    }

    fun showMortgageCalculator() {
        dwellingStore.put(CachedListing(listing))
        showMortgageCalculatorEvent.postValue(listing.key())
    }

    /**
     * Posts whatever `manageShowingsUrl` holds, including "".
     */
    fun showManageShowings() {
        openUriEvent.postValue(Uri.parse(manageShowingsUrl))
    }

    fun show3DTour() {
        if (listing.homeTour3dUrl.length > 0) {
            Tracker.trackShow3DTour(listing.eventCategory(), zgAnalyticsBlockData)
            openUriEvent.postValue(Uri.parse(listing.homeTour3dUrl))
        }
    }

    fun showFeedback() {
        Tracker.trackSettingsFeedbackClick()

        val data = FeedbackData(listing.title, listing.typeStringForApi, listing.url)
        showFeedbackReportEvent.postValue(ShowFeedbackArgs(FeedbackType.REPORT, data))
    }

    /**
     * Sales track a sticky or inline click against the experts UUID and open contact with the
     * request-tour origin. Rentals open the rental form in request-tour mode.
     */
    fun requestTour(isSticky: Boolean) {
        DwellingStore.put(CachedListing(listing))
        if (listing.isSale) {
            if (isSticky) {
                Tracker.trackHdpExpertsRequestTourStickyClicked(expertsUuidForDualCta, zgAnalyticsBlockData)
            } else {
                Tracker.trackHdpExpertsRequestTourInlineClicked(expertsUuidForDualCta, zgAnalyticsBlockData)
            }
            val args = ShowContactArgs(
                listing.key(),
                screenNamePrefix + ScreenName.LISTING.path,
                ContactOriginLabel.EXPERTS_HDP_AGENT_REQUEST_TOUR
            )
            showContactEvent.postValue(args)
        } else {
            Tracker.trackHdpRentalRequestTourClicked(zgAnalyticsBlockData)
            showRentalFormEvent.postValue(
                ShowRentalFormArgs(
                    listing.key(),
                    screenNamePrefix + ScreenName.LISTING.path,
                    FormType.REQUEST_TOUR,
                    ContactOriginLabel.ACTIVE_LISTING
                )
            )
        }
    }

    /**
     * Follows the same branching as `requestTour`, with the ask-question origin and form type.
     */
    fun askQuestion(isSticky: Boolean) {
        DwellingStore.put(CachedListing(listing))
        if (listing.isSale) {
            if (isSticky) {
                Tracker.trackHdpExpertsAskQuestionStickyClicked(expertsUuidForDualCta, zgAnalyticsBlockData)
            } else {
                Tracker.trackHdpExpertsAskQuestionInlineClicked(expertsUuidForDualCta, zgAnalyticsBlockData)
            }
            val args = ShowContactArgs(
                listing.key(),
                screenNamePrefix + ScreenName.LISTING.path,
                ContactOriginLabel.EXPERTS_HDP_AGENT_ASK_QUESTION
            )
            showContactEvent.postValue(args)
        } else {
            Tracker.trackHdpRentalAskQuestionClicked(zgAnalyticsBlockData)
            showRentalFormEvent.postValue(
                ShowRentalFormArgs(
                    listing.key(),
                    screenNamePrefix + ScreenName.LISTING.path,
                    FormType.ASK_QUESTION,
                    ContactOriginLabel.ACTIVE_LISTING
                )
            )
        }
    }

    /**
     * Does nothing until `detailsLoaded` is true. `loadDwellingDetails` calls it when done, and
     * because it is public the view may call it again, for example on return to the screen.
     */
    fun trackOpenScreenIfReady() {
        if (detailsLoaded) {
            //Adjust
            if (listing.isSale) {
                SEAdjustTracker.trackHDPSale()
            } else {
                SEAdjustTracker.trackHDPRent()
            }
            screenOpenEvent.setValue(
                Tracker.trackOpenScreen(
                    ScreenName.LISTING,
                    screenNamePrefix,
                    zgAnalyticsBlockData
                )
            )
        }
    }

    /**
     * Tracks the first time the section reports being visible, and ignores every later report.
     */
    fun checkPastListingsVisibility(isVisible: Boolean) {
        if (isVisible && !pastListingsImpressionTracked) {
            pastListingsImpressionTracked = true
            Tracker.trackHdpPastListingImpression(listing.eventCategory(), zgAnalyticsBlockData)
        }
    }

    /**
     * Any state other than Loading marks the contact section as loaded, and only a Success with a
     * listing-experts form sets `hasExperts`. A Contacted state with an experts name starts the
     * post-submit flow. Any other state resets `expertsUuidForDualCta`, which only HideExpertsForm
     * fills, and the sections are rebuilt when it is set or the contact has loaded.
     */
    fun contactViewStateUpdated(viewState: ContactViewState) {
        contactLoaded = viewState !is ContactViewState.Loading

        val formDisplay = (viewState as? ContactViewState.Success)?.formDisplay
        hasExperts = formDisplay is ContactFormDisplay.ListingExperts

        if (viewState is ContactViewState.Contacted
            && viewState.expertsName.isNotEmpty()
        ) {
            showPostSubmitEvent.postValue(
                ShowPostSubmitExpertsArgs(
                    viewState.expertsName, viewState.expertsUuid,
                    viewState.originLabel,
                    listing.id,
                    viewState.contactId
                )
            )
        } else {
            expertsUuidForDualCta =
                (viewState as? ContactViewState.HideExpertsForm)?.expertsUuid.orEmpty()
            if (expertsUuidForDualCta.isNotEmpty() || contactLoaded) {
                updateFullListingDisplayModel()
                updateSaveDisplayModel()
            }
        }
    }

    fun trackShowMoreDescription(showMoreState: Boolean) {
        if (showMoreState) {
            Tracker.trackReadMoreDescription(listing.eventCategory(), zgAnalyticsBlockData)
        } else {
            Tracker.trackReadLessDescription(listing.eventCategory(), zgAnalyticsBlockData)
        }
    }

    fun trackShowMoreSchools(showMoreState: Boolean) {
        if (showMoreState) {
            Tracker.trackReadMoreSchools(listing.eventCategory(), zgAnalyticsBlockData)
        } else {
            Tracker.trackReadLessSchools(listing.eventCategory(), zgAnalyticsBlockData)
        }
    }

    fun trackShowMoreTransportation(showMoreState: Boolean) {
        if (showMoreState) {
            Tracker.trackReadMoreTransportation(listing.eventCategory(), zgAnalyticsBlockData)
        } else {
            Tracker.trackReadLessTransportation(listing.eventCategory(), zgAnalyticsBlockData)
        }
    }

    fun trackVideoOpen() {
        Tracker.trackHdpVideoOpen(listing.eventCategory(), zgAnalyticsBlockData)
    }

    fun trackVideoStart() {
        Tracker.trackGalleryVideoStart(listing.eventCategory(), zgAnalyticsBlockData)
    }

    /**
     * Builds block data from the similar listing, not the current one. It then caches that listing
     * and opens its details with the same search string. An unknown id does nothing.
     */
    fun showSimilarListing(id: String) {
        listing.similarListings.find { it.id == id }?.let { item ->
            val customDimensionListing = CustomDimensionListing.toCustomDimensionListing(item)
            val blockData = ZgAnalyticsBlockData.Listing(
                customDimensionListing.toPropertyInformation(),
                customDimensionListing.toListingInformation(),
                CustomDimension.createFor(customDimensionListing)
            )
            Tracker.trackOpenSimilarListing(item.eventCategory(), item.id, blockData)
            dwellingStore.put(CachedListing(item))

            showListingDetailsEvent.postValue(
                ShowListingDetailsArgs(
                    item.key(),
                    "",
                    searchString
                )
            )
        }
    }

    /**
     * Posts feedback context only for sales whose listing id and building id both give positive
     * numbers.
     */
    fun updateUserFeedbackContextData() {
        if (listing.id.toIntOrDefault() > 0 &&
            listing.buildingId.toIntOrDefault() > 0 &&
            listing.isSale) {
            userFeedbackContextData.postValue(UserFeedbackContextData(listing.id, listing.buildingId))
        }
    }

    /**
     * Posts the current ids without the checks in `updateUserFeedbackContextData`.
     */
    fun startHdpCardUserFeedback() {
        showUserFeedbackEvent.postValue(UserFeedbackContextData(listing.id, listing.buildingId))
    }

    /**
     * Fills the insights URL template with the API base, listing id, user id and auth token, in
     * that order.
     */
    fun showInsights() {
        showInsightsEvent.value = StringResource(
            R.string.listing_insights_uri,
            SEApi.getUriBase(),
            listing.id,
            UserManager.currentUser.id,
            GraphqlClient.authToken
        )
    }

    fun requestInsights() {
        showRequestInsightsEvent.value = listing.id
    }

    /**
     * Requires an agent viewer, a sale, the scheduling test flag, a listing that is neither a
     * showcase, by owner nor owned by the viewer, an area id below 1000 (0 when not numeric), and
     * a status of open or UNKNOWN__.
     */
    private fun isShowingTimeEligible(listing: ListingModels.ListingDetails): Boolean {
        val isEligibleForScheduling =
            UserManager.isCurrentUserAgent && listing.isSale && TestMediator.isEnabled("showing_time_tours_scheduling") &&
                    !listing.isBuildingShowcase &&
                    !listing.isByOwner && !listing.isCurrentOwner() &&
                    listing.area.id.toIntOrNull().orZero() < 1000 &&
                    (listing.status == ListingStatus.open || listing.status == ListingStatus.UNKNOWN__)
        return isEligibleForScheduling
    }

    companion object {
        // Calendar
        private const val PROJECTION = "MAX(_id) as max_id"
        /**
         * Must match the alias in `PROJECTION`, since the cursor column is looked up by this name.
         */
        private const val COLUMN_NAME = "max_id"

        // Past listings
        private const val PAST_LISTINGS_COLLAPSED_COUNT = 4
        /**
         * The number of images each related listing adds to the past-listings photo strip.
         */
        private const val PAST_LISTINGS_IMAGES_PREVIEW_COUNT = 5

        // Delay before looking up the newly created calendar event
        private const val CALENDAR_QUERY_DELAY = 1200L

        // Similar Listings
        private const val SIMILAR_LISTINGS_PREVIEW_MAX = 2

        /**
         * One hour in milliseconds, which is 3,600,000. It is kept as an Int and widened when
         * added to the Long timestamp.
         */
        private const val HOUR_TO_MS = 60*60*1000

    }
}
