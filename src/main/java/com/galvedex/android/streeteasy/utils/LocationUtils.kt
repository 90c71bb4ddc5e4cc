/*
 * Requests fine-location permission through the current activity and supplies a device position
 * through callbacks. getLastKnownLocation returns mockLocation when it is set. Otherwise it asks
 * the fused location provider for its last fix and falls back to Constants.DEFAULT_SE_COORDINATES
 * when there is none.
 */
package com.galvedex.android.streeteasy.utils

import android.Manifest
import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.util.Constants
import com.galvedex.android.util.Logger
import com.galvedex.android.util.ZGeoPoint

object LocationUtils {
    // Permission request codes must fit into the lower 16 bits
    private val LOCATION_REQUEST_CODE = LocationUtils::class.java.name.hashCode() and 0xffff

    @JvmStatic
    fun checkPermissions(callback: (granted: Boolean) -> Unit) {
        // With no current activity, nothing is requested and callback is never invoked.
        SERouter.currentActivity?.apply {
            checkPermissions(
                SETrackingActivity.PermissionRequest(
                    LOCATION_REQUEST_CODE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    getString(R.string.permission_location_title),
                    getString(R.string.permission_location_message),
                    callback,
                    explanationShown = false))
        }
    }

    /**
     * When set, every location query returns this point without touching location services.
     */
    var mockLocation: LatLng? = null

    @JvmStatic
    fun getLastKnownLocation(context: Context, callback: (location: ZGeoPoint) -> Unit) {
        mockLocation?.let {
            // Here the callback runs synchronously, unlike the provider path below.
            callback(ZGeoPoint(it.latitude, it.longitude))
            return
        }

        val locationClient = LocationServices.getFusedLocationProviderClient(context)

        // Only a successful task reaches the callback; a failed task never calls it.
        locationClient.lastLocation.addOnSuccessListener(object : OnSuccessListener<Location> {
            override fun onSuccess(location: Location?) {
                // A null location is logged and replaced by the default coordinates.
                if (location == null) {
                    Logger.i("Unable to query last locaation from FusedLocationProvider")
                }

                callback(
                    ZGeoPoint(
                        location?.latitude ?: Constants.DEFAULT_SE_COORDINATES.latitude,
                        location?.longitude ?: Constants.DEFAULT_SE_COORDINATES.longitude))
            }
        })
    }
}
