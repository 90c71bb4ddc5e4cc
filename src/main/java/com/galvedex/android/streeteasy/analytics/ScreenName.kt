/*
 * Gives each kind of screen the path that Tracker.trackOpenScreen appends to a caller's prefix to
 * build the reported screen name.
 */
package com.galvedex.android.streeteasy.analytics

/**
 * Paths of the screens that the newer screens report; a details page's path is its context's path
 * followed by its own, for example "/nyc/for-rent" + "/listing".
 */
enum class ScreenName(val path: String) {
    BUILDING("/building"),
    BUILDING_DOCS("/building/documents"),
    COMMUNITY("/community"),
    LISTING("/listing"),
    LOGIN("/login"),
    RENTAL_CONTEXT("/nyc/for-rent"),
    SALE_CONTEXT("/nyc/for-sale"),
    SIGN_UP("/sign-up"),
}
