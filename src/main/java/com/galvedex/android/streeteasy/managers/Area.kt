/*
 * Holds one area in a tree read from JSON, where level gives its depth and level 1 marks a
 * borough. Neither constructor fills parentArea or children.
 */
package com.galvedex.android.streeteasy.managers

import org.json.JSONObject

data class Area (
    val id: Int,
    val boundaryEncodedPoints: String,
    val level: Int,
    val name: String,
    val parentId: Int
) {
    var parentArea: Area? = null

    val children = mutableListOf<Area>()

    /**
     * A missing "value" key throws JSONException; any other missing key falls back to "" or 0.
     */
    constructor(jsonObject: JSONObject) : this(
        jsonObject.getInt("value"),
        jsonObject.optString("boundary_encoded_points_string"),
        jsonObject.optInt("indent"),
        jsonObject.optString("text"),
        jsonObject.optInt("parent")
    )

    /**
     * Walks up the parent links, e.g. level 3 to 2 to 1 returns the level-1 area; it returns null
     * at a level below 1 or at a missing parent.
     */
    val borough: Area? get() {
        var area: Area? = this
        while (area != null) {
            when {
                area.level == 1 -> return area
                area.level < 1 -> return null
                else -> area = area.parentArea
            }
        }
        return null
    }
}
