/*
 * Tests the mortgage calculator in two ways. The first goes through its screen, reached from
 * Home's first card, with the Screens rule tracking started activities. The second builds the view
 * model directly on a listing placed in DwellingStore. The screen tests move seek bars through the
 * framework's internal call, so the listener sees a user change just as from a real drag, and then
 * read the formatted texts. The view-model test covers rules that the served data never reaches.
 */
package com.galvedex.android.streeteasy.mortgagecalculator

import android.app.Activity
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.homeCard
import com.galvedex.android.streeteasy.login.Screens
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.util.api.DwellingStore
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Job 32, the mortgage calculator: a sale page's calculator starts from the sale's price, charges and taxes and the
 * site's rate, and its bars change price, down payment, rate and term; the older calculator's rules on co-ops and charges.
 */
@RunWith(RobolectricTestRunner::class)
class MortgageCalculatorTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * order = 1 puts this rule inside the server rule, which keeps the default order. So the
     * server is already up when this rule starts and is still up when it ends.
     */
    @get:Rule(order = 1)
    val screens = Screens()

    /** The calculator of the sale that Home's first recommended card opens (410 West 22nd Street #11A), from the page's button. */
    private fun calculatorOfTheHomeCard(): MortgageCalculatorActivity {
        val home = launchApp()
        val sale = homeCard(home, screens)
        val button = sale.findViewById<View>(R.id.calculate_payment)
        waitFor { button.isShown }
        (button.findViewById<View>(R.id.system_button) ?: button).performClick()
        // Waits until the total has text, so the figures are computed before the test reads them.
        return screens.started<MortgageCalculatorActivity>(sale).also { c -> waitFor { c.findViewById<TextView>(R.id.mortgage_total).text.isNotEmpty() } }
    }

    private fun Activity.texts(vararg ids: Int) = ids.map { findViewById<TextView>(it).text.toString() }

    /** Drags the bar [id] to [progress]: the framework hands a drag's end to the bar as a user's change. */
    private fun Activity.drag(id: Int, progress: Int) {
        // The arguments are the progress, fromUser set to true, and animate set to false so the
        // change lands at once.
        ReflectionHelpers.callInstanceMethod<Boolean>(findViewById<SeekBar>(id), "setProgressInternal",
            ClassParameter.from(Int::class.javaPrimitiveType!!, progress), ClassParameter.from(Boolean::class.javaPrimitiveType!!, true),
            ClassParameter.from(Boolean::class.javaPrimitiveType!!, false))
        // Lets work posted by the change run before the texts are read.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Builds a view model off screen on a sale made for the test, with taxes, charges and 80%
     * financing by default. Each test overrides only the field it checks.
     */
    private fun calculatorFor(price: Int = 1_000_000, maxFinancing: Int = 80, unitType: String = "D", commonCharges: Int = 500) =
        MortgageCalculatorPresenterViewModel().apply {
            val listing = Listing().also {
                it.id = 42
                it.price = price
                it.maxFinancing = maxFinancing
                it.taxes = 1_000
                it.commonCharges = commonCharges
                it.unitType = unitType
                it.listingContext = SEApi.ListingContext.Sales
            }
            // Stored before setListing, which is given only the listing's key.
            DwellingStore.put(listing)
            setListing(listing.key())
        }

    /**
     * Throws a null-pointer error if no display model has been posted yet.
     */
    private val MortgageCalculatorPresenterViewModel.model get() = displayModel.value!!.presentationModel

    @Test
    fun aSalesCalculatorGivesItsMonthlyPaymentFromPriceDownPaymentRateAndTerm() {
        val calculator = calculatorOfTheHomeCard()
        val bars = listOf(R.id.price_seek_bar, R.id.down_payment_seek_bar, R.id.term_seek_bar, R.id.rate_seek_bar)
        // Bar maxima: price and down payment run from 0 to 100, the term bar has six stops, and
        // the rate bar 201.
        assertEquals(listOf(100, 100, 5, 200), bars.map { calculator.findViewById<SeekBar>(it).max })
        // The server gives the sale no financing limit: the buyer starts at 20% down, with no minimum; the site's 30-year rate.
        assertEquals(listOf("$1,895,000", "$379,000 (20%)", "$1,516,000", "30 years", "6.50%", "$9,582"),
            calculator.texts(R.id.price, R.id.down_payment, R.id.mortgage_amount, R.id.term, R.id.rate, R.id.mortgage_payment))
        // Above, 1,516,000 borrowed at 6.5% a year over 360 months amortizes to 9,582 a month.
        // With no financing limit, no minimum-down-payment line shows.
        assertFalse(calculator.findViewById<View>(R.id.minimum_down_payment).isShown)
        // The total is payment plus taxes plus maintenance: 9,582 + 1,320 + 1,450 = 12,352.
        assertEquals(listOf("$1,320", "$1,450", "$12,352"), calculator.texts(R.id.mortgage_taxes, R.id.mortgage_maintenance, R.id.mortgage_total))
    }

    @Test
    fun theBarsChangePriceDownPaymentRateAndTerm() {
        val calculator = calculatorOfTheHomeCard()
        // The price bar starts at 50 on the sale's price, and each step is 10,000, so 51 gives
        // 1,895,000 + 10,000 = 1,905,000.
        calculator.drag(R.id.price_seek_bar, 51)
        assertEquals(listOf("$1,905,000", "$9,633"), calculator.texts(R.id.price, R.id.mortgage_payment))

        calculator.drag(R.id.price_seek_bar, 50)
        // 30% of 1,895,000 is 568,500, which leaves 1,326,500 to borrow. At 6.5% over 30 years
        // that costs 8,384 a month.
        calculator.drag(R.id.down_payment_seek_bar, 30) // without a financing limit the bar runs from 0% to 100% down
        assertEquals(listOf("$568,500 (30%)", "$8,384"), calculator.texts(R.id.down_payment, R.id.mortgage_payment))

        calculator.drag(R.id.down_payment_seek_bar, 20)
        // Rate steps are 0.05%, so 100 gives 5.00%. Borrowing 1,516,000 over 30 years at 5% costs
        // 8,138 a month.
        calculator.drag(R.id.rate_seek_bar, 100)
        assertEquals(listOf("5.00%", "$8,138"), calculator.texts(R.id.rate, R.id.mortgage_payment))
        // A rate the user picked stays when the term changes.
        calculator.drag(R.id.term_seek_bar, 2)
        // At 15 years and 5%, the same loan costs 11,988 a month.
        assertEquals(listOf("15 years", "5.00%", "$11,988"), calculator.texts(R.id.term, R.id.rate, R.id.mortgage_payment))

        calculator.drag(R.id.term_seek_bar, 5)
        calculator.drag(R.id.rate_seek_bar, 0)
        // At rate 0 there is no interest, so the payment is the loan split evenly: 1,516,000 / 360
        // = 4,211.
        assertEquals("$4,211", calculator.texts(R.id.mortgage_payment).single())
    }

    @Test
    fun coOpsPayNoTaxesAndNegativeChargesCountAsNone() {
        // Off the user's path: the data set has no co-op with taxes and no negative charge to show these rules on a page.
        with(calculatorFor(unitType = "P", commonCharges = -1).model) {
            // With unit type "P" the taxes count as 0, even though the listing sets 1,000.
            assertEquals(0, monthlyTaxes)
            // The charge of -1 is counted as 0.
            assertEquals(0, commonCharges)
            // With both at 0, the monthly payment is the mortgage payment alone.
            assertEquals(mortgagePayment, monthlyPayment)
        }
        // Without a financing limit the buyer starts at 20% down.
        assertEquals(20, calculatorFor(maxFinancing = 0).model.downPaymentPercent)
    }
}
