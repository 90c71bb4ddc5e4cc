/*
 * Keeps up to ten cached dwellings in memory by key; getDetails turns the stored item back into
 * listing, building or community details by its class and throws NoSuchElementException when the
 * key is missing or holds another kind of item.
 */
package com.galvedex.android.streeteasy.utils

import android.util.LruCache
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.models.CachedBuilding
import com.galvedex.android.streeteasy.models.CachedCommunity
import com.galvedex.android.streeteasy.models.CachedItem
import com.galvedex.android.streeteasy.models.CachedListing
import com.galvedex.android.streeteasy.models.CommunityModels
import com.galvedex.android.streeteasy.models.DwellingDetails
import com.galvedex.android.streeteasy.models.ListingModels

/** The newer pages' cache of listings, buildings and communities, by their "<id>|<item type>" key. */
object DwellingStore : IDwellingStore {
    /**
     * Holds at most 10 entries: putting an eleventh evicts the least recently used one.
     */
    private val cache = LruCache<String, CachedItem>(10)

    override fun get(key: String): CachedItem? = cache[key]

    /**
     * A second item under the same key replaces the first, which is returned.
     */
    override fun put(cachedItem: CachedItem): CachedItem? = cache.put(cachedItem.key, cachedItem)

    /** The details of the cached item under [key] (the pages load fresh details through their own repositories). */
    override suspend fun getDetails(key: String, forceReloadDwelling: Boolean): DwellingDetails =
        when (val item = get(key)) {
            is CachedListing -> ListingModels.ListingDetails(item)
            is CachedBuilding -> BuildingModels.BuildingDetails(item)
            is CachedCommunity -> CommunityModels.CommunityDetails(item)
            else -> throw NoSuchElementException("No dwelling stored under $key")
        }
}
