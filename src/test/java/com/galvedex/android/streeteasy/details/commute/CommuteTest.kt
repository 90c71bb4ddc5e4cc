/*
 * Checks the commute section's placeholder states in two ways. One test goes through the running
 * app, from Home's featured building to its community page. The other builds CommuteViewModel
 * directly on a dwelling put into DwellingStore. Each test packs the section's texts and
 * visibilities into one list and compares it in a single assertEquals, so a failure prints every
 * field at once. The profile saved on the device is shared between tests, so the @After hook
 * overwrites it with an empty UserProfileData before the next test reads it.
 */
package com.galvedex.android.streeteasy.details.commute

import android.view.View
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.communitydetails.CommunityDetailsActivity
import com.galvedex.android.streeteasy.flagship.models.user.CommuteAddressDataStore
import com.galvedex.android.streeteasy.flagship.models.user.UserProfileData
import com.galvedex.android.streeteasy.flagship.repositories.DistanceMatrixRepository
import com.galvedex.android.streeteasy.flagship.repositories.UserProfileRepository
import com.galvedex.android.streeteasy.login.featuredBuilding
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.shown
import com.galvedex.android.streeteasy.login.started
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.models.CachedCommunity
import com.galvedex.android.streeteasy.utils.DwellingStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The commute section asks for times only with a saved commute address and a located dwelling; else each mode shows a placeholder.
 * (The listing page's times from an address saved in Edit profile are ListingDetailsTest's; here the community page's section, which reads its community from the store.)
 */
@RunWith(RobolectricTestRunner::class)
class CommuteTest {
    @get:Rule
    val server = StubServerRule()

    // The profile stored on the device outlives a test as the app keeps it; it goes with it.
    @After fun forgetProfile() = runBlocking { UserProfileRepository().saveUserProfileLocal(UserProfileData()) }

    /**
     * This path never saves a commute address, so the section shows its state for a profile
     * without one.
     */
    @Test
    fun withoutACommuteAddressTheCommunityPageShowsAPlaceholderForEachModeAndOffersToAddOne() {
        // Home's featured building Chelsea Court, then its complex link: the community Waterline Residences (located at its first building)
        val home = launchApp()
        // featuredBuilding finds the Home card by the building's name and returns the building
        // page it opens.
        val building = featuredBuilding(home, "Chelsea Court")
        // The complex link is what leads from a building to its community page.
        building.findViewById<View>(R.id.complex_section).performClick()
        // skip = true is passed through to started as it stands, and the community page is taken
        // as the activity started from the building page.
        val community = started<CommunityDetailsActivity>(building, skip = true)
        val section = community.findViewById<View>(R.id.commuteContainer)
        // Returns "" when the view is missing or has no text, so an absent id compares as empty
        // instead of throwing.
        fun text(id: Int) = section.findViewById<TextView>(id)?.text?.toString().orEmpty()
        // isShown is true only when the view and every ancestor are visible, so a hidden section
        // would make all its children read false.
        fun shown(id: Int) = section.findViewById<View>(id).isShown
        // The section fills in after the page opens, so the wait holds until both the community's
        // name and a walk time are present; asserting earlier would read the layout's empty texts.
        waitFor { community.shown().contains("Waterline Residences") && text(R.id.commuteWalkTime).isNotEmpty() }

        // distinct() folds the four mode times into one element, so listOf("--") means all four
        // show the same placeholder. The two spaces in "Times from  Edit" are where an empty
        // address sits. The expected flags say the address is hidden, the add CTA is shown, the
        // maps CTA is hidden and the section itself is shown.
        assertEquals(listOf(listOf("--"), false, "Times from  Edit", true, false, true, listOf("Walk", "Transit", "Car", "Bike")),
            listOf(listOf(R.id.commuteWalkTime, R.id.commuteTransitTime, R.id.commuteCarTime, R.id.commuteBikeTime).map { text(it) }.distinct(),
                shown(R.id.commuteAddress), text(R.id.commuteAddress), shown(R.id.addCommuteAddress), shown(R.id.openMaps), section.isShown,
                listOf(R.id.commuteWalk, R.id.commuteTransit, R.id.commuteCar, R.id.commuteBike).map { text(it) }))
    }

    /**
     * With an address, a dwelling without a location still gets placeholders, and the address shows. No page reaches this with
     * the stand-in's data (every building, and so every listing and community, has a location), so the section's model is built here.
     */
    @Test
    fun withAnAddressButNoLocationEachModeShowsAPlaceholderAndTheAddressShows() {
        // The context is needed only to resolve the model's text resources into strings.
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val profiles = UserProfileRepository()
        // Only an id is given, so the community has no location. Putting it into DwellingStore
        // lets the view model find it by key.
        val unlocated = CachedCommunity(id = "8")
        DwellingStore.put(unlocated)
        // runBlocking waits for the save to finish, so the address is stored before the view model
        // is created and reads the profile.
        runBlocking { profiles.saveUserProfileLocal(UserProfileData(commuteAddress = CommuteAddressDataStore("1 Main St", 40.7, -74.0))) }
        // The SavedStateHandle passes the community's key under "dwelling_store", the same extra
        // that SalePagesTest finds on the premium page's intent.
        val commute = CommuteViewModel(SavedStateHandle(mapOf("dwelling_store" to unlocated.key)), DistanceMatrixRepository("key"), profiles)
        // The display model is published after construction, so it may still be null right after
        // the view model is built.
        waitFor { commute.commuteDisplayModel.value != null }

        // The model is read once, after the wait, so every assertion below sees the same value.
        val model = commute.commuteDisplayModel.value!!
        // Each time is cast to ViewState.Success, so a mode that was still loading or had failed
        // would fail the test with a ClassCastException. Unlike the first test, the address is
        // visible with its text and the add CTA is hidden.
        assertEquals(listOf(listOf("--"), true, "Times from 1 Main St Edit", false, false, true),
            listOf(listOf(model.walkTime, model.transitTime, model.carTime, model.bikeTime).map { (it as ViewState.Success).text.resolve(context) }.distinct(),
                model.commuteAddress.isVisible, model.commuteAddress.text.resolve(context), model.showAddCommuteCta, model.showOpenMapsCta, model.isVisible))
    }
}
