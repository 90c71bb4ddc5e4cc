/*
 * Sets up the app's plain default preferences and an encrypted preferences file whose AES-256-GCM
 * master key lives in the Android keystore, then passes that key's alias to the encrypted
 * DataStores. init must run first. It fills the plain store and builds the encrypted one. Once,
 * guarded by a flag in the plain store, it moves the user profile, contact hints and CC history
 * out of plain storage into the encrypted store. If building fails, the encrypted file and its key
 * are wiped and the build is retried once; if that also fails, the plain store stands in for the
 * encrypted one.
 */
package com.galvedex.android.streeteasy.flagship.local

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.galvedex.android.streeteasy.flagship.local.datastore.preferences.EncryptedPreferencesDataStore
import com.galvedex.android.streeteasy.flagship.local.datastore.protodata.EncryptedSearchCriteriaDataStore
import com.galvedex.android.streeteasy.flagship.local.datastore.protodata.EncryptedUserAttributesDataStore
import com.galvedex.android.streeteasy.flagship.local.datastore.protodata.EncryptedUserHintsDataStore
import com.galvedex.android.streeteasy.flagship.local.datastore.protodata.EncryptedUserProfileDataStore
import java.io.File
import java.security.KeyStore

object SharedPrefsHelper {

    /**
     * Serves both as the preferences name passed to EncryptedSharedPreferences and as the XML file
     * name that deleteSharedPreferences removes, so both uses must stay the same string.
     */
    private const val ENCRYPTED_SHARED_PREFS_FILENAME = "SE_Encrypted_Data"
    /**
     * Provider name under which the keystore holding the master key is opened, so its alias can be
     * deleted during recovery.
     */
    private const val KEYSTORE_PROVIDER = "AndroidKeyStore"

    // flag in the unencrypted preferences marking the migration as done
    private const val PREF_MIGRATED_USER = "has_migrated"

    const val PREF_ACCESS_TOKEN = "access_token"
    const val PREF_REFRESH_TOKEN = "refresh_token"
    const val PREF_APP_USER = "app_user"

    const val PREF_HAS_SEEN_INBOX_INTRO = "has_seen_inbox_intro"

    const val PREF_HAS_SEEN_INBOX_BETA_BANNER = "has_seen_inbox_beta_banner"

    const val PREF_HAS_SEEN_INBOX_NOTIFICATIONS_BANNER = "has_seen_inbox_notifications_banner"
    const val PREF_HAS_SEEN_SETTINGS_NOTIFICATIONS_BANNER = "has_seen_settings_notifications_banner"

    const val PREF_IS_ZERO_REG_CREATION_DISABLED = "is_zero_reg_creation_disabled"

    const val PREF_KEY_USER_PROFILE_V3 = "user_profile_apollo_v3"

    const val PREF_KEY_RECENT_SEARCHES_V2 = "recent_searches_v2"

    const val PREF_HAS_REQUESTED_INDUSTRY_PROFESSIONAL_DETAILS = "has_requested_industry_professional_details"

    // user hints, migrated to the encrypted preferences
    const val PREF_KEY_USER_EMAIL_HINT = "user_email_hint"
    const val PREF_KEY_USER_PHONE_HINT = "user_phone_hint"
    const val PREF_KEY_USER_NAME_HINT = "user_name_hint"
    const val PREF_KEY_USER_CC_LIST = "user_cc_history"

    const val PREF_USER_HAS_SEEN_ABBR_ONBOARDING = "user_has_seen_abbreviated_onboarding"

    const val PREF_ANONYMOUS_USER_SUPPORTED = "is_anonymous_user_supported"

    const val PREF_FLEX_RANKING_A_B_TEST_VERSION = "flex_ranking_a_b_test_version"
    /**
     * Private because its only remaining use is being removed at the end of init.
     */
    private const val PREF_FLEX_RANKING_A_B_TEST_ENABLED = "flex_ranking_a_b_test_enabled"

