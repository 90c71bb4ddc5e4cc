/*
 * Builds a Folder from REST JSON or from either folder query result, and every path converts its
 * entries through the matching FolderEntry constructor.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.legacy.graphql.FolderQuery
import com.galvedex.android.streeteasy.legacy.graphql.FoldersQuery
import org.json.JSONException
import org.json.JSONObject

data class Folder(
    val id: String = "-1",
    val name: String = "",
    val pushListings: String = "",
    val pushBuildings: String = "",
    val entries: List<FolderEntry> = emptyList(),
) {

    /**
     * Numeric JSON ids are stored as text, so an id of 12 becomes "12".
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject) : this(
        id = json.getInt("id").toString(),
        name = json.getString("name"),
        pushListings = json.getString("push_listings"),
        pushBuildings = json.getString("push_buildings"),
        entries = try {
            val entries = json.getJSONArray("entries")
            (0 until entries.length()).map { FolderEntry(entries.getJSONObject(it)) }
        } catch (e: Exception) {
            emptyList()
        }
    )

    constructor(folder: FoldersQuery.Folder) : this(
        id = folder.id,
        name = folder.name,
        pushListings = folder.push_listings?.rawValue ?: "",
        pushBuildings = folder.push_buildings?.rawValue ?: "",
        entries = folder.entries.map { FolderEntry(it) }
    )

    /**
     * Name and both push settings keep their empty defaults here.
     */
    constructor(folder: FolderQuery.Folder) : this(
        id = folder.id,
        entries = folder.entries.map { FolderEntry(it) }
    )
}
