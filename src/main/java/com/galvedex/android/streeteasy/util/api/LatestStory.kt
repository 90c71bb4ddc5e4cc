package com.galvedex.android.streeteasy.util.api

import com.galvedex.android.streeteasy.util.JSONObjectHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * Missing fields come back from the helper as given; only category has an explicit empty default.
 */
data class LatestStory(val category: String, val title: String, val image: String, val link: String) {
    // The category is either the first entry of a "category" array or a plain "category" string
    @Throws(JSONException::class)
    constructor(json: JSONObject) : this(json.optJSONArray("category")?.let { if (it.length() > 0) it.getString(0) else "" } ?: JSONObjectHelper.optString(json, "category", ""), JSONObjectHelper.optString(json, "title"), JSONObjectHelper.optString(json, "featuredImage"), JSONObjectHelper.optString(json, "link"))
}
