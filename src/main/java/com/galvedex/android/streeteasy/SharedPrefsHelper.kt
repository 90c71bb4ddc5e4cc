/*
 * Keeps the app's local settings and small saved state in the default SharedPreferences, behind
 * one singleton with a typed getter and setter for each key. The settings cover search state,
 * filter panel toggles, rating-prompt counters, contact-form hints, profile strings, event counts
 * and experiment values. init must run before any accessor, because sharedPreferences is lateinit
 * and any read or write before it throws. Each write opens an editor and ends with apply(), which
 * updates the in-memory map at once and persists in the background. Recent searches are
 * Java-serialized and Base64-encoded into one string, while the current search is spread over four
 * keys that are written in one edit and reassembled on read.
 */
package com.galvedex.android.streeteasy

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.preference.PreferenceManager
import com.galvedex.android.streeteasy.graphql.type.CustomerActivitySortOption
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.Search
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria
import com.galvedex.android.util.Logger
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Stateless apart from the shared preferences handle, so every method reads or writes the one file
 * chosen in init.
 */
object SharedPrefsHelper {
    /**
     * These strings are the stored key names, so changing one makes previously saved values
     * unreachable under the new name.
     */
    private const val PREF_KEY_RECENT_SEARCHES = "recent_searches"
    private const val PREF_KEY_CURRENT_HOME_SEARCH_CONTEXT = "current_home_search_context"
    private const val PREF_KEY_CURRENT_SEARCH_SITE = "current_search_site"
    private const val PREF_KEY_CURRENT_SEARCH_CONTEXT = "current_search_context"
    private const val PREF_KEY_CURRENT_SEARCH_NAME = "current_search_name"
    private const val PREF_KEY_CURRENT_SEARCH_VALUE = "current_search_value"
    private const val PREF_KEY_APP_VERSION_CODE = "last_known_app_version_code"
    private const val PREF_KEY_SHOW_ZETTINGZ_FAB_HOME = "show_zettingz_fab_home"
    private const val PREF_KEY_USER_CC_LIST = "user_cc_history"
    private const val PREF_KEY_ZETTINGZ_ENDPOINT = "zettings_endpoint_url"
    private const val PREF_KEY_LAST_SETTINGS_TIME = "settings_time"

    private const val PREF_SAVE_EMAIL_PROMPT_COUNT = "PREF_SAVE_EMAIL_PROMPT_COUNT"

    private const val PREF_FILTER_HOME_TYPE_EXPANDED = "filter_home_type_expanded"
    private const val PREF_FILTER_TRANSPORTATION_EXPANDED = "filter_transportation_expanded"
    private const val PREF_FILTER_LISTING_AMENITIES_EXPANDED = "filter_listing_amenities_expanded"
    private const val PREF_FILTER_LISTING_VIRTUAL_TOUR_EXPANDED = "filter_listing_virtual_tour_expanded"
    /**
     * The stored name differs from the constant's name; isFilterListingVideoChatExpanded and its
     * saver use it, and changing the string resets that saved toggle.
     */
    private const val PREF_FILTER_LISTING_TOUR_OPTIONS_EXPANDED = "filter_listing_video_chat_expanded"
    private const val PREF_FILTER_BUILDING_AMENITIES_EXPANDED = "filter_building_amenities_expanded"

    private const val PREF_APP_RATER_LAUNCH_COUNT = "launch_count"
    private const val PREF_APP_RATER_DATE_FIRST_LAUNCH = "date_first_launch"
    private const val PREF_APP_RATER_DONT_SHOW_AGAIN = "dontshowagain"

