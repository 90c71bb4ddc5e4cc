/*
 * Lists the places that can ask for sign-in. Because origin is computed from the constant's name,
 * renaming a constant changes the value the server receives.
 */
package com.galvedex.android.streeteasy.analytics.clickstream

/**
 * Where a sign-in or registration was asked for; it travels with the auth screens and is sent to
 * the server as the registration origin, for example "hdp_save_listing".
 */
enum class UserAuthAttribute {
    BDP_ADD_COMMUTE,
    BDP_ADD_NOTE,
    BDP_HIDE_BUILDING,
    BDP_SAVE_BUILDING,
    BDP_SIMILAR_BUILDING_SAVE,
    CDP_ADD_COMMUTE,
    CDP_ADD_NOTE,
    CDP_HIDE_COMMUNITY,
    CDP_SAVE_COMMUNITY,
    CDP_SAVE_LISTING,
    HDP_SAVE_LISTING,
    HDP_SIMILAR_LISTING_SAVE,
    HOMEPAGE_RECENT_SEARCHES,
    SAVE_EMAIL_DIALOG,
    SRP_SAVE_LISTING,
    SRP_SAVE_LISTING_MAP,
    SRP_SAVE_SEARCH,
    SRP_SAVE_SEARCH_FILTERS,
    SRP_SAVE_SEARCH_MAP;

    /**
     * Derived on each read, not stored: SRP_SAVE_SEARCH_MAP gives "srp_save_search_map".
     */
    val origin: String
        get() = name.lowercase()
}
