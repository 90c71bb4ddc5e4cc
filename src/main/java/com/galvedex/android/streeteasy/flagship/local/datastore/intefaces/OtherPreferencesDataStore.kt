/*
 * Keeps the last areas time as a Long and the anonymous marketing opt-out as a flag.
 */
package com.galvedex.android.streeteasy.flagship.local.datastore.intefaces

interface OtherPreferencesDataStore {
    suspend fun getLastAreasTime(): Long
    suspend fun saveLastAreasTime(time: Long)
    suspend fun isAnonymousMarketingOptOut(): Boolean
    suspend fun saveAnonymousMarketingOptOut(value: Boolean)
}