    /**
     * Read with a default of true, and hasAnonymousMarketingOptOut checks only whether this key
     * exists.
     */
    private const val PREF_USER_SETTINGS_ANON_MARKETING_OPTOUT = "prefAnonMarketingOptOut"
    private const val PREF_APP_USER = "app_user"
    private const val PREF_APP_USER_EXCLUSIVE_MARKETING_MODAL_SHOWN = "app_user_has_seen_exclusive_marketing_for_agent_tools"
    private const val PREF_KEY_LEARNED_SAVE_SEARCH = "learned_save_search"
    private const val PREF_KEY_USER_NAME_HINT = "user_name_hint"
    private const val PREF_KEY_USER_EMAIL_HINT = "user_email_hint"
    private const val PREF_KEY_USER_PHONE_HINT = "user_phone_hint"
    private const val PREF_LAST_EMAIL_CHECKED = "pref_last_email_checked"
    private const val PREF_LAST_EMAIL_CHECKED_IS_AGENT = "pref_last_email_checked_is_agent"
    private const val PREF_KEY_MY_ACTIVITY_SORT = "my_activity_sort"
    private const val PREF_KEY_EXPERT_AGENT_UPSELL_DISPLAYED = "app_key_expert_agent_upsell_displayed"
    private const val PREF_KEY_GOOGLE_SIGN_IN_SPLASH_DISPLAYED = "google_sign_in_splash_displayed"
    private const val PREF_KEY_ACCOUNTS = "PREF_KEY_ACCOUNTS"

    private const val PREF_KEY_USER_PROFILE = "user_profile"
    private const val PREF_KEY_USER_ATTRIBUTES = "user_attributes"
    private const val PREF_KEY_SYNC_PROFILE_LAST_VERSION = "sync_profile_last_version"

    private const val PREF_KEY_TOOLTIP_SEEN = "pref_mapview_tooltip_seen"
    private const val PREF_KEY_NOTIFICATION_GLEAM_SEEN = "notificationGleamSeen"