    const val PREF_AUTH0_FLAG = "auth0_flag"

    /**
     * Assigned only by init; the migration reads from it, so the migration needs init to have run
     * first.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * May end up referring to the same object as sharedPreferences when the encrypted file cannot
     * be built. It stays unset if no master key could be obtained.
     */
    private lateinit var encryptedSharedPreferences: SharedPreferences

    @SuppressLint("ApplySharedPref")
    fun init(context: Context) {
        // read in any old values
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

        // create the master key
        val spec = MasterKeys.AES256_GCM_SPEC
        // runCatching keeps a keystore failure from aborting init. On failure the encrypted prefs
        // are skipped, and every DataStore below receives a null alias.
        val masterKeyAliasResult = runCatching { MasterKeys.getOrCreate(spec) }
        masterKeyAliasResult.getOrNull()?.let { masterKeyAlias ->
            // use the master key to create the encrypted data store or init with old data
            try {
                // Also runs the one-time migration, because createEncryptedSharedPrefs does that
                // after assigning the field.
                createEncryptedSharedPrefs(context, masterKeyAlias)
            } catch (encryptedException: Exception) {
                // something went wrong, so recreate the key store
                try {
                    // clean up
                    deleteSharedPreferences(context, masterKeyAlias)

                    // try to recreate
                    createEncryptedSharedPrefs(context, masterKeyAlias)
                } catch (badRecoveryAttempt: Exception) {
                    // fall back to the unencrypted preferences
                    encryptedSharedPreferences = sharedPreferences
                }
            }
        }

        // init the encrypted DataStores
        EncryptedPreferencesDataStore.initDataStorage(context, masterKeyAliasResult.getOrNull())
        // Each DataStore gets the same alias result, which is null when getOrCreate failed.
        EncryptedUserHintsDataStore.initDataStorage(context, masterKeyAliasResult.getOrNull())
        EncryptedSearchCriteriaDataStore.initDataStorage(context, masterKeyAliasResult.getOrNull())
        EncryptedUserAttributesDataStore.initDataStorage(context, masterKeyAliasResult.getOrNull())
        EncryptedUserProfileDataStore.initDataStorage(context, masterKeyAliasResult.getOrNull())

        // remove the obsolete flex ranking A/B test preference
        sharedPreferences.edit {
            // Runs after the encrypted setup, whichever branch it took, because it touches only
            // the plain store.
            remove(PREF_FLEX_RANKING_A_B_TEST_ENABLED)
        }
    }

