/*
 * Common shape of a cached listing: its type, lookup key, id and url.
 */
package com.galvedex.android.streeteasy.models

interface CachedItem {
    val itemType: CachedItemType
    val key: String
    val id: String
    val url: String
}