    /**
     * Assigned only by init; accessing it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        // Uses the package's default preferences file, the same file other code gets from
        // PreferenceManager, so keys here share one namespace with it.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    @JvmStatic
    fun saveRecentSearches(recentSearches: List<Search>) {

        // An empty list clears the entry by writing null, which Android treats as removing the
        // key, so getRecentSearches then returns an empty list.
        if (!recentSearches.isEmpty()) {
            try {
                val byteArrayOutputStream = ByteArrayOutputStream()
                // Serialization needs the list and every Search in it to be Serializable;
                // otherwise writeObject throws NotSerializableException, an IOException, and the
                // old stored value stays unchanged.
                val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
                objectOutputStream.writeObject(recentSearches)
                // Closing flushes the object stream's buffer into the byte array; reading
                // toByteArray before this could yield truncated data.
                objectOutputStream.close()

                // Flag 0 is Base64.DEFAULT, and getRecentSearches decodes with the same flag so
                // the round trip matches.
                val recentSearchesBase64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0)
                sharedPreferences.edit().putString(PREF_KEY_RECENT_SEARCHES, recentSearchesBase64).apply()
            } catch (e: IOException) {
                Logger.log(e)
            }
        } else {
            sharedPreferences.edit().putString(PREF_KEY_RECENT_SEARCHES, null).apply()
        }
    }

    @JvmStatic
    fun getRecentSearches(): MutableList<Search> {
        // Null when the key is absent, including after an empty list was saved.
        val recentSearchesBase64 = sharedPreferences.getString(PREF_KEY_RECENT_SEARCHES, null)

        if (recentSearchesBase64 != null) {
            try {
                val base64DecodedData = Base64.decode(recentSearchesBase64, 0)
                val objectInputStream = ObjectInputStream(ByteArrayInputStream(base64DecodedData))
                // readObject returns an untyped graph, so the next steps check its shape instead
                // of casting it directly.
                val restoredSearchesRaw: Any = objectInputStream.readObject()
                // Keep only searches whose site is still known
                val restoredSearches = (restoredSearchesRaw as? List<*>)
                    ?.filterIsInstance<Search>()
                    ?.filter { SEApi.getSite(it.siteId) != null }
                    ?: emptyList()
                objectInputStream.close()
                // Returns a fresh mutable copy, so callers may edit it without touching stored
                // data until they save again.
                return restoredSearches.toMutableList()
            } catch (e: IOException) {
                Logger.log(e)
            } catch (e: ClassNotFoundException) {
                Logger.log(e)
            }
        }

        // Reached when nothing is stored or when deserialization failed with a logged IOException
        // or ClassNotFoundException.
        return mutableListOf()
    }

    @JvmStatic
    fun saveCurrentHomeSearchContext(context: SEApi.SearchContext) {
        // Stored as the toString form so getCurrentHomeSearchContext can turn it back with
        // valueOf; the round trip depends on those two matching.
        sharedPreferences.edit().putString(PREF_KEY_CURRENT_HOME_SEARCH_CONTEXT, context.toString()).apply()
    }

    @JvmStatic
    fun getCurrentHomeSearchContext(): SEApi.SearchContext {
        // Rentals is the result both when the key is absent and if getString yields null; a stored
        // name that valueOf does not accept throws instead.
        return sharedPreferences.getString(PREF_KEY_CURRENT_HOME_SEARCH_CONTEXT, SEApi.SearchContext.Rentals.toString())
            ?.let { SEApi.SearchContext.valueOf(it) } ?: SEApi.SearchContext.Rentals
    }

    @JvmStatic
    fun getLastSettingsTime(): Long {
        // 0 means no time was ever saved.
        return sharedPreferences.getLong(PREF_KEY_LAST_SETTINGS_TIME, 0L)
    }

    @JvmStatic
    fun saveLastSettingsTime(value: Long) {
        sharedPreferences.edit().putLong(PREF_KEY_LAST_SETTINGS_TIME, value).apply()
    }

    @JvmStatic
    fun saveCurrentSearch(searchCriteria: SearchCriteria?) {
        // All four keys go into one editor and one apply, so they are updated together; a null
        // criteria clears the three string keys and sets the site to -1.
        val editor = sharedPreferences.edit()
        // -1 covers both a null criteria and a criteria without a site.
        editor.putInt(PREF_KEY_CURRENT_SEARCH_SITE, searchCriteria?.site?.id ?: -1)
        editor.putString(PREF_KEY_CURRENT_SEARCH_CONTEXT, searchCriteria?.searchContext?.toString())
        editor.putString(PREF_KEY_CURRENT_SEARCH_NAME, searchCriteria?.name)
        editor.putString(PREF_KEY_CURRENT_SEARCH_VALUE, searchCriteria?.toSearchString())
        editor.apply()
    }

    @JvmStatic
    fun getCurrentSearch(): SearchCriteria? {
        // The search string is the main record: the other three keys are applied only when it
        // parses into a criteria.
        val searchString = sharedPreferences.getString(PREF_KEY_CURRENT_SEARCH_VALUE, null)
        var resultantSearch: SearchCriteria? = SearchCriteria.fromSearchString(searchString)

        if (resultantSearch != null) {
            // When the context key is absent, the name of ListingContext.Sales is parsed as a
            // SearchContext.
            resultantSearch.searchContext = sharedPreferences.getString(PREF_KEY_CURRENT_SEARCH_CONTEXT, SEApi.ListingContext.Sales.toString())
                ?.let { SEApi.SearchContext.valueOf(it) }
            // The resource default is used only when the key is missing; a stored -1 from
            // saveCurrentSearch is passed to getSite as it is.
            resultantSearch.site = SEApi.getSite(
                sharedPreferences.getInt(PREF_KEY_CURRENT_SEARCH_SITE,
                    StreetEasyApplication.getInstance().resources
                        .getInteger(R.integer.default_site_id))
            )
            // Stays null if no name was saved.
            resultantSearch.name = sharedPreferences.getString(PREF_KEY_CURRENT_SEARCH_NAME, null)
        }

        return resultantSearch
    }

    @JvmStatic
    val appVersionCode: Int
        /**
         * @return Previous versionCode if there is one, 0 if starting for the first time.
         */
        get() = sharedPreferences.getInt(PREF_KEY_APP_VERSION_CODE, 0)

