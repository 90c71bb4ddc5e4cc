/*
 * Shows one location either as a pinned map or as an outdoor Street View panorama in a single
 * fragment container, switched by a toggle. onCreate reads the coordinates, an optional dwelling
 * and the starting view from the intent. showMap or showStreetView then swaps in the matching
 * lazily created fragment and sets it up once its async map or panorama is ready. The map callback
 * stores the GoogleMap, and leaving by back or up returns its current camera target to the caller
 * as latitude and longitude extras.
 */
package com.galvedex.android.streeteasy.map

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.StreetViewSource
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.ui.ToggleButtonGroup
import com.galvedex.android.streeteasy.util.Constants
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.DwellingStore
import com.galvedex.android.util.Logger

class MapActivity : SETrackingActivity() {
    /**
     * Created on first use and reused afterwards, so toggling back and forth keeps a single
     * instance of each fragment.
     */
    private val mapFragment: SupportMapFragment by lazy {
        Logger.log("New Map Fragment")
        SupportMapFragment.newInstance(GoogleMapOptions().mapType(GoogleMap.MAP_TYPE_NORMAL).compassEnabled(false).mapToolbarEnabled(false))
    }
    private val streetViewFragment: SupportStreetViewPanoramaFragment by lazy {
        Logger.log("New StreetView Fragment")
        SupportStreetViewPanoramaFragment.newInstance()
    }
    /**
     * Anchor fractions for the pin image, read as floats from dimension resources. showMap uses
     * them as the marker's u and v anchor.
     */
    private val pinU: Float by lazy {
        val typedValue = TypedValue()
        resources.getValue(R.dimen.map_pin_u, typedValue, true)
        typedValue.float
    }
    private val pinV: Float by lazy {
        val typedValue = TypedValue()
        resources.getValue(R.dimen.map_pin_v, typedValue, true)
        typedValue.float
    }
    /**
     * Stays at the default coordinates unless the intent carries both the latitude and longitude
     * extras.
     */
    private var latLng: LatLng = Constants.DEFAULT_SE_COORDINATES
    private var googleMap: GoogleMap? = null
    private var dwelling: Dwelling? = null

    private fun showMap() {
        dwelling?.let {
            SETracker.trackHDPNearbyMapOpenDetail(it)
        }
        supportFragmentManager.beginTransaction().apply {
            // replace runs only when the fragment is not attached, so an already attached fragment
            // is just shown again.
            if (!mapFragment.isAdded) {
                replace(R.id.fragment_container, mapFragment)
            }
            show(mapFragment)
        }.commit()
        // Every call adds another marker at latLng and moves the camera back to it at zoom 15,
        // with tilt and bearing both 0.
        mapFragment.getMapAsync { map ->
            val markerOptions = MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin)).anchor(pinU, pinV)
            map.addMarker(markerOptions)
            map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(latLng).zoom(DEFAULT_ZOOM).tilt(DEFAULT_BEARING).bearing(DEFAULT_BEARING).build()))
            // The my-location layer is enabled only if fine location is already granted, because
            // no permission is requested here.
            val locationPermission = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)
            map.isMyLocationEnabled = locationPermission == PackageManager.PERMISSION_GRANTED
            googleMap = map
        }
    }

    private fun showStreetView() {
        dwelling?.let {
            SETracker.trackHDPNearbyMapOpenStreetView(it)
        }
        supportFragmentManager.beginTransaction().apply {
            if (!streetViewFragment.isAdded) {
                replace(R.id.fragment_container, streetViewFragment)
            }
            show(streetViewFragment)
        }.commit()
        streetViewFragment.getStreetViewPanoramaAsync { panorama -> panorama.setPosition(latLng, StreetViewSource.OUTDOOR) }
    }

    /**
     * The coordinates are added only after a map callback has run. The result is RESULT_OK either
     * way, so a session that only showed Street View returns no coordinates.
     */
    override fun onBackPressed() {
        val returnData = Intent()
        googleMap?.cameraPosition?.target?.let {
            returnData.putExtra(EXTRA_LATITUDE, it.latitude)
            returnData.putExtra(EXTRA_LONGITUDE, it.longitude)
        }
        setResult(RESULT_OK, returnData)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.run {
            // Both extras must be present, so the 0.0 fallbacks of getDoubleExtra are never used.
            if (hasExtra(EXTRA_LATITUDE) && hasExtra(EXTRA_LONGITUDE)) {
                latLng = LatLng(getDoubleExtra(EXTRA_LATITUDE, 0.0), getDoubleExtra(EXTRA_LONGITUDE, 0.0))
            }
            if (hasExtra("dwelling_store")) {
                val dwellingStoreKey = getStringExtra("dwelling_store")
                // The dwelling is used only for tracking calls and may stay null.
                dwelling = DwellingStore.get(dwellingStoreKey ?: "")
            }
        }
        // Starts on the map when the intent or the extra is missing.
        val showMap = intent?.getBooleanExtra(EXTRA_MAPVIEW, true) ?: true

        setContentView(R.layout.activity_map)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        findViewById<ToggleButtonGroup>(R.id.map_view_toggle)
            .apply {
                // The starting button is checked before the listener is attached, so the initial
                // view is shown by the explicit call below rather than through the listener.
                check(if (showMap) R.id.map_view_button else R.id.street_view_button)
                setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        R.id.map_view_button -> showMap()
                        R.id.street_view_button -> showStreetView()
                    }
                }
            }

        if (showMap) {
            showMap()
        } else {
            showStreetView()
        }
        // A null result from the tracker leaves the screen name empty.
        screenName = SETracker.trackHDPSectionOpen(dwelling, "map") ?: ""
    }

    /**
     * Routes the up arrow through onBackPressed so that it also returns the camera target.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Hides the home icon, title and logo, leaving only the up arrow.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }

        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        const val EXTRA_MAPVIEW = "mapview"
        const val EXTRA_LATITUDE = "addrLat"
        const val EXTRA_LONGITUDE = "addrLng"
        const val DEFAULT_ZOOM = 15f
        const val DEFAULT_BEARING = 0f
        /**
         * Keeps the low 16 bits of the class-name hash, giving a value from 0 to 65535. For
         * example, a hash of 0x12345678 yields 0x5678.
         */
        @JvmField
        val REQUEST_CODE_SHOW_MAP_SCREEN = MapActivity::class.java.name.hashCode() and 0xffff
    }
}
