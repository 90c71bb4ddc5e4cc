/*
 * Follows the path from a listing page to the full map. The home card's page is opened, its
 * mini-map fragment is awaited by tag, and its detailed-map button must start the map screen for a
 * result, carrying the building's coordinates. That same intent then builds the map screen. The
 * screen's one container swaps a map fragment for a street-view fragment when its toggle is
 * clicked. Pressing back on the map screen sets RESULT_OK for the listing page.
 */
package com.galvedex.android.streeteasy.map

import android.app.Activity
import android.view.View
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.map.MapLiteFragment
import com.galvedex.android.streeteasy.login.homeCard
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.waitFor
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Job 12, the map of one place: the listing page's mini-map and its "detailed map" button, which opens the map screen on the building's spot; the screen toggles to street view. */
@RunWith(RobolectricTestRunner::class)
class MapTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun theListingsMapButtonOpensTheMapOnTheBuildingAndTheMapTogglesToStreetView() {
        // Home's first card: sale 3001, in Chelsea Court
        val home = launchApp()
        val page = homeCard(home)
        // The mini-map is looked up by its class name, which is the tag it is added under. It is
        // waited for because it appears only after the page has loaded.
        waitFor { page.supportFragmentManager.findFragmentByTag(MapLiteFragment::class.java.name)?.view?.isShown == true }
        assertTrue(page.supportFragmentManager.findFragmentByTag(MapLiteFragment::class.java.name)!!.view!!.isShown)

        page.findViewById<View>(R.id.detailed_map).findViewById<View>(R.id.system_button).performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(page).nextStartedActivityForResult
        assertEquals(MapActivity::class.java.name, started.intent.component?.className)
        // Latitude, longitude and the flag that opens the plain map first. The reads fall back to
        // 0.0, 0.0 and true.
        assertEquals(listOf(40.7462, -74.003, true), started.intent.run { listOf(getDoubleExtra("addrLat", 0.0), getDoubleExtra("addrLng", 0.0), getBooleanExtra("mapview", true)) })

        val map = Robolectric.buildActivity(MapActivity::class.java, started.intent).setup().get()
        // The screen opens on the map, as the flag asked.
        assertTrue(map.supportFragmentManager.findFragmentById(R.id.fragment_container) is SupportMapFragment)
        map.findViewById<View>(R.id.street_view_button).performClick()
        // Lets the fragment swap posted by the click finish before the container is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(map.supportFragmentManager.findFragmentById(R.id.fragment_container) is SupportStreetViewPanoramaFragment)

        map.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
    }
}
