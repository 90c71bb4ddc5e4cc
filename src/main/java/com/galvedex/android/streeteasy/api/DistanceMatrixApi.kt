/*
 * Builds a Distance Matrix request for one origin and one destination, runs it with OkHttp on the
 * IO dispatcher, and reduces the JSON reply to a single GoogleApiResult. The top-level status
 * picks between an Error carrying the service's error_message and a check of the first element's
 * own status. That element status maps to HideSection, NoResults, Success with the duration text,
 * or Error. Exceptions raised while sending, reading or parsing come back as an Error holding the
 * exception's message.
 */
package com.galvedex.android.streeteasy.api

import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.Locale

/**
 * The Google Maps web services host; a run here sets the system property "server.url" to this
 * machine instead.
 */
internal val GOOGLE_MAPS_BASE: String = System.getProperty("server.url", "https://maps.googleapis.com/")

private val DISTANCE_MATRIX_ENDPOINT = GOOGLE_MAPS_BASE + "maps/api/distancematrix/json"

interface DistanceMatrixApi {

    /**
     * Each constant's lowercased name is sent as the mode query value, e.g. TRANSIT becomes
     * transit.
     */
    enum class TravelMode {
        WALKING,
        DRIVING,
        TRANSIT,
        BICYCLING
    }

    suspend fun getCommuteTimes(
        origin: LatLng,
        destination: LatLng,
        mode: TravelMode
    ): GoogleApiResult<String?>
}

class DistanceMatrixRepository(private val key: String) : DistanceMatrixApi {

    override suspend fun getCommuteTimes(
        origin: LatLng,
        destination: LatLng,
        mode: DistanceMatrixApi.TravelMode
    ): GoogleApiResult<String?> = withContext(Dispatchers.IO) {
        val uri = Uri.parse(DISTANCE_MATRIX_ENDPOINT).buildUpon()
        uri.appendQueryParameter("origins", "${origin.latitude},${origin.longitude}")
        uri.appendQueryParameter("destinations", "${destination.latitude},${destination.longitude}")
        if (mode == DistanceMatrixApi.TravelMode.DRIVING) {
            // Only driving requests send departure_time, which is the current time in whole
            // seconds, e.g. 12345678 ms becomes 12345.
            uri.appendQueryParameter("departure_time", (System.currentTimeMillis() / 1000).toString())
        }
        // Locale.US keeps the lowercasing independent of the device language.
        uri.appendQueryParameter("mode", mode.toString().lowercase(Locale.US))
        uri.appendQueryParameter("key", key)
        val url = uri.build()
        try {
            val client = OkHttpClient()
            val call = client.newCall(Request.Builder().url(url.toString()).build())
            // A null body ends the call with an Error before any parsing.
            val response = call.execute().body?.string()
                ?: return@withContext GoogleApiResult.Error(
                    "No response"
                )
            return@withContext try {
                JSONObject(response).let {
                    // Any top-level status other than OK reports error_message; if that key is
                    // absent, getString throws and the catch below returns an Error instead.
                    when (it.getString("status")) {
                        "OK" -> {
                            // Only the first row and its first element are read, matching the
                            // single origin and destination sent.
                            val element =
                                it.getJSONArray("rows").getJSONObject(0)
                                    .getJSONArray("elements").getJSONObject(0)
                            when (element.getString("status")) {
                                "UNKNOWN_ERROR",
                                "OVER_QUERY_LIMIT",
                                "REQUEST_DENIED" ->
                                    // don't show this section in the view
                                    GoogleApiResult.HideSection

                                "ZERO_RESULTS",
                                "INVALID_REQUEST",
                                "NOT_FOUND",
                                "MAX_WAYPOINTS_EXCEEDED",
                                "MAX_ROUTE_LENGTH_EXCEEDED" ->
                                    // no route to show for these states
                                    GoogleApiResult.NoResults

                                "OK" -> {
                                    // Success carries the readable duration text as given, not a
                                    // count of seconds.
                                    GoogleApiResult.Success(
                                        element.getJSONObject("duration").getString("text")
                                    )
                                }
                                else ->
                                    GoogleApiResult.Error(it.getString("status"))
                            }
                        }
                        else -> GoogleApiResult.Error(it.getString("error_message"))
                    }
                }
            } catch (exception: Exception) {
                // Covers parse failures such as a missing key or an empty rows array; a null
                // message becomes an empty string.
                GoogleApiResult.Error(exception.localizedMessage ?: "")
            }
        } catch (exception: Exception) {
            // Covers failures from execute and from reading the body.
            return@withContext GoogleApiResult.Error(exception.localizedMessage ?: "")
        }
    }
}
