package com.galvedex.android.streeteasy.details.map

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.FragmentMapLiteBinding
import com.galvedex.android.streeteasy.utils.viewBinding
import com.galvedex.android.streeteasy.details.communitydetails.DetailsBridgeViewModel
import com.galvedex.android.streeteasy.utility.StreetEasyLogger

class MapLiteFragment :
    Fragment(R.layout.fragment_map_lite),
    OnMapReadyCallback {

    companion object {
        private const val MAP_VIEW_BUNDLE_KEY = "MAP_VIEW_BUNDLE_KEY"
        private const val ARGS_LAT_LNG = "ARGS_LAT_LNG"

        fun newInstance(latLng: LatLng): MapLiteFragment =
            MapLiteFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_LAT_LNG, latLng)
                }
            }
    }

    private val binding: FragmentMapLiteBinding by viewBinding(FragmentMapLiteBinding::bind)
    private val activityViewModel: DetailsBridgeViewModel by activityViewModels()
    /**
     * Read once from dimension resources as raw floats, so the pin's anchor point can be tuned per
     * configuration without code changes.
     */
    private val anchor: Pair<Float, Float> by lazy {
        val typedValue = TypedValue()
        with(resources) {
            getValue(R.dimen.map_pin_u, typedValue, true)
            val u = typedValue.float
            getValue(R.dimen.map_pin_v, typedValue, true)
            val v = typedValue.float
            Pair(u, v)
        }
    }

    override fun onDestroyView() {
        // Each lifecycle call is forwarded to the MapView, which does not observe the fragment
        // lifecycle on its own; creation-side calls follow super and teardown-side calls precede
        // it.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        binding.mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onMapReady(map: GoogleMap) {
        // Without arguments, or without a readable LatLng under ARGS_LAT_LNG, no marker is added,
        // the camera stays where it is and showMap is never called.
        arguments?.let { args ->
            val pinLatLng = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(ARGS_LAT_LNG, LatLng::class.java)
            } else {
                // Before API 33 only the untyped getParcelable exists, so the result is cast
                // safely and becomes null if it is not a LatLng.
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(ARGS_LAT_LNG) as? LatLng
            }
            pinLatLng?.let {
                with(map) {
                    addMarker(
                        MarkerOptions()
                            .position(pinLatLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin))
                            .anchor(anchor.first, anchor.second)
                    )
                    moveCamera(CameraUpdateFactory.newLatLng(pinLatLng))
                    // showMap is only requested from the callback passed here, after the marker
                    // and camera move have been issued.
                    setOnMapLoadedCallback {
                        activityViewModel.showMap()
                    }
                }
            }
        }
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The map state sits in its own nested bundle so the MapView's keys cannot collide with
        // the fragment's saved state; an existing bundle is reused rather than replaced.
        var mapViewBundle = outState.getBundle(MAP_VIEW_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
        }

        // Saving the map view state may throw; log it instead of crashing
        try {
            binding.mapView.onSaveInstanceState(mapViewBundle)
        } catch (ex: IllegalStateException) {
            StreetEasyLogger.error(ex)
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MapView lives inside the view, so it is created here rather than in onCreate,
        // restoring only the nested bundle that onSaveInstanceState stored under its own key.
        binding.mapView.onCreate(savedInstanceState?.getBundle(MAP_VIEW_BUNDLE_KEY))
        binding.mapView.getMapAsync(this)
    }
}
