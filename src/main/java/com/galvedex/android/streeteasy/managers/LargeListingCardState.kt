package com.galvedex.android.streeteasy.managers

import com.galvedex.android.streeteasy.flagship.models.folder.entries.LargeListingCard
import com.galvedex.android.streeteasy.flagship.models.folder.entries.isSale
import java.util.Date

/** Whether this card's listing is in the user's saved sales or rentals. */
@get:JvmName("isSavedLargeCard")
val LargeListingCard.isSaved: Boolean get() = SavedItemsManager.savedListings(isSale).containsKey(id)

/** A change is read when it happened no later than the notification the user came from. */
fun LargeListingCard.isRead(notificationDate: Date?, changeDate: Date?): Boolean =
    changeDate == null || (notificationDate != null && !changeDate.after(notificationDate))
