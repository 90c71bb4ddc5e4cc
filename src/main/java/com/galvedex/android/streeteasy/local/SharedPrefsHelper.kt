/*
 * Keeps the app's locally persisted settings and user data in two SharedPreferences stores: the
 * default preferences file, and an EncryptedSharedPreferences file whose master key lives in the
 * Android Keystore. init must run before any getter or setter, because both stores are lateinit
 * and touching one before assignment throws UninitializedPropertyAccessException. Account,
 * profile, contact-hint and CC-list values go to the encrypted store; tokens, flags, map and
 * search state go to the plain one. Building the encrypted store also moves those user values out
 * of the plain file once, guarded by a flag. Recent searches are saved as Java-serialized lists
 * encoded as Base64 strings, with a separate reader for an older Search class.
 */
package com.galvedex.android.streeteasy.local

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

import androidx.core.content.edit
import androidx.preference.PreferenceManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivitySortOption
import com.galvedex.android.streeteasy.models.MapAmenityType
import com.galvedex.android.streeteasy.models.MapType
import com.galvedex.android.streeteasy.models.Search
import com.galvedex.android.streeteasy.models.criterion.SearchCriteria
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.getSwapOIS
import com.galvedex.android.streeteasy.utility.StreetEasyLogger

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.security.KeyStore

@Suppress("DEPRECATION")
object SharedPrefsHelper {
    /**
     * Default preferences file, assigned first in init and read by every plain getter and setter
     * as well as by the migration.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * After init this is either the EncryptedSharedPreferences instance or, when both creation
     * attempts throw, the very same object as sharedPreferences, so callers of the encrypted
     * getters cannot tell which one backs them.
     */
    private lateinit var encryptedSharedPreferences: SharedPreferences

    /**
     * Provider name handed to KeyStore.getInstance so deleteSharedPreferences can remove the
     * master key entry.
     */
    private const val KEYSTORE_PROVIDER = "AndroidKeyStore"
    /**
     * Both the create call and the on-disk path rebuilt in deleteSharedPreferences derive from
     * this name, so the two stay in step as long as only this constant is changed.
     */
    private const val ENCRYPTED_SHARED_PREFS_FILENAME = "SE_Encrypted_Data"

