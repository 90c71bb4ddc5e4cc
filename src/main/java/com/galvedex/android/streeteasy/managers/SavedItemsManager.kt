/*
 * Every save, unsave or note builds a (Folder) -> JSONObject? action maker and turns its callback
 * into a (SaveResult) -> Unit through asDone before calling act. Save and discard also record in
 * pending the state their item should show meanwhile. act resolves the folder, sends the one
 * action, clears pending and tells the listeners. All state sits in the companion, shared by every
 * instance and read by isSaved and isHidden.
 */
package com.galvedex.android.streeteasy.managers

import com.galvedex.android.streeteasy.ErrorType
import com.galvedex.android.streeteasy.analytics.customdimension.CustomDimensionBuilding
import com.galvedex.android.streeteasy.analytics.customdimension.CustomDimensionListing
import com.galvedex.android.streeteasy.models.Address
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.models.CachedListing
import com.galvedex.android.streeteasy.models.CommunityModels
import com.galvedex.android.streeteasy.models.EntryType
import com.galvedex.android.streeteasy.models.Folder
import com.galvedex.android.streeteasy.models.FolderEntry
import com.galvedex.android.streeteasy.models.FolderSearch
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.repository.SavedItemsApi
import com.galvedex.android.streeteasy.repository.SavedItemsRepository
import com.galvedex.android.streeteasy.utility.ApiResult
import com.talmetec.schema.Clickstream
import com.galvedex.android.streeteasy.analytics.clickstream.TriggerInfo
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

/** What can be saved to a folder, named as the folder actions name it. */
enum class ItemType(val key: String) {
    /**
     * key is the lowercase name used as the action's item_type and, through key(), in the pending
     * and hidden maps.
     */
    RENTAL("rental"), SALE("sale"), BUILDING("building"), COMMUNITY("community"), SEARCH("search")
}

/** Told when a save, unsave or note starts and how it ended. */
interface ISaveCallback {
    fun onStart()
    fun onSuccess()
    /**
     * From this class, errors is always an empty list and type is always USER_DETAILS.
     */
    fun onError(errors: List<GraphqlError>?, type: ErrorType)
}

/** How a save or unsave ended: success, or the reason it failed. */
data class SaveResult(val success: Boolean, val error: String? = null)

/**
 * The user's saved listings, buildings, communities and searches. They live in the user's first
 * folder, which the folder service sends back after each action (save, discard, note); the
 * companion keeps that folder for every screen, and the listeners hear when it changes.
 */
class SavedItemsManager(private val savedItemsRepository: SavedItemsApi = SavedItemsRepository()) {

    /**
     * save() is evaluated before asDone, so the pending saved state is already in place when
     * onStart runs.
     */
    fun saveListing(id: String, type: ListingModels.ListingType, customDimension: CustomDimensionListing?, address: Address? = null, callback: ISaveCallback? = null) =
        act(save(id, type.typeStringForApi), callback.asDone())

    fun saveListing(id: String, type: ListingModels.ListingType, address: Address?, callback: ISaveCallback? = null) =
        saveListing(id, type, null, address, callback)

    /**
     * The entry is looked up only when act builds the action, and if the folder then has no entry
     * for the item, the callback's onError runs.
     */
    fun unsaveListing(id: String, type: ListingModels.ListingType, customDimension: CustomDimensionListing? = null, callback: ISaveCallback? = null) =
        act(discard(id, type.typeStringForApi), callback.asDone())

    /**
     * buildingSavedCallback runs once the request ends, whether or not it succeeded, and it is not
     * told which.
     */
    fun saveBuilding(id: String, customDimension: CustomDimensionBuilding? = null, address: Address? = null, triggerInfo: TriggerInfo? = null, buildingSavedCallback: (() -> Unit)? = null) =
        act(save(id, ItemType.BUILDING.key)) { buildingSavedCallback?.invoke() }

    fun saveBuilding(id: String, customDimension: CustomDimensionBuilding, address: Address, triggerInfo: TriggerInfo, saveCallback: SaveCallback) =
        act(save(id, ItemType.BUILDING.key), saveCallback.asDone())

    fun saveBuilding(id: String, address: Address, clickstream: Clickstream?, onDone: (SaveResult) -> Unit) =
        act(save(id, ItemType.BUILDING.key), onDone)

