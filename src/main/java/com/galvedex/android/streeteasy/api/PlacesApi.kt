/*
 * Declares the Places nearby search and place details calls and the types that turn their JSON
 * replies into Kotlin values. Results builds one PlacesResult per array entry, which builds its
 * Geometry, which builds its Location. Each level reads with opt methods, so a missing string
 * becomes empty and a missing object becomes an empty JSONObject rather than a throw.
 */
package com.galvedex.android.streeteasy.api

import com.google.android.gms.maps.model.LatLng
import org.json.JSONArray
import org.json.JSONObject

interface PlacesApi {
    sealed class PlaceType(val id: String) {
        class Bus(id: String = "bus_station") : PlaceType(id)
        class Subway(id: String = "subway_station") : PlaceType(id)
        class Grocery(id: String = "grocery_or_supermarket") : PlaceType(id)

        /**
         * Returning the raw id lets an instance print as its type text, e.g. Subway() gives
         * subway_station.
         */
        override fun toString(): String {
            return id
        }
    }

    data class Results(val results: List<PlacesResult>) {
        constructor(jsonArray: JSONArray) : this(
            MutableList(jsonArray.length()) {
                PlacesResult(
                    jsonArray.getJSONObject(it)
                )
            }
        )
    }

    data class PlacesResult(
        val id: String,
        val icon: String,
        val name: String,
        val geometry: Geometry
    ) {
        constructor(jsonObject: JSONObject) : this(
            jsonObject.optString("place_id"),
            jsonObject.optString("icon"),
            jsonObject.optString("name"),
            Geometry(jsonObject.optJSONObject("geometry") ?: JSONObject())
        )
    }

    data class Geometry(val location: Location = Location()) {
        constructor(jsonObject: JSONObject) : this(
            Location(jsonObject.optJSONObject("location") ?: JSONObject())
        )
    }

    data class Location(
        val lat: Double = 0.0,
        val lng: Double = 0.0
    ) {
        /**
         * optDouble yields NaN, not the 0.0 defaults, for a missing key, so only Location() with
         * no arguments gets zeros.
         */
        constructor(jsonObject: JSONObject) : this(
            jsonObject.optDouble("lat"),
            jsonObject.optDouble("lng")
        )
    }

    data class PlaceDetails(val address: String, val url: String, val website: String) {
        constructor(jsonObject: JSONObject) : this(
            jsonObject.optString("formatted_address"),
            jsonObject.optString("url"),
            jsonObject.optString("website")
        )
    }

    suspend fun getNearbyPlaces(
        location: LatLng,
        type: String,
        radius: String = "1500",
    ): GoogleApiResult<Results>

    suspend fun getPlaceDetails(id: String): GoogleApiResult<PlaceDetails>
}
