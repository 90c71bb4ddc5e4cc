/*
 * Reads two developer flags and a search strategy number, with no setters here.
 */
package com.galvedex.android.streeteasy.flagship.local.datastore.intefaces

/**
 * Developer settings.
 */
interface ZettingzPreferencesDataStore {
    suspend fun isFetchRemoteConfigOnAppLaunch(): Boolean
    suspend fun isPrefillPassword(): Boolean
    suspend fun getZettingzSearchStrategy(): Int
}