    /**
     * These strings are the persisted keys; renaming one leaves any value already stored under the
     * old key unreachable. PREF_KEY_USER_PROFILE and PREF_KEY_RECENT_SEARCHES are read only by the
     * legacy getters below.
     */
    private const val PREF_KEY_PREFILL_PASSWORD = "prefill_password"
    private const val PREF_KEY_ACCOUNTS = "PREF_KEY_ACCOUNTS"
    private const val PREF_APP_USER = "app_user"
    private const val PREF_KEY_RECENT_SEARCHES = "recent_searches"
    private const val PREF_KEY_RECENT_SEARCHES_V2 = "recent_searches_v2"
    private const val PREF_REFRESH_TOKEN = "refresh_token"
    private const val PREF_ACCESS_TOKEN = "access_token"
    private const val PREF_KEY_LAST_SETTINGS_TIME = "settings_time"
    private const val PREF_KEY_CURRENT_RENTAL_SEARCH_NAME = "current_rental_search_name"
    private const val PREF_KEY_CURRENT_RENTAL_SEARCH_VALUE = "current_rental_search_value"
    private const val PREF_KEY_CURRENT_SALE_SEARCH_NAME = "current_sale_search_name"
    private const val PREF_KEY_CURRENT_SALE_SEARCH_VALUE = "current_sale_search_value"
    private const val PREF_KEY_TOOLTIP_SEEN = "pref_mapview_tooltip_seen"
    private const val PREF_KEY_LEARNED_SAVE_SEARCH = "learned_save_search"
    private const val PREF_KEY_SHOW_ZETTINGZ_FAB_HOME = "show_zettingz_fab_home"
    private const val PREF_KEY_ZETTINGZ_ENDPOINT = "zettings_endpoint_url"
    private const val PREF_KEY_ZETTINGZ_FEDERATED_ENDPOINT = "zettings_federated_endpoint_url"
    private const val PREF_KEY_ZETTINGZ_WRITE_KEY = "zettings_write_key"
    private const val PREF_KEY_USER_ATTRIBUTES = "user_attributes"
    private const val PREF_KEY_GOOGLE_SIGN_IN_SPLASH_DISPLAYED = "google_sign_in_splash_displayed"
    private const val PREF_DARK_MODE = "dark_mode"
    private const val PREF_KEY_APP_VERSION_CODE = "last_known_app_version_code"
    private const val PREF_USER_SETTINGS_ANON_MARKETING_OPTOUT = "prefAnonMarketingOptOut"
    private const val PREF_APP_USER_EXCLUSIVE_MARKETING_MODAL_SHOWN = "app_user_has_seen_exclusive_marketing_for_agent_tools"
    private const val PREF_KEY_USER_PROFILE = "user_profile"
    private const val PREF_KEY_USER_PROFILE_V3 = "user_profile_apollo_v3"
    private const val PREF_HAS_REQUESTED_INDUSTRY_PROFESSIONAL_DETAILS = "has_requested_industry_professional_details"
    private const val PREF_OPEN_HOUSES_ADDED = "open_houses_added"
    private const val PREF_KEY_USER_EMAIL_HINT = "user_email_hint"
    private const val PREF_KEY_USER_PHONE_HINT = "user_phone_hint"
    private const val PREF_KEY_USER_NAME_HINT = "user_name_hint"
    private const val PREF_SEARCH_PARTNERS = "search_partners"
    private const val PREF_SAVE_EMAIL_PROMPT_COUNT = "PREF_SAVE_EMAIL_PROMPT_COUNT"
    private const val PREF_KEY_USER_CC_LIST = "user_cc_history"
    private const val PREF_APP_RATER_DATE_FIRST_LAUNCH = "date_first_launch"
    private const val PREF_MAP_SHOW_AMENITIES = "map_show_amenities"
    private const val PREF_SRP_MAP_AMENITY = "srp_map_amenity"
    private const val PREF_SRP_MAP_TYPE = "srp_map_type"
    private const val PREF_KEY_MY_ACTIVITY_SORT = "my_activity_sort"
    /**
     * Lives in the plain store, so it survives a wipe of the encrypted file and the migration does
     * not repeat after a delete-and-recreate.
     */
    private const val PREF_MIGRATED_USER = "has_migrated"
    private const val PREF_KEY_EXPERT_AGENT_UPSELL_DISPLAYED = "app_key_expert_agent_upsell_displayed"
    /**
     * Used as a prefix joined with "|" and a user id, not as a whole key.
     */
    private const val PREF_USER_HAS_SEEN_ABBR_ONBOARDING = "user_has_seen_abbreviated_onboarding"

    /**
     * Must be called before any other member. Gets or creates the AES256-GCM master key alias,
     * tries to build the encrypted store, and on any exception wipes the file and key and tries
     * once more before falling back.
     */
    fun init(context: Context) {
        // Assigned before the encrypted store because migrateToEncryptedUserValues reads it during
        // creation and the last fallback aliases it.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val spec = MasterKeys.AES256_GCM_SPEC
        // This call sits outside the try blocks, so an exception from the Keystore here propagates
        // out of init and leaves both stores only partly set.
        val masterKeyAlias = MasterKeys.getOrCreate(spec)
        try {
            // Migration runs inside this call, so an exception thrown while migrating also sends
            // init into the delete-and-retry branch.
            createEncryptedSharedPrefs(context, masterKeyAlias)
        } catch (e: Exception) {
            try {
                // try to delete and recreate again
                deleteSharedPreferences(context, masterKeyAlias)
                // The retry uses the same alias string whose Keystore entry
                // deleteSharedPreferences has just removed.
                createEncryptedSharedPrefs(context, masterKeyAlias)
            } catch (e: Exception) {
                // can't create SharedPreferences file for some reason, data is stored in plain text
                encryptedSharedPreferences = sharedPreferences
            }
        }
    }