    fun unsaveBuilding(id: String, customDimension: CustomDimensionBuilding? = null, buildingSavedCallback: (() -> Unit)? = null) =
        act(discard(id, ItemType.BUILDING.key)) { buildingSavedCallback?.invoke() }

    fun unsaveBuilding(id: String, customDimension: CustomDimensionBuilding, saveCallback: SaveCallback) =
        act(discard(id, ItemType.BUILDING.key), saveCallback.asDone())

    fun unsaveBuilding(id: String, clickstream: Clickstream?, onDone: (SaveResult) -> Unit) =
        act(discard(id, ItemType.BUILDING.key), onDone)

    fun saveCommunity(complexId: String, clickstream: Clickstream? = null, saveCallback: SaveCallback? = null) =
        act(save(complexId, ItemType.COMMUNITY.key), saveCallback.asDone())

    fun unsaveCommunity(id: String, saveCallback: SaveCallback? = null) =
        act(discard(id, ItemType.COMMUNITY.key), saveCallback.asDone())

    /**
     * Notes are not recorded in pending, so isSaved does not change while a note is under way.
     */
    fun addNote(id: String, type: ItemType, note: String, callback: ISaveCallback) =
        act(note(id, type.key, note), callback.asDone())

    fun addNote(id: String, type: ItemType, note: String, saveCallback: SaveCallback) =
        act(note(id, type.key, note), saveCallback.asDone())

    /**
     * onDone is called however the note ended.
     */
    fun addNote(id: String, type: ItemType, note: String, onDone: () -> Unit) =
        act(note(id, type.key, note)) { onDone() }

    /** Hiding is kept on this device for the item (itemName is its type as the API names it). */
    fun updateHiddenState(itemName: String, id: String, isHidden: Boolean) {
        // The flag is held only in the companion map for this process, under the same key() that
        // isHidden reads.
        hidden[key(itemName, id)] = isHidden
        // The listener list is copied so that a listener may unsubscribe while it is being
        // notified without breaking the iteration.
        listeners.toList().forEach { it.onItemUpdated() }
    }

    /** An entry the server changed (its push setting, say) takes its place in the folder. */
    fun handleEntry(entry: FolderEntry) {
        // Entries are matched by entry id, so an entry not already in the folder is not added, and
        // nothing changes when no folder is held. Assigning currentFolder also fires
        // onFoldersRefresh before the onItemUpdated below.
        currentFolder = currentFolder?.let { folder -> folder.copy(entries = folder.entries.map { if (it.id == entry.id) entry else it }) }
        listeners.toList().forEach { it.onItemUpdated() }
    }

    /** An action as the folder service takes it; null when the item to act on is not in the folder. */
    private fun save(id: String, itemType: String): (Folder) -> JSONObject? = pend(itemType, id, true) { folder ->
        action("save-$itemType-$id", "save").put("item_id", id).put("item_type", itemType).put("folder_id", folder.id)
    }

    /**
     * Unlike save, the action key uses the folder entry's own id, as in discard-<entry id>. The
     * maker returns null when the current folder has no entry with that type and item id.
     */
    private fun discard(id: String, itemType: String): (Folder) -> JSONObject? = pend(itemType, id, false) { _ ->
        entryOf(itemType, id)?.let { action("discard-${it.id}", "discard").put("id", it.id) }
    }

    /** Until its action ends, the item reads as the save or discard leaves it (the callbacks' onPreSave/onStart run before). */
    private fun pend(itemType: String, id: String, saved: Boolean, makeAction: (Folder) -> JSONObject?) =
        makeAction.also { pending[it] = key(itemType, id) to saved }

    // The service looks the entry up by the id sent as folder_id, as the older FolderManager sends it.
    private fun note(id: String, itemType: String, note: String): (Folder) -> JSONObject? = { _ ->
        entryOf(itemType, id)?.let {
            // item_id and item_type name the item and folder_id names the entry, and a missing
            // entry yields null, which act reports as a failure.
            action("note-${it.id}", "note").put("item_id", id).put("item_type", itemType).put("folder_id", it.id).put("note", note)
        }
    }

    /**
     * action_key must be unique to each action, because act reads the action's outcome from
     * actionsResults under that key. performed_at is in seconds with millisecond decimals, so
     * 12345 ms gives 12.345.
     */
    private fun action(key: String, type: String) = JSONObject().put("action_key", key).put("action_type", type)
        .put("performed_at", BigDecimal.valueOf(System.currentTimeMillis(), 3).toPlainString())