    /**
     * The caller supplies the value returned when no count has been stored yet.
     */
    @JvmStatic
    fun getSaveEmailPromptCount(defaultValue: Int): Int {
        return sharedPreferences.getInt(PREF_SAVE_EMAIL_PROMPT_COUNT, defaultValue)
    }

    @JvmStatic
    fun saveSaveEmailPromptCount(value: Int) {
        sharedPreferences.edit().putInt(PREF_SAVE_EMAIL_PROMPT_COUNT, value).apply()
    }

    /**
     * Reading appVersionCode after this call returns the new code, so a caller comparing versions
     * must read the old value first.
     */
    @JvmStatic
    fun setAppVersionCode(versionCode: Int) {
        sharedPreferences.edit().putInt(PREF_KEY_APP_VERSION_CODE, versionCode).apply()
    }

    @JvmStatic
    fun saveEmailCCList(value: Set<String>) {
        // Stores the set under one key; the getter returns a copy rather than the instance
        // SharedPreferences hands back.
        sharedPreferences.edit().putStringSet(PREF_KEY_USER_CC_LIST, value).apply()
    }

    @JvmStatic
    val emailCCList: Set<String>
        get() {
            val historyList: Set<String>? =
                sharedPreferences.getStringSet(PREF_KEY_USER_CC_LIST, null)
            // Copies into a new set so callers never hold the preference-owned instance, and
            // returns an empty set when nothing is stored.
            return historyList?.toSet() ?: setOf<String>()
        }

    @JvmStatic
    fun saveZettingzEndpoint(value: String) {
        sharedPreferences.edit().putString(PREF_KEY_ZETTINGZ_ENDPOINT, value).apply()
    }

    @JvmStatic
    fun getZettingzEndpoint(): String {
        // Empty string when no endpoint was saved.
        return sharedPreferences.getString(PREF_KEY_ZETTINGZ_ENDPOINT, "") ?: ""
    }

    @JvmStatic
    fun isShowZettingzFAB(): Boolean {
        return sharedPreferences.getBoolean(PREF_KEY_SHOW_ZETTINGZ_FAB_HOME, false)
    }

