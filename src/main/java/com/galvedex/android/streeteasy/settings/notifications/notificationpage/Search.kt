/*
 * Pairs a search's id with the title shown for it, with no logic.
 */
package com.galvedex.android.streeteasy.settings.notifications.notificationpage

data class Search(
    val id: String,
    val titleForSearch: String
)
