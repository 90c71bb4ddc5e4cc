/*
 * Sends analytics from one process-wide object. Every public track method comes down to openScreen
 * or appEvent, which build an ordered string map. That map goes to push, which merges the custom
 * dimensions and decides between a plain event and one that carries a clickstream record. The
 * screen name stored by setScreenName is shared state: it is stamped onto every later app event
 * until it is set again, so a screen must set it before its events are tracked. The wrapper
 * methods only choose the category, the action and how the label is built.
 */
package com.galvedex.android.streeteasy.analytics

import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.analytics.clickstream.TriggerLocation
import com.galvedex.android.streeteasy.analytics.clickstream.TriggerObject
import com.galvedex.android.streeteasy.analytics.clickstream.TriggerSource
import com.galvedex.android.streeteasy.analytics.clickstream.UserAuthAttribute
import com.galvedex.android.streeteasy.analytics.clickstream.ZgAnalyticsBlockData
import com.galvedex.android.streeteasy.analytics.customdimension.CustomDimension
import com.galvedex.android.streeteasy.auth.AuthEntryType
import com.talmetec.schema.Clickstream
import com.talmetec.schema.Media
import java.util.concurrent.CopyOnWriteArrayList
import com.galvedex.android.streeteasy.util.analytics.CustomDimension as LegacyCustomDimension

/**
 * Hands every screen view, app event and user value to the registered listeners (GTMTracker at
 * start-up). A screen view carries "screenName" and its custom dimensions; an app event carries the
 * current screen name, "eventCategory", "eventAction", "eventLabel", "eventValue" when given, and
 * its custom dimensions. Events about a details page also go out with a clickstream record built
 * from the page's block data.
 */
object Tracker {

    /**
     * A listener gets onPushNewLaneEvent instead of onPushEvent whenever the event carried block
     * data; onPushValues brings user values that belong to no event.
     */
    interface TrackerListener {
        fun onPushEvent(eventName: EventName, map: Map<String, String>)
        fun onPushNewLaneEvent(eventName: EventName, map: Map<String, String>, clickstream: Clickstream)
        fun onPushValues(update: Map<String, String>)
    }

    /**
     * Copy-on-write, so listeners can be added while another thread is sending an event; a
     * listener added during a dispatch is not reached by that dispatch.
     */
    private val listeners = CopyOnWriteArrayList<TrackerListener>()

    /**
     * Empty until the first setScreenName, so app events tracked before that carry an empty
     * "screenName".
     */
    private var screenName = ""

    /** A query parameter that the Auth0 sign-in page should carry for analytics; none while null. */
    var auth0QueryParam: Pair<String, String>? = null

    /**
     * Nothing here removes listeners, and a listener added twice receives every event twice.
     */
    @JvmStatic
    fun addListener(listener: TrackerListener) {
        listeners.add(listener)
    }

    /** The screen that later app events are reported from. */
    @JvmStatic
    fun setScreenName(screenName: String) {
        this.screenName = screenName
    }

    @JvmStatic
    fun trackValues(values: Map<String, String>) {
        // The values go to every listener unchanged; no screen name or dimensions are added.
        listeners.forEach { it.onPushValues(values) }
    }

    // region Core ==================================================================================
    @JvmStatic
    @JvmOverloads
    fun trackOpenScreen(screenName: String, dimensions: Array<LegacyCustomDimension>? = null) {
        // Legacy dimensions become name and value pairs, and a null array means none. Because no
        // block data is passed, these screens always go out through onPushEvent.
        openScreen(screenName, dimensions.orEmpty().map { it.name to it.value }, null)
    }

    /** Reports the screen at [screenNamePrefix] followed by the screen's path and returns that name. */
    @JvmOverloads
    fun trackOpenScreen(screenName: ScreenName, screenNamePrefix: String = "", zgAnalyticsBlockData: ZgAnalyticsBlockData? = null): String {
        // For example, the prefix "/nyc/for-rent" with LISTING gives "/nyc/for-rent/listing".
        // Reporting a screen does not change the stored screenName, so setScreenName is still
        // needed for the app events that follow.
        val name = screenNamePrefix + screenName.path
        openScreen(name, emptyList(), zgAnalyticsBlockData)
        return name
    }

    /**
     * Lets callers pass block data without writing out the empty prefix.
     */
    fun trackOpenScreen(screenName: ScreenName, zgAnalyticsBlockData: ZgAnalyticsBlockData?) =
        trackOpenScreen(screenName, "", zgAnalyticsBlockData)

    @JvmStatic
    @JvmOverloads
    fun trackAppEvent(category: String, action: String, label: String?, value: Int? = null, dimensions: Array<LegacyCustomDimension>? = null) {
        // The only public path that can set "eventValue". It never passes block data, so it never
        // produces a clickstream.
        appEvent(category, action, label, value, dimensions.orEmpty().map { it.name to it.value }, null)
    }

