/*
 * Each public method builds a JSON body with params(), picks a path and a Parser, and passes them
 * to request(). request() starts the HTTP task and turns its outcome into either the parsed model
 * or an Error for the listener. Global state lives in static fields: the base address, the login
 * token that request() sends as the Authorization header, and the site, area and coverage data
 * that loadSettingsFromServer fills through parseSettings. The settings lookups return null or
 * empty results until that call has answered, so it must run before getSite, getArea or
 * getSearchOptions are useful. Some parsers also update FolderManager and SavedItemsManager as
 * they read.
 */
package com.galvedex.android.streeteasy.util.api;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;
import androidx.core.util.Pair;

import com.apollographql.apollo3.api.ApolloResponse;

import com.galvedex.android.streeteasy.managers.SavedItemsManager;
import com.galvedex.android.streeteasy.models.OAuthResponse;
import com.galvedex.android.streeteasy.repository.ContactApi;
import com.galvedex.android.streeteasy.legacy.graphql.ExpertsQuery;
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient;
import com.galvedex.android.streeteasy.util.Constants;
import com.galvedex.android.streeteasy.util.JsonFromUrlOkHttpTask;
import com.galvedex.android.streeteasy.util.JsonFromUrlTask;
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoPolygon;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Triple;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.apache.commons.lang3.time.DateUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The client of the app's v4 REST API. Every call is a JSON POST to a path under the API base,
 * made through JsonFromUrlOkHttpTask; the answer is parsed into the model classes of this package
 * and handed to the listener from the request's thread, an Error when the request failed.
 * The base comes from the system property "server.url" (a run here points it at this machine),
 * else the production address; tests may set uriBase.
 */
public class SEApi {

    private static final String PRODUCTION_BASE = "https://www.company.example";

    public static final String APP_USER = "android";
    public static final String DEFAULT_SORT_SEARCHES = "listed_desc";

    /**
     * Trailing slashes are stripped so that getApiUriBase can add exactly one; a base ending in
     * "//" still yields a single slash before each path.
     */
    public static String uriBase = System.getProperty("server.url", PRODUCTION_BASE).replaceAll("/+$", "");
    /**
     * Computed once at class load, after uriBase, because static fields initialise in order. A
     * later change to uriBase does not reach this field, while getLegacyGraphqlEndpoint() reads
     * the current base.
     */
    public static String legacyGraphqlEndpoint = getLegacyGraphqlEndpoint();
    /**
     * Empty means logged out; any other value is sent verbatim as the Authorization header of
     * every request.
     */
    public static String loginToken = "";

    /**
     * SOURCE retention means lint checks the allowed values only on annotated parameters, never at
     * run time.
     */
    @StringDef({"sandbox", "production"})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Environment {}

    /**
     * The same lint-only check as Environment, for the message_type that
     * jsonParamsForContactAgents sends.
     */
    @IntDef({1, 2})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MessageType {}

    /**
     * Echoed back to the listener to say which call finished. Several endpoints share a value:
     * zeroreg, check_password and verify_code all report Login, and folders, exclusion and
     * excluded counts report Folders. Listeners that need more must look at the result's type.
     */
    public enum ApiCallType {
        Login, Register, ConvertToken, Masquerade, Logout, BlacklistUser, Device, Event,
        Settings, Folders, FolderNote, FolderEntries, Deeplink, GetSearch, RecentActivity,
        RecentSearches, HomeListings, HomeBuildings, Guides, NeighborhoodGuides, LatestStories,
        Details, Contact, ContactedList
    }

    public enum ListingContext { Sales, Rentals }

    public enum SearchContext { Sales, Rentals, Building, Unknown }

    /**
     * Per call the order is apiRequestStarted, then apiCompleted with the parsed result or an
     * Error, then apiRequestEnded.
     */
    public interface SEApiCallbackListener {
        void apiRequestStarted();
        void apiCompleted(ApiCallType callType, Object result);
        void apiRequestEnded();
    }

    public interface StatsListener {
        void onStats(Integer count);
    }

    /**
     * A failed call: the code and message from the answer's body, and the HTTP status (0 when no
     * answer came).
     */
    public static class Error implements java.io.Serializable {
        public final int code;
        public final String message;
        /**
         * Taken from the task even when parsing failed, so a 200 status can come with a parse
         * Error whose code is 0.
         */
        public final int httpResponseCode;

        public Error(int code, String message, int httpResponseCode) {
            this.code = code;
            this.message = message;
            this.httpResponseCode = httpResponseCode;
        }

        public int getHttpCode() {
            return httpResponseCode;
        }
    }

    /**
     * Lets the parsing lambdas throw JSONException, which request() catches and turns into an
     * Error.
     */
    private interface Parser<T> {
        T parse(JSONObject json) throws JSONException;
    }

    // settings -------------------------------------