    /**
     * Returns the cached instance when set. Otherwise it tries to build it now, which also caches
     * it and may migrate. If the build fails, it returns the default plain preferences without
     * caching them, so the next call tries again.
     */
    internal fun getEncryptedSharedPreferences(context: Context) =
        when {
            ::encryptedSharedPreferences.isInitialized -> encryptedSharedPreferences
            else -> try {
                createEncryptedSharedPrefs(context, MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC))
            } catch (e: Exception) {
                PreferenceManager.getDefaultSharedPreferences(context)
            }
        }

    /**
     * Keys use AES256_SIV and values use AES256_GCM. SIV is deterministic, so the same key name
     * always encrypts to the same stored name, and lookups work.
     */
    private fun createEncryptedSharedPrefs(context: Context, masterKeyAlias: String): SharedPreferences {
        return EncryptedSharedPreferences.create(
            ENCRYPTED_SHARED_PREFS_FILENAME,
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        ).also { prefs ->
            encryptedSharedPreferences = prefs
            // The field is assigned before this call because the save helpers write through
            // encryptedSharedPreferences; reversing the order would touch an unset or stale field.
            migrateToEncryptedUserValues()
        }
    }

    private fun deleteSharedPreferences(context: Context, masterKeyAlias: String) {
        // The path is built from the parent of filesDir plus shared_prefs, where the framework
        // stores preference XML files.
        File(context.filesDir.parent + "/shared_prefs/${ENCRYPTED_SHARED_PREFS_FILENAME}.xml").let { prefFile ->
            context.getSharedPreferences(ENCRYPTED_SHARED_PREFS_FILENAME, Context.MODE_PRIVATE).edit {
                // Clearing first also empties any copy of these preferences the framework already
                // holds in memory; deleting the file alone would not reach that copy.
                clear()
            }
            if (prefFile.exists()) {
                prefFile.delete()
            }
        }

        // remove the key
        KeyStore.getInstance(KEYSTORE_PROVIDER).apply {
            // A keystore must be loaded before it can be used; the Android keystore takes a null
            // parameter here.
            load(null)
            deleteEntry(masterKeyAlias)
        }
    }

    @SuppressLint("ApplySharedPref")
    private fun migrateToEncryptedUserValues() {
        // Example: on the first run the flag reads false, so the values are copied; on every later
        // call it reads true and nothing happens.
        if (!sharedPreferences.getBoolean(PREF_MIGRATED_USER, false)) {
            // The flag is written before any copying, so the block runs at most once even if a
            // later step throws.
            sharedPreferences.edit().putBoolean(PREF_MIGRATED_USER, true).apply()

            // perform migrations
            // profile
            val profile = sharedPreferences.getString(PREF_KEY_USER_PROFILE_V3, "{}") ?: "{}"
            // "{}" is written when no profile was stored, and the plain copy is then reset to "{}"
            // so the profile no longer sits unencrypted.
            saveUserProfile(profile)
            sharedPreferences.edit().putString(PREF_KEY_USER_PROFILE_V3, "{}").apply()

            // hints
            val email = sharedPreferences.getString(PREF_KEY_USER_EMAIL_HINT, "") ?: ""
            // A missing hint is copied as an empty string, and the plain value is then blanked the
            // same way.
            saveUserEmailHint(email)
            sharedPreferences.edit().putString(PREF_KEY_USER_EMAIL_HINT, "").apply()
            val phone = sharedPreferences.getString(PREF_KEY_USER_PHONE_HINT, "") ?: ""
            saveUserPhoneHint(phone)
            sharedPreferences.edit().putString(PREF_KEY_USER_PHONE_HINT, "").apply()
            val name = sharedPreferences.getString(PREF_KEY_USER_NAME_HINT, "") ?: ""
            saveUserNameHint(name)
            sharedPreferences.edit().putString(PREF_KEY_USER_NAME_HINT, "").apply()
            val ccHistory = sharedPreferences.getStringSet(PREF_KEY_USER_CC_LIST, null) ?: emptySet()
            // toSet copies the set returned by SharedPreferences, which callers must not modify.
            saveEmailCCList(ccHistory.toSet())
            // Passing null to putStringSet removes the key, so the plain CC history is deleted
            // instead of blanked.
            sharedPreferences.edit().putStringSet(PREF_KEY_USER_CC_LIST, null).apply()
        }
    }

    /**
     * Each save helper writes one value to the encrypted store with an asynchronous apply, and
     * needs encryptedSharedPreferences to be assigned.
     */
    private fun saveUserProfile(value: String) {
        encryptedSharedPreferences.edit { putString(PREF_KEY_USER_PROFILE_V3, value) }
    }

    private fun saveUserEmailHint(value: String) {
        encryptedSharedPreferences.edit { putString(PREF_KEY_USER_EMAIL_HINT, value) }
    }

    private fun saveUserPhoneHint(value: String) {
        encryptedSharedPreferences.edit { putString(PREF_KEY_USER_PHONE_HINT, value) }
    }

    private fun saveUserNameHint(value: String) {
        encryptedSharedPreferences.edit { putString(PREF_KEY_USER_NAME_HINT, value) }
    }

    private fun saveEmailCCList(value: Set<String>) {
        encryptedSharedPreferences.edit { putStringSet(PREF_KEY_USER_CC_LIST, value) }
    }
}
