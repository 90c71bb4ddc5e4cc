/*
 * Builds a Distance Matrix request for one origin and one destination and runs it as a blocking
 * OkHttp call on the IO dispatcher, through Firebase's instrumented execute. It then maps the JSON
 * reply to a GoogleApiResult. A good route gives Success with the duration text, and route-level
 * failure statuses give NoResults or HideSection. Network and parse exceptions give Error with a
 * message. The constructor key is appended to every request.
 */
package com.galvedex.android.streeteasy.flagship.repositories

import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.galvedex.android.streeteasy.api.GOOGLE_MAPS_BASE
import com.galvedex.android.streeteasy.api.GoogleApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.Locale

/*
    Request URI Example:
    https://maps.googleapis.com/maps/api/distancematrix/json?origins=%s&destinations=%s&departure_time=%s&mode=%s&key=%s
*/

class DistanceMatrixRepository(private val key: String) {

    companion object {
        private val DISTANCE_MATRIX_ENDPOINT = GOOGLE_MAPS_BASE + "maps/api/distancematrix/json"
    }

    /**
     * Each constant is lowercased with Locale.US to form the mode parameter, so BICYCLING is sent
     * as "bicycling" whatever the device locale.
     */
    enum class TravelMode {
        WALKING,
        DRIVING,
        TRANSIT,
        BICYCLING
    }

    /**
     * Switches to Dispatchers.IO because FirebasePerfOkHttpClient.execute blocks the thread until
     * the response arrives.
     */
    suspend fun getCommuteTimes(origin: String, destination: String, mode: TravelMode): GoogleApiResult<String> =
        withContext(Dispatchers.IO) {
            val distanceMatrixUri = Uri.parse(DISTANCE_MATRIX_ENDPOINT).buildUpon()
                .appendQueryParameter("origins", origin)
                .appendQueryParameter("destinations", destination)
                .run {
                    // Only driving sends departure_time, set to the current epoch seconds.
                    if (mode == TravelMode.DRIVING) {
                        appendQueryParameter("departure_time", (System.currentTimeMillis() / 1000).toString())
                    } else {
                        this
                    }
                }
                .appendQueryParameter("mode", mode.toString().lowercase(Locale.US))
                .appendQueryParameter("key", key)
                .build()

            // The outer catch covers request and transport failures, and the inner one covers JSON
            // lookups. Both turn an exception into Error with its localized message, or an empty
            // string.
            try {
                val okHttpClient = OkHttpClient()
                val request = Request.Builder().url(distanceMatrixUri.toString()).build()
                val call = okHttpClient.newCall(request)
                val response = FirebasePerfOkHttpClient.execute(call)
                // A response without a body ends the call early with Error("No response"), and no
                // parsing is attempted.
                val distanceMatrixResponseBody = response.body ?: return@withContext GoogleApiResult.Error("No response")

                val json = distanceMatrixResponseBody.string() ?: return@withContext GoogleApiResult.Error("No response")

                try {
                    val parsedJson = JSONObject(json)
                    // Any top-level status other than "OK" yields Error carrying error_message. If
                    // that field is absent, getString throws and the inner catch returns the
                    // exception message instead.
                    when (parsedJson.getString("status")) {
                        "OK" -> {
                            // Only rows[0].elements[0] is read, which matches the single origin
                            // and destination sent. An empty array throws, and the inner catch
                            // turns that into Error.
                            val elementsJson = parsedJson
                                .getJSONArray("rows").getJSONObject(0)
                                .getJSONArray("elements").getJSONObject(0)

                            // Route-level statuses such as ZERO_RESULTS become NoResults. Quota,
                            // denial and unknown-error statuses become HideSection, so the caller
                            // can tell "no route" apart from "cannot ask".
                            when (elementsJson.getString("status")) {
                                "OK" -> GoogleApiResult.Success(elementsJson.getJSONObject("duration").getString("text"))
                                "NOT_FOUND", "ZERO_RESULTS", "MAX_WAYPOINTS_EXCEEDED",
                                "INVALID_REQUEST", "MAX_ROUTE_LENGTH_EXCEEDED" -> GoogleApiResult.NoResults
                                "OVER_QUERY_LIMIT", "REQUEST_DENIED", "UNKNOWN_ERROR" -> GoogleApiResult.HideSection
                                else -> GoogleApiResult.Error(parsedJson.getString("status"))
                            }
                        }
                        else -> GoogleApiResult.Error(parsedJson.getString("error_message"))
                    }

                } catch (e: Exception) {
                    GoogleApiResult.Error(e.localizedMessage ?: "")
                }
            } catch (e: Exception) {
                return@withContext GoogleApiResult.Error(e.localizedMessage ?: "")
            }
        }
}