    private static final Map<Integer, Site> sites = new HashMap<>();
    /**
     * Both maps, coverageArea and isCanadianIp are replaced only by parseSettings; until it runs,
     * sites and areas are empty and the lookups return null.
     */
    private static final Map<Integer, Area> areas = new HashMap<>();
    private static ZGeoClipRegion coverageArea = new ZGeoClipRegion();
    private static boolean isCanadianIp = false;

    public static String getUriBase() {
        return uriBase;
    }

    public static String getApiUriBase() {
        return uriBase + "/";
    }

    public static String getLegacyGraphqlEndpoint() {
        return getApiUriBase() + "graphql";
    }

    public static boolean isUserLoggedIn() {
        // A null token counts as logged out too, since TextUtils.isEmpty is true for null.
        return !TextUtils.isEmpty(loginToken);
    }

    public static boolean getIsCanadianIp() {
        return isCanadianIp;
    }

    public static ZGeoClipRegion getCoverageArea() {
        return coverageArea;
    }

    public static Site getSite(int id) {
        return sites.get(id);
    }

    public static Site getSite(String name) {
        // Linear scan of the loaded sites; the first whose name matches wins, and a null name
        // matches a site with a null name.
        for (Site site : sites.values()) {
            if (TextUtils.equals(site.name, name)) {
                return site;
            }
        }
        return null;
    }

    public static Area getArea(int id) {
        return areas.get(id);
    }

    public static Area getArea(String name) {
        for (Area area : areas.values()) {
            // Matches on the area's display text, not its id; with duplicate texts, the winner
            // depends on HashMap iteration order.
            if (TextUtils.equals(area.text, name)) {
                return area;
            }
        }
        return null;
    }

    public static SearchOptions getSearchOptions(SearchCriteria criteria) {
        // No criteria, or criteria without a site, fall back to the NYC site; if settings have not
        // loaded, that lookup is null and so is the result.
        Site site = criteria != null && criteria.getSite() != null ? criteria.getSite() : getSite(Constants.SITE_ID_NYC);
        if (site == null) {
            return null;
        }
        SearchContext context = criteria != null ? criteria.getSearchContext() : SearchContext.Sales;
        // Unknown gets the sale options, like Sales; with no criteria the context is Sales.
        return context == SearchContext.Rentals ? site.rentalOptions
                : context == SearchContext.Building ? site.buildingOptions : site.saleOptions;
    }

    /** The item listing class of a search context: "Sale", "Rental" or "Building"; "" for none. */
    public static String getSearchContextType(SearchContext context) {
        if (context == null) {
            return "";
        }
        switch (context) {
            case Rentals:
                return "Rental";
            case Sales:
                return "Sale";
            case Building:
                return "Building";
            default:
                return "";
        }
    }

    public static String getSearchContextType(SearchCriteria criteria) {
        return getSearchContextType(criteria != null ? criteria.getSearchContext() : null);
    }

