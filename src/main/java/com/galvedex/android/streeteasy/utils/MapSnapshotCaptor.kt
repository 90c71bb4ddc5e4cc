package com.galvedex.android.streeteasy.utils

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Renders a lite-mode map of the given size around a point, with a marker, and hands back its bitmap. */
class MapSnapshotCaptor(private val context: Context, private val inputData: InputData) {

    data class InputData(val width: Int, val height: Int)

    suspend fun captureMapSnapshot(latLng: LatLng): Bitmap? = suspendCancellableCoroutine { cont ->
        val options = GoogleMapOptions().liteMode(true).camera(CameraPosition.fromLatLngZoom(latLng, ZOOM))
        val mapView = MapView(context, options)
        mapView.onCreate(null)
        mapView.measure(
            View.MeasureSpec.makeMeasureSpec(inputData.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(inputData.height, View.MeasureSpec.EXACTLY),
        )
        mapView.layout(0, 0, inputData.width, inputData.height)
        mapView.getMapAsync { map ->
            map.addMarker(MarkerOptions().position(latLng))
            map.setOnMapLoadedCallback {
                map.snapshot { bitmap ->
                    mapView.onDestroy()
                    if (cont.isActive) cont.resume(bitmap)
                }
            }
        }
        cont.invokeOnCancellation { mapView.onDestroy() }
    }

    private companion object {
        const val ZOOM = 15f
    }
}
