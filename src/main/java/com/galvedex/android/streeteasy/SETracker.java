/*
 * Turns user actions and screen openings into analytics calls. Public methods pick a category,
 * action and label from the constants and helpers, attach dimension arrays and pass them to
 * Tracker; some also notify SEIterableTracker, SEAdjustTracker, EventsTrackingCache or SEApi. All
 * state is static. Cached dimension arrays for the open listing, building and community detail
 * page are filled by trackHDPPageOpen, cleared by trackHDPPageClose and read by detail-page events
 * through getCustomVariablesFor, so those events belong between the two calls. Campaign tracking
 * reads utm-style query parameters from a Uri, renames them, fills gaps from the referrer and
 * sends them through Tracker.trackValues.
 */
package com.galvedex.android.streeteasy;

import android.net.Uri;
import android.text.TextUtils;

import com.galvedex.android.streeteasy.analytics.Tracker;
import com.galvedex.android.streeteasy.profile.entities.UserProfile;
import com.galvedex.android.streeteasy.util.analytics.CustomDimension;
import com.galvedex.android.streeteasy.util.api.Building;
import com.galvedex.android.streeteasy.util.api.Community;
import com.galvedex.android.streeteasy.util.api.Dwelling;
import com.galvedex.android.streeteasy.util.api.Dwelling.Type;
import com.galvedex.android.streeteasy.util.api.EventsTrackingCache;
import com.galvedex.android.streeteasy.util.api.FolderItem;
import com.galvedex.android.streeteasy.util.api.Listing;
import com.galvedex.android.streeteasy.util.api.OpaqueContact;
import com.galvedex.android.streeteasy.util.api.SEApi;
import com.galvedex.android.streeteasy.util.api.SEApi.ListingContext;
import com.galvedex.android.streeteasy.util.api.SEApi.MessageType;
import com.galvedex.android.streeteasy.util.api.SEApi.SearchContext;
import com.galvedex.android.streeteasy.util.api.SearchResult;
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria;
import com.galvedex.android.util.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so callers use the class directly and the detail-page caches below are
 * shared by every caller in the process.
 */
public class SETracker {

    private static final String CAT_COMMUNITY = "community";

    private static final String ACTION_CLICK = "click";

    /**
     * Holds the same value as CAT_SAVED_LISTINGS, so events filed under either constant land in
     * one category.
     */
    public static final String CAT_FAVS_LIST_VIEW = "saved_listings";

    private static final String ACTION_CLICK_RECOMMENDED_LISTING = "click_recommended_listing";

    private static final String ACTION_VIEW_RECOMMENDED_LISTING = "view_recommended_listing";

    /**
     * Referrer prefix that getCustomDimensionsForUri matches with startsWith; such referrers
     * report this constant itself as the source instead of the full referrer string.
     */
    private static final String ANDROID_BROWSER_NAME = "com.android.browser";

    private static final String CAT_PROFILE = "profile";

    private static final String CAT_SETTINGS = "settings";

    /**
     * Query-parameter names read from incoming Uris and referrer maps; getCampaignConversionMap
     * renames five of them, all but gclid, to the short GTM_KEY names before they are sent.
     */
    public static final String CAMPAIGN_CAMPAIGN = "utm_campaign";

    public static final String CAMPAIGN_CONTENT = "utm_content";

    public static final String CAMPAIGN_GCLID = "gclid";

    public static final String CAMPAIGN_MEDIUM = "utm_medium";

    public static final String CAMPAIGN_SOURCE = "utm_source";

    public static final String CAMPAIGN_TERM = "utm_term";

    private static final String CAT_AGENT = "agent";

    private static final String CAT_SALE_LISTING = "sale_listing";

    private static final String CAT_BUILDING = "building";

    public static final String CAT_BUILDING_LISTING = "building_listing";

    private static final String CAT_RENTAL_LISTING = "rental_listing";

    private static final String CAT_RECENT_HISTORY = "recent_history";

    private static final String CAT_SALES_SEARCH = "sales_serp";

    private static final String CAT_BUILDINGS_SEARCH = "buildings_serp";

    public static final String CAT_RENTALS_SEARCH = "rentals_serp";

    private static final String CAT_SAVED_LISTINGS = "saved_listings";

    private static final String CAT_SAVED_SEARCH_LIST_VIEW = "saved_searches";

    private static final String CAT_FAV_BUILDING_LIST_VIEW = "saved_buildings";

    private static final String CAT_LOGIN = "login";

    private static final String CAT_APPRATER = "app_rater";

    private static final String CAT_PUSH = "push";

    private static final String CAT_DEEPLINK = "deep_link";

    public static final String CAT_RENTAL_HOME_PAGE = "rental_home_page";

    private static final String CAT_SALE_HOME_PAGE = "sale_home_page";

    private static final String CAT_DISCOVER = "discover";

    private static final String CAT_DISPLAY_ADS = "click_display_ads";

    private static final String ACTION_LOAD = "load";

    private static final String ACTION_REGISTER = "register";

    private static final String ACTION_FAIL = "fail";

    private static final String ACTION_SIGN_IN = "sign_in";

    private static final String ACTION_SORT = "sort";

    private static final String ACTION_SELECT_SALE = "select_sale";

    private static final String ACTION_SELECT_RENTAL = "select_rental";

    private static final String LABEL_BUILDING = "building";

    private static final String LABEL_HOOD = "hood";

    private static final String LABEL_SEARCH = "search";

    private static final String ACTION_FILTER = "filter";

    private static final String LABEL_RECENT_SEARCH = "recent_search";

    private static final String LABEL_SALE = "sale";

    public static final String LABEL_BOOK_TOUR = "book_tour";

    public static final String LABEL_RESCHEDULE_TOUR = "reschedule_tour";

    private static final String LABEL_RENTAL = "rental";

    private static final String LABEL_EDIT = "edit";

    private static final String LABEL_SUBMIT = "submit";

    private static final String LABEL_REQUEST_TOUR = "request_tour";

    private static final String LABEL_CONTACT_OPTIONS = "contact_options";

    private static final String ACTION_SWIPE_TO_REVEAL = "swipe_to_reveal";

    private static final String ACTION_VIDEO = "video";

    private static final String LABEL_LISTING_FOR_YOU = "listing_for_you";

    private static final String LABEL_ADD = "add";

    private static final String ACTION_TRANSPORTATION = "transportation";

    private static final String LABEL_OPEN = "open";

    private static final String LABEL_CLOSE = "close";

    private static final String ACTION_CLICK_POPULAR_LISTING = "click_popular_listing";

    private static final String ACTION_VIEW_POPULAR_LISTING = "view_popular_listing";

    private static final String ACTION_CHANGE_PROGRESS = "change_progress";

    private static final String ACTION_CLICK_PROGRESS = "click_progress";

    private static final String LABEL_DUAL_AGENCY_LINK = "dual_agency_link";

    private static final String ACTION_PA_BOX_INTERACTION = "pa_box_interaction";

    private static final String ACTION_SALE_BOX_INTERACTION = "sale_box_interaction";

    private static final String ACTION_EDIT = "edit";

    private static final String ACTION_CONTACT_OPEN = "contact_open";

    private static final String ACTION_CONTACT_CALL = "contact_call";

    private static final String ACTION_CONTACT_SEND = "contact_send";

    private static final String ACTION_MY_AGENT_IMPRESSION = "my_agent_impression";

    /**
     * The %s takes the contact's hash, or "0" when no contact is given, as filled in by
     * opaqueContactLabel; LABEL_PA_ID follows the same rule.
     */
    private static final String LABEL_MY_AGENT_INVITED_ID = "my_agent_invited:%s";

    private static final String LABEL_MY_AGENT_INFERRED_ID = "my_agent_inferred:%s";

    private static final String ACTION_MY_AGENT_INVITED_INTERACTION = "my_agent_invited";

    private static final String ACTION_MY_AGENT_INFERRED_INTERACTION = "my_agent_inferred";

    private static final String ACTION_PA_IMPRESSION = "premier_agent_impression";

    private static final String LABEL_PA_ID = "pa_id:%s";

    private static final String ACTION_PA_INLINE_INTERACTION = "pa_inline_interaction";

    private static final String ACTION_FEATURED_LISTING_CLICK = "featured_listing_click";

    private static final String ACTION_FEATURED_LISTING_IMPRESSION = "featured_listing_impression";

    private static final String ACTION_CLAIM_BUYSIDE_DEALS = "claim_buyside_deals";

    private static final String ACTION_CONTACT_CANCEL = "contact_cancel";

    private static final String LABEL_AGENT_PROFILE = "agent_profile";

    private static final String LABEL_LEARN_MORE = "learn_more";

    private static final String LABEL_AGENT_LEARN_MORE = "agent_learn_more";

    private static final String LABEL_ASK_QUESTION = "ask_question";

    /**
     * The %d takes the dwelling id in trackOpaqueSendMessage, so the id must be an integral number
     * or String.format throws.
     */
    private static final String LABEL_PA_INTERCEPT = "%d|pa_intercept";

    private static final String LABEL_LISTING_STATUS_FROM_TO = "listing_id=%s|status_from=%s|status_to=%s";

    private static final String LABEL_LISTING_ID = "listing_id=%s";

    private static final String LABEL_REFRESH = "refresh";

    private static final String LABEL_SELLERS_AGENT = "sellers_agent";

    private static final String LABEL_START = "start";

    private static final String LABEL_MORE = "more";

    /**
     * The first %s is "sale" or "rental", the second the listing ids already joined with "|", e.g.
     * "listing_type=sale|12|34".
     */
    private static final String LABEL_RECOMMENDED_LISTING_VIEW = "listing_type=%s|%s";

    /**
     * Formatted with Locale.US so the slot number keeps ASCII digits; the id goes through %s, so a
     * null id prints as "null".
     */
    private static final String LABEL_RECOMMENDED_LISTING_CLICK = "listing_type=%s|listing_id=%s|model=%s|slot=%d";

    private static final String LABEL_POPULAR_LISTING_CLICK = "listing_type=%s|listing_id=%s";

    /**
     * Only buildingsPageViewPrefix reads this; the other paths write "/nyc" as a literal, so
     * changing the prefix here does not move them.
     */
    private static final String SITE_PAGEVIEW_PREFIX = "/nyc";

    /**
     * Built lazily on first use by getCampaignConversionMap and kept for the life of the class;
     * nothing else writes it.
     */
    private static Map<String, String> mCampaignConversionMap = null;

    /**
     * Short dimension names that campaign values are sent under; getCustomDimensionsForUri uses
     * them directly and convertCampaignParameter maps the utm keys onto them.
     */
    private static final String GTM_KEY_CAMPAIGN_NAME = "cn";

    private static final String GTM_KEY_CAMPAIGN_SOURCE = "cs";

    private static final String GTM_KEY_CAMPAIGN_MEDIUM = "cm";

    private static final String GTM_KEY_CAMPAIGN_CONTENT = "cc";

    private static final String GTM_KEY_CAMPAIGN_GCLID = "gclid";

    private static final String GTM_KEY_CAMPAIGN_KEYWORD = "ck";

    /**
     * Keys and values of the JSON payload passed to SEApi.createEvent by the building-expert
     * methods; a Listing entity is reported as ENTITY_TYPE_SALE whatever its listing context.
     */
    private static final String ENTITY_TYPE_KEY = "entity_type";

    private static final String ENTITY_ID = "entity_id";

    private static final String ENTITY_TYPE_SALE = "sale";

    private static final String ENTITY_TYPE_BUILDING = "building";

    /**
     * Dimensions of the listing detail page currently open. trackListingPageOpen and
     * updateCustomDimensionsForExperts set it, trackHDPPageClose clears it, and
     * getCustomVariablesFor returns it for any Listing. A listing event sent with no open page
     * therefore carries null, and opening a second listing replaces the first one's values.
     */
    private static CustomDimension[] hdpCustomVariables;

    /**
     * Same life cycle for building detail pages, set by trackBuildingPageOpen and
     * updateCustomDimensionsForExperts and cleared by trackHDPPageClose.
     */
    private static CustomDimension[] buildingCustomVariables;

    /**
     * Same life cycle for community detail pages; only trackCommunityPageOpen sets it, and
     * updateCustomDimensionsForExperts leaves it alone.
     */
    private static CustomDimension[] communityCustomVariables;

    /**
     * Where a login or registration was started from; getCustomVariablesForRegistrationReason maps
     * each value to page_category, page_type and origin dimensions.
     */
    public enum RegistrationReason {
        Invalid,
        SaveSearchSales,
        SaveSearchRentals,
        SaveSaleListing,
        SaveRentalListing,
        SaveBuilding,
        HideSaleListing,
        HideRentalListing,
        HideBuilding,
        LoginFromHamburger,
        LoginFromSettings,
        UploadPhotoForBuilding,
        AgentToolsOnboarding,
        RegisterFromDeepLink
    }

    public enum SourceForDetails {
        Search,
        SavedListings,
        BuildingListings,
        CommunityListings,
        AgentListings,
        HDP,
        NearbyBuildings,
        SavedBuildings,
        KeywordSearch,
        Push,
        Deeplink,
        RecentHistory,
        HiddenItems,
        AgentTools,
        Profile
    }

