/*
 * Finds the latest contact with a listing, building, community or large listing card. It compares
 * what FolderManager logged on this device with the contact the server data carried. Each entry
 * point builds a throwaway FolderItem only so that FolderManager can look the item up.
 */
package com.galvedex.android.streeteasy.managers

import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.models.CommunityModels
import com.galvedex.android.streeteasy.models.DwellingDetails
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.remote.rest.api.ContactMessage
import com.galvedex.android.streeteasy.util.api.FolderItem
import com.galvedex.android.streeteasy.util.api.FolderManager

/**
 * The last contact with a listing, building or community, picked as Dwelling.lastContact() picks:
 * the contact the details came with wins only when none was logged on this device
 * (FolderManager.logContact) or the logged one is strictly older.
 */
fun lastContact(details: ListingModels.ListingDetails) = lastContact(details, details.lastContact)

fun lastContact(details: BuildingModels.BuildingDetails) = lastContact(details, details.lastContact)

fun lastContact(details: CommunityModels.CommunityDetails) = lastContact(details, details.lastContact)

/**
 * All three public overloads funnel into this function, passing the details and the contact those
 * details came with.
 */
private fun lastContact(details: DwellingDetails, stored: ContactMessage?): ContactMessage? {
    // FolderManager keys its logged contacts by the item's API type and id.
    val item = object : FolderItem() {
        // An id that is not a number becomes FolderItem.INVALID_ID instead of failing the parse.
        override fun typeStringForApi() = details.typeStringForApi
    }.apply { id = details.id.toIntOrNull() ?: FolderItem.INVALID_ID }
    // The logged contact is copied into a new ContactMessage that carries only its contact_date.
    val local = FolderManager.getInstance().lastContact(item)?.let { ContactMessage().apply { contact_date = it.contact_date } }
    // For example, if stored is 10:00 and logged is 9:00, stored is returned. If logged is 10:00
    // or later, logged is returned, because equal dates favour it. If stored is null, logged is
    // returned, which may be null too.
    return if (stored != null && (local == null || local.contact_date.before(stored.contact_date))) stored else local
}

/** The last contact with this card's listing: the one logged on this device when newer than the card's own. */
fun com.galvedex.android.streeteasy.flagship.models.folder.entries.LargeListingCard.lastContact(): java.util.Date? {
    val type = this.type.typeStringForApi
    val item = object : FolderItem() {
        override fun typeStringForApi() = type
    }.apply { id = this@lastContact.id.toIntOrNull() ?: FolderItem.INVALID_ID }
    val local = FolderManager.getInstance().lastContact(item)?.contact_date
    // This applies the same rule to bare dates, and lastContact here is the card's own property,
    // not this function.
    return if (lastContact != null && (local == null || local.before(lastContact))) lastContact else local
}
