/*
 * Fetches nearby places and single-place details from the Places web service and turns the JSON
 * replies into data classes. Each suspend call builds a query URL that includes the stored key and
 * runs a blocking OkHttp request on the IO dispatcher. It then wraps the parsed reply in a
 * GoogleApiResult. Network failures, a null body and JSON errors are returned as Error values
 * rather than thrown. The nested types read fields with opt lookups, so a missing field gets a
 * default instead of raising an error.
 */
package com.galvedex.android.streeteasy.flagship.repository

import android.net.Uri
import com.galvedex.android.streeteasy.api.GoogleApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

class PlacesRepository(private val key: String) {
    /**
     * The arguments go into the query unchecked; for example, location "40.7,-74.0" and radius
     * "500" are sent exactly as given.
     */
    suspend fun getNearbyPlaces(location: String, type: String, radius: String): GoogleApiResult<Results> {
        // The IO dispatcher is needed because execute() blocks the calling thread until the reply
        // arrives.
        return withContext(Dispatchers.IO) {
            val uri = Uri.parse(PLACES_ENDPOINT)
                .buildUpon()
                .apply {
                    appendQueryParameter("location", location)
                    appendQueryParameter("radius", radius)
                    appendQueryParameter("type", type)
                    appendQueryParameter("key", key)
                }.build()

            return@withContext try {
                val response = OkHttpClient().newCall(Request.Builder().url(uri.toString()).build()).execute()
                // A null body returns early from withContext with a fixed message and skips
                // parsing.
                val responseBody = response.body?.string() ?: return@withContext GoogleApiResult.Error("No response")

                try {
                    // A reply without a "results" array throws here, and the inner catch turns
                    // that into Error.
                    GoogleApiResult.Success(Results(JSONObject(responseBody).getJSONArray("results")))
                } catch (e: Exception) {
                    // The empty-string fallback keeps the Error text non-null when the exception
                    // has no message.
                    GoogleApiResult.Error(e.localizedMessage ?: "")
                }
            } catch (e: Exception) {
                GoogleApiResult.Error(e.localizedMessage ?: "")
            }
        }
    }

    suspend fun getPlaceDetails(id: String): GoogleApiResult<PlaceDetails> {
        return withContext(Dispatchers.IO) {
            val uri = Uri.parse(PLACE_DETAILS_ENDPOINT)
                .buildUpon()
                .apply {
                    // Only the three fields that PlaceDetails reads are requested.
                    appendQueryParameter("fields", "formatted_address,url,website")
                    appendQueryParameter("place_id", id)
                    appendQueryParameter("key", key)
                }.build()

            return@withContext try {
                val response = OkHttpClient().newCall(Request.Builder().url(uri.toString()).build()).execute()
                val responseBody = response.body?.string() ?: return@withContext GoogleApiResult.Error("No response")

                try {
                    // Details replies hold one "result" object, unlike the "results" array of the
                    // nearby search.
                    GoogleApiResult.Success(PlaceDetails(JSONObject(responseBody).getJSONObject("result")))
                } catch (e: Exception) {
                    GoogleApiResult.Error(e.localizedMessage ?: "")
                }
            } catch (e: Exception) {
                GoogleApiResult.Error(e.localizedMessage ?: "")
            }
        }
    }

    data class PlacesResult(
        val id: String,
        val icon: String,
        val name: String,
        val geometry: Geometry
    ) {
        /**
         * Absent string keys become empty strings, and a missing geometry is parsed from an empty
         * object.
         */
        constructor(jsonObject: JSONObject) :
                this(
                    id = jsonObject.optString("place_id"),
                    icon = jsonObject.optString("icon"),
                    name = jsonObject.optString("name"),
                    geometry = Geometry(jsonObject.optJSONObject("geometry") ?: JSONObject())
                )
    }

    data class Geometry(val location: Location = Location(0.0, 0.0)){
        /**
         * A missing "location" is parsed from an empty object, so optDouble gives NaN, not the 0.0
         * defaults.
         */
        constructor(jsonObject: JSONObject) : this(Location(jsonObject.optJSONObject("location") ?: JSONObject()))
    }

    data class Location(val lat: Double = 0.0, val lng: Double = 0.0) {
        constructor(jsonObject: JSONObject) : this(
            lat = jsonObject.optDouble("lat"),
            lng = jsonObject.optDouble("lng")
        )
    }

    data class Results(val results: List<PlacesResult>) {
        /**
         * One PlacesResult is built per index, in order; an element that is not an object throws,
         * and the caller's catch turns that into Error.
         */
        constructor(jsonArray: JSONArray) : this(List(jsonArray.length()) { PlacesResult(jsonArray.getJSONObject(it)) })
    }

    data class PlaceDetails(val address: String, val url: String, val website: String) {
        constructor(jsonObject: JSONObject) : this(
            address = jsonObject.optString("formatted_address"),
            url = jsonObject.optString("url"),
            website = jsonObject.optString("website"),
        )
    }

    companion object {
        private const val PLACES_ENDPOINT = "https://maps.googleapis.com/maps/api/place/nearbysearch/json"
        private const val PLACE_DETAILS_ENDPOINT = "https://maps.googleapis.com/maps/api/place/details/json"
    }
}