    /**
     * Fills the map on the first call and returns the same instance afterwards. CAMPAIGN_GCLID has
     * no entry, so that key passes through convertCampaignParameter unchanged, which already
     * equals GTM_KEY_CAMPAIGN_GCLID.
     */
    private static Map<String, String> getCampaignConversionMap() {
        if (mCampaignConversionMap == null) {
            mCampaignConversionMap = new HashMap<>();
            mCampaignConversionMap.put(CAMPAIGN_CAMPAIGN, GTM_KEY_CAMPAIGN_NAME);
            mCampaignConversionMap.put(CAMPAIGN_SOURCE, GTM_KEY_CAMPAIGN_SOURCE);
            mCampaignConversionMap.put(CAMPAIGN_MEDIUM, GTM_KEY_CAMPAIGN_MEDIUM);
            mCampaignConversionMap.put(CAMPAIGN_CONTENT, GTM_KEY_CAMPAIGN_CONTENT);
            mCampaignConversionMap.put(CAMPAIGN_TERM, GTM_KEY_CAMPAIGN_KEYWORD);
        }
        return mCampaignConversionMap;
    }

    /**
     * Falls back to the key itself: "utm_source" becomes "cs", while an unknown key such as "ref"
     * is sent as "ref".
     */
    private static String convertCampaignParameter(String key) {
        if (getCampaignConversionMap().containsKey(key)) {
            return getCampaignConversionMap().get(key);
        }
        return key;
    }

    /**
     * Normalises a label. Spaces become underscores, characters outside the class are removed and
     * the result is lower-cased, e.g. "Price Low-High" → "Price_Low-High" → "Price_LowHigh" →
     * "price_lowhigh". The fallback branch in the catch removes the same characters but does not
     * lower-case.
     */
    private static String gaEncodedString(String s) {
        String value = null;
        String stringToEncode = s;
        try {
            stringToEncode = StringUtils.replace(s, " ", "_");
            value = StringUtils.replacePattern(stringToEncode, "[^A-za-z0-9_]", "").toLowerCase();
        } catch (NoSuchMethodError e) {
            // The library method may be missing at runtime; fall back to a plain DOTALL regex
            value = Pattern.compile("[^A-za-z0-9_]", Pattern.DOTALL).matcher(StringUtils.replace(s, " ", "_")).replaceAll("");
        }
        return value;
    }