    /** Loads the folder when none is held yet and sends the action; each folder load fills [currentFolder] (SEApi). */
    private fun act(makeAction: (Folder) -> JSONObject?, onDone: (SaveResult) -> Unit) {
        // The coroutine runs on a new MainScope, so callbacks and listeners are called on the main
        // thread.
        MainScope().launch {
            // With no folder held, a load with no actions fetches the folders, and the first
            // folder of the first group is used. An error leaves folder null.
            val folder = currentFolder ?: when (val loaded = savedItemsRepository.loadFoldersAfterAction(null)) {
                is ApiResult.Success -> loaded.data?.firstFolderGroup?.folders?.firstOrNull()
                is ApiResult.Error -> null
            }
            val action = folder?.let(makeAction)
            // This is reached when no folder could be had or the maker found nothing to act on.
            // Pending is cleared so that isSaved falls back to the folder.
            if (action == null) {
                pending.remove(makeAction)
                onDone(SaveResult(false, "no saved item to act on"))
                return@launch
            }
            // The single action is sent inside an actions array, as {"actions":[{...}]}.
            val result = savedItemsRepository.loadFoldersAfterAction(JSONObject().put("actions", JSONArray().put(action)))
            pending.remove(makeAction) // on failure the saved state from before returns
            when (result) {
                is ApiResult.Success -> {
                    // Success requires the service to report true under this action's key, and
                    // optBoolean reads a missing key as false. For example, saving building 7
                    // needs actionsResults to hold "save-building-7": true.
                    val success = result.data?.actionsResults?.optBoolean(action.getString("action_key")) == true
                    listeners.toList().forEach { it.onItemUpdated() }
                    onDone(SaveResult(success, if (success) null else "the folder service refused the action"))
                }
                is ApiResult.Error -> {
                    // A request error reaches every listener's onError as well as the caller's
                    // onDone.
                    listeners.toList().forEach { it.onError(result.errors, ErrorType.USER_DETAILS) }
                    onDone(SaveResult(false, result.errors.firstOrNull()?.message))
                }
            }
        }
    }

    /**
     * onStart runs now, while the argument is being built. The returned lambda maps success to
     * onSuccess and failure to onError with an empty list, so the message in SaveResult never
     * reaches an ISaveCallback.
     */
    private fun ISaveCallback?.asDone(): (SaveResult) -> Unit {
        this?.onStart()
        return { if (it.success) this?.onSuccess() else this?.onError(emptyList(), ErrorType.USER_DETAILS) }
    }

    /**
     * onPreSave runs now, and onSaveFinished later receives the error message, or an empty string
     * on success.
     */
    private fun SaveCallback?.asDone(): (SaveResult) -> Unit {
        this?.onPreSave()
        return { this?.onSaveFinished(it.success, it.error.orEmpty()) }
    }

