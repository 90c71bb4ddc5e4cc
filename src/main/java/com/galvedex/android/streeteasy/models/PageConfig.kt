/*
 * Parses a page's optional layout and nav bar from JSON.
 */
package com.galvedex.android.streeteasy.models

import org.json.JSONObject

data class PageConfig(
    val appLayout: AppLayout?,
    val appNavBar: AppNavBar?
) {
    /**
     * A missing or non-object key leaves that part null.
     */
    constructor(jsonObject: JSONObject): this(
        appLayout = jsonObject.optJSONObject("appLayout")?.let { AppLayout(it) },
        appNavBar = jsonObject.optJSONObject("appNavBar")?.let { AppNavBar(it) }
    )
}