    /**
     * Turns a key/value map into dimensions, renaming each key through convertCampaignParameter
     * and keeping values as they are. A null map gives an empty array, and the order follows the
     * map's iteration order.
     */
    private static CustomDimension[] convertCampaignParameters(Map<String, String> map) {
        List<CustomDimension> list = new LinkedList<>();
        if (map != null) {
            Iterator it = map.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                list.add(new CustomDimension(convertCampaignParameter(key), map.get(key)));
            }
        }
        return (CustomDimension[]) list.toArray(new CustomDimension[list.size()]);
    }

    /**
     * Collects the Uri's campaign dimensions into a map keyed by dimension name and sends it in
     * one trackValues call. Dimensions with null values are dropped, and when a name repeats the
     * later one wins, so the three fixed values added for the "eyesight" parameter override any
     * cs, cm or cn read from the query. A null Uri still sends an empty map.
     */
    public static void trackCampaign(String referrer, Uri data) {
        Map<String, String> dict = new HashMap<>();
        CustomDimension[] campaignProperties = getCustomDimensionsForUri(referrer, data);
        if (campaignProperties != null) {
            for (CustomDimension campaignProperty : campaignProperties) {
                if (campaignProperty.value != null) {
                    dict.put(campaignProperty.name, campaignProperty.value);
                }
            }
        }
        Tracker.trackValues(dict);
    }

    /**
     * Campaign values are sent before the open event, under the deep_link category.
     */
    public static void trackDeeplink(String referrer, Uri data) {
        trackCampaign(referrer, data);
        Tracker.trackAppEvent(CAT_DEEPLINK, ACTION_CLICK, LABEL_OPEN, null);
    }

    /**
     * Push opens pass no referrer, so the source dimension comes only from utm_source and is
     * dropped by trackCampaign when that parameter is missing.
     */
    public static void trackPush(Uri data) {
        trackCampaign(null, data);
        Tracker.trackAppEvent(CAT_PUSH, ACTION_CLICK, LABEL_OPEN, null);
    }

    /**
     * The action is built from the infeed value, e.g. infeed "abc" gives action "infeed=abc"; no
     * value or dimensions are sent.
     */
    public static void trackInfeedDeeplink(String infeed, String label) {
        Tracker.trackAppEvent(CAT_DISPLAY_ADS, String.format("infeed=%s", infeed), label);
    }

    /**
     * Sends an "Install" event with empty action and label and value 0; the referrer map's utm
     * keys are renamed through convertCampaignParameter before becoming dimensions.
     */
    public static void trackInstall(Map<String, String> referrerParams) {
        Tracker.trackAppEvent("Install", "", "", (Integer) 0, convertCampaignParameters(referrerParams));
    }

    public static void setScreenName(String screenName) {
        Tracker.setScreenName(screenName);
    }

    /**
     * Only the fine-location permission is reported; any other permission name produces no event.
     * The label records whether the explanation was shown.
     */
    public static void trackPermissions(String permission, boolean granted, boolean infoShown) {
        if (TextUtils.equals(permission, "android.permission.ACCESS_FINE_LOCATION")) {
            Tracker.trackAppEvent("gps", granted ? "allow" : "dont_allow", infoShown ? "info_show" : "info_not_shown");
        }
    }

    /**
     * photoViewerCategory throws UnsupportedOperationException for a dwelling it cannot classify,
     * including null, so all three photo-viewer methods need a Listing with Sales or Rentals
     * context, a Building or a Community.
     */
    public static void trackPhotoViewerSwipe(Dwelling dwelling) {
        Tracker.trackAppEvent(photoViewerCategory(dwelling), "photo", "swipe");
    }

    public static void trackPhotoViewerShowFloorplan(Dwelling dwelling) {
        Tracker.trackAppEvent(photoViewerCategory(dwelling), "photo", "floorplan");
    }

    public static void trackPhotoViewerExit(Dwelling dwelling) {
        Tracker.trackAppEvent(photoViewerCategory(dwelling), "photo", "exit");
    }

    /**
     * The action literal equals ACTION_CONTACT_SEND; dimensions come fresh from the listing rather
     * than from the detail-page cache, so no page needs to be open.
     */
    public static void trackTourSubmitted(String tourType, Listing listing) {
        Tracker.trackAppEvent(CAT_RENTAL_LISTING, "contact_send", tourType, null, CustomDimension.createFor(listing));
    }

    /**
     * Label example: type "book_tour", date D and time T give "type=book_tour|date=D|time=T";
     * values are inserted as given, so a "|" inside one would blur the fields.
     */
    public static void trackSubmitTourDate(String tourType, String tourDate, String tourTime, Listing listing) {
        Tracker.trackAppEvent(CAT_RENTAL_LISTING, "submit_tour_date_time", String.format("type=%s|date=%s|time=%s", tourType, tourDate, tourTime), null, CustomDimension.createFor(listing));
    }

    /**
     * Search dimensions come first and the dwelling's follow. getCustomDimensionsFor returns null
     * outside the search list view, and ArrayUtils.addAll then yields only the dwelling's
     * dimensions. searchCriteria must not be null here.
     */
    public static void trackSwipeShare(SearchCriteria searchCriteria, int position, Dwelling dwelling, SearchListingViewType listingViewType) {
        Tracker.trackAppEvent(listEventCategory(searchCriteria.getSearchContext(), listingViewType), ACTION_SWIPE_TO_REVEAL, "share", (Integer) null, ArrayUtils.addAll(getCustomDimensionsFor(searchCriteria, position, listingViewType), CustomDimension.createFor(dwelling)));
    }

    /**
     * A null searchCriteria is accepted for the category, which then falls back to sales_serp in
     * the search list view.
     */
    public static void trackSortClick(SearchCriteria searchCriteria, int position, SearchListingViewType listingViewType) {
        Tracker.trackAppEvent(listEventCategory(searchCriteria == null ? null : searchCriteria.getSearchContext(), listingViewType), ACTION_SORT, "open_sort", (Integer) null, getCustomDimensionsFor(searchCriteria, position, listingViewType));
    }

    /**
     * The sort order string is normalised with gaEncodedString before it becomes the label.
     */
    public static void trackSortOrderChanged(SearchContext searchContext, String sortOrder, SearchListingViewType listingViewType) {
        Tracker.trackAppEvent(listEventCategory(searchContext, listingViewType), ACTION_SORT, gaEncodedString(sortOrder));
    }

    /**
     * Screen-open methods like this one record the path with trackOpenScreen and return that same
     * string.
     */
    public static String trackHiddenItemsOpened() {
        String screenName = "/hidden";
        Tracker.trackOpenScreen(screenName);
        return screenName;
    }

    public static String trackRecentHistoryOpened() {
        String screenName = "/recent_history";
        Tracker.trackOpenScreen(screenName);
        return screenName;
    }

    public static String trackSavedBuildingsListViewOpened() {
        // Gives "/saved/buildings/list".
        String screenName = String.format("%s/list", savedBuildingsPageViewPrefix());
        Tracker.trackOpenScreen(screenName);
        return screenName;
    }

    public static void trackCancelTour(Listing listing) {
        Tracker.trackAppEvent(CAT_RENTAL_LISTING, "cancel_tour", "cancel_tour", null, CustomDimension.createFor(listing));
    }

    /**
     * List-view variant: dimensions are built from the listing now, so it works with no detail
     * page open.
     */
    public static void trackSavedListingStatusClicked(Listing listing) {
        Tracker.trackAppEvent(CAT_SAVED_LISTINGS, ACTION_CLICK_PROGRESS, String.format("listing_id=%s", listing.id), null, CustomDimension.createFor(listing));
    }

    /**
     * Detail-page variant: the category follows the listing context and dimensions come from
     * hdpCustomVariables, so it carries null unless trackHDPPageOpen ran for a listing first.
     */
    public static void trackSavedListingStatusClickedHDP(Listing listing) {
        Tracker.trackAppEvent(listing.listingContext == ListingContext.Sales ? CAT_SALE_LISTING : CAT_RENTAL_LISTING, ACTION_CLICK_PROGRESS, String.format("listing_id=%s", listing.id), null, getCustomVariablesFor(listing));
    }

    /**
     * Label example: listing 12 moved from "a" to "b" gives
     * "listing_id=12|status_from=a|status_to=b".
     */
    public static void trackListingStatusUpdated(Listing listing, String fromStatus, String toStatus) {
        Tracker.trackAppEvent(CAT_SAVED_LISTINGS, ACTION_CHANGE_PROGRESS, String.format("listing_id=%s|status_from=%s|status_to=%s", listing.id, fromStatus, toStatus), null, CustomDimension.createFor(listing));
    }

    /**
     * Same label as trackListingStatusUpdated, but with the detail-page category and the cached
     * listing dimensions.
     */
    public static void trackListingStatusUpdatedHDP(Listing listing, String fromStatus, String toStatus) {
        Tracker.trackAppEvent(listing.listingContext == ListingContext.Sales ? CAT_SALE_LISTING : CAT_RENTAL_LISTING, ACTION_CHANGE_PROGRESS, String.format("listing_id=%s|status_from=%s|status_to=%s", listing.id, fromStatus, toStatus), null, getCustomVariablesFor(listing));
    }

    /**
     * LinkedHashSet keeps insertion order and holds no duplicates, so ids {12, 34} for sales give
     * the label "listing_type=sale|12|34"; an empty set gives "listing_type=sale|".
     */
    public static void trackStreetEasyPicksDisplayed(LinkedHashSet<Integer> listingIds, boolean isSales) {
        Tracker.trackAppEvent(CAT_DISCOVER, ACTION_VIEW_POPULAR_LISTING, String.format(LABEL_RECOMMENDED_LISTING_VIEW, isSales ? ENTITY_TYPE_SALE : "rental", TextUtils.join("|", listingIds)));
    }

    /**
     * Label example: id 12 for rentals gives "listing_type=rental|listing_id=12".
     */
    public static void trackStreetEasyPicksClick(Integer id, boolean isSales) {
        Tracker.trackAppEvent(CAT_DISCOVER, ACTION_CLICK_POPULAR_LISTING, String.format(LABEL_POPULAR_LISTING_CLICK, isSales ? ENTITY_TYPE_SALE : "rental", id));
    }

    public static void trackRecommendedListingDisplayedDiscover(LinkedHashSet<Integer> listingIds, boolean isSales) {
        Tracker.trackAppEvent(CAT_DISCOVER, ACTION_VIEW_RECOMMENDED_LISTING, String.format(LABEL_RECOMMENDED_LISTING_VIEW, isSales ? ENTITY_TYPE_SALE : "rental", TextUtils.join("|", listingIds)));
    }

    /**
     * Same label as the Discover variant, but the category is the sale or rental home page.
     */
    public static void trackRecommendedListingDisplayedHome(LinkedHashSet<Integer> listingIds, boolean isSales) {
        Tracker.trackAppEvent(isSales ? "sale_home_page" : CAT_RENTAL_HOME_PAGE, ACTION_VIEW_RECOMMENDED_LISTING, String.format(LABEL_RECOMMENDED_LISTING_VIEW, isSales ? ENTITY_TYPE_SALE : "rental", TextUtils.join("|", listingIds)));
    }

    /**
     * Example: id 12, rentals, model "m" and slot 3 give
     * "listing_type=rental|listing_id=12|model=m|slot=3".
     */
    public static void trackRecommendedListingClickDiscover(Integer id, boolean isSales, String model, int slot) {
        Tracker.trackAppEvent(CAT_DISCOVER, ACTION_CLICK_RECOMMENDED_LISTING, String.format(Locale.US, LABEL_RECOMMENDED_LISTING_CLICK, isSales ? ENTITY_TYPE_SALE : "rental", id, model, slot));
    }

    public static void trackRecommendedListingClickHome(Integer id, boolean isSales, String model, int slot) {
        Tracker.trackAppEvent(isSales ? "sale_home_page" : CAT_RENTAL_HOME_PAGE, ACTION_CLICK_RECOMMENDED_LISTING, String.format(Locale.US, LABEL_RECOMMENDED_LISTING_CLICK, isSales ? ENTITY_TYPE_SALE : "rental", id, model, slot));
    }

    /**
     * The category is supplied by the caller; the three chooser methods differ only in label.
     */
    public static void trackRentalFormChooserOpen(String category, Dwelling dwelling) {
        Tracker.trackAppEvent(category, ACTION_SWIPE_TO_REVEAL, LABEL_CONTACT_OPTIONS, null, CustomDimension.createFor(dwelling));
    }

    public static void trackRentalFormChooserRequestTour(String category, Dwelling dwelling) {
        Tracker.trackAppEvent(category, ACTION_SWIPE_TO_REVEAL, LABEL_REQUEST_TOUR, null, CustomDimension.createFor(dwelling));
    }

    public static void trackRentalFormChooserAskQuestion(String category, Dwelling dwelling) {
        Tracker.trackAppEvent(category, ACTION_SWIPE_TO_REVEAL, LABEL_ASK_QUESTION, null, CustomDimension.createFor(dwelling));
    }

    /**
     * eventType becomes the label, and dimensions are built from the listing directly.
     */
    public static void trackStartBookTour(String eventType, Listing listing) {
        Tracker.trackAppEvent(CAT_RENTAL_LISTING, ACTION_CONTACT_OPEN, eventType, null, CustomDimension.createFor(listing));
    }

    /**
     * The label has the form "request|type=<eventType>"; trackPhoneVerified uses
     * "verified|type=<eventType>" under the same action.
     */
    public static void trackStartPhoneVerification(String eventType, Listing listing) {
        Tracker.trackAppEvent(CAT_RENTAL_LISTING, "phone_verification", String.format("request|type=%s", eventType), null, CustomDimension.createFor(listing));
    }

    public static void trackPhoneVerified(String eventType, Listing listing) {
        Tracker.trackAppEvent(CAT_RENTAL_LISTING, "phone_verification", String.format("verified|type=%s", eventType), null, CustomDimension.createFor(listing));
    }

    public static void trackHDPRequestTourClicked(Listing listing) {
        Tracker.trackAppEvent(CAT_RENTAL_LISTING, ACTION_CONTACT_OPEN, LABEL_REQUEST_TOUR, null, CustomDimension.createFor(listing));
    }

    public static void trackHDPAskQuestionClicked(Listing listing) {
        Tracker.trackAppEvent(CAT_RENTAL_LISTING, ACTION_CONTACT_OPEN, LABEL_ASK_QUESTION, null, CustomDimension.createFor(listing));
    }

    /**
     * Opaque-contact events use sale_listing as category and the cached detail-page dimensions;
     * opaqueContactLabel builds the label from the contact's hash and my-agent status.
     */
    public static void trackOpaqueCallAgent(OpaqueContact agent, Dwelling dwelling) {
        Tracker.trackAppEvent(CAT_SALE_LISTING, ACTION_CONTACT_CALL, opaqueContactLabel(agent), null, getCustomVariablesFor(dwelling));
    }

    public static void trackOpaqueContactOpened(OpaqueContact agent, Dwelling dwelling) {
        Tracker.trackAppEvent(CAT_SALE_LISTING, ACTION_CONTACT_OPEN, opaqueContactLabel(agent), null, getCustomVariablesFor(dwelling));
    }

    /**
     * With doIntercept the label ignores the contact and is built from the dwelling id, e.g. 42
     * gives "42|pa_intercept"; otherwise it comes from opaqueContactLabel.
     */
    public static void trackOpaqueSendMessage(OpaqueContact agent, Dwelling dwelling, boolean doIntercept) {
        String contactEventLabel;
        if (doIntercept) {
            contactEventLabel = String.format(LABEL_PA_INTERCEPT, dwelling.id);
        } else {
            contactEventLabel = opaqueContactLabel(agent);
        }
        Tracker.trackAppEvent(CAT_SALE_LISTING, ACTION_CONTACT_SEND, contactEventLabel, null, getCustomVariablesFor(dwelling));
    }

    /** The contact form's message was sent. */
    public static void trackSendContactFormMessage(Dwelling dwelling, Object provider) {
        // Only the dwelling is used, so the event is the same contact_send event
        // trackContactViaEmail records, with no extra dimensions.
        trackContactViaEmail(dwelling);
    }

    /** The contact form's message to a building expert was sent. */
    public static void trackContactFormExpertMessageSent(Dwelling dwelling, com.galvedex.android.streeteasy.repository.ContactApi.Segment segment, Object agent, com.galvedex.android.streeteasy.repository.ContactApi.MessageDetails details, Object provider) {
        // Also records only the generic contact_send event; segment, agent, details and provider
        // do not reach it.
        trackContactViaEmail(dwelling);
    }

    /** The user cancelled the my-agent relation with an opaque contact. */
    public static void trackOpaqueCancelMyAgent(OpaqueContact agent, Dwelling dwelling) {
        // Delegates entirely, so the label becomes "remove:<hash>", or "remove:0" without an
        // agent.
        trackMyAgentCancelRelation(agent, dwelling);
    }

    public static void trackPremierAgentLearnMore(Dwelling dwelling) {
        Tracker.trackAppEvent(CAT_SALE_LISTING, ACTION_PA_BOX_INTERACTION, LABEL_AGENT_LEARN_MORE, null, getCustomVariablesFor(dwelling));
    }

    /**
     * No Tracker event is sent; only SEIterableTracker.trackContact with no listing and
     * SEAdjustTracker's profile-phone method run.
     */
    public static void trackAgentCallForAgent() {
        SEIterableTracker.trackContact(null);
        SEAdjustTracker.trackContactProfilePhone();
    }

    /**
     * Email counterpart of trackAgentCallForAgent, likewise with no Tracker event.
     */
    public static void trackAgentSuccessfulEmailSentToAgent() {
        SEIterableTracker.trackContact(null);
        SEAdjustTracker.trackContactProfileEmail();
    }

    public static String trackProfileOpened() {
        String screenName = profilePageViewPrefix();
        Tracker.trackOpenScreen(screenName);
        return screenName;
    }

    public static String trackEditProfileOpened() {
        // Profile screen paths all start with profilePageViewPrefix, e.g. "/profile/edit".
        String screenName = profilePageViewPrefix() + "/edit";
        Tracker.trackOpenScreen(screenName);
        return screenName;
    }

    public static void trackEditProfileClicked() {
        Tracker.trackAppEvent(CAT_PROFILE, ACTION_EDIT, "open");
    }

    public static String trackProfileAddPhotoOpened() {
        String screenName = profilePageViewPrefix() + "/edit/photo";
        Tracker.trackOpenScreen(screenName);
        return screenName;
    }

    public static String trackInquiredListingsOpened() {
        String screenName = profilePageViewPrefix() + "/contacted_listings";
        Tracker.trackOpenScreen(screenName);
        return screenName;
    }

    /**
     * The label is fixed as "fields"; the single dimension lists each non-empty profile field in a
     * set order joined by "|". Example: name and email set and a search type X give
     * "name|email|looking_to[x]". getCommuteAddress() is dereferenced, so it must return an
     * object.
     */
    public static void trackEditProfileSaveProfile(UserProfile profile) {
        List<String> fieldsUpdated = new LinkedList<>();
        if (!TextUtils.isEmpty(profile.getPhoto())) {
            fieldsUpdated.add("photo");
        }
        if (!TextUtils.isEmpty(profile.getName())) {
            fieldsUpdated.add("name");
        }
        if (!TextUtils.isEmpty(profile.getPhone())) {
            fieldsUpdated.add("phone");
        }
        if (!TextUtils.isEmpty(profile.getEmail())) {
            fieldsUpdated.add("email");
        }
        if (profile.getSearchType() != null) {
            fieldsUpdated.add(String.format("looking_to[%s]", new Object[]{profile.getSearchType().toString().toLowerCase()}));
        }
        if (profile.getSearchProcessState() != null) {
            fieldsUpdated.add(String.format("currently[%s]", new Object[]{profile.getSearchProcessState().toString().toLowerCase()}));
        }
        if (!TextUtils.isEmpty(profile.getCommuteAddress().getAddress())) {
            fieldsUpdated.add("points_of_interest");
        }
        Tracker.trackAppEvent(CAT_PROFILE, ACTION_EDIT, "fields", null, new CustomDimension[]{new CustomDimension("testDim1", TextUtils.join("|", fieldsUpdated))});
    }

    public static void trackSpotlightBuyersAgent(Dwelling dwelling) {
        Tracker.trackAppEvent(CAT_SALE_LISTING, "spotlight_box_interaction", "buyers_agent", null, getCustomVariablesFor(dwelling));
    }

    /**
     * The category follows the dwelling type, the action depends on isPremierAgent, and the value
     * is 0.
     */
    public static void trackLearnAboutDualAgency(boolean isPremierAgent, Dwelling dwelling) {
        Tracker.trackAppEvent(listEventCategory(dwelling), isPremierAgent ? ACTION_PA_BOX_INTERACTION : ACTION_SALE_BOX_INTERACTION, LABEL_DUAL_AGENCY_LINK, (Integer) 0, getCustomVariablesFor(dwelling));
    }

    /**
     * Both deal-claim events share one action and differ in label: "submit" once claimed, "open"
     * on click.
     */
    public static void trackDealClaimed(Listing listing) {
        Tracker.trackAppEvent(CAT_SALE_LISTING, ACTION_CLAIM_BUYSIDE_DEALS, LABEL_SUBMIT, (Integer) 0, CustomDimension.createFor(listing));
    }

    public static void trackDealClaimClick(Listing listing) {
        Tracker.trackAppEvent(CAT_SALE_LISTING, ACTION_CLAIM_BUYSIDE_DEALS, LABEL_OPEN, (Integer) 0, CustomDimension.createFor(listing));
    }

    /**
     * A null agent is reported as "0", while hash "abc" gives "remove:abc". The action is
     * my_agent_invited for an "Explicit" contact and my_agent_inferred otherwise, including for a
     * null agent.
     */
    public static void trackMyAgentCancelRelation(OpaqueContact agent, Dwelling dwelling) {
        String agentId;
        if (agent == null) {
            agentId = "0";
        } else {
            agentId = agent.hash;
        }
        Tracker.trackAppEvent(CAT_SALE_LISTING, opaqueInteractionAction(agent, ACTION_MY_AGENT_INFERRED_INTERACTION), String.format("remove:%s", agentId), null, getCustomVariablesFor(dwelling));
    }

    /**
     * Same action choice as trackMyAgentCancelRelation, with a fixed "open_modal" label.
     */
    public static void trackMyAgentFabClick(OpaqueContact agent, Dwelling dwelling) {
        Tracker.trackAppEvent(CAT_SALE_LISTING, opaqueInteractionAction(agent, ACTION_MY_AGENT_INFERRED_INTERACTION), "open_modal", null, getCustomVariablesFor(dwelling));
    }

    /**
     * The label becomes "remove_modal:<hash>", or "remove_modal:0" without an agent.
     */
    public static void trackMyAgentFabCancelRelation(OpaqueContact agent, Dwelling dwelling) {
        String agentId;
        if (agent == null) {
            agentId = "0";
        } else {
            agentId = agent.hash;
        }
        Tracker.trackAppEvent(CAT_SALE_LISTING, opaqueInteractionAction(agent, ACTION_MY_AGENT_INFERRED_INTERACTION), String.format("remove_modal:%s", agentId), null, getCustomVariablesFor(dwelling));
    }

    /**
     * App-rater events pass a null label and no value.
     */
    public static void trackAppRaterRateApp() {
        Tracker.trackAppEvent(CAT_APPRATER, "rate_streeteasy", null);
    }

    public static void trackAppRaterIgnore() {
        Tracker.trackAppEvent(CAT_APPRATER, "no_thanks", null);
    }

    public static void trackAppRaterRemindLater() {
        Tracker.trackAppEvent(CAT_APPRATER, "remind_me_later", null);
    }

    public static void trackAppRaterDisplay() {
        Tracker.trackAppEvent(CAT_APPRATER, "ask_to_rate", null);
    }

    public static String trackDiscoverPageOpen() {
        String screenName = "/discover";
        Tracker.trackOpenScreen(screenName);
        return screenName;
    }

    public static String trackHomeScreen() {
        String screenName = "/home";
        Tracker.trackOpenScreen(screenName);
        return screenName;
    }

    /**
     * Dimensions are built with 0 as the count; contexts other than Rentals and Sales send
     * nothing. searchCriteria must not be null.
     */
    public static void trackHomeSearchClick(SearchCriteria searchCriteria) {
        CustomDimension[] dimensions = CustomDimension.createFor(searchCriteria, 0);
        if (searchCriteria.getSearchContext() == SearchContext.Rentals) {
            Tracker.trackAppEvent(CAT_RENTAL_HOME_PAGE, ACTION_CLICK, LABEL_SEARCH, null, dimensions);
        } else if (searchCriteria.getSearchContext() == SearchContext.Sales) {
            Tracker.trackAppEvent(CAT_SALE_HOME_PAGE, ACTION_CLICK, LABEL_SEARCH, null, dimensions);
        }
    }

    /**
     * position goes out unchanged as the event value; unlike the search methods, no +1 is applied.
     */
    public static void trackHomeRecentSearchClick(int position, SearchContext searchContext) {
        if (searchContext == SearchContext.Rentals) {
            Tracker.trackAppEvent(CAT_RENTAL_HOME_PAGE, ACTION_CLICK, LABEL_RECENT_SEARCH, position);
        } else if (searchContext == SearchContext.Sales) {
            Tracker.trackAppEvent(CAT_SALE_HOME_PAGE, ACTION_CLICK, LABEL_RECENT_SEARCH, position);
        }
    }

    /**
     * The neighborhood name travels as the single dimension; other contexts send nothing. The
     * buildings variant below differs only in label.
     */
    public static void trackHomeListingsClick(int position, String neighborhood, SearchContext searchContext) {
        if (searchContext == SearchContext.Rentals) {
            Tracker.trackAppEvent(CAT_RENTAL_HOME_PAGE, ACTION_CLICK, LABEL_LISTING_FOR_YOU, position, new CustomDimension[]{new CustomDimension("testDim1", neighborhood)});
        } else if (searchContext == SearchContext.Sales) {
            Tracker.trackAppEvent(CAT_SALE_HOME_PAGE, ACTION_CLICK, LABEL_LISTING_FOR_YOU, position, new CustomDimension[]{new CustomDimension("testDim1", neighborhood)});
        }
    }

    public static void trackHomeBuildingsClick(int position, String neighborhood, SearchContext searchContext) {
        if (searchContext == SearchContext.Rentals) {
            Tracker.trackAppEvent(CAT_RENTAL_HOME_PAGE, ACTION_CLICK, "building", position, new CustomDimension[]{new CustomDimension("testDim1", neighborhood)});
        } else if (searchContext == SearchContext.Sales) {
            Tracker.trackAppEvent(CAT_SALE_HOME_PAGE, ACTION_CLICK, "building", position, new CustomDimension[]{new CustomDimension("testDim1", neighborhood)});
        }
    }

    /**
     * eventType must not be null. A click on a Listing sends featured_listing_click with the id as
     * label; a click on any other dwelling sends nothing. Every other event type is first stored
     * in EventsTrackingCache for any dwelling, and only Listings then send an impression whose
     * value is 1 when the listing has open houses and 0 otherwise.
     */
    public static void trackHomePageFeaturedEvent(Dwelling dwelling, String eventType) {
        String category;
        if (eventType.equals(ACTION_CLICK)) {
            if (dwelling instanceof Listing) {
                Listing listing = (Listing) dwelling;
                if (listing.listingContext == ListingContext.Sales) {
                    category = CAT_SALE_HOME_PAGE;
                } else {
                    category = CAT_RENTAL_HOME_PAGE;
                }
                Tracker.trackAppEvent(category, ACTION_FEATURED_LISTING_CLICK, String.valueOf(dwelling.id));
                return;
            }
            return;
        }
        EventsTrackingCache.getInstance().trackEvent(dwelling, eventType, "featured");
        if (dwelling instanceof Listing) {
            Listing listing = (Listing) dwelling;
            if (listing.listingContext == ListingContext.Sales) {
                category = CAT_SALE_HOME_PAGE;
            } else {
                category = CAT_RENTAL_HOME_PAGE;
            }
            Tracker.trackAppEvent(category, ACTION_FEATURED_LISTING_IMPRESSION, String.valueOf(dwelling.id), listing.hasOpenHouses() ? 1 : 0);
        }
    }

    public static String trackSignUpPageOpen() {
        String screenName = "/sign-up";
        Tracker.trackOpenScreen(screenName);
        return screenName;
    }

    public static String trackSignInPageOpen() {
        String screenName = "/login";
        Tracker.trackOpenScreen(screenName);
        return screenName;
    }

    /**
     * With isPicker the path is "/search"; otherwise, e.g. for Rentals, it is
     * "/nyc/for-rent/search/filter/neighborhood".
     */
    public static String trackAreaSelectorOpened(SearchContext searchContext, boolean isPicker) {
        String pageViewPath;
        if (isPicker) {
            pageViewPath = trackAreaPickerOpened();
        } else {
            pageViewPath = String.format("%s/filter/neighborhood", searchPageViewPrefix(searchContext));
            Tracker.trackOpenScreen(pageViewPath);
        }
        return pageViewPath;
    }

    public static String trackAreaPickerOpened() {
        String pageViewPath = "/search";
        Tracker.trackOpenScreen(pageViewPath);
        return pageViewPath;
    }

    /**
     * The action is the item's API type string and the label its id.
     */
    public static void trackKeywordSearchClick(FolderItem item) {
        Tracker.trackAppEvent("keyword_serp", item.typeStringForApi(), String.valueOf(item.id));
    }

    /**
     * action must not be null. Only clicks on Listings send an analytics event, with the 1-based
     * position as value, so position 0 sends 1. Every call, whatever the action or dwelling, is
     * also stored in EventsTrackingCache under "search".
     */
    public static void trackSearchEvent(Dwelling dwelling, String action, int position) {
        String category;
        if ((dwelling instanceof Listing) && action.equals(ACTION_CLICK)) {
            Listing listing = (Listing) dwelling;
            if (listing.listingContext == ListingContext.Sales) {
                category = CAT_SALES_SEARCH;
                Tracker.trackAppEvent(category, ACTION_SELECT_SALE, String.valueOf(listing.id), position + 1);
            } else {
                category = CAT_RENTALS_SEARCH;
                Tracker.trackAppEvent(category, ACTION_SELECT_RENTAL, String.valueOf(listing.id), position + 1);
            }
        }
        EventsTrackingCache.getInstance().trackEvent(dwelling, action, "search");
    }

    /**
     * Text searches go to "/nyc/text-search", others to e.g. "/nyc/for-sale/search/list".
     * resultCount fills the count slot of the search dimensions, and the search is passed to
     * SEIterableTracker after the screen is recorded.
     */
    public static String trackSearchResultListViewOpened(SearchCriteria searchCriteria, int resultCount) {
        String pageViewPath;
        if (searchCriteria.isTextSearch()) {
            pageViewPath = String.format("%s/text-search", "/nyc");
        } else {
            pageViewPath = String.format("%s/list", searchPageViewPrefix(searchCriteria.getSearchContext()));
        }
        Tracker.trackOpenScreen(pageViewPath, getCustomDimensionsFor(searchCriteria, resultCount, SearchListingViewType.SearchListView));
        SEIterableTracker.trackSearch(searchCriteria);
        return pageViewPath;
    }

    /**
     * Map path, e.g. "/nyc/for-rent/search/map"; dimensions are built as for the list view, and
     * SEIterableTracker is not called.
     */
    public static String trackSearchResultMapViewOpened(SearchCriteria searchCriteria, int resultCount) {
        String pageViewPath = String.format("%s/map", searchPageViewPrefix(searchCriteria.getSearchContext()));
        Tracker.trackOpenScreen(pageViewPath, getCustomDimensionsFor(searchCriteria, resultCount, SearchListingViewType.SearchListView));
        return pageViewPath;
    }

    /**
     * A null searchCriteria counts as Sales; no label is sent.
     */
    public static void trackFilterClick(SearchCriteria searchCriteria, SearchListingViewType listingViewType) {
        Tracker.trackAppEvent(listEventCategory(searchCriteria != null ? searchCriteria.getSearchContext() : SearchContext.Sales, listingViewType), "open_filter", null);
    }

    public static String trackFilterOpened(SearchContext searchContext) {
        String screenName = String.format("%s/filter", searchPageViewPrefix(searchContext));
        Tracker.trackOpenScreen(screenName);
        return screenName;
    }

    /**
     * The filter events need a non-null searchCriteria and use searchListEventCategory, which maps
     * contexts other than Sales, Rentals and Building to buildings_serp after logging.
     */
    public static void trackFilterSearch(SearchCriteria searchCriteria) {
        Tracker.trackAppEvent(searchListEventCategory(searchCriteria.getSearchContext()), ACTION_FILTER, LABEL_SEARCH);
    }

    public static void trackFilterClose(SearchCriteria searchCriteria) {
        Tracker.trackAppEvent(searchListEventCategory(searchCriteria.getSearchContext()), ACTION_FILTER, LABEL_CLOSE);
    }

    public static void trackFilterReset(SearchCriteria searchCriteria) {
        Tracker.trackAppEvent(searchListEventCategory(searchCriteria.getSearchContext()), ACTION_FILTER, "reset");
    }

    /**
     * The event, with value 1, is sent only when the view type maps to a category;
     * SEIterableTracker.trackSaveSearch runs in every case.
     */
    public static void trackSaveSearchClick(SearchCriteria searchCriteria, SearchListingViewType listingViewType, String label) {
        String listEventCategory = listEventCategory(searchCriteria.getSearchContext(), listingViewType);
        if (!TextUtils.isEmpty(listEventCategory)) {
            Tracker.trackAppEvent(listEventCategory, "save_search", label, 1);
        }
        SEIterableTracker.trackSaveSearch(searchCriteria);
    }

    public static String trackSavedSearchOpened() {
        String screenName = savedSearchesPageViewPrefix();
        Tracker.trackOpenScreen(screenName);
        return screenName;
    }

    public static String trackSavedListingsListViewOpened() {
        String screenName = String.format("%s/list", new Object[]{savedListingsPageViewPrefix()});
        Tracker.trackOpenScreen(screenName);
        return screenName;
    }

    public static String trackSavedListingsMapViewOpened() {
        String screenName = String.format("%s/map", new Object[]{savedListingsPageViewPrefix()});
        Tracker.trackOpenScreen(screenName);
        return screenName;
    }

    /**
     * Only this list variant also calls SEIterableTracker.trackListingFromSearch; the map variant
     * sends no dimensions. The category comes from the listing context.
     */
    public static void trackOpenHDPFromSearchList(Listing listing) {
        Tracker.trackAppEvent(searchListEventCategory(listing), "open_listing", "from_list", null, CustomDimension.createFor(listing));
        SEIterableTracker.trackListingFromSearch(listing);
    }

    public static void trackOpenHDPFromSearchMap(Listing listing) {
        Tracker.trackAppEvent(searchListEventCategory(listing), "open_listing", "from_map");
    }

    public static void trackOpenHDPFromHistory(Listing listing) {
        Tracker.trackAppEvent(searchListEventCategory(listing), "open_listing", "from_history", null, CustomDimension.createFor(listing));
    }

    public static void trackOpenHDPFromHidden(Listing listing) {
        Tracker.trackAppEvent(searchListEventCategory(listing), "open_listing", "from_hidden", null, CustomDimension.createFor(listing));
    }

    /**
     * Buildings and communities use listEventCategory(Dwelling), i.e. "building" or "community",
     * not a search category.
     */
    public static void trackOpenHDPFromSearchList(Building building) {
        Tracker.trackAppEvent(listEventCategory(building), "open_building", "from_list", null, CustomDimension.createFor(building));
    }

    public static void trackOpenHDPFromSearchList(Community community) {
        Tracker.trackAppEvent(listEventCategory(community), "open_community", "from_list", null, CustomDimension.createFor(community));
    }

    public static void trackOpenHDPFromHidden(Building building) {
        Tracker.trackAppEvent(listEventCategory(building), "open_building", "from_hidden", null, CustomDimension.createFor(building));
    }

    public static void trackOpenHDPFromHistory(Building building) {
        Tracker.trackAppEvent(listEventCategory(building), "open_building", "from_history", null, CustomDimension.createFor(building));
    }

    /**
     * Nothing is sent when either argument is null; the search id becomes the label and the result
     * count goes into the dimensions.
     */
    public static void trackSearchExecuted(SearchCriteria searchCriteria, SearchResult searchResult) {
        if (searchCriteria != null && searchResult != null) {
            Tracker.trackAppEvent(searchListEventCategory(searchCriteria.getSearchContext()), "search_id", String.valueOf(searchResult.searchId), null, getCustomDimensionsFor(searchCriteria, searchResult.count, SearchListingViewType.SearchListView));
        }
    }

    /**
     * Same split as trackHomePageFeaturedEvent but with search categories: a Listing click sends
     * the 1-based position and a single dimension of "1" or "0" for open houses, and impressions
     * carry no value.
     */
    public static void trackSearchFeaturedEvent(Dwelling dwelling, String eventType, int position) {
        String category;
        if (eventType.equals(ACTION_CLICK)) {
            if (dwelling instanceof Listing) {
                Listing listing = (Listing) dwelling;
                if (listing.listingContext == ListingContext.Sales) {
                    category = CAT_SALES_SEARCH;
                } else {
                    category = CAT_RENTALS_SEARCH;
                }
                Tracker.trackAppEvent(category, ACTION_FEATURED_LISTING_CLICK, String.valueOf(dwelling.id), position + 1, new CustomDimension[]{new CustomDimension("testDim1", listing.hasOpenHouses() ? "1" : "0")});
                return;
            }
            return;
        }
        EventsTrackingCache.getInstance().trackEvent(dwelling, eventType, "featured");
        if (dwelling instanceof Listing) {
            Listing listing = (Listing) dwelling;
            if (listing.listingContext == ListingContext.Sales) {
                category = CAT_SALES_SEARCH;
            } else {
                category = CAT_RENTALS_SEARCH;
            }
            Tracker.trackAppEvent(category, ACTION_FEATURED_LISTING_IMPRESSION, String.valueOf(dwelling.id));
        }
    }

    /**
     * resultCount is sent as the event value.
     */
    public static void trackSearchLoadMore(SearchContext searchContext, int resultCount) {
        Tracker.trackAppEvent(searchListEventCategory(searchContext), ACTION_LOAD, LABEL_MORE, resultCount);
    }

    public static void trackSearchRefresh(SearchContext searchContext) {
        Tracker.trackAppEvent(searchListEventCategory(searchContext), ACTION_LOAD, LABEL_REFRESH, null);
    }

    public static void trackMapClick(SearchCriteria searchCriteria) {
        Tracker.trackAppEvent(searchListEventCategory(searchCriteria == null ? null : searchCriteria.getSearchContext()), "change_view", "map");
    }

    public static void trackListClick(SearchCriteria searchCriteria) {
        Tracker.trackAppEvent(searchListEventCategory(searchCriteria == null ? null : searchCriteria.getSearchContext()), "change_view", "list");
    }

    /**
     * The category comes from listEventCategory(Dwelling), eventType becomes the label, and the
     * cached listing dimensions are attached.
     */
    public static void trackHDPJoinVirtualOpenHouse(Listing listing, String eventType) {
        Tracker.trackAppEvent(listEventCategory(listing), "add_open_house_virtual", eventType, null, getCustomVariablesFor(listing));
    }

    public static void trackHDPAddOpenHouse(Listing listing, String eventType) {
        Tracker.trackAppEvent(listEventCategory(listing), "add_open_house", eventType, null, getCustomVariablesFor(listing));
    }

    /**
     * The commute events send no dimensions.
     */
    public static void trackAddCommute(Dwelling dwelling) {
        Tracker.trackAppEvent(listEventCategory(dwelling), ACTION_TRANSPORTATION, LABEL_ADD, null);
    }

    public static void trackEditCommute(Dwelling dwelling) {
        Tracker.trackAppEvent(listEventCategory(dwelling), ACTION_TRANSPORTATION, LABEL_EDIT, null);
    }

    public static void trackOpenMaps(Dwelling dwelling) {
        Tracker.trackAppEvent(listEventCategory(dwelling), ACTION_TRANSPORTATION, "open_maps", null);
    }

    public static void trackShow3DTour(Listing listing) {
        Tracker.trackAppEvent(listEventCategory(listing), "3d_tour", LABEL_OPEN);
    }

    /**
     * Returns null and sends nothing for a null dwelling, and throws UnsupportedOperationException
     * for a Dwelling that is not a Listing, Building or Community. For Listings, any context other
     * than Rentals counts as a sale for SEAdjustTracker. Each branch also refreshes the matching
     * cached dimensions that later detail-page events read.
     */
    public static String trackHDPPageOpen(Dwelling dwelling, SearchListingViewType listingViewType) {
        String pageViewPath = null;
        if (dwelling == null) {
            return null;
        }
        if (dwelling instanceof Listing) {
            Listing listing = (Listing) dwelling;
            if (listing.listingContext == ListingContext.Rentals) {
                SEAdjustTracker.trackHDPRent();
            } else {
                SEAdjustTracker.trackHDPSale();
            }
            pageViewPath = trackListingPageOpen(listingViewType, listing);
        } else if (dwelling instanceof Building) {
            pageViewPath = trackBuildingPageOpen((Building) dwelling);
        } else if (dwelling instanceof Community) {
            pageViewPath = trackCommunityPageOpen((Community) dwelling);
        } else {
            throw new UnsupportedOperationException("Dwelling type is not supported");
        }
        return pageViewPath;
    }

    /**
     * Builds "<prefix>/listing" from the view type: SearchListView gives "/nyc/for-sale" or
     * "/nyc/for-rent", SavedSearchListView and SavedListingsListView both use "/saved/listings",
     * BuildingListView uses "/nyc/building/listings". Other types, including AgentListView and
     * null, leave the prefix null, so the error is logged and String.format writes "null/listing".
     */
    private static String trackListingPageOpen(SearchListingViewType listingViewType, Listing listing) {
        SEIterableTracker.trackListing(listing);
        Map<String, String> properties = new HashMap<>();
        if (listingViewType == SearchListingViewType.AgentListView) {
            properties.put("PageType", "Agent Profile");
        } else {
            properties.put("PageType", getListingPageType(listing));
        }
        String prefix = null;
        if (listingViewType != null) {
            switch (listingViewType) {
                case SearchListView:
                    prefix = currentContextPageViewPrefix(listing.listingContext);
                    break;
                case SavedBuildingListView:
                    prefix = savedBuildingsPageViewPrefix();
                    break;
                case SavedSearchListView:
                case SavedListingsListView:
                    prefix = savedListingsPageViewPrefix();
                    break;
                case BuildingListView:
                    prefix = buildingsPageViewPrefix();
                    break;
                case AgentTools:
                    prefix = agentToolsPageViewPrefix();
                    break;
                case Profile:
                    prefix = profilePageViewPrefix();
                    break;
                default:
                    break;
            }
        }
        if (prefix == null) {
            Logger.logError("Unable to determine listing context for List Type " + listingViewType);
        }
        // The cache is filled before trackOpenScreen so getCustomVariablesFor returns this
        // listing's dimensions, not those of a listing opened earlier.
        hdpCustomVariables = CustomDimension.createFor(listing);
        String pageViewPath = String.format("%s/listing", prefix);
        Tracker.trackOpenScreen(pageViewPath, getCustomVariablesFor(listing));
        return pageViewPath;
    }

    private static String trackBuildingPageOpen(Building building) {
        // Filled before the screen call for the same reason as the listing cache.
        buildingCustomVariables = CustomDimension.createFor(building);
        String pageViewPath = "/building";
        Tracker.trackOpenScreen(pageViewPath, getCustomVariablesFor(building));
        return pageViewPath;
    }

    private static String trackCommunityPageOpen(Community community) {
        communityCustomVariables = CustomDimension.createFor(community);
        String pageViewPath = "/community";
        Tracker.trackOpenScreen(pageViewPath, getCustomVariablesFor(community));
        return pageViewPath;
    }

    /**
     * Clears only the cache matching the dwelling's type; the other caches stay, and a null or
     * other dwelling changes nothing.
     */
    public static void trackHDPPageClose(Dwelling dwelling) {
        if (dwelling instanceof Listing) {
            hdpCustomVariables = null;
        } else if (dwelling instanceof Building) {
            buildingCustomVariables = null;
        } else if (dwelling instanceof Community) {
            communityCustomVariables = null;
        }
    }

    /**
     * A null dwelling returns null. Examples: a Building with section "amenities" gives
     * "/building/amenities", and a Rentals listing gives "/nyc/for-rent/listing/amenities". A
     * listing whose context is neither Rentals nor Sales returns null and records nothing.
     */
    public static String trackHDPSectionOpen(Dwelling dwelling, String section) {
        if (dwelling == null) {
            return null;
        }
        String pageViewPath = null;
        if (dwelling instanceof Community) {
            pageViewPath = String.format("/community/%s", new Object[]{section});
        } else if (dwelling instanceof Building) {
            pageViewPath = String.format("/building/%s", new Object[]{section});
        } else if (dwelling instanceof Listing) {
            ListingContext context = ((Listing) dwelling).listingContext;
            String contextPath = null;
            if (context == ListingContext.Rentals) {
                contextPath = "for-rent";
            } else if (context == ListingContext.Sales) {
                contextPath = "for-sale";
            }
            if (contextPath == null) {
                return null;
            }
            pageViewPath = String.format("%s/%s/listing/%s", new Object[]{"/nyc", contextPath, section});
        }
        Tracker.trackOpenScreen(pageViewPath, getCustomVariablesFor(dwelling));
        return pageViewPath;
    }

    public static void trackHDPGalleryImageSwipe(Dwelling dwelling) {
        // Sends no dimensions, unlike the other detail-page events.
        Tracker.trackAppEvent(listEventCategory(dwelling), "photo_inline", "swipe", null, null);
    }

    public static void trackHDPContactAgentButtonClick(Dwelling dwelling) {
        Tracker.trackAppEvent(listEventCategory(dwelling), ACTION_CONTACT_OPEN, String.valueOf(dwelling.id), null, getCustomVariablesFor(dwelling));
    }

    public static void trackHDPMenuGetDirectionsButtonClick(Dwelling dwelling) {
        Tracker.trackAppEvent(listEventCategory(dwelling), "get_directions", String.valueOf(dwelling.id), null, getCustomVariablesFor(dwelling));
    }

    public static void trackHDPShareButtonClick(Dwelling dwelling) {
        // The action is "share_" followed by the dwelling's API type string; the label is its id.
        Tracker.trackAppEvent(listEventCategory(dwelling), String.format("share_%s", dwelling.typeStringForApi()), String.valueOf(dwelling.id), null, getCustomVariablesFor(dwelling));
    }

    /**
     * fromOther picks the verb: true sends "save_<type>" and also runs trackSavingDwelling, false
     * sends "unsave_<type>".
     */
    public static void trackHDPSaveButtonClick(Dwelling dwelling, boolean fromOther) {
        if (fromOther) {
            trackSavingDwelling(dwelling);
        }
        Tracker.trackAppEvent(listEventCategory(dwelling), String.format("%s_%s", fromOther ? "save" : "unsave", dwelling.typeStringForApi()), String.valueOf(dwelling.id), null, getCustomVariablesFor(dwelling));
    }

    public static void trackHDPXOutButtonClick(Dwelling dwelling) {
        Tracker.trackAppEvent(listEventCategory(dwelling), "xout_property", String.valueOf(dwelling.id), null, getCustomVariablesFor(dwelling));
    }

    public static void trackHDPPhotoButtonClick(Dwelling dwelling) {
        Tracker.trackAppEvent(listEventCategory(dwelling), "photo", "tap", null, getCustomVariablesFor(dwelling));
    }

    public static void trackHDPCommunityClick(Dwelling dwelling) {
        Tracker.trackAppEvent(listEventCategory(dwelling), "community_click", String.valueOf(dwelling.id), null, getCustomVariablesFor(dwelling));
    }

    public static void trackHDPFloorplanButtonClick(Dwelling dwelling) {
        Tracker.trackAppEvent(listEventCategory(dwelling), "floorplans", LABEL_OPEN, null, getCustomVariablesFor(dwelling));
    }

    public static void trackHDPNearbyMapOpenDetail(Dwelling dwelling) {
        Tracker.trackAppEvent(listEventCategory(dwelling), "map", "open_detail", null, getCustomVariablesFor(dwelling));
    }

    public static void trackHDPNearbyMapOpenStreetView(Dwelling dwelling) {
        Tracker.trackAppEvent(listEventCategory(dwelling), "map", "open_streetview", null, getCustomVariablesFor(dwelling));
    }

    public static void trackHDPVideoStart(Dwelling dwelling) {
        Tracker.trackAppEvent(listEventCategory(dwelling), ACTION_VIDEO, LABEL_START, null, getCustomVariablesFor(dwelling));
    }

    public static void trackHDPVideoOpen(Dwelling dwelling) {
        Tracker.trackAppEvent(listEventCategory(dwelling), ACTION_VIDEO, LABEL_OPEN, null, getCustomVariablesFor(dwelling));
    }

    public static void trackAgentPALeakageMail(int listingId, Dwelling dwelling) {
        // The literal category equals CAT_AGENT. Label example: listingId 7 and dwelling 42 give
        // "7|pa=sale_42"; the call variant uses the same label.
        Tracker.trackAppEvent("agent", "email_sent", String.format("%d|pa=sale_%d", listingId, dwelling.id), null, getCustomVariablesFor(dwelling));
    }

    public static void trackAgentPALeakageCall(int listingId, Dwelling dwelling) {
        Tracker.trackAppEvent("agent", ACTION_CONTACT_CALL, String.format("%d|pa=sale_%d", listingId, dwelling.id), null, getCustomVariablesFor(dwelling));
    }

    public static void trackContactViaCall(Dwelling dwelling) {
        Tracker.trackAppEvent(listEventCategory(dwelling), ACTION_CONTACT_CALL, String.valueOf(dwelling.id), null, getCustomVariablesFor(dwelling));
    }

    /**
     * Extra dimensions are appended after the cached ones; ArrayUtils.addAll copes with a null
     * cache or an empty vararg list.
     */
    public static void trackContactViaEmail(Dwelling dwelling, CustomDimension... globalDimensions) {
        Tracker.trackAppEvent(listEventCategory(dwelling), ACTION_CONTACT_SEND, String.valueOf(dwelling.id), null, ArrayUtils.addAll(getCustomVariablesFor(dwelling), globalDimensions));
    }

    /**
     * Rental contact sends the analytics event with fresh listing dimensions, then SEAdjustTracker
     * with the zip, then SEIterableTracker.
     */
    public static void trackContactRentalAskQuestion(Listing listing) {
        Tracker.trackAppEvent(CAT_RENTAL_LISTING, ACTION_CONTACT_SEND, LABEL_ASK_QUESTION, null, CustomDimension.createFor(listing));
        SEAdjustTracker.trackContactRentEmail(listing.addrZip);
        SEIterableTracker.trackContact(listing);
    }

    public static void trackContactRentalRequestATour(Listing listing) {
        Tracker.trackAppEvent(CAT_RENTAL_LISTING, ACTION_CONTACT_SEND, LABEL_REQUEST_TOUR, null, CustomDimension.createFor(listing));
        SEAdjustTracker.trackContactRentEmail(listing.addrZip);
        SEIterableTracker.trackContact(listing);
    }

    public static void trackContactCancelled(Dwelling dwelling) {
        Tracker.trackAppEvent(listEventCategory(dwelling), ACTION_CONTACT_CANCEL, String.valueOf(dwelling.id), null, getCustomVariablesFor(dwelling));
    }

    public static void trackContactInvalidEmail(Dwelling dwelling) {
        Tracker.trackAppEvent(listEventCategory(dwelling), ACTION_CONTACT_SEND, "invalid_email", null, getCustomVariablesFor(dwelling));
    }

    /**
     * actionType 1 records a form submit and 2 a call; any other value, or a type other than
     * Building or Community, sends nothing. Example label: building 42 gives "building_id=42"; a
     * community gives "community_id=42".
     */
    public static void trackContactManagedBuilding(Dwelling dwelling, Type dwellingType, @MessageType int actionType) {
        if (dwellingType == Type.Building) {
            if (actionType == 1) {
                Tracker.trackAppEvent(CAT_BUILDING, "managed_building_form_submit", String.format(Locale.US, "building_id=%d", dwelling.id));
                SEAdjustTracker.trackContactManagedEmail(dwelling.addrZip);
            } else if (actionType == 2) {
                Tracker.trackAppEvent(CAT_BUILDING, "managed_building_call", String.format(Locale.US, "building_id=%d", dwelling.id));
                SEAdjustTracker.trackContactManagedPhone(dwelling.addrZip);
            }
        }
        if (dwellingType == Type.Community) {
            if (actionType == 1) {
                Tracker.trackAppEvent(CAT_COMMUNITY, "managed_building_form_submit", String.format(Locale.US, "community_id=%d", dwelling.id));
                SEAdjustTracker.trackContactManagedEmail(dwelling.addrZip);
            } else if (actionType == 2) {
                Tracker.trackAppEvent(CAT_COMMUNITY, "managed_building_call", String.format(Locale.US, "community_id=%d", dwelling.id));
                SEAdjustTracker.trackContactManagedPhone(dwelling.addrZip);
            }
        }
    }

    /**
     * Sends my_agent_impression when the contact is non-null and its myAgentInfo is "Explicit" or
     * "Inferred", and premier_agent_impression otherwise, including for a null contact.
     */
    public static void trackContactBoxImpression(OpaqueContact contact, Dwelling dwelling) {
        if ((contact == null || !TextUtils.equals(contact.myAgentInfo, "Explicit")) && (contact == null || !TextUtils.equals(contact.myAgentInfo, "Inferred"))) {
            Tracker.trackAppEvent(CAT_SALE_LISTING, ACTION_PA_IMPRESSION, opaqueContactLabel(contact), null, getCustomVariablesFor(dwelling));
        } else {
            Tracker.trackAppEvent(CAT_SALE_LISTING, ACTION_MY_AGENT_IMPRESSION, opaqueContactLabel(contact), null, getCustomVariablesFor(dwelling));
        }
    }

    public static void trackOpenSimilarListing(Dwelling dwelling) {
        Tracker.trackAppEvent(listEventCategory(dwelling), "similar_listing_click", String.valueOf(dwelling.id), null, getCustomVariablesFor(dwelling));
    }

    /**
     * moreClicked chooses between read_more and read_less; the show-more methods differ only in
     * label.
     */
    public static void trackShowMoreDescription(Dwelling dwelling, boolean moreClicked) {
        Tracker.trackAppEvent(listEventCategory(dwelling), moreClicked ? "read_more" : "read_less", "description", null, getCustomVariablesFor(dwelling));
    }

    public static void trackShowMoreSchools(Dwelling dwelling, boolean moreClicked) {
        Tracker.trackAppEvent(listEventCategory(dwelling), moreClicked ? "read_more" : "read_less", "schools", null, getCustomVariablesFor(dwelling));
    }

    public static void trackShowMoreTransportation(Dwelling dwelling, boolean moreClicked) {
        Tracker.trackAppEvent(listEventCategory(dwelling), moreClicked ? "read_more" : "read_less", "transportation", null, getCustomVariablesFor(dwelling));
    }

    public static void trackShowMoreListingHistory(Dwelling dwelling, boolean moreClicked) {
        Tracker.trackAppEvent(listEventCategory(dwelling), moreClicked ? "read_more" : "read_less", "unit_history", null, getCustomVariablesFor(dwelling));
    }

    public static void trackShowMoreSimilarListings(Dwelling dwelling, boolean moreClicked) {
        Tracker.trackAppEvent(listEventCategory(dwelling), moreClicked ? "read_more" : "read_less", "similar_listings", null, getCustomVariablesFor(dwelling));
    }

    public static void trackShowBuilding(Listing listing, Building building) {
        // The label is the building's id while the dimensions are the listing's cached ones.
        Tracker.trackAppEvent(listEventCategory(listing), "building_click", String.valueOf(building.id), null, getCustomVariablesFor(listing));
    }

    public static void trackShowNearbyBuilding(Building dwelling, Building nearby) {
        // The label is the nearby building's id; the dimensions belong to the building being
        // viewed.
        Tracker.trackAppEvent(CAT_BUILDING, "nearby_building_click", String.valueOf(nearby.id), null, getCustomVariablesFor(dwelling));
    }

    public static String trackAgentToolsPageOpen() {
        String screenName = "/agent_tools";
        Tracker.trackOpenScreen(screenName);
        return screenName;
    }

    public static String trackAgentPageOpen() {
        String screenName = "/agent";
        Tracker.trackOpenScreen(screenName);
        return screenName;
    }

    /**
     * Contexts other than Rentals and Sales send nothing.
     */
    public static void trackSerpNeighborhoodsClick(String neighborhoodName, SearchContext searchContext) {
        if (searchContext == SearchContext.Rentals) {
            Tracker.trackAppEvent(CAT_RENTALS_SEARCH, ACTION_CLICK, LABEL_HOOD, null, new CustomDimension[]{new CustomDimension("testDim1", neighborhoodName)});
        } else if (searchContext == SearchContext.Sales) {
            Tracker.trackAppEvent(CAT_SALES_SEARCH, ACTION_CLICK, LABEL_HOOD, null, new CustomDimension[]{new CustomDimension("testDim1", neighborhoodName)});
        }
    }

    public static void trackHDPNeighborhoodsClick(String neighborhoodName, ListingContext listingContext) {
        if (listingContext == ListingContext.Rentals) {
            Tracker.trackAppEvent(CAT_RENTAL_LISTING, ACTION_CLICK, LABEL_HOOD, null, new CustomDimension[]{new CustomDimension("testDim1", neighborhoodName)});
        } else if (listingContext == ListingContext.Sales) {
            Tracker.trackAppEvent(CAT_SALE_LISTING, ACTION_CLICK, LABEL_HOOD, null, new CustomDimension[]{new CustomDimension("testDim1", neighborhoodName)});
        }
    }

    public static void trackSaveEmailFromPrompt(Dwelling dwelling, String filledWith) {
        Tracker.trackAppEvent(listEventCategory(dwelling), "save_modal_add_email", filledWith);
    }

    public static void trackSaveEmailPromptShow(Dwelling dwelling, String instantOrDaily) {
        Tracker.trackAppEvent(listEventCategory(dwelling), "save_modal_show", instantOrDaily);
    }

    public static void trackEventAuthToggleShowRegister() {
        Tracker.trackAppEvent(CAT_LOGIN, ACTION_REGISTER, "select");
    }

    /**
     * Order: SEIterableTracker.trackLogin, then SEAdjustTracker.trackRegister, then the success
     * event with value 0 and the reason's three dimensions. reason must not be null, since the
     * dimension builder switches on it.
     */
    public static void trackEventAuthSuccessfulRegister(RegistrationReason reason) {
        SEIterableTracker.trackLogin();
        SEAdjustTracker.trackRegister();
        Tracker.trackAppEvent(CAT_LOGIN, ACTION_REGISTER, "success", (Integer) 0, getCustomVariablesForRegistrationReason(reason));
    }

    public static void trackEventAuthAttemptRegister() {
        Tracker.trackAppEvent(CAT_LOGIN, ACTION_REGISTER, "attempt");
    }

    public static void trackEventAuthToggleShowSignIn() {
        Tracker.trackAppEvent(CAT_LOGIN, ACTION_SIGN_IN, "select");
    }

    /**
     * Sign-in sends the event first and then SEIterableTracker.trackLogin; it makes no
     * SEAdjustTracker call.
     */
    public static void trackEventAuthSuccessfulSignIn(RegistrationReason reason) {
        Tracker.trackAppEvent(CAT_LOGIN, ACTION_SIGN_IN, "success", (Integer) 0, getCustomVariablesForRegistrationReason(reason));
        SEIterableTracker.trackLogin();
    }

    public static void trackEventAuthAttemptSignIn() {
        Tracker.trackAppEvent(CAT_LOGIN, ACTION_SIGN_IN, "attempt");
    }

    public static void trackEventAuthLogOut() {
        Tracker.trackAppEvent(CAT_LOGIN, "logout", null);
    }

    public static void trackEventAuthResetPasswordLink() {
        Tracker.trackAppEvent(CAT_LOGIN, "reset_password_link", null);
    }

    /**
     * Failure events share the "fail" action and carry the failure kind as label.
     */
    public static void trackEventAuthFailureTryAgainSelected() {
        Tracker.trackAppEvent(CAT_LOGIN, ACTION_FAIL, "try_again");
    }

    public static void trackEventAuthFailureResetPasswordFailed() {
        Tracker.trackAppEvent(CAT_LOGIN, ACTION_FAIL, "reset_password_failed");
    }

    public static void trackEventAuthFailureResetPasswordSelected() {
        Tracker.trackAppEvent(CAT_LOGIN, ACTION_FAIL, "reset_password");
    }

    public static void trackEventAuthFailurePasswordTooLong() {
        Tracker.trackAppEvent(CAT_LOGIN, ACTION_FAIL, "password_too_long");
    }

    public static void trackEventAuthFailurePasswordTooShort() {
        Tracker.trackAppEvent(CAT_LOGIN, ACTION_FAIL, "password_too_short");
    }

    public static void trackEventAuthFailureInvalidEmail() {
        Tracker.trackAppEvent(CAT_LOGIN, ACTION_FAIL, "invalid_email");
    }

    public static void trackEventAuthFailureBlankPassword() {
        Tracker.trackAppEvent(CAT_LOGIN, ACTION_FAIL, "blank_password");
    }

    public static void trackEventAuthFailureEmailTaken() {
        Tracker.trackAppEvent(CAT_LOGIN, ACTION_FAIL, "email_taken");
    }

    public static void trackEventAuthFailureIncorrectPassword() {
        Tracker.trackAppEvent(CAT_LOGIN, ACTION_FAIL, "incorrect_password");
    }

    public static void trackEventAuthFailureUnrecognizedAccount() {
        Tracker.trackAppEvent(CAT_LOGIN, ACTION_FAIL, "nonexistent_account");
    }

    /**
     * Records the documents screen and also a documents/website click event for the building.
     */
    public static String trackBuildingDocumentsOpen(Building building) {
        String pageViewPath = "/building/documents";
        Tracker.trackOpenScreen(pageViewPath);
        trackBuildingDocumentsButtonClick(building);
        return pageViewPath;
    }

    public static void trackBuildingDocumentsButtonClick(Building building) {
        Tracker.trackAppEvent(CAT_BUILDING, "documents", "website", null, getCustomVariablesFor(building));
    }

    public static void trackBuildingShowActiveSales(Building building) {
        Tracker.trackAppEvent(CAT_BUILDING, "active_sales", String.valueOf(building.id), null, getCustomVariablesFor(building));
    }

    public static void trackBuildingShowActiveRentals(Building building) {
        Tracker.trackAppEvent(CAT_BUILDING, "active_rentals", String.valueOf(building.id), null, getCustomVariablesFor(building));
    }

    public static void trackCommunityShowActiveSales(Community community) {
        Tracker.trackAppEvent(CAT_COMMUNITY, "active_sales", String.valueOf(community.id), null, getCustomVariablesFor(community));
    }

    public static void trackCommunityShowActiveRentals(Community community) {
        Tracker.trackAppEvent(CAT_COMMUNITY, "active_rentals", String.valueOf(community.id), null, getCustomVariablesFor(community));
    }

    public static void trackBuildingFloorplanClick(Building building) {
        Tracker.trackAppEvent(CAT_BUILDING, "floorplans", "website", null, getCustomVariablesFor(building));
    }

    public static void trackBuildingWebsiteClick(Building building) {
        Tracker.trackAppEvent(CAT_BUILDING, "click_building_fact", "website", null, getCustomVariablesFor(building));
    }

    public static String trackSettingsOpened() {
        String pageViewPath = "/settings";
        Tracker.trackOpenScreen(pageViewPath);
        return pageViewPath;
    }

    public static void trackSettingsRateThisAppClick() {
        Tracker.trackAppEvent(CAT_SETTINGS, "rate_this_app", null);
    }

    public static void trackSettingsTermsOfUseClick() {
        Tracker.trackAppEvent(CAT_SETTINGS, "terms_of_use", null);
    }

    public static void trackSettingsPrivacyPolicyClick() {
        Tracker.trackAppEvent(CAT_SETTINGS, "privacy_policy", null);
    }

    public static void trackSettingsFeedbackClick() {
        Tracker.trackAppEvent(CAT_SETTINGS, "feedback", null);
    }

    /**
     * Checked maps to "instant", unchecked to "never"; the listing toggle uses the same mapping.
     */
    public static void trackToggleBuildingNotification(boolean isChecked) {
        Tracker.trackAppEvent(CAT_SETTINGS, "toggle_building_notification", isChecked ? "instant" : "never");
    }

    public static void trackToggleListingNotification(boolean isChecked) {
        Tracker.trackAppEvent(CAT_SETTINGS, "toggle_listing_notification", isChecked ? "instant" : "never");
    }

    /**
     * Example: checked with search 5 gives "daily|search_id=5".
     */
    public static void trackToggleSearchNotification(int searchId, boolean isChecked) {
        Tracker.trackAppEvent(CAT_SETTINGS, "toggle_search_notification", String.format(Locale.US, "%s|search_id=%d", isChecked ? "daily" : "never", searchId));
    }

    /**
     * Both flags give "all", one gives "listings" or "buildings", and neither gives "none"; e.g.
     * listings only for folder 9 gives "listings|folder_id=9".
     */
    public static void trackTogglePropertiesNotification(int propertyId, boolean listings, boolean buildings) {
        String notificationType;
        if (listings) {
            if (buildings) {
                notificationType = "all";
            } else {
                notificationType = "listings";
            }
        } else if (buildings) {
            notificationType = "buildings";
        } else {
            notificationType = "none";
        }
        Tracker.trackAppEvent(CAT_SETTINGS, "toggle_properties_notification", String.format(Locale.US, "%s|folder_id=%d", notificationType, propertyId));
    }

    /**
     * Overload with no forced value: an absent or empty parameter yields a dimension with a null
     * value, which trackCampaign later drops.
     */
    private static void addQueryParameterIfNotNull(Uri data, String queryKey, List<CustomDimension> properties, String propertiesName) {
        addQueryParameterIfNotNull(data, queryKey, properties, propertiesName, null);
    }

    /**
     * Reads one query parameter into a dimension named propertiesName. When the raw value is
     * empty, forcedValue is used instead; forcedValue may itself be null.
     * A dimension is always added, even when its value ends up null.
     */
    private static void addQueryParameterIfNotNull(Uri data, String queryKey, List<CustomDimension> properties, String propertiesName, String forcedValue) {
        String value = data.getQueryParameter(queryKey);
        if (StringUtils.isEmpty(value)) {
            value = forcedValue;
        }
        properties.add(new CustomDimension(propertiesName, value));
    }

    /**
     * Returns null for a null Uri. Medium: without a referrer containing ".google." it is
     * utm_medium as given; with one it is utm_medium or, when that is empty, "cpc" if a gclid
     * parameter exists and "organic" if not, and the referrer is then replaced by "google".
     * Source: utm_source, else the browser constant for referrers starting with it, else the
     * referrer itself, which is null when none was passed.
     */
    private static CustomDimension[] getCustomDimensionsForUri(String referrer, Uri data) {
        if (data == null) {
            return null;
        }
        List<CustomDimension> properties = new LinkedList<>();
        addQueryParameterIfNotNull(data, CAMPAIGN_CAMPAIGN, properties, GTM_KEY_CAMPAIGN_NAME);
        addQueryParameterIfNotNull(data, CAMPAIGN_CONTENT, properties, GTM_KEY_CAMPAIGN_CONTENT);
        if (referrer == null || !referrer.contains(".google.")) {
            addQueryParameterIfNotNull(data, CAMPAIGN_MEDIUM, properties, GTM_KEY_CAMPAIGN_MEDIUM);
        } else if (data.getQueryParameter(CAMPAIGN_GCLID) == null) {
            addQueryParameterIfNotNull(data, CAMPAIGN_MEDIUM, properties, GTM_KEY_CAMPAIGN_MEDIUM, "organic");
            referrer = "google";
        } else {
            addQueryParameterIfNotNull(data, CAMPAIGN_MEDIUM, properties, GTM_KEY_CAMPAIGN_MEDIUM, "cpc");
            referrer = "google";
        }
        // Reads the replaced referrer, so the Google branches above feed "google" into the source
        // fallback.
        if (referrer == null || !referrer.startsWith(ANDROID_BROWSER_NAME)) {
            addQueryParameterIfNotNull(data, CAMPAIGN_SOURCE, properties, GTM_KEY_CAMPAIGN_SOURCE, referrer);
        } else {
            addQueryParameterIfNotNull(data, CAMPAIGN_SOURCE, properties, GTM_KEY_CAMPAIGN_SOURCE, ANDROID_BROWSER_NAME);
        }
        addQueryParameterIfNotNull(data, CAMPAIGN_TERM, properties, GTM_KEY_CAMPAIGN_KEYWORD);
        addQueryParameterIfNotNull(data, CAMPAIGN_GCLID, properties, GTM_KEY_CAMPAIGN_GCLID);
        // The parameter's presence, even with an empty value, adds fixed source, medium and
        // campaign-name dimensions after the query-based ones; trackCampaign keeps the later
        // values, so these win.
        if (data.getQueryParameter("eyesight") != null) {
            properties.add(new CustomDimension(GTM_KEY_CAMPAIGN_SOURCE, "facebook"));
            properties.add(new CustomDimension(GTM_KEY_CAMPAIGN_MEDIUM, "social-paid"));
            properties.add(new CustomDimension(GTM_KEY_CAMPAIGN_NAME, "in_feed"));
        }
        return (CustomDimension[]) properties.toArray(new CustomDimension[properties.size()]);
    }

    /**
     * The int is a position for swipe and sort events and a result count for screen-open and
     * search events; every view type except SearchListView gets null.
     */
    private static CustomDimension[] getCustomDimensionsFor(SearchCriteria searchCriteria, int resultCount, SearchListingViewType listingViewType) {
        if (listingViewType != SearchListingViewType.SearchListView) {
            return null;
        }
        return CustomDimension.createFor(searchCriteria, resultCount);
    }

    /**
     * Returns the cached array for the dwelling's type, which is null when no matching detail page
     * is open. Any other dwelling, including null, logs an UnsupportedOperationException and
     * returns null without throwing.
     */
    private static CustomDimension[] getCustomVariablesFor(Dwelling dwelling) {
        if (dwelling instanceof Listing) {
            return hdpCustomVariables;
        }
        if (dwelling instanceof Building) {
            return buildingCustomVariables;
        }
        if (dwelling instanceof Community) {
            return communityCustomVariables;
        }
        Logger.logException(new UnsupportedOperationException("Dwelling type is not supported"));
        return null;
    }

    /**
     * reason must not be null. Examples: SaveSearchRentals gives page_category "rentals",
     * page_type "search", origin "save"; LoginFromSettings gives "settings", "show", "signin";
     * Invalid, AgentToolsOnboarding and RegisterFromDeepLink give "", "show", "".
     */
    public static CustomDimension[] getCustomVariablesForRegistrationReason(RegistrationReason reason) {
        String pageCategory;
        switch (reason) {
            case SaveSaleListing:
            case HideSaleListing:
            case SaveSearchSales:
                pageCategory = "sales";
                break;
            case SaveRentalListing:
            case HideRentalListing:
            case SaveSearchRentals:
                pageCategory = "rentals";
                break;
            case SaveBuilding:
            case HideBuilding:
            case UploadPhotoForBuilding:
                pageCategory = "buildings";
                break;
            case LoginFromHamburger:
                pageCategory = "hamburger";
                break;
            case LoginFromSettings:
                pageCategory = "settings";
                break;
            default:
                pageCategory = "";
                break;
        }
        String pageType;
        switch (reason) {
            case SaveSearchSales:
            case SaveSearchRentals:
                pageType = "search";
                break;
            default:
                pageType = "show";
                break;
        }
        String origin = "";
        switch (reason) {
            case SaveSaleListing:
            case SaveSearchSales:
            case SaveRentalListing:
            case SaveSearchRentals:
            case SaveBuilding:
                origin = "save";
                break;
            case HideSaleListing:
            case HideRentalListing:
            case HideBuilding:
                origin = "hide";
                break;
            case UploadPhotoForBuilding:
                origin = "upload_photo";
                break;
            case LoginFromHamburger:
            case LoginFromSettings:
                origin = "signin";
                break;
            default:
                break;
        }
        return new CustomDimension[]{new CustomDimension("page_category", pageCategory), new CustomDimension("page_type", pageType), new CustomDimension("origin", origin)};
    }

    /**
     * Rebuilds the cache for a Listing or Building; a Community's cache is left unchanged.
     */
    public static void updateCustomDimensionsForExperts(Dwelling dwelling) {
        if (dwelling instanceof Listing) {
            hdpCustomVariables = CustomDimension.createFor(dwelling);
        } else if (dwelling instanceof Building) {
            buildingCustomVariables = CustomDimension.createFor(dwelling);
        }
    }

    /**
     * Example: map true and save true give "map_save_<type>". The category comes from the
     * dwelling's own context through getSearchContext, not from searchCriteria, so buildings and
     * communities land in buildings_serp in the search list view. View types without a category
     * skip the event, but a save still runs trackSavingDwelling.
     */
    public static void trackCellSaveClick(SearchCriteria searchCriteria, int position, Dwelling dwelling, boolean save, SearchListingViewType listingViewType, boolean map) {
        String str;
        String actionString = String.format("%s%s_%s", new Object[]{map ? "map_" : "", save ? "save" : "unsave", dwelling.typeStringForApi()});
        SearchContext searchContext = getSearchContext(dwelling);
        CustomDimension[] properties = ArrayUtils.addAll(getCustomDimensionsFor(searchCriteria, position, listingViewType), CustomDimension.createFor(dwelling));
        String listEventCategory = listEventCategory(searchContext, listingViewType);
        if (!TextUtils.isEmpty(listEventCategory)) {
            str = listEventCategory;
            Tracker.trackAppEvent(str, actionString, String.valueOf(dwelling.id), null, properties);
        }
        if (save) {
            trackSavingDwelling(dwelling);
        }
    }

    /**
     * Label example: slot 2, id 77 and a professional give "be_slot=2|be_id=77|pro=true".
     */
    public static void trackSelectBuildingExpert(int position, int id, boolean isProfessional, Dwelling dwelling) {
        Tracker.trackAppEvent(buildingExpertCategory(dwelling), "select_different_building_expert", String.format(Locale.US, "be_slot=%d|be_id=%d|pro=%s", position, id, isProfessional), null, getCustomVariablesFor(dwelling));
    }

    /**
     * contactType 1 sends contact_building_expert plus the SEAdjustTracker email call; 2 sends
     * click_to_call_building_expert and switches the server action to "click_call". Other values
     * send no analytics event but still post the server event with action "contact".
     */
    public static void trackContactBuildingExpert(int position, int id, boolean isProfessional, String expertIdentifier, Dwelling dwelling, Type listingType, @MessageType int contactType) {
        String label = String.format(Locale.US, "be_slot=%d|be_id=%d|pro=%s|uuid=%s", position, id, isProfessional, expertIdentifier);
        String deprecatedAction = "contact";
        if (contactType == 1) {
            Tracker.trackAppEvent(buildingExpertCategory(dwelling), "contact_building_expert", label, null, getCustomVariablesFor(dwelling));
            SEAdjustTracker.trackContactBEEmail(dwelling.addrZip);
        } else if (contactType == 2) {
            Tracker.trackAppEvent(buildingExpertCategory(dwelling), "click_to_call_building_expert", label, null, getCustomVariablesFor(dwelling));
            SEAdjustTracker.trackContactBEPhone(dwelling.addrZip);
            deprecatedAction = "click_call";
        }
        // The SEApi payload has entity_type "building" or "sale", omitted for other types, plus
        // the expert id and entity id as strings. A JSONException is logged and the server event
        // is skipped.
        JSONObject eventData = new JSONObject();
        try {
            switch (listingType) {
                case Building:
                    eventData.put(ENTITY_TYPE_KEY, ENTITY_TYPE_BUILDING);
                    break;
                case Listing:
                    eventData.put(ENTITY_TYPE_KEY, ENTITY_TYPE_SALE);
                    break;
                default:
                    break;
            }
            eventData.put("building_expert_id", String.valueOf(id));
            eventData.put(ENTITY_ID, String.valueOf(dwelling.id));
        } catch (JSONException e) {
            Logger.logException(e);
            return;
        }
        SEApi.createEvent("building_experts", deprecatedAction, eventData, null);
    }

    /**
     * Unlike the contact method, a Community adds community_id in place of entity_type. The
     * analytics event is sent before the JSON is built, so it goes out even if building the JSON
     * fails.
     */
    public static void trackClickDealsBuildingExpert(int position, int id, boolean isProfessional, Dwelling dwelling, Type listingType) {
        Tracker.trackAppEvent(buildingExpertCategory(dwelling), "click_to_deals_for_building_expert", String.format(Locale.US, "be_slot=%d|be_id=%d|pro=%s", position, id, isProfessional), null, getCustomVariablesFor(dwelling));
        JSONObject eventData = new JSONObject();
        try {
            switch (listingType) {
                case Building:
                    eventData.put(ENTITY_TYPE_KEY, ENTITY_TYPE_BUILDING);
                    break;
                case Listing:
                    eventData.put(ENTITY_TYPE_KEY, ENTITY_TYPE_SALE);
                    break;
                case Community:
                    eventData.put("community_id", String.valueOf(dwelling.id));
                    break;
                default:
                    break;
            }
            eventData.put(ENTITY_ID, String.valueOf(dwelling.id));
            eventData.put("building_expert_id", String.valueOf(id));
        } catch (JSONException e) {
            Logger.logException(e);
            return;
        }
        SEApi.createEvent("building_experts", "click_deals", eventData, null);
    }

    /**
     * Nothing is sent unless slot 1 holds a positive id. The analytics label lists all three
     * slots, while the server payload joins only positive ids: slots 5, 0, 9 give
     * "be_slot_1=5|be_slot_2=0|be_slot_3=9" and "5,9".
     */
    public static void trackImpressionsBuildingExpert(int buildingExpertSlot1, int buildingExpertSlot2, int buildingExpertSlot3, Dwelling dwelling, Type listingType) {
        if (buildingExpertSlot1 > 0) {
            Tracker.trackAppEvent(buildingExpertCategory(dwelling), "impressions_for_building_expert", String.format(Locale.US, "be_slot_1=%d|be_slot_2=%d|be_slot_3=%d", buildingExpertSlot1, buildingExpertSlot2, buildingExpertSlot3), null, getCustomVariablesFor(dwelling));
            JSONObject eventData = new JSONObject();
            try {
                switch (listingType) {
                    case Building:
                        eventData.put(ENTITY_TYPE_KEY, ENTITY_TYPE_BUILDING);
                        break;
                    case Listing:
                        eventData.put(ENTITY_TYPE_KEY, ENTITY_TYPE_SALE);
                        break;
                    case Community:
                        eventData.put("community_id", String.valueOf(dwelling.id));
                        break;
                    default:
                        break;
                }
                eventData.put(ENTITY_ID, dwelling.id);
                String buildingExpert = String.valueOf(buildingExpertSlot1);
                if (buildingExpertSlot2 > 0) {
                    buildingExpert = buildingExpert + String.format(Locale.US, ",%d", buildingExpertSlot2);
                }
                if (buildingExpertSlot3 > 0) {
                    buildingExpert = buildingExpert + String.format(Locale.US, ",%d", buildingExpertSlot3);
                }
                eventData.put("building_expert_id", buildingExpert);
            } catch (JSONException e) {
                Logger.logException(e);
                return;
            }
            SEApi.createEvent("building_experts", "imp", eventData, null);
        }
    }

    public static void trackSellersAgentClickBuildingExpert(Dwelling dwelling) {
        Tracker.trackAppEvent(CAT_SALE_LISTING, "building_expert_event", LABEL_AGENT_PROFILE, null, getCustomVariablesFor(dwelling));
    }

    /**
     * source "modal" gives the default action "pa", anything else "pa_inline"; either is replaced
     * by a my-agent action for Explicit or Inferred contacts.
     */
    public static void trackContactAgentSellersAgentProfile(OpaqueContact agent, Dwelling dwelling, String source) {
        String str = "pa";
        if (!TextUtils.equals(source, "modal")) {
            str = "pa_inline";
        }
        Tracker.trackAppEvent(CAT_SALE_LISTING, opaqueInteractionAction(agent, str), LABEL_AGENT_PROFILE, null, getCustomVariablesFor(dwelling));
    }

    public static void trackSwipeContact(SearchCriteria searchCriteria, int position, Dwelling dwelling, SearchListingViewType listType) {
        Tracker.trackAppEvent(listEventCategory(searchCriteria.getSearchContext(), listType), ACTION_SWIPE_TO_REVEAL, "contact", null, ArrayUtils.addAll(getCustomDimensionsFor(searchCriteria, position, listType), CustomDimension.createFor(dwelling)));
    }

    /**
     * Any Listing, sale or rental, maps to sale_listing; everything else, including null, maps to
     * building.
     */
    private static String buildingExpertCategory(Dwelling dwelling) {
        if (dwelling instanceof Listing) {
            return CAT_SALE_LISTING;
        }
        return CAT_BUILDING;
    }

    /**
     * Listings go to SEIterableTracker and to SEAdjustTracker as sale or rental, with any
     * non-Sales context counted as rental; Buildings go only to SEIterableTracker; Communities and
     * others go to neither.
     */
    public static void trackSavingDwelling(Dwelling dwelling) {
        if (dwelling instanceof Listing) {
            Listing listing = (Listing) dwelling;
            SEIterableTracker.trackSaveListing(listing);
            if (listing.listingContext == ListingContext.Sales) {
                SEAdjustTracker.trackSaveSale();
            } else {
                SEAdjustTracker.trackSaveRental();
            }
        } else if (dwelling instanceof Building) {
            SEIterableTracker.trackSaveBuilding((Building) dwelling);
        }
    }

    /**
     * Any context other than Sales, including null, is treated as Rentals, giving "/nyc/for-rent".
     */
    private static String currentContextPageViewPrefix(ListingContext listContext) {
        return currentContextPageViewPrefix(listContext == ListingContext.Sales ? SearchContext.Sales : SearchContext.Rentals);
    }

    /**
     * Returns null for any other dwelling or null; the literal "building" equals CAT_BUILDING.
     */
    private static String listEventCategory(Dwelling dwelling) {
        if (dwelling instanceof Listing) {
            return ((Listing) dwelling).listingContext == ListingContext.Sales ? CAT_SALE_LISTING : CAT_RENTAL_LISTING;
        }
        if (dwelling instanceof Building) {
            return "building";
        }
        if (dwelling instanceof Community) {
            return CAT_COMMUNITY;
        }
        return null;
    }

    /**
     * For hash "abc": "my_agent_invited:abc" for Explicit, "my_agent_inferred:abc" for Inferred,
     * "pa_id:abc" otherwise; a null contact gives "pa_id:0".
     */
    private static String opaqueContactLabel(OpaqueContact agent) {
        String agentId;
        if (agent == null) {
            agentId = "0";
        } else {
            agentId = agent.hash;
        }
        if (agent != null && TextUtils.equals(agent.myAgentInfo, "Explicit")) {
            return String.format(LABEL_MY_AGENT_INVITED_ID, agentId);
        }
        if (agent != null && TextUtils.equals(agent.myAgentInfo, "Inferred")) {
            return String.format(LABEL_MY_AGENT_INFERRED_ID, agentId);
        }
        return String.format(LABEL_PA_ID, agentId);
    }

    /**
     * Only the two my-agent states override the caller's default action.
     */
    private static String opaqueInteractionAction(OpaqueContact agent, String defaultAction) {
        if (agent != null && TextUtils.equals(agent.myAgentInfo, "Explicit")) {
            return ACTION_MY_AGENT_INVITED_INTERACTION;
        }
        if (agent != null && TextUtils.equals(agent.myAgentInfo, "Inferred")) {
            return ACTION_MY_AGENT_INFERRED_INTERACTION;
        }
        return defaultAction;
    }

    /**
     * In SearchListView, Sales and Rentals map to their search categories, any other context to
     * buildings_serp and a null context to sales_serp. Other view types, such as AgentListView,
     * AgentTools and Profile, give null. A null viewMode makes the switch throw; the catch logs it
     * and returns null.
     */
    private static String listEventCategory(SearchContext context, SearchListingViewType viewMode) {
        try {
            switch (viewMode) {
                case SearchListView:
                    if (context != null) {
                        switch (context) {
                            case Sales:
                                return CAT_SALES_SEARCH;
                            case Rentals:
                                return CAT_RENTALS_SEARCH;
                            default:
                                return CAT_BUILDINGS_SEARCH;
                        }
                    }
                    return CAT_SALES_SEARCH;
                case SavedListingsListView:
                    return CAT_SAVED_LISTINGS;
                case SavedSearchListView:
                    return CAT_SAVED_SEARCH_LIST_VIEW;
                case SavedBuildingListView:
                    return CAT_FAV_BUILDING_LIST_VIEW;
                case BuildingListView:
                    return CAT_BUILDING_LISTING;
                default:
                    return null;
            }
        } catch (Exception ex) {
            Logger.logException(ex);
            return null;
        }
    }

    /**
     * A Listing whose context is neither Sales nor Rentals falls through to the throw, as does any
     * other dwelling or null.
     */
    private static String photoViewerCategory(Dwelling dwelling) {
        if (dwelling instanceof Listing) {
            ListingContext context = ((Listing) dwelling).listingContext;
            if (context == ListingContext.Sales) {
                return CAT_SALE_LISTING;
            }
            if (context == ListingContext.Rentals) {
                return CAT_RENTAL_LISTING;
            }
        } else if (dwelling instanceof Building) {
            return CAT_BUILDING;
        } else {
            if (dwelling instanceof Community) {
                return CAT_COMMUNITY;
            }
        }
        throw new UnsupportedOperationException("Dwelling type is not supported");
    }

    /**
     * For sales, the contact counts as opaque unless the listing says not to show the opaque
     * contact or the current user has an industry-professional profile. actionType 1 goes to the
     * SEAdjustTracker email methods and 2 to the phone ones; other values skip them.
     * SEIterableTracker.trackContact runs in every case, and no Tracker event is sent.
     */
    public static void trackSuccessfulContactForListing(Listing listing, @MessageType int actionType) {
        boolean useOpaqueContact = true;
        if (listing.listingContext == ListingContext.Sales) {
            if (!listing.shouldDisplayOpaqueContact() || UserManager.getCurrentUser().getIndustryProfessional() != null) {
                useOpaqueContact = false;
            }
            if (actionType == 1) {
                if (useOpaqueContact) {
                    SEAdjustTracker.trackContactOpaqueEmail(listing.addrZip);
                } else {
                    SEAdjustTracker.trackContactSaleEmail(listing.addrZip);
                }
            } else if (actionType == 2) {
                if (useOpaqueContact) {
                    SEAdjustTracker.trackContactOpaquePhone(listing.addrZip);
                } else {
                    SEAdjustTracker.trackContactSalePhone(listing.addrZip);
                }
            }
        } else if (actionType == 1) {
            SEAdjustTracker.trackContactRentEmail(listing.addrZip);
        } else if (actionType == 2) {
            SEAdjustTracker.trackContactRentPhone(listing.addrZip);
        }
        Map<String, String> properties = new HashMap<>();
        properties.put("ContactType", actionType == 1 ? "email" : "phone");
        properties.put("PageType", getListingPageType(listing));
        SEIterableTracker.trackContact(listing);
    }

    public static void trackOpaqueContactInvalidEmail(Dwelling dwelling) {
        Tracker.trackAppEvent(CAT_SALE_LISTING, ACTION_CONTACT_SEND, "invalid_email", null, getCustomVariablesFor(dwelling));
    }

    public static void trackOpaqueContactInvalidPhone(Dwelling dwelling) {
        Tracker.trackAppEvent(CAT_SALE_LISTING, ACTION_CONTACT_SEND, "invalid_phone", null, getCustomVariablesFor(dwelling));
    }

    public static void trackOpaqueContactInvalidEmailAndPhone(Dwelling dwelling) {
        Tracker.trackAppEvent(CAT_SALE_LISTING, ACTION_CONTACT_SEND, "invalid_email_and_phone", null, getCustomVariablesFor(dwelling));
    }

    /**
     * Null or unknown contexts log an UnknownError and still return buildings_serp, so callers
     * always get a category.
     */
    private static String searchListEventCategory(SearchContext searchContext) {
        if (searchContext == SearchContext.Sales) {
            return CAT_SALES_SEARCH;
        }
        if (searchContext == SearchContext.Rentals) {
            return CAT_RENTALS_SEARCH;
        }
        if (searchContext == SearchContext.Building) {
            return CAT_BUILDINGS_SEARCH;
        }
        Logger.logException(new UnknownError("Unknown List Event Category: " + searchContext));
        return CAT_BUILDINGS_SEARCH;
    }

    /**
     * A null listingContext makes the switch throw; any value other than Sales or Rentals goes
     * through SearchContext.Unknown and ends as buildings_serp with a logged error.
     */
    private static String searchListEventCategory(ListingContext listingContext) {
        switch (listingContext) {
            case Sales:
                return searchListEventCategory(SearchContext.Sales);
            case Rentals:
                return searchListEventCategory(SearchContext.Rentals);
            default:
                return searchListEventCategory(SearchContext.Unknown);
        }
    }

    private static String searchListEventCategory(Listing listing) {
        return searchListEventCategory(listing.listingContext);
    }

    /**
     * Buildings and Communities share SearchContext.Building; a Listing with any context but
     * Rentals counts as Sales; anything else is Unknown.
     */
    private static SearchContext getSearchContext(Dwelling dwelling) {
        if ((dwelling instanceof Building) || (dwelling instanceof Community)) {
            return SearchContext.Building;
        }
        if (dwelling instanceof Listing) {
            switch (((Listing) dwelling).listingContext) {
                case Rentals:
                    return SearchContext.Rentals;
                default:
                    return SearchContext.Sales;
            }
        }
        return SearchContext.Unknown;
    }

    /**
     * Gives "/nyc/building/listings".
     */
    private static String buildingsPageViewPrefix() {
        return String.format("%s/building/listings", SITE_PAGEVIEW_PREFIX);
    }

    private static String savedSearchesPageViewPrefix() {
        return "/saved/searches";
    }

    private static String savedListingsPageViewPrefix() {
        return "/saved/listings";
    }

    private static String savedBuildingsPageViewPrefix() {
        return "/saved/buildings";
    }

    private static String agentToolsPageViewPrefix() {
        return "/agent_tools";
    }

    private static String profilePageViewPrefix() {
        return "/profile";
    }

    /**
     * Example: Sales gives "/nyc/for-sale/search".
     */
    private static String searchPageViewPrefix(SearchContext searchContext) {
        return String.format("%s/search", new Object[]{currentContextPageViewPrefix(searchContext)});
    }

    private static String currentContextPageViewPrefix(SearchContext searchContext) {
        return String.format("%s/%s", new Object[]{"/nyc", searchContextAsString(searchContext)});
    }

    /**
     * Null and unhandled contexts give "unknown", so paths such as "/nyc/unknown/search" can
     * appear.
     */
    private static String searchContextAsString(SearchContext searchContext) {
        if (searchContext == null) {
            return "unknown";
        }
        switch (searchContext) {
            case Sales:
                return "for-sale";
            case Rentals:
                return "for-rent";
            case Building:
                return "building";
            default:
                return "unknown";
        }
    }

    /**
     * Status 1 gives "ForSale HDP" or "ForRent HDP", with no space after "For"; every other status
     * gives "NFS HDP". Any non-Sales context counts as Rent.
     */
    private static String getListingPageType(Listing listing) {
        if (listing.status == 1) {
            return String.format("For%s HDP", listing.listingContext == ListingContext.Sales ? "Sale" : "Rent");
        }
        return "NFS HDP";
    }
}
