/*
 * Holds the saved-search rows and whether that section is shown.
 */
package com.galvedex.android.streeteasy.settings.notifications

data class SavedSearchNotificationDisplayModel(
    val savedSearches: List<SearchNotification> = emptyList(),
    val showSavedSearches: Boolean
)
