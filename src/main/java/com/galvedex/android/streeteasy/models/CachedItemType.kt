/*
 * Kinds of cached item: sale, rental, building or community.
 */
package com.galvedex.android.streeteasy.models

enum class CachedItemType {
    SALE,
    RENTAL,
    BUILDING,
    COMMUNITY
}
