/*
 * Holds unread-count text for three tabs; each defaults to empty.
 */
package com.galvedex.android.streeteasy.saveditems

data class SavedItemsDisplayModel (
    val searchesTabUnreadCount: String = "",
    val listingsTabUnreadCount: String = "",
    val buildingsTabUnreadCount: String = ""
)
