/*
 * Holds summary details for a contact box parsed from JSON. It is Serializable so instances can go
 * through Java serialization.
 */
package com.galvedex.android.streeteasy.models

import org.json.JSONObject
import java.io.Serializable

data class ContactBoxInfo(
    val businessName: String = "",
    val contactBoxId: String,
    val buildingName: String,
    val profileLink: String?,
    val listingCategory: String,
    val neighborhoodRentalsUrl: String,
    val openRentalsCount: Int,
    val areaId: String
) : Serializable {
    /**
     * Missing string keys become empty strings, so profileLink is "" rather than null when absent.
     * A missing openRentalsCount becomes 0.
     */
    constructor(jsonObject: JSONObject) : this(
        businessName = jsonObject.optString("businessName"),
        contactBoxId = jsonObject.optString("contactBoxId"),
        buildingName = jsonObject.optString("buildingName"),
        profileLink = jsonObject.optString("profileLink"),
        listingCategory = jsonObject.optString("listingCategory"),
        neighborhoodRentalsUrl = jsonObject.optString("neighborhoodRentalsUrl"),
        openRentalsCount = jsonObject.optInt("openRentalsCount"),
        areaId = jsonObject.optString("areaId")
    )
}