    /**
     * Reads a date the API writes as "yyyy-MM-ddTHH:mm:ss" with a zone offset, as
     * "yyyy-MM-dd HH:mm:ss", or as "yyyy-MM-dd"; null when the key is missing, null or unreadable.
     */
    public static Date parseDateString(JSONObject json, String key) {
        if (json == null || json.isNull(key)) {
            return null;
        }
        try {
            // DateUtils tries the patterns in order and accepts the first that parses the whole
            // string, so a bare "yyyy-MM-dd" value fails the time patterns and matches only the
            // last one. optString turns a non-string value into its text, and an empty string
            // fails every pattern and gives null.
            return DateUtils.parseDate(json.optString(key), "yyyy-MM-dd'T'HH:mm:ssXXX",
                    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        } catch (ParseException e) {
            return null;
        }
    }

    /** Loads the search options, areas and sites; the listener gets the settings JSON. */
    public static JsonFromUrlTask loadSettingsFromServer(SEApiCallbackListener listener) {
        // The listener gets the raw settings JSON after parseSettings has stored it.
        return request("settings", null, ApiCallType.Settings, listener, json -> {
            parseSettings(json);
            return json;
        });
    }

    /**
     * Synchronized on SEApi.class, so two settings answers cannot interleave their clearing and
     * refilling.
     */
    static synchronized void parseSettings(JSONObject json) throws JSONException {
        JSONObject siteJson = json.has("site_options") ? json.getJSONObject("site_options") : new JSONObject();
        Site site = new Site();
        // A missing id defaults to the NYC site id, and a missing short_name defaults to the name.
        site.id = siteJson.optInt("id", Constants.SITE_ID_NYC);
        site.name = siteJson.optString("name");
        site.shortName = siteJson.optString("short_name", site.name);
        site.saleOptions = parseSearchOptions(json.optJSONObject("sale_options"));
        site.rentalOptions = parseSearchOptions(json.optJSONObject("rental_options"));
        site.buildingOptions = parseSearchOptions(json.optJSONObject("building_options"));
        // Only building_options decides hasBuildings; sale and rental options may each be null too
        // when their block is absent.
        site.hasBuildings = site.buildingOptions != null;
        site.area = new ZGeoPolygon();
        JSONArray points = siteJson.optJSONArray("points");
        for (int i = 0; points != null && i < points.length(); i++) {
            // Each point is a two-number array, passed to ZGeoPoint in the order given; a shorter
            // entry throws and fails the whole settings call.
            site.area.addPoint(new ZGeoPoint(points.getJSONArray(i).getDouble(0), points.getJSONArray(i).getDouble(1)));
        }
        // Every JSON read above happens before the static state is touched, so a malformed answer
        // leaves the previous settings in place and reaches the listener as an Error.
        sites.clear();
        sites.put(site.id, site);
        // The coverage region is rebuilt from this one site's polygon, replacing any earlier
        // region.
        coverageArea = new ZGeoClipRegion();
        coverageArea.addPolygon(site.area);
        isCanadianIp = json.optBoolean("is_canadian_ip", false);

        areas.clear();
        // Areas come from the sale and rental options only; an id found in both keeps the rental
        // copy, since it is put last.
        for (SearchOptions options : new SearchOptions[]{site.saleOptions, site.rentalOptions}) {
            for (int i = 0; options != null && i < options.area.size(); i++) {
                Area area = options.area.get(i).second;
                areas.put(area.id, area);
            }
        }
        // Parents are linked only after every area is in the map, so the order in the JSON does
        // not matter. A parent id missing from the map leaves parentArea null and the area a root.
        for (Area area : areas.values()) {
            area.parentArea = areas.get(area.parent);
            if (area.parentArea != null) {
                area.parentArea.childAreas.add(area);
            }
        }
    }

    /**
     * A missing block gives null, not empty options; getSearchOptions then returns that null.
     */
    private static SearchOptions parseSearchOptions(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        SearchOptions options = new SearchOptions();
        JSONObject amenities = json.optJSONObject("dict_amenities");
        // Each list is empty, never null, when its key is absent, because pairs() treats a null
        // array as empty.
        options.price = pairs(json.optJSONArray("price"));
        options.sqft = pairs(json.optJSONArray("sqft"));
        options.open_house = pairs(json.optJSONArray("open_house"));
        options.pre_war = pairs(json.optJSONArray("pre_war"));
        options.maintenance = pairs(json.optJSONArray("maintenance"));
        options.dict_amenities_listing = pairs(amenities != null ? amenities.optJSONArray("listing") : null);
        options.dict_amenities_building = pairs(amenities != null ? amenities.optJSONArray("building") : null);
        options.transportation = pairs(json.optJSONArray("transportation_options"));
        options.new_developments = pairs(json.optJSONArray("new_developments"));
        options.status = pairs(json.optJSONArray("status"));
        options.v2021_baths = pairs(json.optJSONArray("v202101_baths"));
        options.v202101_type = pairs(json.optJSONArray("v202101_type"));
        options.v202101_highlighted_unit_amenities = pairs(json.optJSONArray("v202101_highlighted_unit_amenities"));
        options.v202101_highlighted_building_amenities = pairs(json.optJSONArray("v202101_highlighted_building_amenities"));

        options.v202101_amenities_helper_text = new ArrayList<>();
        JSONArray helperTexts = json.optJSONArray("v202101_amenities_helper_text");
        for (int i = 0; helperTexts != null && i < helperTexts.length(); i++) {
            JSONObject item = helperTexts.getJSONObject(i);
            // Each triple is (value, helper_text, text); any missing key throws and fails the
            // settings call.
            options.v202101_amenities_helper_text.add(new Triple<>(item.getString("value"), item.getString("helper_text"), item.getString("text")));
        }

        JSONObject rates = json.optJSONObject("mortgage_rates");
        if (rates != null) {
            // TreeMap sorts the terms numerically: keys "5", "30" and "10" come out as 5, 10, 30,
            // where string order would give 10, 30, 5.
            TreeMap<Integer, Double> byTerm = new TreeMap<>();
            for (Iterator<String> it = rates.keys(); it.hasNext(); ) {
                String term = it.next();
                byTerm.put(Integer.valueOf(term), rates.getDouble(term));
            }
            // mortgage_rates stays unset when the answer has no rates block.
            options.mortgage_rates = new ArrayList<>();
            for (Map.Entry<Integer, Double> rate : byTerm.entrySet()) {
                options.mortgage_rates.add(new Pair<>(rate.getKey(), rate.getValue()));
            }
        }

        options.area = new ArrayList<>();
        JSONArray areaJsons = json.optJSONArray("area");
        for (int i = 0; areaJsons != null && i < areaJsons.length(); i++) {
            Area area = new Area(areaJsons.getJSONObject(i));
            // Keyed by display text; parseSettings reads the Area half of each pair.
            options.area.add(new Pair<>(area.text, area));
        }
        return options;
    }

    /** Options come as {"text": label, "value": value} objects; each becomes (label, value). */
    private static List<Pair<String, String>> pairs(JSONArray json) throws JSONException {
        List<Pair<String, String>> pairs = new ArrayList<>();
        for (int i = 0; json != null && i < json.length(); i++) {
            JSONObject item = json.getJSONObject(i);
            pairs.add(new Pair<>(item.getString("text"), item.getString("value")));
        }
        return pairs;
    }

    // user -----------------------------------------

    public static JsonFromUrlTask login(String login, String password, String pushToken, @Environment String environment, SEApiCallbackListener listener) {
        // params() drops any null argument from the body, so a missing push token or environment
        // is simply not sent.
        return request("user/login", params("login", login, "password", password, "push_token", pushToken,
                "environment", environment), ApiCallType.Login, listener, User::new);
    }

    /**
     * Sends no credentials; the answer is read as a User, as for login.
     */
    public static JsonFromUrlTask zeroregCreate(String pushToken, String environment, SEApiCallbackListener listener) {
        return request("user/zeroreg", params("app_user", APP_USER, "push_token", pushToken, "environment", environment),
                ApiCallType.Login, listener, User::new);
    }

    public static JsonFromUrlTask registerNewUser(String email, String password, boolean emailOptIn, String pageCategory,
                                                  String pageType, String origin, SEApiCallbackListener listener) {
        return request("user/register", params("email", email, "password", password, "email_opt_in", emailOptIn,
                "page_category", pageCategory, "page_type", pageType, "origin", origin), ApiCallType.Register, listener, User::new);
    }

    public static JsonFromUrlTask convertToken(SEApiCallbackListener listener) {
        // Sends an empty body with the current Authorization header; the answer becomes a User.
        return request("user/convert_token", null, ApiCallType.ConvertToken, listener, User::new);
    }

    public static JsonFromUrlTask masqueradeAsUser(String login, int adminId, SEApiCallbackListener listener) {
        return request("user/masquerade", params("login", login, "admin_id", adminId), ApiCallType.Masquerade, listener, User::new);
    }

    public static JsonFromUrlTask logout(SEApiCallbackListener listener) {
        return request("user/logout", null, ApiCallType.Logout, listener, json -> json);
    }

    public static JsonFromUrlTask checkPassword(String email, String password, String origin, String pushToken, String environment,
                                                SEApiCallbackListener listener) {
        // Reports as Login, like login(), but the result is an OAuthResponse rather than a User.
        return request("user/check_password", params("email", email, "password", password, "origin", origin,
                "push_token", pushToken, "environment", environment), ApiCallType.Login, listener, OAuthResponse::new);
    }

    public static JsonFromUrlTask verifyCode(String email, String code, String origin, String pushToken, String environment,
                                             SEApiCallbackListener listener) {
        return request("user/verify_code", params("email", email, "code", code, "origin", origin,
                "push_token", pushToken, "environment", environment), ApiCallType.Login, listener, OAuthResponse::new);
    }

    /** The listener gets TRUE when the address belongs to an agent. */
    public static JsonFromUrlTask checkEmailAddress(String email, SEApiCallbackListener listener) {
        // A missing agent flag counts as false; the result is reported under the Contact call
        // type.
        return request("user/check_email", params("email", email), ApiCallType.Contact, listener,
                json -> json.optBoolean("agent", false));
    }

    public static JsonFromUrlTask blacklistUser(SEApiCallbackListener listener) {
        // Blocking and unblocking both report BlacklistUser and hand over the raw JSON.
        return request("user/blacklist", null, ApiCallType.BlacklistUser, listener, json -> json);
    }

    public static JsonFromUrlTask unblacklistUser(SEApiCallbackListener listener) {
        return request("user/unblacklist", null, ApiCallType.BlacklistUser, listener, json -> json);
    }

    public static JsonFromUrlTask deviceUpdate(List<Pair<String, String>> fields, SEApiCallbackListener listener) {
        JSONObject params = new JSONObject();
        // A null value omits its field, and a repeated key keeps its last value, since putOpt
        // replaces.
        for (Pair<String, String> field : fields) {
            put(params, field.first, field.second);
        }
        return request("devices/update", params, ApiCallType.Device, listener, json -> json);
    }

    public static JsonFromUrlTask createEvent(String category, String action, JSONObject properties, SEApiCallbackListener listener) {
        // properties is nested as a JSON object; a null one leaves the key out.
        return request("events", params("category", category, "action", action, "properties", properties),
                ApiCallType.Event, listener, json -> json);
    }

    // folders --------------------------------------

    public static JsonFromUrlTask loadFoldersForCurrentUser(SEApiCallbackListener listener) {
        // Null params make request() send an empty JSON object.
        return loadFoldersForCurrentUser(null, listener);
    }

    /** Sends the folder actions in params, if any; FolderManager takes in the folders block. */
    public static JsonFromUrlTask loadFoldersForCurrentUser(JSONObject params, SEApiCallbackListener listener) {
        return request("folders", params, ApiCallType.Folders, listener, json -> {
            // FolderManager parses first; if that throws, the saved-items folder is not updated
            // and the listener gets an Error.
            FolderManager.getInstance().parseJson(json);
            // The saved-items store that cards, pages and notification settings read holds the same first folder.
            JSONArray groups = json.optJSONArray("folder_groups");
            // With no groups, or a first group without folders, the saved-items current folder is
            // left as it was.
            if (groups != null && groups.length() > 0) {
                List<com.galvedex.android.streeteasy.models.Folder> folders = new com.galvedex.android.streeteasy.models.FolderGroup(groups.getJSONObject(0)).getFolders();
                if (!folders.isEmpty()) SavedItemsManager.setCurrentFolder(folders.get(0));
            }
            return json;
        });
    }

    public static JsonFromUrlTask getEntriesForFolder(Folder folder, String entryType, String sortOrder, SEApiCallbackListener listener) {
        // folder must be non-null, since its id is read before the request is built; the answer
        // becomes a new Folder.
        return request("folders/entries", params("folder_id", folder.id, "entry_type", entryType, "sort", sortOrder),
                ApiCallType.FolderEntries, listener, Folder::new);
    }

    public static JsonFromUrlTask getExcludeCountsForCurrentUser(SEApiCallbackListener listener) {
        return request("folders/excluded_counts", null, ApiCallType.Folders, listener, json -> {
            FolderManager.getInstance().parseExcludedCountJson(json);
            return json;
        });
    }

    public static JsonFromUrlTask excludeDwelling(int id, String type, SEApiCallbackListener listener) {
        return setExcluded(id, type, true, listener);
    }

    public static JsonFromUrlTask unexcludeDwelling(int id, String type, SEApiCallbackListener listener) {
        return setExcluded(id, type, false, listener);
    }

    private static JsonFromUrlTask setExcluded(int id, String type, boolean excluded, SEApiCallbackListener listener) {
        // The hidden state changes locally before the request goes out, and it stays changed
        // whatever the answer.
        FolderManager.getInstance().updateHiddenState(type, id, excluded);
        return request(excluded ? "dwellings/exclude" : "dwellings/unexclude", params("id", id, "type", type),
                ApiCallType.Folders, listener, json -> json);
    }

    // dwellings and searches -----------------------

    /** Fills the dwelling with its details; the listener gets the same dwelling. */
    public static JsonFromUrlTask getDetailedDwelling(Dwelling dwelling, String searchString, SEApiCallbackListener listener) {
        return request("dwellings/details", params("type", dwelling.typeStringForApi(), "id", dwelling.id, "search", searchString),
                ApiCallType.Details, listener, json -> {
                    // The passed dwelling is filled in place on the request's thread, so the
                    // caller's object changes when the answer arrives.
                    dwelling.parseJson(json);
                    return dwelling;
                });
    }

    public static JsonFromUrlTask getDetailedBuilding(com.galvedex.android.streeteasy.remote.rest.api.Building building,
                                                     String searchString, SEApiCallbackListener listener) {
        // Building, listing and community share getDetails, which fills the item in place like
        // getDetailedDwelling.
        return getDetails(building, searchString, listener);
    }

    public static JsonFromUrlTask getDetailedListing(com.galvedex.android.streeteasy.remote.rest.api.Listing listing,
                                                    String searchString, SEApiCallbackListener listener) {
        return getDetails(listing, searchString, listener);
    }

    public static JsonFromUrlTask getDetailedCommunity(com.galvedex.android.streeteasy.remote.rest.api.Community community,
                                                      String searchString, SEApiCallbackListener listener) {
        return getDetails(community, searchString, listener);
    }

    private static JsonFromUrlTask getDetails(com.galvedex.android.streeteasy.remote.rest.api.FolderItem item, String searchString,
                                              SEApiCallbackListener listener) {
        return request("dwellings/details", params("type", item.typeStringForApi(), "id", item.id, "search", searchString),
                ApiCallType.Details, listener, json -> {
                    item.parseJson(json);
                    return item;
                });
    }

    /**
     * The experts' segment of the building with this id (saleId: a sale in it, or ""), read with
     * the GraphQL experts query; null when the query fails or finds none. It waits for the answer.
     */
    public static ContactApi.Segment getBuildingExpertSegment(Dwelling.Type type, int id, String saleId) {
        try {
            // The query runs on the IO dispatcher while runBlocking holds the caller's thread;
            // saleId is sent as given.
            ApolloResponse<ExpertsQuery.Data> response = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) ->
                    GraphqlClient.INSTANCE.getLegacyClient().query(new ExpertsQuery(String.valueOf(id), saleId)).execute(continuation));
            ExpertsQuery.Segment segment = response.data != null ? response.data.getExperts_program().getSegment() : null;
            return segment != null ? new ContactApi.Segment(segment) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The listener gets the managed-building ads of the building or community. */
    public static JsonFromUrlTask getDwellingContacts(Dwelling dwelling, Dwelling.Type type, int listingId, SEApiCallbackListener listener) {
        return request("dwellings/contacts", params("type", dwelling.typeStringForApi(), "id", dwelling.id, "listing_id", listingId),
                ApiCallType.Details, listener, json -> {
                    // Other dwelling types get an empty list without the answer being read, though
                    // the request is still sent.
                    if (!(dwelling instanceof BuildingExpertDwelling)) {
                        return new LinkedList<ManagedBuildingAd>();
                    }
                    ((BuildingExpertDwelling) dwelling).parseBuildingContactJson(json);
                    List<ManagedBuildingAd> ads = ((BuildingExpertDwelling) dwelling).getManagedBuildingAds();
                    // A null ads list is replaced by an empty one, so a successful call never
                    // hands the listener null.
                    return ads != null ? ads : new LinkedList<ManagedBuildingAd>();
                });
    }

    public static JsonFromUrlTask getAgentDetails(User agent, SEApiCallbackListener listener) {
        return request("agents/details", params("id", agent.id), ApiCallType.Details, listener, json -> {
            agent.parseJson(json);
            return agent;
        });
    }

    /** The listener gets {"item_type": ..., "item_content": {...}} for the page the link names. */
    public static JsonFromUrlTask parseDeepLink(String url, boolean details, SEApiCallbackListener listener) {
        return request("deeplink", params("url", url, "details", details), ApiCallType.Deeplink, listener, json -> json);
    }

    /** The search's parameters: its criteria string, context, site, sort and page. */
    static JSONObject searchParams(SearchCriteria criteria, int page) {
        // Criteria without a site send the NYC site id, and getStats passes page 0; null values
        // such as a missing sort are left out of the body.
        return params("criteria", criteria.toSearchString(), "context", getSearchContextType(criteria),
                "site_id", criteria.getSite() != null ? criteria.getSite().id : Constants.SITE_ID_NYC,
                "sort", criteria.getSort(), "interesting", criteria.getInteresting(), "page", page);
    }

    public static JsonFromUrlTask getListingsSearch(SearchCriteria criteria, int page, SEApiCallbackListener listener) {
        return request("search", searchParams(criteria, page), ApiCallType.GetSearch, listener, json -> {
            SearchResult result = new SearchResult();
            // A missing search_id becomes INVALID_SEARCH_ID, and missing strings stay null rather
            // than empty.
            result.searchId = json.optInt("search_id", SearchResult.INVALID_SEARCH_ID);
            result.url = json.optString("url", null);
            result.criteriaParams = json.optString("criteria_params", null);
            result.criteriaDescription = json.optString("criteria_description", null);
            result.offset = json.optInt("offset");
            result.limit = json.optInt("limit");
            result.count = json.optInt("count");
            result.order = json.optString("order", null);
            result.encodedBoundaries = strings(json.optJSONArray("encoded_boundaries"));
            // Each collection stays empty when its key is missing; one malformed item makes the
            // whole search an Error.
            result.sales.addAll(list(json, "sales", item -> new Listing(item, ListingContext.Sales)));
            result.rentals.addAll(list(json, "rentals", item -> new Listing(item, ListingContext.Rentals)));
            result.buildings.addAll(list(json, "buildings", Building::new));
            result.communities.addAll(list(json, "communities", Community::new));
            result.areas.addAll(list(json, "areas", Area::new));
            result.agents.addAll(list(json, "agents", User::parseAgent));
            result.schools.addAll(list(json, "schools", School::new));
            result.searches.addAll(list(json, "searches", Search::new));
            return result;
        });
    }

    /**
     * The search of the newer models (models.criterion): the page of pageSize results, answered
     * with a remote.rest.api.SearchResult.
     */
    public static JsonFromUrlTask getListingsSearch(com.galvedex.android.streeteasy.models.criterion.SearchCriteria criteria,
                                                    int page, int pageSize, boolean isInteresting, SEApiCallbackListener listener) {
        // Unlike the older search, this one always sends the NYC site id, also sends limit, and
        // fills no schools.
        JSONObject params = params("criteria", criteria.toSearchString(), "context", getSearchContextType(criteria.getSearchContext()),
                "site_id", Constants.SITE_ID_NYC, "sort", criteria.getSort(), "interesting", isInteresting, "page", page, "limit", pageSize);
        return request("search", params, ApiCallType.GetSearch, listener, json -> {
            com.galvedex.android.streeteasy.remote.rest.api.SearchResult result = new com.galvedex.android.streeteasy.remote.rest.api.SearchResult();
            result.searchId = json.optInt("search_id", SearchResult.INVALID_SEARCH_ID);
            result.url = json.optString("url", null);
            result.criteriaParams = json.optString("criteria_params", null);
            result.criteriaDescription = json.optString("criteria_description", null);
            result.offset = json.optInt("offset");
            result.limit = json.optInt("limit");
            result.count = json.optInt("count");
            result.order = json.optString("order", null);
            result.encodedBoundaries = strings(json.optJSONArray("encoded_boundaries"));
            result.sales.addAll(list(json, "sales", item -> new com.galvedex.android.streeteasy.remote.rest.api.Listing(item, ListingContext.Sales)));
            result.rentals.addAll(list(json, "rentals", item -> new com.galvedex.android.streeteasy.remote.rest.api.Listing(item, ListingContext.Rentals)));
            result.buildings.addAll(list(json, "buildings", com.galvedex.android.streeteasy.remote.rest.api.Building::new));
            result.communities.addAll(list(json, "communities", com.galvedex.android.streeteasy.remote.rest.api.Community::new));
            result.areas.addAll(list(json, "areas", com.galvedex.android.streeteasy.remote.rest.api.Area::new));
            result.agents.addAll(list(json, "agents", com.galvedex.android.streeteasy.remote.rest.api.User::parseAgent));
            result.searches.addAll(list(json, "searches", com.galvedex.android.streeteasy.remote.rest.api.Search::new));
            return result;
        });
    }

    /** The listener gets the number of listings the criteria find, null when the call failed. */
    public static JsonFromUrlTask getStats(SearchCriteria criteria, StatsListener listener) {
        // Adapts the StatsListener: the start and end callbacks are ignored and only the count is
        // passed on.
        return request("search/stats", searchParams(criteria, 0), ApiCallType.GetSearch, new SEApiCallbackListener() {
            public void apiRequestStarted() {}
            public void apiRequestEnded() {}
            public void apiCompleted(ApiCallType callType, Object result) {
                // An Error, and an answer without count, both reach onStats as null, because
                // getInt throws on a missing count and request() turns that into an Error.
                listener.onStats(result instanceof Integer ? (Integer) result : null);
            }
        }, json -> json.getInt("count"));
    }

    public static JsonFromUrlTask getRecentActivity(RecentActivity recentActivity, String context, int offset, int limit,
                                                    SEApiCallbackListener listener) {
        // Fills the caller's RecentActivity in place, like getDetailedDwelling.
        return request("recent_activity", params("context", context, "offset", offset, "limit", limit),
                ApiCallType.RecentActivity, listener, json -> {
                    recentActivity.parseJson(json);
                    return recentActivity;
                });
    }

    /** The recent activity in the context (listings, buildings, communities, searches), as a remote.rest.api.RecentHistory. */
    public static JsonFromUrlTask getRecentActivity(String context, int offset, int limit, SEApiCallbackListener listener) {
        return request("recent_activity", params("context", context, "offset", offset, "limit", limit),
                ApiCallType.RecentActivity, listener, json -> {
                    com.galvedex.android.streeteasy.remote.rest.api.RecentHistory history = new com.galvedex.android.streeteasy.remote.rest.api.RecentHistory();
                    history.parseJson(json);
                    return history;
                });
    }

    /** The listener gets the user's recent searches, or the quick searches, in the context. */
    public static JsonFromUrlTask getRecentSearches(boolean quickSearches, SearchContext context, SEApiCallbackListener listener) {
        return request("recent_searches", params("quick", quickSearches, "context", getSearchContextType(context)),
                ApiCallType.RecentSearches, listener, json -> {
                    Searches searches = new Searches();
                    // Set before the searches are added, so the result records whether it holds
                    // quick searches.
                    searches.isQuickSearch = quickSearches;
                    searches.addAll(list(json, "searches", Search::new));
                    return searches;
                });
    }

    public static JsonFromUrlTask getHomeListings(ListingContext context, SEApiCallbackListener listener) {
        // context.name() sends the enum name itself, "Sales" or "Rentals", not the singular forms
        // that getSearchContextType gives.
        return request("home/listings", params("context", context.name()), ApiCallType.HomeListings, listener,
                json -> list(json, "listings", item -> new Listing(item, context)));
    }

    public static JsonFromUrlTask getHomeBuildings(ListingContext context, SEApiCallbackListener listener) {
        return request("home/buildings", params("context", context.name()), ApiCallType.HomeBuildings, listener,
                json -> list(json, "buildings", Building::new));
    }

    public static JsonFromUrlTask getGuides(ListingContext context, SEApiCallbackListener listener) {
        return request("guides", params("context", context.name()), ApiCallType.Guides, listener,
                json -> list(json, "guides", BuyersRentersGuide::new));
    }

    public static JsonFromUrlTask getNeighborhoodGuides(SEApiCallbackListener listener) {
        return request("neighborhood_guides", null, ApiCallType.NeighborhoodGuides, listener,
                json -> list(json, "guides", NeighborhoodGuide::new));
    }

    public static JsonFromUrlTask getNeighborhoodGuideDetails(String areaName, SEApiCallbackListener listener) {
        // The whole answer is read as one NeighborhoodGuide.
        return request("neighborhood_guides/details", params("area_name", areaName), ApiCallType.NeighborhoodGuides, listener,
                NeighborhoodGuide::new);
    }

    public static JsonFromUrlTask getLatestStories(SEApiCallbackListener listener) {
        return request("latest_stories", null, ApiCallType.LatestStories, listener, json -> list(json, "stories", LatestStory::new));
    }

    // contact --------------------------------------

    /** The body of a message to a dwelling's agents, as contactAgents sends it. */
    public static JSONObject jsonParamsForContactAgents(Dwelling dwelling, String origin, String email, String cc, String message,
                                                        String schedule, String name, String phone, boolean copySelf,
                                                        boolean allowMarketing, @MessageType int messageType, String platform) {
        // With no dwelling, item_type and item_id are omitted rather than sent as null.
        return params("item_type", dwelling != null ? dwelling.typeStringForApi() : null, "item_id", dwelling != null ? dwelling.id : null,
                "origin", origin, "email", email, "cc", cc, "message", message, "schedule", schedule, "name", name, "phone", phone,
                "copy_self", copySelf, "allow_marketing", allowMarketing, "message_type", messageType, "platform", platform);
    }

    public static JsonFromUrlTask contactAgents(List<User> agents, JSONObject params, SEApiCallbackListener listener) {
        // params is changed in place, since agent_ids is added to the caller's object. Null agents
        // are skipped, and an empty list sends an empty array.
        JSONArray agentIds = new JSONArray();
        for (User agent : agents) {
            if (agent != null) {
                agentIds.put(agent.id);
            }
        }
        put(params, "agent_ids", agentIds);
        return request("contact/agents", params, ApiCallType.Contact, listener, json -> json);
    }

    public static JsonFromUrlTask contactOpaque(Dwelling dwelling, String email, String phone, String message, String origin,
                                                boolean allowMarketing, String platform, OpaqueContact contact, String consumerId,
                                                SEApiCallbackListener listener) {
        // dwelling must be non-null; a null contact leaves contact_hash out.
        return request("contact/opaque", params("item_type", dwelling.typeStringForApi(), "item_id", dwelling.id, "email", email,
                "phone", phone, "message", message, "origin", origin, "allow_marketing", allowMarketing, "platform", platform,
                "contact_hash", contact != null ? contact.hash : null, "consumer_id", consumerId), ApiCallType.Contact, listener, json -> json);
    }

    public static JsonFromUrlTask getContactedList(int offset, int limit, SEApiCallbackListener listener) {
        return request("contacts", params("offset", offset, "limit", limit), ApiCallType.ContactedList, listener, ContactMessageList::new);
    }

    // requests -------------------------------------

    private static JsonFromUrlTask request(String path, JSONObject params, ApiCallType callType, SEApiCallbackListener listener,
                                           Parser<?> parser) {
        // The body is never null: a missing one becomes {}.
        JsonFromUrlTask task = new JsonFromUrlOkHttpTask(getApiUriBase() + path, params != null ? params : new JSONObject());
        // The token is read now, so a login that completes later does not affect a request already
        // built.
        if (isUserLoggedIn()) {
            task.addHeader("Authorization", loginToken);
        }
        task.addListener(new JsonFromUrlTask.JsonFromUrlListener() {
            @Override
            public void onJsonFromUrlStart(JsonFromUrlTask request) {
                if (listener != null) {
                    listener.apiRequestStarted();
                }
            }

            @Override
            public void onJsonFromUrlEnd(JsonFromUrlTask request) {
                Object result;
                // A transport or server error skips the parser; the Error carries the server code,
                // message and HTTP status from the task.
                if (request.hasError()) {
                    result = new Error(request.getServerErrorCode(), request.getErrorMessage(), request.getHttpResponseCode());
                } else {
                    try {
                        result = parser.parse(request.getJson());
                    } catch (JSONException e) {
                        // A parse failure is reported with code 0 and the exception's message.
                        result = new Error(0, e.getMessage(), request.getHttpResponseCode());
                    }
                }
                // Parsers run even with a null listener, so side effects such as FolderManager
                // updates still happen.
                if (listener != null) {
                    listener.apiCompleted(callType, result);
                    listener.apiRequestEnded();
                }
            }
        });
        // The request is started here, so callers receive a task that is already running.
        task.performRequest();
        return task;
    }

    /** A JSON object of the given keys and values; null values are left out. */
    private static JSONObject params(Object... keysAndValues) {
        JSONObject params = new JSONObject();
        // Arguments alternate key and value; each key must be a String and the count must be even,
        // or the cast or the index fails. putOpt drops null values.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            put(params, (String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.putOpt(key, value);
        } catch (JSONException ignored) {
            // only non-finite numbers are refused, and none are sent
        }
    }

    /** The strings of the array; null when there is no array. */
    private static String[] strings(JSONArray array) throws JSONException {
        // Returns null, not an empty array, when the array is absent; that null is what the search
        // results store in encodedBoundaries.
        if (array == null) {
            return null;
        }
        String[] strings = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            strings[i] = array.getString(i);
        }
        return strings;
    }

    /**
     * A missing key, or a value that isn't an array, gives an empty list; an element that isn't an
     * object throws.
     */
    private static <T> LinkedList<T> list(JSONObject json, String key, Parser<T> parser) throws JSONException {
        LinkedList<T> items = new LinkedList<>();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(parser.parse(array.getJSONObject(i)));
        }
        return items;
    }
}
