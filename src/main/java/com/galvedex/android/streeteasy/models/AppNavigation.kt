/*
 * Turns a JSON navigation object into a typed destination: page SEARCH_RESULT yields SearchResult
 * with the "criteria" string, and any other or missing page yields null.
 */
package com.galvedex.android.streeteasy.models

import org.json.JSONObject

sealed class AppNavigation {

    data class SearchResult(val criteria: String) : AppNavigation()

    companion object {
        fun fromJson(jsonObject: JSONObject): AppNavigation? {
            val page = Page.fromValue(jsonObject.optString("page"))
            when (page){
                Page.SEARCH_RESULT -> {
                    val criteria = jsonObject.optString("criteria")
                    return SearchResult(criteria)
                }
                else -> {
                }
            }
            return null
        }
    }
}
