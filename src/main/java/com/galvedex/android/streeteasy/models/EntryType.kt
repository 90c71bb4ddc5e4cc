/*
 * Enumerates five entry kinds, each paired with a lowercase string key.
 */
package com.galvedex.android.streeteasy.models

enum class EntryType(val key: String) {
    SALE("sale"),
    RENTAL("rental"),
    BUILDING("building"),
    COMMUNITY("community"),
    SEARCH("search")
}
