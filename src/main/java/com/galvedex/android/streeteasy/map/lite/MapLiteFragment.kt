/*
 * Shows one marker on a map inside a fragment, using a position, icon resource and anchor passed
 * as arguments. newInstance packs these into the argument bundle. After the view is inflated, the
 * MapView is created with any saved map state and requests the map asynchronously. onMapReady then
 * reads the arguments back to place the marker, centre the camera and attach the click listener.
 * Each lifecycle callback is forwarded to the MapView, and map state is saved in its own nested
 * bundle under a separate key.
 */
package com.galvedex.android.streeteasy.map.lite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.galvedex.android.streeteasy.R
import com.google.android.gms.maps.MapView

class MapLiteFragment : Fragment(), OnMapReadyCallback {
    /**
     * Looked up on every access, so it may only be read while the fragment has a view, since
     * requireView throws otherwise.
     */
    private val mapView: MapView get() = requireView().findViewById(R.id.mapView)
    companion object {
        private const val MAP_VIEW_BUNDLE_KEY = "MAP_VIEW_BUNDLE_KEY"

        private const val ARGS_LAT_LNG = "ARGS_LAT_LNG"
        private const val ARGS_MARKER_RES_ID = "ARGS_MARKER_RES_ID"
        private const val ARGS_MARKER_ANCHOR_U = "ARGS_MARKER_ANCHOR_U"
        // Anchor u 0.5 and v 1 put the icon's bottom centre on the point. newInstance always
        // writes both anchor keys, so these defaults apply only to arguments built some other way.
        private const val DEFAULT_MARKER_ANCHOR_U = 0.5f
        private const val ARGS_MARKER_ANCHOR_V = "ARGS_MARKER_ANCHOR_V"
        private const val DEFAULT_MARKER_ANCHOR_V = 1f

        fun newInstance(latLng: LatLng, markerResId: Int, anchorU: Float, anchorV: Float): MapLiteFragment {
            val fragment = MapLiteFragment()
            val args = Bundle()
            args.putParcelable(ARGS_LAT_LNG, latLng)
            args.putInt(ARGS_MARKER_RES_ID, markerResId)
            args.putFloat(ARGS_MARKER_ANCHOR_U, anchorU)
            args.putFloat(ARGS_MARKER_ANCHOR_V, anchorV)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Read only in onMapReady and only when a marker is added, so it must be set before the map is
     * ready, and later changes are not applied.
     */
    var mapClickListener: GoogleMap.OnMapClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_map_lite, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null on first creation, so the MapView starts without restored state.
        val mapViewBundle = savedInstanceState?.getBundle(MAP_VIEW_BUNDLE_KEY)

        mapView.onCreate(mapViewBundle)
        mapView.getMapAsync(this)
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Put the MapView bundle in a bundle that can be persisted with the activity
        var mapViewBundle: Bundle? = outState.getBundle(MAP_VIEW_BUNDLE_KEY)
        // Reuses a bundle already under the key, or creates and registers one, so the MapView
        // always writes into the bundle stored in outState.
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
        }

        // Looks the view up safely instead of going through mapView, because this can run when no
        // view exists and requireView would throw.
        view?.findViewById<MapView>(R.id.mapView)?.onSaveInstanceState(mapViewBundle)
    }

    override fun onDestroyView() {
        // The MapView is destroyed with the view, pairing with its creation in onViewCreated.
        mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onMapReady(map: GoogleMap) {
        if (map != null) {
            val args = arguments
            if (args != null) {
                val latLng = args.getParcelable(ARGS_LAT_LNG) as? LatLng
                if (latLng != null) {
                    // Only a positive resource id is a usable marker icon
                    val markerResId = args.getInt(ARGS_MARKER_RES_ID).takeIf { it > 0 }
                    val markerU = args.getFloat(ARGS_MARKER_ANCHOR_U, DEFAULT_MARKER_ANCHOR_U)
                    val markerV = args.getFloat(ARGS_MARKER_ANCHOR_V, DEFAULT_MARKER_ANCHOR_V)

                    // With no usable icon, no marker is added, the camera is not moved and the
                    // click listener is never set.
                    if (markerResId != null) {
                        // Configure the marker
                        val options = MarkerOptions()
                        options.position(latLng)
                        options.icon(BitmapDescriptorFactory.fromResource(markerResId))
                        options.anchor(markerU, markerV)

                        // Add the marker to the map.
                        map.addMarker(options)

                        // Move the camera to the marker
                        map.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                        map.setOnMapClickListener(mapClickListener)
                    }
                }
            }
        }


    }

}