    private fun trackAppEvent(
        category: EventCategory,
        action: EventAction,
        label: String?,
        blockData: ZgAnalyticsBlockData? = null,
        dimensions: List<CustomDimension> = emptyList(),
        media: Media? = null,
    ) {
        // Media matters only when block data is present, because it is used only to fill the
        // clickstream record.
        appEvent(category.key, action.key, label, null, dimensions.map { it.name to it.value }, blockData, media)
    }

    /**
     * A null label leaves "eventLabel" out of the map. Callers with no label write null as
     * EventLabel?, because a bare null would also match the String? overload.
     */
    private fun trackAppEvent(category: EventCategory, action: EventAction, label: EventLabel?, blockData: ZgAnalyticsBlockData? = null) =
        trackAppEvent(category, action, label?.key, blockData)

    private fun openScreen(screenName: String, dimensions: List<Pair<String, String?>>, blockData: ZgAnalyticsBlockData?) {
        // The screen given here is the event's "screenName"; the stored screenName is not read for
        // screen views.
        push(EventName.OPEN_SCREEN, linkedMapOf("screenName" to screenName), dimensions, blockData, null)
    }

    private fun appEvent(
        category: String,
        action: String,
        label: String?,
        value: Int?,
        dimensions: List<Pair<String, String?>>,
        blockData: ZgAnalyticsBlockData?,
        media: Media? = null,
    ) {
        // linkedMapOf keeps insertion order, so listeners see screenName, category, action, then
        // label and value when present, then any new dimension keys.
        val map = linkedMapOf("screenName" to screenName, "eventCategory" to category, "eventAction" to action)
        label?.let { map["eventLabel"] = it }
        // The value is sent as its decimal text, so 5 becomes "5".
        value?.let { map["eventValue"] = it.toString() }
        push(EventName.APP_EVENT, map, dimensions, blockData, media)
    }

    /** Dimensions without a value are left out; a later dimension of the same name wins. */
    private fun push(
        eventName: EventName,
        map: MutableMap<String, String>,
        dimensions: List<Pair<String, String?>>,
        blockData: ZgAnalyticsBlockData?,
        media: Media?,
    ) {
        (blockData?.customDimensions.orEmpty().map { it.name to it.value } + dimensions).forEach { (name, value) ->
            value?.let { map[name] = it }
        }
        // The merge has already run, so a dimension named like a core key, such as "eventLabel",
        // overwrites it. For example, block dimensions a="1" with caller dimensions a="2" and
        // b=null leave a="2" and no b. Any non-null block data produces a clickstream record.
        val clickstream = blockData?.let { clickstreamOf(it, media) }
        // Every listener gets the same map and record; which method is called depends only on
        // whether a record was built.
        listeners.forEach {
            if (clickstream == null) it.onPushEvent(eventName, map) else it.onPushNewLaneEvent(eventName, map, clickstream)
        }
    }

    /**
     * Only the information that matches the block data's kind is filled, so a Listing record has
     * no building information. Media is set for every kind, null included.
     */
    private fun clickstreamOf(blockData: ZgAnalyticsBlockData, media: Media?) = Clickstream().apply {
        when (blockData) {
            is ZgAnalyticsBlockData.Listing -> {
                listingInformation = blockData.listingInformation
                propertyInformation = blockData.propertyInformation
            }
            is ZgAnalyticsBlockData.Building -> buildingInformation = blockData.buildingInformation
            is ZgAnalyticsBlockData.Community -> complexInformation = blockData.complexInformation
        }
        this.media = media
    }

    /**
     * Nulls are dropped before joining, so labels("a", null, "b") gives "a|b" and a call with only
     * nulls gives "".
     */
    private fun labels(vararg labels: String?) = labels.filterNotNull().joinToString("|")

    /**
     * Maps the two trigger locations to their page categories for the overloads that take a
     * TriggerLocation.
     */
    private fun TriggerLocation.eventCategory() = when (this) {
        TriggerLocation.BUILDING_DETAILS -> EventCategory.BUILDING
        TriggerLocation.COMPLEX_DETAILS -> EventCategory.COMMUNITY
    }
    // endregion

    /** An app event named by the server (Koios elements carry their own category, action and label). */
    fun trackKoiosEvent(category: String, action: String, label: String?, blockData: ZgAnalyticsBlockData?) =
        appEvent(category, action, label, null, emptyList(), blockData)

    // region Experiments ===========================================================================
    fun trackExperiment(experiment: TestMediator.Experiment) =
        trackAppEvent(EventCategory.FIREBASE_EXPERIMENT, experiment.containerKey, experiment.variant)

    /**
     * The action is plain text here: for experiments it is the container key, and the label is the
     * variant.
     */
    private fun trackAppEvent(category: EventCategory, action: String, label: String) =
        appEvent(category.key, action, label, null, emptyList(), null)
    // endregion

