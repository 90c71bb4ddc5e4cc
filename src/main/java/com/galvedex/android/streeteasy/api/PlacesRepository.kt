/*
 * Queries the Google Places web service for places near a point and for one place's details,
 * returning each outcome as a GoogleApiResult instead of throwing. Both methods follow the same
 * path: build a URI with query parameters, make a blocking OkHttp call on Dispatchers.IO, then
 * parse the JSON body. Any exception becomes an Error. The only shared state is the key, which is
 * sent with every request.
 */
package com.galvedex.android.streeteasy.api

import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class PlacesRepository(private val key: String) : PlacesApi {
    override suspend fun getNearbyPlaces(
        location: LatLng,
        type: String,
        radius: String,
    ): GoogleApiResult<PlacesApi.Results> =
        withContext(Dispatchers.IO) {
            // The location is sent as "latitude,longitude", so 40.7, -74.0 becomes "40.7,-74.0";
            // radius and type are passed through unchanged, and appendQueryParameter encodes each
            // value.
            val uri =
                Uri
                    .parse(GOOGLE_MAPS_BASE + "maps/api/place/nearbysearch/json")
                    .buildUpon()
                    .apply {
                        appendQueryParameter("location", "${location.latitude},${location.longitude}")
                        appendQueryParameter("radius", radius)
                        appendQueryParameter("type", type)
                        appendQueryParameter("key", key)
                    }.build()

            return@withContext try {
                val client = OkHttpClient()
                val request =
                    Request
                        .Builder()
                        .url(uri.toString())
                        .build()

                // execute() blocks the calling thread, which is why the work runs inside
                // withContext(Dispatchers.IO). The HTTP status is not checked here, so any body
                // that comes back goes on to the parser.
                val response = client.newCall(request).execute()

                // If there is no body, the result is Error("No response"); otherwise string()
                // reads the whole body into memory.
                return@withContext response.body?.string()?.let { rawResults ->
                    try {
                        // If the text is not valid JSON or has no "results" array, a JSONException
                        // is thrown, which the inner catch turns into an Error.
                        val jsonResults = JSONObject(rawResults).getJSONArray("results")
                        GoogleApiResult.Success(PlacesApi.Results(jsonResults))
                    } catch (e: Exception) {
                        GoogleApiResult.Error(e.localizedMessage ?: "")
                    }
                } ?: GoogleApiResult.Error("No response")
            } catch (e: Exception) {
                // Catches network and I/O failures from execute(); a null message becomes an empty
                // string.
                GoogleApiResult.Error(e.localizedMessage ?: "")
            }
        }

    override suspend fun getPlaceDetails(id: String): GoogleApiResult<PlacesApi.PlaceDetails> =
        withContext(Dispatchers.IO) {
            val uri =
                Uri
                    .parse(GOOGLE_MAPS_BASE + "maps/api/place/details/json")
                    .buildUpon()
                    .apply {
                        // Only these three fields are requested, so PlaceDetails receives nothing
                        // else.
                        appendQueryParameter("fields", "formatted_address,url,website")
                        appendQueryParameter("place_id", id)
                        appendQueryParameter("key", key)
                    }.build()
            return@withContext try {
                val client = OkHttpClient()
                val request = Request.Builder().url(uri.toString()).build()

                val response = client.newCall(request).execute()

                return@withContext response.body?.string()?.let { rawDetails ->
                    try {
                        // Details come back as a single "result" object, not an array.
                        val jsonResult = JSONObject(rawDetails).getJSONObject("result")
                        GoogleApiResult.Success(PlacesApi.PlaceDetails(jsonResult))
                    } catch (e: Exception) {
                        GoogleApiResult.Error(e.localizedMessage ?: "")
                    }
                } ?: GoogleApiResult.Error("No response")
            } catch (e: Exception) {
                GoogleApiResult.Error(e.localizedMessage ?: "")
            }
        }
}