    /**
     * Key names are encrypted with deterministic AES256-SIV, so the same plain key always maps to
     * the same stored name and lookups work; values use AES256-GCM.
     */
    private fun createEncryptedSharedPrefs(context: Context, masterKeyAlias: String) {
        encryptedSharedPreferences = EncryptedSharedPreferences.create(
            ENCRYPTED_SHARED_PREFS_FILENAME,
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        // Runs only after a successful create, so in the plain-text fallback the user values are
        // never moved and stay in the plain file.
        migrateToEncryptedUserValues()
    }

    /**
     * Clears the encrypted file through an editor, then deletes its XML under the app data
     * directory's shared_prefs folder, then removes the master key entry from the Keystore.
     */
    private fun deleteSharedPreferences(context: Context, masterKeyAlias: String) {
        val file = File(context.filesDir.parent + "/shared_prefs/$ENCRYPTED_SHARED_PREFS_FILENAME.xml")
        context.getSharedPreferences(ENCRYPTED_SHARED_PREFS_FILENAME, Context.MODE_PRIVATE).edit().clear().apply()
        if (file.exists()) {
            file.delete()
        }
        val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER)
        // An AndroidKeyStore instance has to be loaded, with a null parameter, before deleteEntry
        // can be called on it.
        keyStore.load(null)
        keyStore.deleteEntry(masterKeyAlias)
    }

    /**
     * Cleans up plain text, user specific data and migrates only once into encrypted shared prefs
     */
    private fun migrateToEncryptedUserValues() {
        // The flag is written before any value is copied, so if a later step throws, the migration
        // is not attempted again on the next init.
        if (!sharedPreferences.getBoolean(PREF_MIGRATED_USER, false)) {
            sharedPreferences.edit().putBoolean(PREF_MIGRATED_USER, true).apply()

            // Each value is read from the plain store, written to the encrypted store, then
            // overwritten in the plain store with an empty default rather than removed; accounts
            // become "" and the profile becomes "{}".
            val userAccounts = sharedPreferences.getString(PREF_KEY_ACCOUNTS, "") ?: ""
            saveAccounts(userAccounts)
            sharedPreferences.edit().putString(PREF_KEY_ACCOUNTS, "").apply()

            val userInfo = sharedPreferences.getString(PREF_KEY_USER_PROFILE_V3, "{}") ?: "{}"
            saveUserProfile(userInfo)
            sharedPreferences.edit().putString(PREF_KEY_USER_PROFILE_V3, "{}").apply()

            val userEmail = sharedPreferences.getString(PREF_KEY_USER_EMAIL_HINT, "") ?: ""
            saveUserEmailHint(userEmail)
            sharedPreferences.edit().putString(PREF_KEY_USER_EMAIL_HINT, "").apply()

            val userPhone = sharedPreferences.getString(PREF_KEY_USER_PHONE_HINT, "") ?: ""
            saveUserPhoneHint(userPhone)
            sharedPreferences.edit().putString(PREF_KEY_USER_PHONE_HINT, "").apply()

            val userName = sharedPreferences.getString(PREF_KEY_USER_NAME_HINT, "") ?: ""
            saveUserNameHint(userName)
            sharedPreferences.edit().putString(PREF_KEY_USER_NAME_HINT, "").apply()

            // A missing set becomes empty, and putStringSet with null afterwards removes the plain
            // key outright, which SharedPreferences treats the same as remove.
            val emailCCList = sharedPreferences.getStringSet(PREF_KEY_USER_CC_LIST, null)
            // A separate Set is passed on because SharedPreferences documents that the set
            // returned by getStringSet must not be modified.
            saveEmailCCList((emailCCList ?: emptySet()).toSet())
            sharedPreferences.edit().putStringSet(PREF_KEY_USER_CC_LIST, null).apply()
        }
    }

    // region User related local data setters and getters
    fun setRefreshToken(refreshToken: String) {
        // Both tokens are kept in the plain store, not the encrypted one, and their getters return
        // "" when nothing is stored.
        val editor = sharedPreferences.edit()
        editor.putString(PREF_REFRESH_TOKEN, refreshToken)
        editor.apply()
    }

    fun getRefreshToken(): String {
        return sharedPreferences.getString(PREF_REFRESH_TOKEN, "") ?: ""
    }