    // region Sign in and register ==================================================================
    fun trackEventAuthToggleShowSignIn() = trackAppEvent(EventCategory.LOGIN, EventAction.SIGN_IN, EventLabel.SELECT)

    /**
     * The sign-in and register events below differ only in their action and a fixed label; none
     * carries block data or dimensions.
     */
    fun trackEventAuthToggleShowRegister() = trackAppEvent(EventCategory.LOGIN, EventAction.REGISTER, EventLabel.SELECT)

    fun trackEventAuthAttemptSignIn() = trackAppEvent(EventCategory.LOGIN, EventAction.SIGN_IN, EventLabel.ATTEMPT)

    fun trackEventAuthAttemptRegister() = trackAppEvent(EventCategory.LOGIN, EventAction.REGISTER, EventLabel.ATTEMPT)

    fun trackEventAuthSuccessfulSignIn() = trackAppEvent(EventCategory.LOGIN, EventAction.SIGN_IN, EventLabel.SUCCESS)

    fun trackEventAuthSuccessfulRegister() = trackAppEvent(EventCategory.LOGIN, EventAction.REGISTER, EventLabel.SUCCESS)

    fun trackEventAuthFailureBlankPassword() = trackAppEvent(EventCategory.LOGIN, EventAction.FAIL, EventLabel.BLANK_PASSWORD)

    /**
     * This event has no label, so "eventLabel" is absent from its map.
     */
    fun trackEventAuthResetPasswordLink() = trackAppEvent(EventCategory.LOGIN, EventAction.RESET_PASSWORD_LINK, null as EventLabel?)

    /**
     * Only REGISTER counts as sign-up; every other entry type is labelled as sign-in.
     */
    private fun AuthEntryType.eventLabel() = if (this == AuthEntryType.REGISTER) EventLabel.SIGN_UP else EventLabel.SIGN_IN

    /**
     * A null attribute adds no dimension; otherwise one dimension is built from ORIGIN and the
     * attribute's origin.
     */
    private fun authDimensions(authAttribute: UserAuthAttribute?) =
        listOfNotNull(authAttribute?.let { CustomDimension(LegacyCustomDimension.ORIGIN, it.origin) })

    /**
     * Launch and cancel use the same flow label and are told apart only by their action.
     */
    fun trackUserAuthFlowLaunch(entryType: AuthEntryType, authAttribute: UserAuthAttribute?) =
        trackAppEvent(EventCategory.LOGIN, EventAction.START, EventLabel.FLOW.format(entryType.eventLabel()), dimensions = authDimensions(authAttribute))

    fun trackUserAuthFlowCancel(entryType: AuthEntryType, authAttribute: UserAuthAttribute?) =
        trackAppEvent(EventCategory.LOGIN, EventAction.FLOW_DISMISS, EventLabel.FLOW.format(entryType.eventLabel()), dimensions = authDimensions(authAttribute))

    /** The label names the form, outermost part first, and the control, e.g. "auth_form|enter_password|button_to_finish_auth". */
    fun trackUserAuthError(triggerObjects: List<TriggerObject>, triggerSource: TriggerSource, authAttribute: UserAuthAttribute?) =
        trackAppEvent(
            EventCategory.LOGIN,
            EventAction.FAIL,
            labels(*(triggerObjects.map { it.key } + triggerSource.key).toTypedArray()),
            dimensions = authDimensions(authAttribute)
        )
    // endregion

    // region Profile and settings ==================================================================
    fun trackEditProfileSaveProfile(dimensions: List<CustomDimension>) =
        trackAppEvent(EventCategory.PROFILE, EventAction.EDIT, EventLabel.FIELDS.key, dimensions = dimensions)

    /**
     * A settings event with no label and no block data.
     */
    fun trackSettingsFeedbackClick() = trackAppEvent(EventCategory.SETTINGS, EventAction.FEEDBACK, null as EventLabel?)
    // endregion

    // region Details pages (listing, building, community) ==========================================
    fun trackDetailsGalleryImageSwipe(
        eventCategory: EventCategory,
        isLeft: Boolean,
        zgAnalyticsBlockData: ZgAnalyticsBlockData,
        customDimensionMediaInformation: Media,
    ) = trackAppEvent(
        eventCategory, EventAction.PHOTO_INLINE, labels(EventLabel.SWIPE.key, EventLabel.TO.format(if (isLeft) "left" else "right")),
        zgAnalyticsBlockData, media = customDimensionMediaInformation
    )

    /**
     * For pages that know only their TriggerLocation: the location picks the category, and the
     * rest goes to the overload above.
     */
    fun trackDetailsGalleryImageSwipe(triggerLocation: TriggerLocation, swipedLeft: Boolean, blockData: ZgAnalyticsBlockData, mediaInformation: Media) =
        trackDetailsGalleryImageSwipe(triggerLocation.eventCategory(), swipedLeft, blockData, mediaInformation)

