/*
 * Names the start page through key, its lowercased constant, for example "complex_details".
 */
package com.galvedex.android.streeteasy.analytics.clickstream

/** The page a clickstream event starts on. */
enum class TriggerLocation {
    BUILDING_DETAILS,
    COMPLEX_DETAILS;

    val key: String
        get() = name.lowercase()
}