    fun setAccessToken(accessToken: String) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_ACCESS_TOKEN, accessToken)
        editor.apply()
    }

    fun getAccessToken(): String {
        return sharedPreferences.getString(PREF_ACCESS_TOKEN, "") ?: ""
    }

    /**
     * getAppUser returns null when nothing was saved, unlike most string getters here, which
     * default to "".
     */
    fun saveAppUser(value: String) = sharedPreferences.edit().putString(PREF_APP_USER, value).apply()
    fun getAppUser(): String? = sharedPreferences.getString(PREF_APP_USER, null)

    fun saveUserProfile(value: String) = encryptedSharedPreferences.edit().putString(PREF_KEY_USER_PROFILE_V3, value).apply()
    /**
     * Defaults to "{}" so a caller parsing the result gets an empty JSON object instead of an
     * empty string.
     */
    fun getUserProfile(): String = encryptedSharedPreferences.getString(PREF_KEY_USER_PROFILE_V3, "{}") ?: "{}"

    /**
     * Works on the older profile key in the encrypted store; the migration above copies only the
     * V3 key.
     */
    fun clearUserProfileLegacy() = encryptedSharedPreferences.edit().remove(PREF_KEY_USER_PROFILE).apply()
    fun getUserProfileLegacy(): String = encryptedSharedPreferences.getString(PREF_KEY_USER_PROFILE, "{}") ?: "{}"

    fun isLearnedSaveSearch(): Boolean = sharedPreferences.getBoolean(PREF_KEY_LEARNED_SAVE_SEARCH, false)
    fun saveLearnedSaveSearch(value: Boolean) = sharedPreferences.edit().putBoolean(PREF_KEY_LEARNED_SAVE_SEARCH, value).apply()

    fun isPrefillPassword(): Boolean = sharedPreferences.getBoolean(PREF_KEY_PREFILL_PASSWORD, false)
    fun savePrefillPassword(value: Boolean) = sharedPreferences.edit().putBoolean(PREF_KEY_PREFILL_PASSWORD, value).apply()

    /**
     * Returns "" when nothing is stored; after a plain-text fallback this reads the plain file.
     */
    fun getAccounts(): String {
        return encryptedSharedPreferences.getString(PREF_KEY_ACCOUNTS, "") ?: ""
    }

    fun saveAccounts(value: String) {
        encryptedSharedPreferences.edit().putString(PREF_KEY_ACCOUNTS, value).apply()
    }

    /**
     * The three hint getters return "" when unset and, like saveAccounts, are the targets the
     * migration writes into.
     */
    fun getUserEmailHint(): String = encryptedSharedPreferences.getString(PREF_KEY_USER_EMAIL_HINT, "") ?: ""
    fun saveUserEmailHint(value: String) = encryptedSharedPreferences.edit().putString(PREF_KEY_USER_EMAIL_HINT, value).apply()

    fun getUserPhoneHint(): String = encryptedSharedPreferences.getString(PREF_KEY_USER_PHONE_HINT, "") ?: ""
    fun saveUserPhoneHint(value: String) = encryptedSharedPreferences.edit().putString(PREF_KEY_USER_PHONE_HINT, value).apply()

    fun getUserNameHint(): String = encryptedSharedPreferences.getString(PREF_KEY_USER_NAME_HINT, "") ?: ""
    fun saveUserNameHint(value: String) = encryptedSharedPreferences.edit().putString(PREF_KEY_USER_NAME_HINT, value).apply()

    fun saveAnonymousMarketingOptOut(value: Boolean) = sharedPreferences.edit().putBoolean(PREF_USER_SETTINGS_ANON_MARKETING_OPTOUT, value).apply()
    /**
     * Defaults to true, so a user counts as opted out until a value is saved;
     * hasAnonymousMarketingOptOut tells an explicit stored value apart from that default.
     */
    fun isAnonymousMarketingOptOut(): Boolean = sharedPreferences.getBoolean(PREF_USER_SETTINGS_ANON_MARKETING_OPTOUT, true)
    fun hasAnonymousMarketingOptOut(): Boolean = sharedPreferences.contains(PREF_USER_SETTINGS_ANON_MARKETING_OPTOUT)

    /**
     * The KTX edit block applies asynchronously by default, just like edit().apply() elsewhere.
     */
    fun agentExpertAgentUpsellViewed() = sharedPreferences.edit { putBoolean(PREF_KEY_EXPERT_AGENT_UPSELL_DISPLAYED, true) }
    fun isAgentExpertAgentUpsellViewed(): Boolean = sharedPreferences.getBoolean(PREF_KEY_EXPERT_AGENT_UPSELL_DISPLAYED, false)

    // Note: this does not account for multi-account
    fun hasUserSeenAbbreviatedOnboarding(userId: Int): Boolean {
        // The key is built per user, e.g. user 42 reads "user_has_seen_abbreviated_onboarding|42",
        // so each id has its own flag.
        return sharedPreferences.getBoolean(PREF_USER_HAS_SEEN_ABBR_ONBOARDING + "|" + userId, false)
    }

    // Note: this does not account for multi-account
    fun setHasUserSeenAbbreviatedOnboarding(userId: Int, seen: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_USER_HAS_SEEN_ABBR_ONBOARDING + "|" + userId, seen).apply()
    }

    fun hasSeenExclusiveMarketingAgentToolsModal() = sharedPreferences.getBoolean(PREF_APP_USER_EXCLUSIVE_MARKETING_MODAL_SHOWN, false)
    fun setSeenExclusiveMarketingAgentToolsModal() = sharedPreferences.edit { putBoolean(PREF_APP_USER_EXCLUSIVE_MARKETING_MODAL_SHOWN, true) }

    /**
     * The returned set must not be modified by callers; to update it, pass a new set to
     * setOpenHousesAdded, since SharedPreferences does not guarantee consistency if the returned
     * instance is changed.
     */
    fun getOpenHousesAdded(): Set<String> = sharedPreferences.getStringSet(PREF_OPEN_HOUSES_ADDED, emptySet()) ?: emptySet()
    fun setOpenHousesAdded(openHouses: MutableSet<String>) = sharedPreferences.edit { putStringSet(PREF_OPEN_HOUSES_ADDED, openHouses) }
    // endregion

    // region App, map and search related local data setters and getters
    fun getExperimentValue(key: String): String? {
        // Experiment values use caller-supplied keys directly in the plain store, so a key equal
        // to one of the constants above would read or overwrite that setting.
        return sharedPreferences.getString(key, null)
    }

    fun saveExperimentValue(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    /**
     * With nothing saved, fromSearchString receives "". Whatever it returns, the context is forced
     * to Rentals and the name falls back to "".
     */
    fun getCurrentRentalSearch(): SearchCriteria {
        val searchString = sharedPreferences.getString(PREF_KEY_CURRENT_RENTAL_SEARCH_VALUE, "") ?: ""
        val criteria = SearchCriteria.fromSearchString(searchString)
        criteria.searchContext = SEApi.SearchContext.Rentals
        val searchName = sharedPreferences.getString(PREF_KEY_CURRENT_RENTAL_SEARCH_NAME, "")
        criteria.name = searchName ?: ""
        return criteria
    }

    /**
     * Accepts null; putString with null removes both keys, so the next getCurrentRentalSearch
     * reads "" for the search string and the name.
     */
    fun saveCurrentRentalSearch(searchCriteria: SearchCriteria?) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_KEY_CURRENT_RENTAL_SEARCH_NAME, searchCriteria?.name)
        editor.putString(PREF_KEY_CURRENT_RENTAL_SEARCH_VALUE, searchCriteria?.toSearchString())
        editor.apply()
    }

    /**
     * Same as the rental getter but forces the Sales context and reads the sale keys.
     */
    fun getCurrentSaleSearch(): SearchCriteria {
        val searchString = sharedPreferences.getString(PREF_KEY_CURRENT_SALE_SEARCH_VALUE, "") ?: ""
        val criteria = SearchCriteria.fromSearchString(searchString)
        criteria.searchContext = SEApi.SearchContext.Sales
        val searchName = sharedPreferences.getString(PREF_KEY_CURRENT_SALE_SEARCH_NAME, "")
        criteria.name = searchName ?: ""
        return criteria
    }

    /**
     * Unlike the rental setter, this one takes a non-null criteria, so the sale keys are always
     * written rather than removed.
     */
    fun saveCurrentSaleSearch(searchCriteria: SearchCriteria) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_KEY_CURRENT_SALE_SEARCH_NAME, searchCriteria.name)
        editor.putString(PREF_KEY_CURRENT_SALE_SEARCH_VALUE, searchCriteria.toSearchString())
        editor.apply()
    }

    fun isMapTooltipSeen(): Boolean {
        return sharedPreferences.getBoolean(PREF_KEY_TOOLTIP_SEEN, false)
    }

    fun saveMapTooltipSeen(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_KEY_TOOLTIP_SEEN, value).apply()
    }

    fun getLastSettingsTime(): Long {
        // 0 means no settings time has been recorded yet.
        return sharedPreferences.getLong(PREF_KEY_LAST_SETTINGS_TIME, 0)
    }

    fun saveLastSettingsTime(value: Long) {
        sharedPreferences.edit().putLong(PREF_KEY_LAST_SETTINGS_TIME, value).apply()
    }

    /**
     * Returns an empty list when the key is absent, when the payload is not a List, or on
     * IOException or ClassNotFoundException.
     */
    fun getRecentSearches(): List<Search> {
        val recentSearchesPref = sharedPreferences.getString(PREF_KEY_RECENT_SEARCHES_V2, null) ?: return emptyList()
        try {
            // use closes the stream even on the early return. Invalid Base64 throws
            // IllegalArgumentException, which is not among the caught types.
            ObjectInputStream(ByteArrayInputStream(Base64.decode(recentSearchesPref, Base64.DEFAULT))).use { objectInputStream ->
                val readObject = objectInputStream.readObject()
                // An element that is not a Search throws ClassCastException, which also leaves
                // this method uncaught, unlike the filterIsInstance used in the legacy reader.
                return (readObject as? List<*>)?.map { it as Search } ?: emptyList()
            }
        } catch (e: IOException) {
            StreetEasyLogger.error(e)
        } catch (e: ClassNotFoundException) {
            StreetEasyLogger.error(e)
        }
        return emptyList()
    }

    /**
     * Removes only the old key; the V2 list written by saveRecentSearches is left in place.
     */
    fun clearRecentSearchesLegacy() {
        val edit = sharedPreferences.edit()
        edit.remove(PREF_KEY_RECENT_SEARCHES)
        edit.apply()
    }

    /**
     * Reads the old-key payload as a list of remote.rest.api.Search, dropping elements of any
     * other type rather than failing.
     */
    fun getRecentSearchesLegacy(): MutableList<com.galvedex.android.streeteasy.remote.rest.api.Search> {
        val recentSearchesPref = sharedPreferences.getString(PREF_KEY_RECENT_SEARCHES, null)
        if (recentSearchesPref != null) {
            try {
                val objectInputStream =
                    ObjectInputStream(ByteArrayInputStream(Base64.decode(recentSearchesPref, Base64.DEFAULT)))
                val readObject = objectInputStream.readObject()
                val recentSearchesListLegacy =
                    (readObject as? List<*>)?.filterIsInstance<com.galvedex.android.streeteasy.remote.rest.api.Search>()
                        ?: emptyList()
                objectInputStream.close()
                return recentSearchesListLegacy.toMutableList()
            } catch (ioEx: IOException) {
                StreetEasyLogger.error(ioEx)
            } catch (cnfEx: ClassNotFoundException) {
                // On ClassNotFoundException the same Base64 payload is decoded again and read
                // through getSwapOIS, given the old util.api.Search class name and the canonical
                // name of the current Search class. Any failure here is swallowed, and only the
                // original ClassNotFoundException is logged.
                runCatching {
                    getSwapOIS(
                        ByteArrayInputStream(
                            Base64.decode(
                                recentSearchesPref,
                                Base64.DEFAULT
                            )
                        ),
                        "com.galvedex.android.streeteasy.util.api.Search",
                        com.galvedex.android.streeteasy.remote.rest.api.Search::class.java.canonicalName ?: ""
                    ).use { ois ->
                        val readObject  = ois.readObject()
                        // runCatching is inline, so this return leaves getRecentSearchesLegacy
                        // directly with the recovered list.
                        return (readObject as? List<*>)?.filterIsInstance<com.galvedex.android.streeteasy.remote.rest.api.Search>()?.toMutableList()
                            ?: mutableListOf()
                    }
                }.onFailure {
                    StreetEasyLogger.error(cnfEx)
                }
            }
        }
        // Reached when nothing is stored, after an IOException, or when the fallback read fails.
        return mutableListOf()
    }

    /**
     * The whole list goes through Java serialization, so the list and every element must be
     * Serializable; otherwise the NotSerializableException, an IOException, is logged and the
     * previously stored value stays.
     */
    fun saveRecentSearches(recentSearches: MutableList<Search>) {
        try {
            if (recentSearches .isNotEmpty()) {
                val outputStream = ByteArrayOutputStream()
                // The ObjectOutputStream is closed by use before toByteArray, which flushes its
                // buffered block data into outputStream; reading the bytes earlier could miss the
                // tail.
                ObjectOutputStream(outputStream).use { objectOutputStream ->
                    objectOutputStream.writeObject(recentSearches)
                }
                // Base64.DEFAULT adds line breaks, which the DEFAULT decode in getRecentSearches
                // accepts.
                val serialized = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
                sharedPreferences.edit().putString(PREF_KEY_RECENT_SEARCHES_V2, serialized).apply()
            } else {
                // Storing null removes the key, so getRecentSearches then takes its early
                // empty-list return.
                sharedPreferences.edit().putString(PREF_KEY_RECENT_SEARCHES_V2, null).apply()
            }
        } catch (ioEx: IOException) {
            StreetEasyLogger.error(ioEx)
        }
    }

    fun isShowZettingzFAB(): Boolean = sharedPreferences.getBoolean(PREF_KEY_SHOW_ZETTINGZ_FAB_HOME, false)
    fun saveShowZettingzFAB(value: Boolean) = sharedPreferences.edit().putBoolean(PREF_KEY_SHOW_ZETTINGZ_FAB_HOME, value).apply()

    fun getZettingzEndpoint(): String = sharedPreferences.getString(PREF_KEY_ZETTINGZ_ENDPOINT, "") ?: ""
    fun saveZettingzEndpoint(value: String) = sharedPreferences.edit().putString(PREF_KEY_ZETTINGZ_ENDPOINT, value).apply()

    fun getZettingzFederatedEndpoint(): String = sharedPreferences.getString(PREF_KEY_ZETTINGZ_FEDERATED_ENDPOINT, "") ?: ""
    fun saveZettingzFederatedEndpoint(value: String) = sharedPreferences.edit().putString(PREF_KEY_ZETTINGZ_FEDERATED_ENDPOINT, value).apply()

    /**
     * The caller's default is returned when the key is absent; the elvis repeats it only to
     * satisfy the nullable return type of getString.
     */
    fun getZettingzWriteKey(defaultValue: String): String = sharedPreferences.getString(PREF_KEY_ZETTINGZ_WRITE_KEY, defaultValue) ?: defaultValue
    fun saveZettingzWriteKey(value: String) = sharedPreferences.edit().putString(PREF_KEY_ZETTINGZ_WRITE_KEY, value).apply()

    fun getUserAttributes(): String = sharedPreferences.getString(PREF_KEY_USER_ATTRIBUTES, "") ?: ""
    fun saveUserAttributes(value: String) = sharedPreferences.edit().putString(PREF_KEY_USER_ATTRIBUTES, value).apply()

    fun isGoogleSignInSplashViewed(): Boolean = sharedPreferences.getBoolean(PREF_KEY_GOOGLE_SIGN_IN_SPLASH_DISPLAYED, false)
    fun setGoogleSignInSplashViewed(displayed: Boolean) = sharedPreferences.edit { putBoolean(PREF_KEY_GOOGLE_SIGN_IN_SPLASH_DISPLAYED, displayed) }

    /**
     * The caller supplies the starting count used when nothing has been saved yet.
     */
    fun getSaveEmailPromptCount(defaultValue: Int): Int = sharedPreferences.getInt(PREF_SAVE_EMAIL_PROMPT_COUNT, defaultValue)
    fun saveSaveEmailPromptCount(value: Int) = sharedPreferences.edit().putInt(PREF_SAVE_EMAIL_PROMPT_COUNT, value).apply()

    /**
     * The encrypted counterpart of the CC history; toSet hands back a separate set, so callers do
     * not hold the instance returned by getStringSet.
     */
    fun getEmailCCList(): Set<String> = (encryptedSharedPreferences.getStringSet(PREF_KEY_USER_CC_LIST, null) ?: emptySet()).toSet()
    fun saveEmailCCList(value: Set<String>) = encryptedSharedPreferences.edit().putStringSet(PREF_KEY_USER_CC_LIST, value).apply()

    /**
     * 0 means no version code has been recorded yet.
     */
    fun getAppVersionCode(): Int = sharedPreferences.getInt(PREF_KEY_APP_VERSION_CODE, 0)
    fun setAppVersionCode(versionCode: Int) = sharedPreferences.edit { putInt(PREF_KEY_APP_VERSION_CODE, versionCode) }

    /**
     * Stored as a raw int that defaults to 1 when nothing has been saved.
     */
    fun getDarkModeSetting(): Int = sharedPreferences.getInt(PREF_DARK_MODE, 1)
    fun setDarkModeSetting(mode: Int) = sharedPreferences.edit { putInt(PREF_DARK_MODE, mode) }

    fun getSearchPartners(): String = sharedPreferences.getString(PREF_SEARCH_PARTNERS, "") ?: ""
    fun saveSearchPartners(value: String) = sharedPreferences.edit().putString(PREF_SEARCH_PARTNERS, value).apply()

    /**
     * Uses the same "|" plus user id key scheme as the onboarding flag. No member here ever sets
     * it back to false.
     */
    fun hasRequestedIndustryProfessionalDetails(userId: Int) =
        sharedPreferences.getBoolean(
            PREF_HAS_REQUESTED_INDUSTRY_PROFESSIONAL_DETAILS + "|" + userId,
            false
        )

    fun setHasRequestedIndustryProfessionalDetails(userId: Int) =
        sharedPreferences.edit().putBoolean(
            PREF_HAS_REQUESTED_INDUSTRY_PROFESSIONAL_DETAILS + "|" + userId,
            true
        ).apply()

    /**
     * 0 means no first-launch date has been stored.
     */
    fun getAppRaterFirstLaunchDate(): Long = sharedPreferences.getLong(PREF_APP_RATER_DATE_FIRST_LAUNCH, 0)
    fun saveAppRaterFirstLaunchDate(value: Long) = sharedPreferences.edit().putLong(PREF_APP_RATER_DATE_FIRST_LAUNCH, value).apply()

    fun getMapShowAmenities(): Boolean = sharedPreferences.getBoolean(PREF_MAP_SHOW_AMENITIES, false)
    /**
     * commit = true writes synchronously on the calling thread and blocks until the file is
     * written, unlike the apply used elsewhere; all three map settings below do this.
     */
    fun saveMapShowAmenities(show: Boolean) = sharedPreferences.edit(commit = true) { putBoolean(PREF_MAP_SHOW_AMENITIES, show) }

    /**
     * The amenity is stored as its value string, and NONE's value is used when nothing is stored.
     */
    fun getSrpMapAmenity(): MapAmenityType =
        MapAmenityType.safeValueOf(sharedPreferences.getString(PREF_SRP_MAP_AMENITY, MapAmenityType.NONE.value) ?: MapAmenityType.NONE.value)

    fun saveSrpMapAmenity(mapAmenity: MapAmenityType) = sharedPreferences.edit(commit = true) { putString(PREF_SRP_MAP_AMENITY, mapAmenity.value) }

    /**
     * Stored as the enum's rawValue and defaults to TRANSIT's rawValue when absent.
     */
    fun getSrpMapType(): MapType =
        MapType.safeValueOf(sharedPreferences.getString(PREF_SRP_MAP_TYPE, MapType.TRANSIT.rawValue) ?: MapType.TRANSIT.rawValue)

    fun saveSrpMapType(mapType: MapType) = sharedPreferences.edit(commit = true) { putString(PREF_SRP_MAP_TYPE, mapType.rawValue) }

    /**
     * Any string is accepted and stored unchecked; only getMyActivitySort parses it.
     */
    fun saveMyActivitySort(sort: String) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_KEY_MY_ACTIVITY_SORT, sort)
        editor.apply()
    }

    /**
     * Parses the stored string with safeValueOf, and uses progress's rawValue when the key is
     * absent.
     */
    fun getMyActivitySort(): CustomerActivitySortOption {
        return CustomerActivitySortOption.safeValueOf(
            sharedPreferences.getString(
                PREF_KEY_MY_ACTIVITY_SORT,
                CustomerActivitySortOption.progress.rawValue
            ) ?: CustomerActivitySortOption.progress.rawValue
        )
    }
// endregion
}
