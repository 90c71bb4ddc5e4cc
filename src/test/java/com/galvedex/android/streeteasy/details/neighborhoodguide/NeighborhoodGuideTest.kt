/*
 * Checks the neighborhood guide in two ways. First it runs the app against the stub server, finds
 * the guide fragment on the first recommended listing's page and reads its text views. Then it
 * builds NeighborhoodGuideViewModel directly for a rental and reads its display model. The guide's
 * data arrives asynchronously, so both paths poll with waitFor: the first until the name field
 * fills, the second until the LiveData holds a value.
 */
package com.galvedex.android.streeteasy.details.neighborhoodguide

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.homeCard
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.repository.NeighborhoodRepository
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton
import com.galvedex.android.streeteasy.login.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 14, the neighborhood guide on the listing page: the area's description and its market figures for the listing's bedroom count. */
@RunWith(RobolectricTestRunner::class)
class NeighborhoodGuideTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun aSalesPageShowsItsNeighborhoodsMedianPriceAndDaysOnMarket() {
        // the first of Home's recommended listings (Home starts on sales): 410 West 22nd Street #11A, in Chelsea
        val home = launchApp()
        val page = homeCard(home)
        // The fragment is looked up by tag on every call instead of being held, because it is
        // attached only after the page loads and is null until then.
        fun guide() = page.supportFragmentManager.findFragmentByTag(NeighborhoodGuideFragment::class.java.name)?.view
        // A non-empty name is the sign that the guide has bound its data, so every other field can
        // be read after this point.
        waitFor { !guide()?.findViewById<TextView>(R.id.name)?.text.isNullOrEmpty() }

        val view = guide()!!
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(listOf("About Chelsea", "Galleries, the High Line and converted warehouses on the West Side.", "More about Chelsea"),
            listOf(text(R.id.name), text(R.id.description), view.findViewById<DesignSystemButton>(R.id.more).text))
        // Its two-bedroom median is the area's overall one (the two open Chelsea sales), so it reads as the overall median.
        assertEquals(listOf("1.9M", "Median sale price", "Median days on the market"), listOf(text(R.id.left_value), text(R.id.left_caption), text(R.id.right_caption)))
        // The days-on-market figure is not pinned, so only its sign is checked; toInt also fails
        // the test if the text is not a plain integer.
        assertTrue(text(R.id.right_value).toInt() > 0)
    }

    @Test
    fun aRentalShowsTheMedianRentForItsBedroomsTheOverallOneWhenItMatchesOrLacksAndAnUnknownAreaHidesTheGuide() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Returns the left figure, its caption resolved against the application context, whether
        // the right figure shows, and the guideline percent. A hidden model collapses to
        // listOf(false), so an unknown area needs no other fields.
        fun shown(beds: Double, area: String): List<Any> {
            val model = NeighborhoodGuideViewModel(beds, ListingModels.ListingType.RENTAL, area, "115", NeighborhoodRepository()).neighborhoodGuideDisplayModel
            waitFor { model.value != null }
            return model.value!!.run { if (!isVisible) listOf(false) else listOf(leftData.value, leftData.caption.resolve(context), rightData.isVisible, guidelinePercent) }
        }

        // One bedroom has its own median, and its caption names the bedroom count; the right
        // figure stays hidden and the guideline sits at 1f.
        assertEquals(listOf("3.5K", "Median rent for 1 bedroom", false, 1f), shown(1.0, "Upper West Side"))
        // Two and three bedrooms get the same 4.8K under the plain caption, so a bedroom median
        // equal to the overall one, or one that is missing, reads as the overall median.
        assertEquals(listOf("4.8K", "Median rent", false, 1f), shown(2.0, "Upper West Side"))
        assertEquals(listOf("4.8K", "Median rent", false, 1f), shown(3.0, "Upper West Side"))
        assertEquals(listOf(false), shown(1.0, "Atlantis"))
    }
}
