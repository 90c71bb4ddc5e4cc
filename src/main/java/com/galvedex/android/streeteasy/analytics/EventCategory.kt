/*
 * Maps each analytics event category to the lowercase string key sent with events, so callers
 * should use key and not the enum name.
 */
package com.galvedex.android.streeteasy.analytics

enum class EventCategory(val key: String) {
    AGENT("agent"),
    BUILDING("building"),
    BUILDING_LISTING("building_listing"),
    COMMUNITY("community"),
    DEEP_LINK("deep_link"),
    FIREBASE_EXPERIMENT("firebase_experiment"),
    GPS("gps"),
    INSTALL("install"),
    KEYWORD_SERP("keyword_serp"),
    LOGIN("login"),
    ONBOARDING("onboarding"),
    PROFILE("profile"),
    PUSH("push"),
    RECENT_HISTORY("recent_history"),
    RENTAL_HOME_PAGE("rental_home_page"),
    RENTAL_LISTING("rental_listing"),
    /**
     * The key is plural ("rentals_serp") while the constant name is not, and SALE_SRP is the same,
     * so search by key rather than by name.
     */
    RENTAL_SRP("rentals_serp"),
    SALE_HOME_PAGE("sale_home_page"),
    SALE_LISTING("sale_listing"),
    SALE_SRP("sales_serp"),
    SALES_LISTING("sales_listing"),
    SAVED_LISTINGS("saved_listings"),
    SAVED_SEARCHES("saved_searches"),
    SELL_HOME_PAGE("sell_homepage"),
    SETTINGS("settings");
}
