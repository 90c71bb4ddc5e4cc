/*
 * Maps a saved folder entry from REST JSON, or from either folder query shape, into one
 * FolderEntry. The item kind is chosen from entry_type in JSON, or from whichever query fragment
 * is present. Sales and rentals become LargeListingCard, buildings become PartialBuilding,
 * communities become PartialCommunity and saved searches become FolderSearch. When nothing
 * matches, item is left null. The JSON path parses the full object, while the FoldersQuery path
 * builds items that hold little more than ids.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.legacy.graphql.FolderQuery
import com.galvedex.android.streeteasy.legacy.graphql.FoldersQuery
import com.galvedex.android.streeteasy.remote.rest.JSONObjectHelper
import com.galvedex.android.streeteasy.remote.rest.api.Building
import com.galvedex.android.streeteasy.remote.rest.api.Community
import com.galvedex.android.streeteasy.remote.rest.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import java.util.LinkedList
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

data class FolderEntry(
    val id: String = "-1",
    val folderId: String = "-1",
    val unreadCount: Int = 0,
    val entryType: String = "",
    val discarded: Int? = null,
    val note: String = "",
    val item: FolderEntryItem? = null,
    val rentalsWithNotifications: List<Int>? = null,
    val salesWithNotifications: List<Int>? = null
) {

    /**
     * Throws JSONException when id, folder_id, unread_count or entry_type is missing or badly
     * typed, or when a matched type has no object key. Here discarded is always 0, whereas the
     * query constructors can leave it null.
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject): this(
        id = json.getInt("id").toString(),
        folderId = json.getInt("folder_id").toString(),
        unreadCount = json.getInt("unread_count"),
        entryType = json.getString("entry_type"),
        discarded = 0,
        note = JSONObjectHelper.optString(json, "note") ?: "",
        item = when (json.getString("entry_type")) {
            // Sales and rentals parse the same object into a Listing and differ only in the
            // ListingContext passed.
            EntryType.SALE.key -> {
                val obj = Listing(json.getJSONObject("object"), SEApi.ListingContext.Sales)
                ListingModels.LargeListingCard(obj)
            }
            EntryType.RENTAL.key -> {
                val obj = Listing(json.getJSONObject("object"), SEApi.ListingContext.Rentals)
                ListingModels.LargeListingCard(obj)
            }
            EntryType.BUILDING.key -> {
                val obj = Building(json.getJSONObject("object"))

                // Each notification array is copied into a new LinkedList on the Building only
                // when its key exists; otherwise that list is left untouched. The entry's own
                // notification lists stay null on this path.
                if (json.has("sales_with_notifications")) {
                    val array = json.getJSONArray("sales_with_notifications")
                    obj.salesWithNotifications = LinkedList<Int>()
                    for (i in 0 until array.length()) {
                        obj.salesWithNotifications.add(array.getInt(i))
                    }
                }
                if (json.has("rentals_with_notifications")) {
                    val array = json.getJSONArray("rentals_with_notifications")
                    obj.rentalsWithNotifications = LinkedList<Int>()
                    for (i in 0 until array.length()) {
                        obj.rentalsWithNotifications.add(array.getInt(i))
                    }
                }
                BuildingModels.PartialBuilding(obj)
            }
            EntryType.COMMUNITY.key -> {
                val obj = Community(json.getJSONObject("object"))
                CommunityModels.PartialCommunity(obj)
            }
            // The REST Search is named in full because the unqualified Search below is the
            // models-package class that wraps it.
            EntryType.SEARCH.key -> {
                val obj = com.galvedex.android.streeteasy.remote.rest.api.Search(json.getJSONObject("object"))
                if (json.has("label")) {
                    obj.label = json.getString("label")
                }
                // org.json isNull is true for a missing key as well as for JSON null, so an absent
                // date becomes null instead of throwing.
                obj.lastNotifiedAt = if (json.isNull("last_notified_at")) null else SEApi.parseDateString(
                    json,
                    "last_notified_at"
                )
                obj.oldestUnreadNotificationDate =
                    if (json.isNull("oldest_unread_notification_date")) null else SEApi.parseDateString(
                        json,
                        "oldest_unread_notification_date"
                    )
                // optString gives an empty string when push_updates is absent.
                obj.pushUpdates = json.optString("push_updates")

                // unread_count is read again so the FolderSearch count matches the entry's
                // unreadCount.
                FolderSearch(
                    obj.id.toString(),
                    Search(obj),
                    obj.pushUpdates,
                    obj.oldestUnreadNotificationDate,
                    obj.lastNotifiedAt,
                    json.getInt("unread_count")
                )
            }
            else -> null
        }
    )

    /**
     * item_type is lowercased with Locale.US, so the result does not shift with the device locale,
     * as it would with the Turkish dotless i.
     */
    constructor(entry: FoldersQuery.Entry) : this(
        id = entry.id,
        folderId = entry.folder_id.toString(),
        unreadCount = entry.unread_count ?: 0,
        entryType = entry.item_type.lowercase(Locale.US),
        discarded = if (entry.discarded != null) entry.discarded else null,
        note = entry.note ?: "",
        item = if (entry.item?.onSale != null) {
            // The first non-null fragment wins, in the order sale, rental, building, community,
            // search. Listing cards get only an id and a type, and buildings and communities get
            // only an id.
            ListingModels.LargeListingCard(
                id = entry.item.onSale.id,
                type = ListingModels.ListingType.SALE
            )
        } else if (entry.item?.onRental != null) {
            ListingModels.LargeListingCard(
                id = entry.item.onRental.id,
                type = ListingModels.ListingType.RENTAL
            )
        } else if (entry.item?.onBuilding != null) {
            BuildingModels.PartialBuilding(
                id = entry.item.onBuilding.id
            )
        } else if (entry.item?.onCommunity != null) {
            CommunityModels.PartialCommunity(
                id = entry.item.onCommunity.id
            )
        } else if (entry.item?.searchFragment != null) {
            FolderSearch(
                id = entry.item.searchFragment.id,
                search = Search(entry.item.searchFragment)
            )
        } else {
            // No fragment matched, so the entry carries no item.
            null
        },
        rentalsWithNotifications = null,
        salesWithNotifications = null,
    )

    /**
     * id, folderId, entryType and note keep their defaults of "-1" and empty text.
     */
    constructor(entry: FolderQuery.Entry) : this(
        unreadCount = entry.unread_count ?: 0,
        discarded = if (entry.discarded != null) entry.discarded else null,
        item = if (entry.item?.partialBuildingFragment != null) {
            // Only building, community and search fragments are recognised here; any other item
            // gives null.
            BuildingModels.PartialBuilding(
                entry.item.partialBuildingFragment,
            )
        } else if (entry.item?.partialCommunityFragment != null) {
            CommunityModels.PartialCommunity(
                entry.item.partialCommunityFragment,
            )
        } else if (entry.item?.searchFragment != null) {
            // oldestUnreadNotificationDate is filled from last_folder_notification_at, and
            // lastNotifiedAt from last_notified_at.
            FolderSearch(
                id = entry.item.searchFragment.id,
                search = Search(entry.item.searchFragment),
                pushUpdates = entry.push_updates ?: "",
                oldestUnreadNotificationDate = entry.last_folder_notification_at,
                lastNotifiedAt = entry.last_notified_at,
                unreadCount = entry.unread_count ?: 0
            )
        } else {
            null
        },
        rentalsWithNotifications = entry.building_rentals_with_notifications,
        salesWithNotifications = entry.building_sales_with_notifications,
    )
}
