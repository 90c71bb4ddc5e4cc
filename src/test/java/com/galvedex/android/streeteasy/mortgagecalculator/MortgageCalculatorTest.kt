package com.galvedex.android.streeteasy.mortgagecalculator

import android.app.Application
import com.galvedex.android.streeteasy.util.api.DwellingStore
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MortgageCalculatorTest {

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
            DwellingStore.put(listing)
            setListing(listing.key())
        }

    private val MortgageCalculatorPresenterViewModel.model get() = displayModel.value!!.presentationModel

    @Test
    fun aListingGivesItsMonthlyPaymentFromPriceDownPaymentRateAndTerm() {
        val calculator = calculatorFor()
        assertEquals(listOf(100, 80, 5, 160), listOf(calculator.priceBarMax.value, calculator.downBarMax.value, calculator.termBarMax.value, calculator.rateBarMax.value))
        with(calculator.model) {
            assertEquals(200_000, downPayment)
            assertEquals(800_000, mortgageAmount)
            assertEquals(30, term)
            assertEquals(3.5, rate, 0.0)
            assertEquals(3_592, mortgagePayment)
            assertEquals(3_592 + 1_000 + 500, monthlyPayment)
        }
    }

    @Test
    fun theBarsChangePriceDownPaymentRateAndTerm() {
        val calculator = calculatorFor()
        calculator.presenter.updatePriceProgress(51)
        assertEquals(1_005_000, calculator.model.salePrice)
        assertEquals(3_610, calculator.model.mortgagePayment)

        calculator.presenter.updatePriceProgress(50)
        calculator.presenter.updateDownPaymentProgress(10)
        assertEquals(30, calculator.model.downPaymentPercent)
        assertEquals(3_143, calculator.model.mortgagePayment)

        calculator.presenter.updateDownPaymentProgress(0)
        calculator.presenter.updateRateProgress(100)
        assertEquals(4_295, calculator.model.mortgagePayment)
        // A rate the user picked stays when the term changes.
        calculator.presenter.updateTermProgress(2)
        assertEquals(5.0, calculator.model.rate, 0.0)
        assertEquals(6_326, calculator.model.mortgagePayment)

        calculator.presenter.updateTermProgress(5)
        calculator.presenter.updateRateProgress(0)
        assertEquals(2_222, calculator.model.mortgagePayment)
    }

    @Test
    fun coOpsPayNoTaxesAndNegativeChargesCountAsNone() {
        with(calculatorFor(unitType = "P", commonCharges = -1).model) {
            assertEquals(0, monthlyTaxes)
            assertEquals(0, commonCharges)
            assertEquals(mortgagePayment, monthlyPayment)
        }
        // Without a financing limit the buyer starts at 20% down.
        assertEquals(20, calculatorFor(maxFinancing = 0).model.downPaymentPercent)
    }
}