    @JvmStatic
    fun saveShowZettingzFAB(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_KEY_SHOW_ZETTINGZ_FAB_HOME, value).apply()
    }

    /**
     * Each filter-section flag defaults to false, so a section reads as collapsed until its saver
     * stores true.
     */
    @JvmStatic
    fun isFilterHomeTypeExpanded(): Boolean {
        return sharedPreferences.getBoolean(PREF_FILTER_HOME_TYPE_EXPANDED, false)
    }

    @JvmStatic
    fun saveFilterHomeTypeExpanded(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_FILTER_HOME_TYPE_EXPANDED, value).apply()
    }

    @JvmStatic
    fun isFilterTransportationExpanded(): Boolean {
        return sharedPreferences.getBoolean(PREF_FILTER_TRANSPORTATION_EXPANDED, false)
    }

    @JvmStatic
    fun saveFilterTransportationExpanded(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_FILTER_TRANSPORTATION_EXPANDED, value).apply()
    }

    @JvmStatic
    val isFilterListingAmenitiesExpanded: Boolean
        get() = sharedPreferences.getBoolean(PREF_FILTER_LISTING_AMENITIES_EXPANDED, false)

    @JvmStatic
    fun saveFilterListingAmenitiesExpanded(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_FILTER_LISTING_AMENITIES_EXPANDED, value).apply()
    }

    @JvmStatic
    val isFilterListingVirtualTourExpanded: Boolean
        get() = sharedPreferences.getBoolean(PREF_FILTER_LISTING_VIRTUAL_TOUR_EXPANDED, false)

    /**
     * An explicit editor here has the same effect as the chained form used by the other savers.
     */
    @JvmStatic
    fun saveFilterListingVirtualTourExpanded(value: Boolean) {
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putBoolean(PREF_FILTER_LISTING_VIRTUAL_TOUR_EXPANDED, value)
        editor.apply()
    }

    /**
     * Reads the key named PREF_FILTER_LISTING_TOUR_OPTIONS_EXPANDED, the same key its saver below
     * writes.
     */
    @JvmStatic
    val isFilterListingVideoChatExpanded: Boolean
        get() = sharedPreferences.getBoolean(PREF_FILTER_LISTING_TOUR_OPTIONS_EXPANDED, false)

    @JvmStatic
    fun saveFilterListingVideoChatExpanded(value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(PREF_FILTER_LISTING_TOUR_OPTIONS_EXPANDED, value)
        editor.apply()
    }

    @JvmStatic
    val isFilterBuildingAmenitiesExpanded: Boolean
        get() = sharedPreferences.getBoolean(PREF_FILTER_BUILDING_AMENITIES_EXPANDED, false)

    @JvmStatic
    fun saveFilterBuildingAmenitiesExpanded(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_FILTER_BUILDING_AMENITIES_EXPANDED, value).apply()
    }

    /**
     * 0 until a count is saved; the caller increments and saves it, since nothing here counts
     * launches.
     */
    @JvmStatic
    val appRaterLaunchCount: Long
        get() = sharedPreferences.getLong(PREF_APP_RATER_LAUNCH_COUNT, 0L)

    @JvmStatic
    fun saveAppRaterLaunchCount(value: Long) {
        sharedPreferences.edit().putLong(PREF_APP_RATER_LAUNCH_COUNT, value).apply()
    }

    /**
     * 0 signals that no first-launch value has been recorded.
     */
    @JvmStatic
    val appRaterFirstLaunchDate: Long
        get() = sharedPreferences.getLong(PREF_APP_RATER_DATE_FIRST_LAUNCH, 0L)

    @JvmStatic
    fun saveAppRaterFirstLaunchDate(value: Long) {
        sharedPreferences.edit().putLong(PREF_APP_RATER_DATE_FIRST_LAUNCH, value).apply()
    }

    /**
     * False until saveAppRaterDoNotShowAgain stores true.
     */
    @JvmStatic
    val isAppRaterDoNotShowAgain: Boolean
        get() = sharedPreferences.getBoolean(PREF_APP_RATER_DONT_SHOW_AGAIN, false)

    @JvmStatic
    fun saveAppRaterDoNotShowAgain(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_APP_RATER_DONT_SHOW_AGAIN, value).apply()
    }

    @JvmStatic
    fun saveAnonymousMarketingOptOut(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_USER_SETTINGS_ANON_MARKETING_OPTOUT, value).apply()
    }

    /**
     * Defaults to true, so a user who never chose reads as opted out; use
     * hasAnonymousMarketingOptOut to tell that default from a stored choice.
     */
    @JvmStatic
    val isAnonymousMarketingOptOut: Boolean
        get() = sharedPreferences.getBoolean(PREF_USER_SETTINGS_ANON_MARKETING_OPTOUT, true)

    /**
     * True once any value has been saved for the opt-out key, whether true or false.
     */
    @JvmStatic
    fun hasAnonymousMarketingOptOut(): Boolean {
        return sharedPreferences.contains(PREF_USER_SETTINGS_ANON_MARKETING_OPTOUT)
    }

    @JvmStatic
    fun isLearnedSaveSearch(): Boolean {
        return sharedPreferences.getBoolean(PREF_KEY_LEARNED_SAVE_SEARCH, false)
    }

    @JvmStatic
    fun saveLearnedSaveSearch(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_KEY_LEARNED_SAVE_SEARCH, value).apply()
    }

    @JvmStatic
    fun saveAppUser(value: String) {
        sharedPreferences.edit().putString(PREF_APP_USER, value).apply()
    }

    /**
     * Null when unset, unlike the hint getters below, which return an empty string.
     */
    @JvmStatic
    val appUser: String?
        get() = sharedPreferences.getString(PREF_APP_USER, null)

    /**
     * Each hint getter returns "" when nothing is saved, so callers need no null check.
     */
    @JvmStatic
    val userNameHint: String
        get() = sharedPreferences.getString(PREF_KEY_USER_NAME_HINT, "") ?: ""

    @JvmStatic
    fun saveUserNameHint(value: String) {
        sharedPreferences.edit().putString(PREF_KEY_USER_NAME_HINT, value).apply()
    }

    @JvmStatic
    val userEmailHint: String
        get() = sharedPreferences.getString(PREF_KEY_USER_EMAIL_HINT, "") ?: ""

    @JvmStatic
    fun saveUserEmailHint(value: String) {
        sharedPreferences.edit().putString(PREF_KEY_USER_EMAIL_HINT, value).apply()
    }

    @JvmStatic
    val userPhoneHint: String
        get() = sharedPreferences.getString(PREF_KEY_USER_PHONE_HINT, "") ?: ""

    @JvmStatic
    fun saveUserPhoneHint(value: String) {
        sharedPreferences.edit().putString(PREF_KEY_USER_PHONE_HINT, value).apply()
    }

    /**
     * "" when no email has been checked yet; pairs with isLastEmailCheckedIsAgent, which defaults
     * to false.
     */
    @JvmStatic
    fun getLastEmailChecked(): String {
        return sharedPreferences.getString(PREF_LAST_EMAIL_CHECKED, "") ?: ""
    }

    @JvmStatic
    fun saveLastEmailChecked(value: String) {
        sharedPreferences.edit().putString(PREF_LAST_EMAIL_CHECKED, value).apply()
    }

    @JvmStatic
    fun isLastEmailCheckedIsAgent(): Boolean {
        return sharedPreferences.getBoolean(PREF_LAST_EMAIL_CHECKED_IS_AGENT, false)
    }

    @JvmStatic
    fun saveLastEmailCheckedIsAgent(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_LAST_EMAIL_CHECKED_IS_AGENT, value).apply()
    }

    val myActivitySort: CustomerActivitySortOption
        get() {
            val sort = sharedPreferences.getString(
                PREF_KEY_MY_ACTIVITY_SORT,
                CustomerActivitySortOption.PROGRESS.rawValue()
            )
            return CustomerActivitySortOption.safeValueOf(sort)
        }

    /**
     * Takes the raw string rather than the enum, so whatever is stored here is what myActivitySort
     * later passes to safeValueOf.
     */
    fun saveMyActivitySort(sort: String) {
        sharedPreferences.edit().putString(PREF_KEY_MY_ACTIVITY_SORT, sort).apply()
    }

    @JvmStatic
    val agentHasSeenExclusiveMarketingAgentToolsModal: Boolean
        get() = sharedPreferences.getBoolean(PREF_APP_USER_EXCLUSIVE_MARKETING_MODAL_SHOWN, false)

    /**
     * Only ever stores true; no method in this object sets the flag back to false.
     */
    @JvmStatic
    fun setAgentHasSeenExclusiveMarketingAgentToolsModal() {
        sharedPreferences.edit().putBoolean(PREF_APP_USER_EXCLUSIVE_MARKETING_MODAL_SHOWN, true).apply()
    }

    @JvmStatic
    fun isAgentExpertAgentUpsellViewed(): Boolean {
        return sharedPreferences.getBoolean(PREF_KEY_EXPERT_AGENT_UPSELL_DISPLAYED, false)
    }

    /**
     * Like the modal flag above, this only sets true and nothing here resets it.
     */
    @JvmStatic
    fun agentExpertAgentUpsellViewed() {
        sharedPreferences.edit().putBoolean(PREF_KEY_EXPERT_AGENT_UPSELL_DISPLAYED, true).apply()
    }

    @JvmStatic
    val isGoogleSignInSplashViewed: Boolean
        get() = sharedPreferences.getBoolean(PREF_KEY_GOOGLE_SIGN_IN_SPLASH_DISPLAYED, false)

    /**
     * Unlike the two setters above, this takes the value, so it can also store false.
     */
    @JvmStatic
    fun setGoogleSignInSplashViewed(displayed: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_KEY_GOOGLE_SIGN_IN_SPLASH_DISPLAYED, displayed).apply()
    }

    @JvmStatic
    fun saveAccounts(value: String) {
        sharedPreferences.edit().putString(PREF_KEY_ACCOUNTS, value).apply()
    }

    /**
     * The stored string is returned unparsed; "" when nothing was saved.
     */
    @JvmStatic
    val accounts: String
        get() = sharedPreferences.getString(PREF_KEY_ACCOUNTS, "") ?: ""

    @JvmStatic
    fun getBrazeEventCount(eventName: String): Int {
        // The key is the prefix plus the event name, for example "appboy_search" for "search"; 0
        // until a count is saved.
        return sharedPreferences.getInt("appboy_" + eventName, 0)
    }

    @JvmStatic
    fun saveBrazeEventCount(eventName: String, value: Int) {
        sharedPreferences.edit().putInt("appboy_" + eventName, value).apply()
    }

    /**
     * The caller's key is used as is in the shared file, so a key equal to one of the constants
     * above reads that entry.
     */
    @JvmStatic
    fun getExperimentValue(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    @JvmStatic
    fun saveExperimentValue(key: String, value: String) {
        // Because keys are not prefixed, saving under a name used above overwrites that setting.
        sharedPreferences.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun isMapTooltipSeen(): Boolean {
        // False until saveMapTooltipSeen stores true; the notification-gleam flag below follows
        // the same pattern.
        return sharedPreferences.getBoolean(PREF_KEY_TOOLTIP_SEEN, false)
    }

    @JvmStatic
    fun saveMapTooltipSeen(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_KEY_TOOLTIP_SEEN, value).apply()
    }

    @JvmStatic
    fun isNotificationGleamSeen(): Boolean {
        return sharedPreferences.getBoolean(PREF_KEY_NOTIFICATION_GLEAM_SEEN, false)
    }

    @JvmStatic
    fun saveNotificationGleamSeen(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_KEY_NOTIFICATION_GLEAM_SEEN, value).apply()
    }

    @JvmStatic
    val userProfile: String
        get() = sharedPreferences.getString(PREF_KEY_USER_PROFILE, "{}") ?: "{}"

    @JvmStatic
    fun saveUserProfile(value: String) {
        sharedPreferences.edit().putString(PREF_KEY_USER_PROFILE, value).apply()
    }

    @JvmStatic
    val userAttributes: String
        get() = sharedPreferences.getString(PREF_KEY_USER_ATTRIBUTES, "") ?: ""

    @JvmStatic
    fun saveUserAttributes(value: String) {
        sharedPreferences.edit().putString(PREF_KEY_USER_ATTRIBUTES, value).apply()
    }

    @JvmStatic
    val syncProfileLastVersion: Int
        get() = sharedPreferences.getInt(PREF_KEY_SYNC_PROFILE_LAST_VERSION, 0)

    @JvmStatic
    fun saveSyncProfileLastVersion(value: Int) {
        // Overwrites the previous version with no check that the new one is higher.
        sharedPreferences.edit().putInt(PREF_KEY_SYNC_PROFILE_LAST_VERSION, value).apply()
    }
}
