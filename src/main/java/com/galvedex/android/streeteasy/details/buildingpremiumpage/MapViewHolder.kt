/*
 * Shows a building's location on a Google map inside a RecyclerView row and passes taps to a
 * MapListener. The map loads asynchronously from the init block, while bind stores the
 * coordinates, so either can happen first. updateMap runs after both, and it draws nothing until
 * the GoogleMap and a LatLng are both present. Taps on the map, on the detailed-map view and on
 * the street-view view all go to the listener.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageMapBinding
import com.galvedex.android.streeteasy.details.gallery.GalleryItem

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap

class MapViewHolder(private val binding: BuildingPremiumPageMapBinding, private val listener: MapListener) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The marker anchor is read once from two dimension resources, on its first use in updateMap.
     */
    private val anchor: Pair<Float, Float> by lazy {
        Pair(
            ResourcesCompat.getFloat(binding.root.resources, R.dimen.details_map_marker_anchor_x),
            ResourcesCompat.getFloat(binding.root.resources, R.dimen.details_map_marker_anchor_y)
        )
    }

    private var googleMap: GoogleMap? = null
    private var latLng: LatLng? = null

    init {
        binding.map.apply {
            // A MapView needs onCreate before getMapAsync; passing null restores no saved state.
            onCreate(null)
            getMapAsync {
                googleMap = it
                googleMap?.setOnMapClickListener {
                    listener.onDetailedMapClick()
                }
                // This call covers the case where bind ran before the map was ready.
                updateMap()
            }
        }

        binding.detailedMap.setOnClickListener {
            listener.onDetailedMapClick()
        }
        binding.streetView.setOnClickListener {
            listener.onStreetViewClick()
        }
    }

    /**
     * Both bind overloads only store the coordinates, so a building item and a gallery item draw
     * the same way.
     */
    fun bind(map: BuildingItem.Map) {
        latLng = LatLng(map.latitude, map.longitude)
        updateMap()
    }

    fun bind(map: GalleryItem.Map) {
        latLng = LatLng(map.latitude, map.longitude)
        updateMap()
    }

    private fun updateMap() {
        // Until the async callback sets googleMap, this call returns early; the callback then
        // calls updateMap again with the stored LatLng.
        googleMap ?: return

        latLng?.let {
            googleMap?.addMarker(
                MarkerOptions().position(it).icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_builders)).anchor(anchor.first, anchor.second)
            )

            // The camera centres on the marker at a fixed zoom level of 15.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15f))
            googleMap?.uiSettings?.isMapToolbarEnabled = false

            // The MapView is resumed only here, once a location has been drawn.
            binding.map.onResume()
        }
    }

    interface MapListener {
        fun onDetailedMapClick()
        fun onStreetViewClick()
    }
}
