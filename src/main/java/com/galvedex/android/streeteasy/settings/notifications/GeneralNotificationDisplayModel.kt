/*
 * Holds the value of each general notification toggle, plus flags that decide whether the inbox,
 * saved listings and buildings, and marketing groups are shown.
 */
package com.galvedex.android.streeteasy.settings.notifications

data class GeneralNotificationDisplayModel(
    val showInbox: Boolean,
    val inboxPush: Boolean,
    val inboxEmail: Boolean,
    val recentSearchUpdates: Boolean,
    val savedListings: Boolean,
    val savedBuildings: Boolean,
    val marketingTips: Boolean,
    val showSavedListingAndBuildings: Boolean,
    val showMarketing: Boolean,
    val recommendedSales: Boolean,
    val recommendedRentals: Boolean
)
