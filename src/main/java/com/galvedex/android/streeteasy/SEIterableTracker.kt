/*
 * Holds user and subscription attributes in an ordered map, plus an append-only event list. The
 * setters write only the map, and sendAttributes copies it into sentAttributes. A change therefore
 * shows there only after updateUser, trackSubscriptions or an explicit sendAttributes. Every
 * method is synchronized on the object, so a batch like trackSubscriptions publishes all five
 * flags together.
 */
package com.galvedex.android.streeteasy

import com.galvedex.android.streeteasy.util.api.Building
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria

/**
 * What the marketing-message service (Iterable) is told about the user: the user and the
 * subscription attributes, handed over as one batch by sendAttributes, and the user's listing,
 * search and contact events. That service cannot be reached from here, so the sent attributes and
 * the events are kept in memory.
 */
object SEIterableTracker {

    /**
     * linkedMapOf keeps insertion order, and overwriting a key keeps its first position.
     */
    private val attributes = linkedMapOf<String, Any?>()

    /** The attributes as they were when last sent. */
    var sentAttributes: Map<String, Any?> = emptyMap()
        private set

    /** Each event as its name and what it was about, oldest first. */
    val events = mutableListOf<Pair<String, String?>>()

    @JvmStatic
    @Synchronized
    fun sendAttributes() {
        // toMap copies the entries, so later writes to attributes do not show in sentAttributes
        // until the next send.
        sentAttributes = attributes.toMap()
    }

    /** Sends the signed-in user's id and email with the other attributes. */
    @JvmStatic
    @Synchronized
    fun updateUser() {
        // Reads the current user at call time, so a later sign-in needs another call.
        attributes["userId"] = UserManager.currentUser.id
        attributes["email"] = UserManager.currentUser.email
        sendAttributes()
    }

    @JvmStatic
    @Synchronized
    fun trackSubscriptions(marketing: Boolean, listings: Boolean, buildings: Boolean, searches: Boolean, recentSearches: Boolean) {
        // These calls re-enter the same monitor, which synchronized allows. All five values are
        // stored before the single send.
        trackMarketingSubscription(marketing)
        trackListingsSubscription(listings)
        trackBuildingSubscription(buildings)
        trackSearchesSubscription(searches)
        trackRecentSearchesSubscription(recentSearches)
        sendAttributes()
    }

    @JvmStatic
    @Synchronized
    fun trackMarketingSubscription(subscribed: Boolean) {
        // The single setters store the value without sending it; sendAttributes has to follow for
        // it to appear in sentAttributes.
        attributes["marketingSubscription"] = subscribed
    }

    @JvmStatic
    @Synchronized
    fun trackListingsSubscription(subscribed: Boolean) {
        attributes["listingsSubscription"] = subscribed
    }

    @JvmStatic
    @Synchronized
    fun trackBuildingSubscription(subscribed: Boolean) {
        attributes["buildingSubscription"] = subscribed
    }

    @JvmStatic
    @Synchronized
    fun trackSearchesSubscription(subscribed: Boolean) {
        attributes["searchesSubscription"] = subscribed
    }

    @JvmStatic
    @Synchronized
    fun trackRecentSearchesSubscription(subscribed: Boolean) {
        attributes["recentSearchesSubscription"] = subscribed
    }

    @JvmStatic
    @Synchronized
    fun trackContact(dwelling: Dwelling?) {
        // A null dwelling records the contact event with null as its subject.
        events += "contact" to dwelling?.id?.toString()
    }

    @JvmStatic
    @Synchronized
    fun trackLogin() {
        // Records whichever user id UserManager holds at the moment of the call.
        events += "login" to UserManager.currentUser.id.toString()
    }

    @JvmStatic
    @Synchronized
    fun trackSaveListing(listing: Listing) {
        events += "saveListing" to listing.id.toString()
    }

    @JvmStatic
    @Synchronized
    fun trackSaveBuilding(building: Building) {
        events += "saveBuilding" to building.id.toString()
    }

    @JvmStatic
    @Synchronized
    fun trackListing(listing: Listing) {
        events += "viewListing" to listing.id.toString()
    }

    @JvmStatic
    @Synchronized
    fun trackListingFromSearch(listing: Listing) {
        events += "openListingFromSearch" to listing.id.toString()
    }

    @JvmStatic
    @Synchronized
    fun trackSearch(searchCriteria: SearchCriteria) {
        // Searches are recorded as their search string, for example "area:120|status:open" as
        // built in presentAvailableRentals.
        events += "search" to searchCriteria.toSearchString()
    }

    @JvmStatic
    @Synchronized
    fun trackSaveSearch(searchCriteria: SearchCriteria) {
        events += "saveSearch" to searchCriteria.toSearchString()
    }
}