    /**
     * From here the details-page events pass the page's block data, so each reaches listeners
     * through onPushNewLaneEvent with a clickstream record.
     */
    fun trackDetailsPhotoButtonClick(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.PHOTO, EventLabel.TAP, zgAnalyticsBlockData)

    /**
     * The label is the raw building id, and a null id leaves "eventLabel" out.
     */
    fun trackDetailsMenuGetDirectionsButtonClick(eventCategory: EventCategory, buildingId: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.GET_DIRECTIONS, buildingId, zgAnalyticsBlockData)

    fun trackDetailsNearbyMapOpenDetail(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.MAP, EventLabel.OPEN_DETAIL, zgAnalyticsBlockData)

    fun trackDetailsNearbyMapOpenStreetView(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.MAP, EventLabel.OPEN_STREET_VIEW, zgAnalyticsBlockData)

    /**
     * The label is the raw id, with no prefix format.
     */
    fun trackDetailsPageContactAgentButtonClick(eventCategory: EventCategory, id: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.CONTACT_OPEN, id, zgAnalyticsBlockData)

    fun trackDetailsXOutButtonClick(eventCategory: EventCategory, buildingId: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.XOUT_PROPERTY, buildingId, zgAnalyticsBlockData)

    /**
     * Unlike their neighbours, the two commute events pass no block data, so they go out as plain
     * events.
     */
    fun trackEditCommute(eventCategory: EventCategory) = trackAppEvent(eventCategory, EventAction.TRANSPORTATION, EventLabel.EDIT)

    fun trackOpenMaps(eventCategory: EventCategory) = trackAppEvent(eventCategory, EventAction.TRANSPORTATION, EventLabel.OPEN_MAPS)

    /**
     * The read-more and read-less events share each label and differ only in their action.
     */
    fun trackReadMoreDescription(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.READ_MORE, EventLabel.DESCRIPTION, zgAnalyticsBlockData)

    fun trackReadLessDescription(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.READ_LESS, EventLabel.DESCRIPTION, zgAnalyticsBlockData)

    fun trackReadMoreSchools(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.READ_MORE, EventLabel.SCHOOLS, zgAnalyticsBlockData)

    fun trackReadLessSchools(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.READ_LESS, EventLabel.SCHOOLS, zgAnalyticsBlockData)

    fun trackReadMoreTransportation(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.READ_MORE, EventLabel.TRANSPORTATION, zgAnalyticsBlockData)

    fun trackReadLessTransportation(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.READ_LESS, EventLabel.TRANSPORTATION, zgAnalyticsBlockData)

    fun trackReadMoreSimilarListings(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.READ_MORE, EventLabel.SIMILAR_LISTINGS, zgAnalyticsBlockData)

    fun trackReadLessSimilarListings(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.READ_LESS, EventLabel.SIMILAR_LISTINGS, zgAnalyticsBlockData)
    // endregion

    // region Listing details =======================================================================
    fun trackHdpShareButtonClick(eventCategory: EventCategory, eventAction: EventAction, id: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, eventAction, id, zgAnalyticsBlockData)

    /**
     * Floorplan, video and 3D tour opens share the OPEN label and differ in their action.
     */
    fun trackHdpFloorplanButtonClick(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.FLOORPLANS, EventLabel.OPEN, zgAnalyticsBlockData)

    fun trackHdpVideoOpen(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.VIDEO, EventLabel.OPEN, zgAnalyticsBlockData)

    /**
     * START is the label for playback, as opposed to OPEN for the video screen.
     */
    fun trackGalleryVideoStart(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.VIDEO, EventLabel.START, zgAnalyticsBlockData)

    fun trackShow3DTour(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.THREE_D_TOUR, EventLabel.OPEN, zgAnalyticsBlockData)

    /**
     * The open house id is the label itself.
     */
    fun trackHdpAddOpenHouse(eventCategory: EventCategory, openHouseId: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.ADD_OPEN_HOUSE, openHouseId, zgAnalyticsBlockData)

    fun trackHdpBuildingClick(eventCategory: EventCategory, buildingId: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.BUILDING_CLICK, buildingId, zgAnalyticsBlockData)

    fun trackHdpCommunityClick(eventCategory: EventCategory, id: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.COMMUNITY_CLICK, id, zgAnalyticsBlockData)

