package com.galvedex.android.streeteasy.map

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.listingdetails.ListingDetailsActivity
import com.galvedex.android.streeteasy.details.map.MapLiteFragment
import com.galvedex.android.streeteasy.models.CachedListing
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utils.DwellingStore
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/** Job 12, the map of one place: the listing page's mini-map and its "detailed map" button, which opens the map screen on the building's spot; the screen toggles to street view. */
@RunWith(RobolectricTestRunner::class)
class MapTest {
    private val base = SEApi.uriBase

    @Before fun startServer() { SEApi.uriBase = StubServer.start().trimEnd('/') }
    @After fun stopServer() { StubServer.stop(); SEApi.uriBase = base }

    @Test
    fun theListingsMapButtonOpensTheMapOnTheBuildingAndTheMapTogglesToStreetView() {
        val listing = CachedListing(id = "2001", type = ListingModels.ListingType.RENTAL)
        DwellingStore.put(listing)
        val intent = Intent(ApplicationProvider.getApplicationContext(), ListingDetailsActivity::class.java).putExtra("dwelling_store", listing.key)
        val page = Robolectric.buildActivity(ListingDetailsActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 15_000
        while (page.supportFragmentManager.findFragmentByTag(MapLiteFragment::class.java.name) == null && System.currentTimeMillis() < deadline) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        assertTrue(page.supportFragmentManager.findFragmentByTag(MapLiteFragment::class.java.name)!!.view!!.isShown)

        page.findViewById<View>(R.id.detailed_map).findViewById<View>(R.id.system_button).performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(page).nextStartedActivityForResult
        assertEquals(MapActivity::class.java.name, started.intent.component?.className)
        assertEquals(listOf(40.8019, -73.9665, true), started.intent.run { listOf(getDoubleExtra("addrLat", 0.0), getDoubleExtra("addrLng", 0.0), getBooleanExtra("mapview", true)) })

        val map = Robolectric.buildActivity(MapActivity::class.java, started.intent).setup().get()
        assertTrue(map.supportFragmentManager.findFragmentById(R.id.fragment_container) is SupportMapFragment)
        map.findViewById<View>(R.id.street_view_button).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(map.supportFragmentManager.findFragmentById(R.id.fragment_container) is SupportStreetViewPanoramaFragment)

        map.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
    }
}
