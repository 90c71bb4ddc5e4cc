/*
 * One saved-search row, whose checked state can be changed in place.
 */
package com.galvedex.android.streeteasy.settings.notifications

data class SearchNotification(
    val entryId: String,
    val name: String,
    var checked: Boolean
)
