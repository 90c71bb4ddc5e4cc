/*
 * Builds Listing objects with a status, a sale or rental context and a set price, then checks the
 * displayPrice and statusModel companion functions of SmallListingCardViewHolder for their text,
 * colour and new-listing flag.
 */
package com.galvedex.android.streeteasy.views.smallcards

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.util.api.InterestingChange
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.views.smallcards.SmallListingCardViewHolder.Companion.displayPrice
import com.galvedex.android.streeteasy.views.smallcards.SmallListingCardViewHolder.Companion.statusModel
import com.galvedex.android.streeteasy.views.smallcards.SmallListingCardViewHolder.StatusModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date
import java.util.GregorianCalendar

/** The small listing cards (recent history, saved items, map pager): the price and the status ribbon they show for a listing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmallListingCardTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Sales priced 1,000,000 and rentals priced 3,000 make each shown price traceable to its
     * field; setUp runs last, so it can override these.
     */
    private fun listing(status: Int, sale: Boolean = false, setUp: Listing.() -> Unit = {}) = Listing().apply {
        this.status = status
        price = if (sale) 1_000_000 else 3_000
        listingContext = if (sale) SEApi.ListingContext.Sales else SEApi.ListingContext.Rentals
        setUp()
    }

    @Test
    fun aSoldListingShowsItsClosingPriceThenItsStatusPriceAndPeriodPricesVary() {
        // Status -2 with both prices shows the closing 950,000; without a closing price it shows
        // the status price 990,000; status 1 keeps the list price 1,000,000 despite having a
        // closing price.
        assertEquals("$950,000", listing(-2, true) { statusPrice = 990_000; closingPrice = 950_000 }.displayPrice(context))
        assertEquals("$990,000", listing(-2, true) { statusPrice = 990_000 }.displayPrice(context))
        assertEquals("$1,000,000", listing(1, true) { closingPrice = 950_000 }.displayPrice(context))
        assertEquals("Price varies", listing(1) { hasRentalPeriodPrices = true }.displayPrice(context))
    }

    @Test
    fun theRibbonFollowsTheStatusAndANewListingIsFlaggedUntilSeen() {
        // GregorianCalendar months count from 0, so 2 is March, as the expected ribbon text shows.
        val march7 = GregorianCalendar(2026, 2, 7).time
        // At status -2 a sale's ribbon leaves out the price passed in, while a rental's shows it
        // and adds the date in brackets only when statusDate is set.
        assertEquals(StatusModel(false, "Sold Mar 7", R.color.gray_light), listing(-2, true) { statusDate = march7 }.statusModel(context, "$1"))
        assertEquals("Rented: $3,000", listing(-2).statusModel(context, "$3,000").ribbonText)
        assertEquals("Rented: $3,000 (Mar 7)", listing(-2) { statusDate = march7 }.statusModel(context, "$3,000").ribbonText)
        assertEquals("Off market", listing(-4).statusModel(context, "").ribbonText)
        assertEquals(StatusModel(false, "In contract", R.color.accent_primary_lightest), listing(2).statusModel(context, ""))
        // With no changes, status 1 gives an empty ribbon with colour 0 and no flag.
        assertEquals(StatusModel(false, "", 0), listing(1).statusModel(context, ""))

        val added = Date(System.currentTimeMillis() - 60_000)
        val fresh = listing(1) { interestingChanges = mutableListOf(InterestingChange().apply { message = "New"; `when` = added }) }
        // flagged when it came after the notification that brought the user here; seen otherwise
        assertEquals(StatusModel(true, "New", R.color.accent_tertiary_light), fresh.statusModel(context, "", Date(added.time - 60_000)))
        assertEquals(false, fresh.statusModel(context, "", notificationDate = Date()).showIndicator)
        assertEquals(false, fresh.statusModel(context, "").showIndicator)
    }
}
