/*
 * Declares a keyed store of cached items plus a suspending lookup of dwelling details that can be
 * forced to reload.
 */
package com.galvedex.android.streeteasy.utils

import com.galvedex.android.streeteasy.models.CachedItem
import com.galvedex.android.streeteasy.models.DwellingDetails

interface IDwellingStore {
    fun get(key: String): CachedItem?
    suspend fun getDetails(key: String, forceReloadDwelling: Boolean = false): DwellingDetails
    fun put(cachedItem: CachedItem): CachedItem?
}
