/*
 * Holds a saved search as a folder entry, along with its push updates value, notification dates
 * and unread count.
 */
package com.galvedex.android.streeteasy.models

import java.util.Date

data class FolderSearch(
    override val id: String,
    val search: Search,
    val pushUpdates: String = "",
    val oldestUnreadNotificationDate: Date? = null,
    val lastNotifiedAt: Date? = null,
    val unreadCount: Int = 0
) : FolderEntryItem()
