/*
 * Builds a group of folders either from a JSON object or from a GraphQL folders query result,
 * turning each entry into a Folder.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.legacy.graphql.FoldersQuery
import org.json.JSONObject

data class FolderGroup(
    val id: String = "-1",
    val name: String = "",
    val folders: List<Folder>,
    val count: Int = 0
) {
    /**
     * The id is read as an integer and stored as text; a missing id, name or count makes the JSON
     * getter throw.
     */
    constructor(json: JSONObject) : this(
        id = json.getInt("id").toString(),
        name = json.getString("name"),
        // A missing or malformed "folders" array yields an empty list
        folders = try {
            Array(json.getJSONArray("folders").length()) { i ->
                json.getJSONArray("folders").getJSONObject(i)
            }.map { jsonObject ->
                Folder(jsonObject)
            }
        } catch (e: Exception) {
            listOf()
        },
        count = json.getInt("count")
    )
    /**
     * Only folders are filled here, so id, name and count keep their default values.
     */
    constructor(data: FoldersQuery.Data) : this(
        folders = data.viewer.folders.map { folder -> Folder(folder) }
    )
}