    /**
     * Uses the BUILDING category for callers that don't pass one.
     */
    fun trackHdpCommunityClick(id: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackHdpCommunityClick(EventCategory.BUILDING, id, zgAnalyticsBlockData)

    /**
     * Carries the neighbourhood dimensions but no block data, so it goes out as a plain event.
     */
    fun trackHdpNeighborhoodsClick(eventCategory: EventCategory, dimensions: List<CustomDimension>) =
        trackAppEvent(eventCategory, EventAction.CLICK, EventLabel.HOOD.key, dimensions = dimensions)

    fun trackOpenSimilarListing(eventCategory: EventCategory, id: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.SIMILAR_LISTING_CLICK, id, zgAnalyticsBlockData)

    /**
     * The id goes through a string template, so a null id is formatted as the text "null" and the
     * label is still sent.
     */
    fun trackSavedListingStatusClickedHdp(eventCategory: EventCategory, id: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.CLICK_PROGRESS, EventLabel.LISTING_ID.format("$id"), zgAnalyticsBlockData)

    /**
     * Each part is templated before labels runs, so a null status becomes "null" and no part is
     * dropped.
     */
    fun trackListingStatusUpdatedHDP(eventCategory: EventCategory, id: String?, statusFrom: String?, statusTo: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(
            eventCategory, EventAction.CHANGE_PROGRESS,
            labels(EventLabel.LISTING_ID.format("$id"), EventLabel.STATUS_FROM.format("$statusFrom"), EventLabel.STATUS_TO.format("$statusTo")),
            zgAnalyticsBlockData
        )

    /**
     * The category is always SALE_LISTING and the caller supplies the action.
     */
    fun trackMyAgentFabClick(eventAction: EventAction, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.SALE_LISTING, eventAction, EventLabel.OPEN_MODAL, zgAnalyticsBlockData)

    /**
     * The agent id is templated, so a null id appears as "null" in the modal label.
     */
    fun trackMyAgentFabCancelRelation(eventAction: EventAction, agentId: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.SALE_LISTING, eventAction, EventLabel.REMOVE_MODAL.format("$agentId"), zgAnalyticsBlockData)

    fun trackDealClaimClick(zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.SALE_LISTING, EventAction.CLAIM_BUYSIDE_DEALS, EventLabel.OPEN, zgAnalyticsBlockData)

    /**
     * The impression and the click share the listing-id label and differ only in their action.
     */
    fun trackShowingTimeImpression(id: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.SALE_LISTING, EventAction.IMPRESSIONS_SCHEDULE_SHOWING, EventLabel.LISTING_ID.format("$id"), zgAnalyticsBlockData)

    fun trackShowingTimeClick(id: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.SALE_LISTING, EventAction.CLICK_TO_SCHEDULE_SHOWING, EventLabel.LISTING_ID.format("$id"), zgAnalyticsBlockData)

    /**
     * The two rental contact openers differ only in their label.
     */
    fun trackHdpRentalAskQuestionClicked(zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.RENTAL_LISTING, EventAction.CONTACT_OPEN, EventLabel.ASK_QUESTION, zgAnalyticsBlockData)

    fun trackHdpRentalRequestTourClicked(zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.RENTAL_LISTING, EventAction.CONTACT_OPEN, EventLabel.REQUEST_TOUR, zgAnalyticsBlockData)

    /**
     * The label is contact, placement and expert id in that order; for example, ask-question
     * inline gives ASK_QUESTION's key, INLINE's key and the formatted id, joined by "|".
     */
    private fun trackHdpExpertsClicked(contact: EventLabel, placement: EventLabel, expertUuid: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(
            EventCategory.RENTAL_LISTING, EventAction.CONTACT_OPEN,
            labels(contact.key, placement.key, EventLabel.EXPERT_CONTACT_ID.format("$expertUuid")), zgAnalyticsBlockData
        )

    fun trackHdpExpertsAskQuestionInlineClicked(expertUuid: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackHdpExpertsClicked(EventLabel.ASK_QUESTION, EventLabel.INLINE, expertUuid, zgAnalyticsBlockData)

    fun trackHdpExpertsAskQuestionStickyClicked(expertUuid: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackHdpExpertsClicked(EventLabel.ASK_QUESTION, EventLabel.STICKY, expertUuid, zgAnalyticsBlockData)

    fun trackHdpExpertsRequestTourInlineClicked(expertUuid: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackHdpExpertsClicked(EventLabel.REQUEST_TOUR, EventLabel.INLINE, expertUuid, zgAnalyticsBlockData)

    fun trackHdpExpertsRequestTourStickyClicked(expertUuid: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackHdpExpertsClicked(EventLabel.REQUEST_TOUR, EventLabel.STICKY, expertUuid, zgAnalyticsBlockData)

    /**
     * The past-listing events all use the PROPERTY_HISTORY action; impressions, tab clicks and
     * see-more taps differ only in their label.
     */
    fun trackHdpPastListingImpression(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.PROPERTY_HISTORY, EventLabel.IMPRESSION, zgAnalyticsBlockData)

    fun trackHdpPastListingPriceHistoryTabClick(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.PROPERTY_HISTORY, EventLabel.TAB.format(EventLabel.PRICE_HISTORY), zgAnalyticsBlockData)

    fun trackHdpPastListingRecentSalesTabClick(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.PROPERTY_HISTORY, EventLabel.TAB.format(EventLabel.RECENT_SALES), zgAnalyticsBlockData)

    fun trackHdpPastListingRecentRentalsTabClick(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.PROPERTY_HISTORY, EventLabel.TAB.format(EventLabel.RECENT_RENTALS), zgAnalyticsBlockData)

    /**
     * The see-more taps format the same tab labels as the tab clicks, using SEE_MORE_FORMAT
     * instead of TAB.
     */
    fun trackHdpPastListingSeeMorePriceHistory(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.PROPERTY_HISTORY, EventLabel.SEE_MORE_FORMAT.format(EventLabel.PRICE_HISTORY), zgAnalyticsBlockData)

    fun trackHdpPastListingSeeMoreRecentSales(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.PROPERTY_HISTORY, EventLabel.SEE_MORE_FORMAT.format(EventLabel.RECENT_SALES), zgAnalyticsBlockData)

    fun trackHdpPastListingSeeMoreRecentRentals(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.PROPERTY_HISTORY, EventLabel.SEE_MORE_FORMAT.format(EventLabel.RECENT_RENTALS), zgAnalyticsBlockData)

    /**
     * The label is tab, listing id and slot. The index is reported as given, and a null listing id
     * becomes "null".
     */
    private fun trackHdpPastListingPropertyClick(eventCategory: EventCategory, tab: EventLabel, listingId: String?, index: Int, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(
            eventCategory, EventAction.PROPERTY_HISTORY,
            labels(EventLabel.TAB.format(tab), EventLabel.LISTING_ID.format("$listingId"), EventLabel.SLOT.format("$index")), zgAnalyticsBlockData
        )

    fun trackHdpPastListingPropertyPriceHistoryClick(eventCategory: EventCategory, listingId: String?, index: Int, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackHdpPastListingPropertyClick(eventCategory, EventLabel.PRICE_HISTORY, listingId, index, zgAnalyticsBlockData)

    fun trackHdpPastListingPropertyRecentSalesClick(eventCategory: EventCategory, listingId: String?, index: Int, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackHdpPastListingPropertyClick(eventCategory, EventLabel.RECENT_SALES, listingId, index, zgAnalyticsBlockData)

    fun trackHdpPastListingPropertyRecentRentalsClick(eventCategory: EventCategory, listingId: String?, index: Int, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackHdpPastListingPropertyClick(eventCategory, EventLabel.RECENT_RENTALS, listingId, index, zgAnalyticsBlockData)

    /**
     * Photo taps and swipes use their own PROPERTY_HISTORY_PHOTO actions.
     */
    fun trackHdpPastListingTapPhoto(eventCategory: EventCategory, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(eventCategory, EventAction.PROPERTY_HISTORY_PHOTO, EventLabel.TAP, zgAnalyticsBlockData)

    /**
     * A forward swipe is labelled "left" and a backward one "right".
     */
    fun trackHdpPastListingSwipePhotoInline(eventCategory: EventCategory, swipedForward: Boolean, zgAnalyticsBlockData: ZgAnalyticsBlockData, media: Media) =
        trackAppEvent(
            eventCategory, EventAction.PROPERTY_HISTORY_PHOTO_INLINE,
            labels(EventLabel.SWIPE.key, EventLabel.TO.format(if (swipedForward) "left" else "right")), zgAnalyticsBlockData, media = media
        )
    // endregion

    // region Building details ======================================================================
    fun trackBdpShareButtonClick(buildingId: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.SHARE_BUILDING, buildingId, zgAnalyticsBlockData)

    /**
     * The building id is read from the block data itself, and the category follows the trigger
     * location; the id is templated, so a null id still gives a label.
     */
    fun trackBdpShareButtonClick(zgAnalyticsBlockData: ZgAnalyticsBlockData.Building, triggerLocation: TriggerLocation) =
        trackAppEvent(triggerLocation.eventCategory(), EventAction.SHARE_BUILDING, "${zgAnalyticsBlockData.buildingInformation.buildingId}", zgAnalyticsBlockData)

    /**
     * The documents, floorplan and website clicks share the WEBSITE label and differ in their
     * action.
     */
    fun trackBuildingDocumentsButtonClick(zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.DOCUMENTS, EventLabel.WEBSITE, zgAnalyticsBlockData)

    fun trackBuildingFloorplanClick(zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.FLOORPLANS, EventLabel.WEBSITE, zgAnalyticsBlockData)

    fun trackBuildingWebsiteClick(zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.CLICK_BUILDING_FACT, EventLabel.WEBSITE, zgAnalyticsBlockData)

    /**
     * The active-rentals and active-sales clicks carry the raw building id as their label.
     */
    fun trackBuildingShowActiveRentals(buildingId: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.ACTIVE_RENTALS, buildingId, zgAnalyticsBlockData)

    fun trackBuildingShowActiveSales(buildingId: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.ACTIVE_SALES, buildingId, zgAnalyticsBlockData)

    fun trackShowNearbyBuilding(buildingId: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.NEARBY_BUILDING_CLICK, buildingId, zgAnalyticsBlockData)

    /**
     * Unlike the share event, this label wraps the id in the BUILDING_ID format.
     */
    fun trackLeasingTeamPhoneClick(buildingId: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.MANAGED_BUILDING_CALL, EventLabel.BUILDING_ID.format("$buildingId"), zgAnalyticsBlockData)

    /**
     * Takes the id from the building block data and reuses the overload above.
     */
    fun trackLeasingTeamPhoneClick(zgAnalyticsBlockData: ZgAnalyticsBlockData.Building) =
        trackLeasingTeamPhoneClick("${zgAnalyticsBlockData.buildingInformation.buildingId}", zgAnalyticsBlockData)

    fun trackLeasingTeamWebsiteClick(zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.CLICK_LEASING_TEAM, EventLabel.WEBSITE, zgAnalyticsBlockData)

    /**
     * The building-expert events pass no block data, so they go out as plain events.
     */
    fun trackBuildingExpertImpression(agentId: String) =
        trackAppEvent(EventCategory.BUILDING, EventAction.IMPRESSIONS_BUILDING_EXPERT, EventLabel.BE_ID.format(agentId))

    /**
     * isPro is written as "true" or "false" inside its label part.
     */
    fun trackContactBuildingExpert(agentId: String, isPro: Boolean, uuid: String) =
        trackAppEvent(
            EventCategory.BUILDING, EventAction.CONTACT_BUILDING_EXPERT,
            labels(EventLabel.BE_ID.format(agentId), EventLabel.PRO.format("$isPro"), EventLabel.UUID.format(uuid))
        )

    /**
     * A CTA impression; its label is the formatted expert id.
     */
    fun trackExpertsBdpCtaImpression(expertUuid: String) =
        trackAppEvent(EventCategory.BUILDING, EventAction.IMPRESSIONS_BUY_SELL_CTA, EventLabel.EXPERT_CONTACT_ID.format(expertUuid))

    /** [from] is where the button sits on the page (inline or sticky). */
    fun trackExpertsBdpBuySellCtaClick(from: String, expertUuid: String) =
        trackAppEvent(EventCategory.BUILDING, EventAction.CLICK_BUY_SELL, labels(from, EventLabel.EXPERT_CONTACT_ID.format(expertUuid)))

    /**
     * Same label shape as the buy/sell click; only the action differs.
     */
    fun trackExpertsBdpRentCtaClick(from: String, expertUuid: String) =
        trackAppEvent(EventCategory.BUILDING, EventAction.CLICK_TO_RENT, labels(from, EventLabel.EXPERT_CONTACT_ID.format(expertUuid)))
    // endregion

    // region Building showcase page ================================================================
    fun trackBbsViewGalleryClick(zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.PHOTO, EventLabel.VIEW_GALLERY, zgAnalyticsBlockData)

    /**
     * The gallery and video buttons of the showcase page share the building category but use their
     * own labels.
     */
    fun trackBbsViewVideoClick(zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.VIDEO, EventLabel.OPEN_VIDEO, zgAnalyticsBlockData)

    fun trackBbsAmenityVerizonClick(zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.CLICK, EventLabel.VERIZON, zgAnalyticsBlockData)

    /**
     * The facts and leasing-team sections both use CLICK_TO_EXPAND and differ in their action.
     */
    fun trackBbsFactsExpandClick(zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.CLICK_BUILDING_FACTS, EventLabel.CLICK_TO_EXPAND, zgAnalyticsBlockData)

    fun trackBbsLeasingTeamExpandClick(zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.CLICK_LEASING_TEAM, EventLabel.CLICK_TO_EXPAND, zgAnalyticsBlockData)

    /**
     * The three nearby tabs share the CLICK_TO_SEE_NEARBY action and differ in their label.
     */
    fun trackBbsNearbyCommuteClick(zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.CLICK_TO_SEE_NEARBY, EventLabel.COMMUTE, zgAnalyticsBlockData)

    fun trackBbsNearbySchoolsClick(zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.CLICK_TO_SEE_NEARBY, EventLabel.SCHOOLS, zgAnalyticsBlockData)

    fun trackBbsNearbyTransitClick(zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.CLICK_TO_SEE_NEARBY, EventLabel.TRANSIT, zgAnalyticsBlockData)

    /**
     * Toggles and swipes build the same inventory labels and differ only in their action,
     * CLICK_TOGGLE or SWIPE.
     */
    fun trackBbsInventoryToggleRentals(zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.CLICK_TOGGLE, labels(EventLabel.INVENTORY_SUMMARY.key, EventLabel.RENTAL.key), zgAnalyticsBlockData)

    fun trackBbsInventoryToggleSales(zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.CLICK_TOGGLE, labels(EventLabel.INVENTORY_SUMMARY.key, EventLabel.SALE.key), zgAnalyticsBlockData)

    fun trackBbsInventorySwipeRentals(zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.SWIPE, labels(EventLabel.INVENTORY_SUMMARY.key, EventLabel.RENTAL.key), zgAnalyticsBlockData)

    fun trackBbsInventorySwipeSales(zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.SWIPE, labels(EventLabel.INVENTORY_SUMMARY.key, EventLabel.SALE.key), zgAnalyticsBlockData)

    /**
     * bedrooms and count are display text and are put into the label as given.
     */
    fun trackBbsInventoryClick(bedrooms: String, count: String, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(
            EventCategory.BUILDING, EventAction.CLICK,
            labels(EventLabel.INVENTORY_SUMMARY.key, EventLabel.BEDS.format(bedrooms), EventLabel.AVAILABILITY.format(count)), zgAnalyticsBlockData
        )

    /**
     * Mind the argument order: eventLabel fills BEDS, getBtnTextPropertyNumber fills AVAILABILITY
     * and propertyText fills SEE_MORE_FORMAT.
     */
    fun trackBbsAvailableUnitsSeeMore(getBtnTextPropertyNumber: String, propertyText: String, eventLabel: String, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(
            EventCategory.BUILDING, EventAction.SEE_MORE_AVAILABLE_UNITS,
            labels(EventLabel.BEDS.format(eventLabel), EventLabel.AVAILABILITY.format(getBtnTextPropertyNumber), EventLabel.SEE_MORE_FORMAT.format(propertyText)),
            zgAnalyticsBlockData
        )

    /**
     * Available and unavailable counts are put into the label as the button texts give them.
     */
    fun trackBbsUnavailableUnitsClick(getBtnTextAvailablePropty: String, getBtnTextUnavailableProperty: String, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(
            EventCategory.BUILDING, EventAction.SEE_UNAVAILABLE_UNITS,
            labels(EventLabel.AVAILABILITY.format(getBtnTextAvailablePropty), EventLabel.UNAVAILABILITY.format(getBtnTextUnavailableProperty)),
            zgAnalyticsBlockData
        )

    /**
     * The rental and sale unit clicks differ only in their action; the listing id is templated, so
     * null becomes "null".
     */
    fun trackBbsAvailableRentalUnitClick(id: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.RENTAL_LISTING_CLICK, EventLabel.LISTING_ID.format("$id"), zgAnalyticsBlockData)

    fun trackBbsAvailableSaleUnitClick(id: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.SALE_LISTING_CLICK, EventLabel.LISTING_ID.format("$id"), zgAnalyticsBlockData)

    /**
     * The label shared by a unit's thumbnail and 3D tour events: the given label's key, then the
     * listing id and the bedrooms.
     */
    private fun unitLabel(label: EventLabel, listingId: String?, bedrooms: String) =
        labels(label.key, EventLabel.LISTING_ID.format("$listingId"), EventLabel.BEDS.format(bedrooms))

    fun trackBbsAvailableUnitThumbnailClick(listingId: String?, bedrooms: String, blockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.PHOTO, unitLabel(EventLabel.THUMBNAIL, listingId, bedrooms), blockData)

    /**
     * Opening and closing a unit's 3D tour share the THREE_D_TOUR action and are told apart by
     * OPEN or CLOSE.
     */
    fun trackBbsAvailableUnit3dTourClick(listingId: String?, bedrooms: String, blockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.THREE_D_TOUR, unitLabel(EventLabel.OPEN, listingId, bedrooms), blockData)

    fun trackBbsAvailableUnit3dTourClose(listingId: String?, bedrooms: String, blockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.THREE_D_TOUR, unitLabel(EventLabel.CLOSE, listingId, bedrooms), blockData)

    /**
     * The similar-building click, save and unsave differ only in their action. The label is always
     * the formatted building id, with a null id shown as "null".
     */
    fun trackBbsSimilarBuildingClick(id: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.SIMILAR_BUILDING_CLICK, EventLabel.BUILDING_ID.format("$id"), zgAnalyticsBlockData)

    fun trackBbsSimilarBuildingSave(id: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.SIMILAR_BUILDING_SAVE, EventLabel.BUILDING_ID.format("$id"), zgAnalyticsBlockData)

    fun trackBbsSimilarBuildingUnsave(id: String?, zgAnalyticsBlockData: ZgAnalyticsBlockData) =
        trackAppEvent(EventCategory.BUILDING, EventAction.SIMILAR_BUILDING_UNSAVE, EventLabel.BUILDING_ID.format("$id"), zgAnalyticsBlockData)
    // endregion
}
