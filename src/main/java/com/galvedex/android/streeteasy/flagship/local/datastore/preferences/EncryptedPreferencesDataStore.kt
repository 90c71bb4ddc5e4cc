/*
 * Keeps every preference in one Map of strings inside a companion EncryptedStore, serialized as a
 * JSON object. Booleans are compared as the text true or false, numbers are parsed back from text,
 * and experiment keys get a prefix so they cannot clash with the fixed keys. All instances share
 * the one store, so initDataStorage must run before any getter or setter.
 */
package com.galvedex.android.streeteasy.flagship.local.datastore.preferences

import android.content.Context
import com.galvedex.android.streeteasy.flagship.local.datastore.EncryptedStore
import com.galvedex.android.streeteasy.flagship.local.datastore.intefaces.PreferencesDataStore
import kotlinx.coroutines.flow.first
import org.json.JSONObject

/**
 * Preferences kept as text by key in one encrypted DataStore.
 */
class EncryptedPreferencesDataStore : PreferencesDataStore {
    /**
     * Reads the current snapshot once; a missing key gives null, which each getter turns into its
     * own default.
     */
    private suspend fun get(key: String): String? = store.dataStore.data.first()[key]

    private suspend fun put(key: String, value: String) {
        // Writes a new map with this key added or replaced and leaves the other keys as they were.
        store.dataStore.updateData { it + (key to value) }
    }

    override suspend fun isFetchRemoteConfigOnAppLaunch(): Boolean = get(FETCH_REMOTE_CONFIG_ON_APP_LAUNCH) == "true"

    override suspend fun isPrefillPassword(): Boolean = get(PREFILL_PASSWORD) == "true"

    /**
     * Gives 0 when nothing is stored; stored text goes through toInt, which throws unless it is a
     * whole number.
     */
    override suspend fun getZettingzSearchStrategy(): Int = get(SEARCH_STRATEGY)?.toInt() ?: 0

    override suspend fun getExperimentValue(key: String): String? = get(EXPERIMENT_PREFIX + key)

    /**
     * For example, the key search_v2 is stored as experiment_search_v2.
     */
    override suspend fun saveExperimentValue(key: String, value: String) = put(EXPERIMENT_PREFIX + key, value)

    override suspend fun getLastAreasTime(): Long = get(LAST_AREAS_TIME)?.toLong() ?: 0L

    override suspend fun saveLastAreasTime(time: Long) = put(LAST_AREAS_TIME, time.toString())

    /**
     * Opted out until a value is saved.
     */
    override suspend fun isAnonymousMarketingOptOut(): Boolean = get(ANONYMOUS_MARKETING_OPT_OUT) != "false"

    override suspend fun saveAnonymousMarketingOptOut(value: Boolean) = put(ANONYMOUS_MARKETING_OPT_OUT, value.toString())

    companion object {
        private const val FETCH_REMOTE_CONFIG_ON_APP_LAUNCH = "fetch_remote_config_on_app_launch"
        private const val PREFILL_PASSWORD = "prefill_password"
        private const val SEARCH_STRATEGY = "zettingz_search_strategy"
        private const val EXPERIMENT_PREFIX = "experiment_"
        private const val LAST_AREAS_TIME = "last_areas_time"
        private const val ANONYMOUS_MARKETING_OPT_OUT = "anonymous_marketing_opt_out"

        // The JSON object that encode writes is read back key by key with getString, so every
        // value comes back as text.
        private val store = EncryptedStore<Map<String, String>>(
            fileName = "preferences",
            defaultValue = emptyMap(),
            encode = { JSONObject(it).toString() },
            decode = { text -> JSONObject(text).let { json -> json.keys().asSequence().associateWith(json::getString) } },
        )

        // Call before the first read or write; a later call does nothing because the store is
        // already open.
        fun initDataStorage(context: Context, masterKeyAlias: String?) = store.init(context, masterKeyAlias)
    }
}