    companion object {
        /**
         * The list is shared by all instances, so an action taken through any SavedItemsManager
         * notifies every subscriber.
         */
        private val listeners = mutableListOf<SavedItemsListener>()
        /**
         * Device-side hidden flags are stored by key(), and they override the server's flag in
         * isHidden.
         */
        private val hidden = mutableMapOf<String, Boolean>()
        /** The saved state each save or discard under way leaves its item in, by action (latest last). */
        private val pending = linkedMapOf<(Folder) -> JSONObject?, Pair<String, Boolean>>()

        /** The folder the saved items are in; null until the first action or load. */
        @JvmStatic
        var currentFolder: Folder? = null
            set(value) {
                // Every assignment notifies onFoldersRefresh, including null and an unchanged
                // folder.
                field = value
                listeners.toList().forEach { it.onFoldersRefresh() }
            }

        @JvmStatic
        fun subscribe(listener: SavedItemsListener) {
            // A listener that subscribes twice is notified twice, and each unsubscribe removes
            // only one occurrence.
            listeners += listener
        }

        @JvmStatic
        fun unsubscribe(listener: SavedItemsListener) {
            listeners -= listener
        }

        /**
         * The type is lowercased so that different spellings share a key, for example
         * key("Building", "7") is "building-7".
         */
        private fun key(itemType: String, id: String) = "${itemType.lowercase()}-$id"

        /**
         * The map is keyed by the item's id, not the entry's, and skips entries without an item.
         * When two entries share an item id, the later one wins.
         */
        private fun entries(type: EntryType): Map<String, FolderEntry> =
            currentFolder?.entries.orEmpty().filter { it.entryType == type.key && it.item != null }.associateBy { it.item!!.id }

        /**
         * The entry's entryType is compared to the lowercased type and its item id to id, and the
         * result is null when no folder is held.
         */
        private fun entryOf(itemType: String, id: String): FolderEntry? =
            currentFolder?.entries?.firstOrNull { it.entryType == itemType.lowercase() && it.item?.id == id }

        /**
         * Each read rebuilds the map from currentFolder, so a caller always sees the latest
         * folder.
         */
        val savedRentals: Map<String, FolderEntry> get() = entries(EntryType.RENTAL)
        val savedSales: Map<String, FolderEntry> get() = entries(EntryType.SALE)
        /**
         * JvmName stops this getter from clashing on the JVM with the getSavedBuildings() function
         * below.
         */
        @get:JvmName("savedBuildingsMap")
        val savedBuildings: Map<String, FolderEntry> get() = entries(EntryType.BUILDING)
        val savedCommunities: Map<String, FolderEntry> get() = entries(EntryType.COMMUNITY)
        val savedSearches: Map<String, FolderEntry> get() = entries(EntryType.SEARCH)

        fun savedListings(isSale: Boolean): Map<String, FolderEntry> = if (isSale) savedSales else savedRentals

        fun getSavedBuildings(): Map<String, FolderEntry> = savedBuildings

        /** Whether a saved search sends its push notifications daily. */
        fun hasDailySearchPushUpdates(): Boolean =
            savedSearches.values.any { (it.item as? FolderSearch)?.pushUpdates == "daily" }

        /**
         * A save or discard under way decides the answer, and the latest one for the key wins if
         * several are running; otherwise the folder decides. For example, while a discard of
         * building 7 runs, isSaved("building", "7") is false even though the entry is still in the
         * folder.
         */
        internal fun isSaved(itemType: String, id: String) =
            pending.values.lastOrNull { it.first == key(itemType, id) }?.second ?: (entryOf(itemType, id) != null)

        /**
         * The flag set by updateHiddenState wins, and default, the flag the caller passes, is used
         * only when no flag was set for the key.
         */
        internal fun isHidden(itemType: String, id: String, default: Boolean) = hidden[key(itemType, id)] ?: default
    }
}

fun ListingModels.ListingDetails.isSaved(): Boolean = SavedItemsManager.isSaved(type.typeStringForApi, id)
fun ListingModels.PartialListing.isSaved(): Boolean = SavedItemsManager.isSaved(type.typeStringForApi, id)
fun CachedListing.isSaved(): Boolean = SavedItemsManager.isSaved(type.typeStringForApi, id)
fun BuildingModels.BuildingDetails.isSaved(): Boolean = SavedItemsManager.isSaved(ItemType.BUILDING.key, id)
fun BuildingModels.PartialBuilding.isSaved(): Boolean = SavedItemsManager.isSaved(ItemType.BUILDING.key, id)
fun CommunityModels.CommunityDetails.isSaved(): Boolean = SavedItemsManager.isSaved(ItemType.COMMUNITY.key, id)

/**
 * Each property getter gets its own JvmName, because a plain getter named isSaved would clash on
 * the JVM with the isSaved() functions on the same receiver.
 */
@get:JvmName("isSavedCard")
val ListingModels.LargeListingCard.isSaved: Boolean get() = SavedItemsManager.isSaved(type.typeStringForApi, id)
@get:JvmName("isSavedListing")
val ListingModels.ListingDetails.isSaved: Boolean get() = isSaved()
@get:JvmName("isSavedBuilding")
val BuildingModels.BuildingDetails.isSaved: Boolean get() = isSaved()
@get:JvmName("isSavedPartialBuilding")
val BuildingModels.PartialBuilding.isSaved: Boolean get() = isSaved()

/** Hidden on this device, or as the server last said. */
fun BuildingModels.BuildingDetails.isHidden(): Boolean = SavedItemsManager.isHidden(ItemType.BUILDING.key, id, isHidden)
