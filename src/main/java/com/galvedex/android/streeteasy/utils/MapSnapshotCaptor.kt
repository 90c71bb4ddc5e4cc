/*
 * Builds a detached MapView, sizes it by hand because it is never attached to a window, and waits
 * for the map to load before taking a snapshot; the view is destroyed once the picture is
 * delivered or the coroutine is cancelled.
 */
package com.galvedex.android.streeteasy.utils

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Renders a static picture of the map around a point: an off-screen lite-mode MapView of the given
 * size, centred on the point with a marker, captured once the map has loaded.
 */
class MapSnapshotCaptor(private val context: Context, private val inputData: InputData) {

    /** Size of the picture in pixels; markerAnchorXRes and markerAnchorYRes (0: the default anchor) are float dimensions. */
    data class InputData(val width: Int, val height: Int, val markerAnchorXRes: Int = 0, val markerAnchorYRes: Int = 0)

    suspend fun captureMapSnapshot(latLng: LatLng): Bitmap? = suspendCancellableCoroutine { cont ->
        // Without Play services (or a size) the map never loads: there is no picture.
        if (inputData.width <= 0 || inputData.height <= 0 ||
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS
        ) return@suspendCancellableCoroutine cont.resume(null)
        val mapView = MapView(context, GoogleMapOptions().liteMode(true).camera(
            com.google.android.gms.maps.model.CameraPosition.fromLatLngZoom(latLng, ZOOM)))
        /**
         * The MapView needs onCreate before getMapAsync; null means there is no saved state.
         */
        mapView.onCreate(null)
        /**
         * Exact measure and layout give the unattached view the picture's size, for example 600 by
         * 300 pixels.
         */
        mapView.measure(
            View.MeasureSpec.makeMeasureSpec(inputData.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(inputData.height, View.MeasureSpec.EXACTLY)
        )
        mapView.layout(0, 0, inputData.width, inputData.height)
        mapView.getMapAsync { map ->
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM))
            val marker = MarkerOptions().position(latLng)
            // The anchor changes only when both dimension ids are set; otherwise the marker keeps
            // its default anchor.
            if (inputData.markerAnchorXRes != 0 && inputData.markerAnchorYRes != 0) marker.anchor(
                ResourcesCompat.getFloat(context.resources, inputData.markerAnchorXRes),
                ResourcesCompat.getFloat(context.resources, inputData.markerAnchorYRes))
            map.addMarker(marker)
            // Waiting for the loaded callback keeps the snapshot from being taken before the map
            // has rendered.
            map.setOnMapLoadedCallback {
                map.snapshot { bitmap ->
                    if (cont.isActive) {
                        // Resumes only while the coroutine is still active, then frees the view.
                        cont.resume(bitmap)
                        mapView.onDestroy()
                    }
                }
            }
        }
        /**
         * If the coroutine is cancelled first, the view is freed here and the isActive check skips
         * any late snapshot.
         */
        cont.invokeOnCancellation { mapView.onDestroy() }
    }

    private companion object {
        /**
         * The zoom level is shared by the map options and the camera move.
         */
        const val ZOOM = 15f
    }
}
