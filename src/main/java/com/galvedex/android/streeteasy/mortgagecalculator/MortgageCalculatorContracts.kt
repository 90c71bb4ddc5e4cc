/*
 * Defines the interfaces and data classes that connect a mortgage calculator's view, presenter and
 * interactor. The view reports slider positions through ViewToPresenter. The presenter converts
 * them into a price, a down-payment percent, a term and a rate, and sends those through
 * PresenterToInteractor. The interactor returns computed figures through InteractorToPresenter,
 * and the presenter wraps them with the current bar positions for the view.
 */
package com.galvedex.android.streeteasy.mortgagecalculator

class MortgageCalculatorContracts {

    interface PresenterToView {
        /**
         * Each argument is the highest progress value for its bar, so each bar runs from zero to
         * that number.
         */
        fun initializeBars(priceBarIncrements: Int,
                           downPaymentIncrements: Int,
                           termBarIncrements: Int,
                           rateBarIncrements: Int)
        fun updateDisplay(model: MortgageCalculatorDisplayModel)
    }

    interface ViewToPresenter {
        fun setListing(listingKey: String)
        fun updatePriceProgress(progress: Int)
        fun updateDownPaymentProgress(progress: Int)
        fun updateTermProgress(progress: Int)
        fun updateRateProgress(progress: Int)
        fun destroy()
    }

    interface PresenterToInteractor {
        fun setListing(listingKey: String)
        fun setSalePrice(price: Int)
        fun setDownPaymentPercent(percent: Int)
        fun setTerm(years: Int)
        fun setRate(apr: Double)
        fun destroy()
    }

    interface InteractorToPresenter {
        fun mortgageUpdate(model: MortgageCalculatorPresentationModel)
    }

    /**
     * Amounts are whole currency units and maxFinancing is a percentage. In the interactor,
     * monthlyPayment is mortgagePayment plus monthlyTaxes plus commonCharges.
     */
    data class MortgageCalculatorPresentationModel(
        val basePrice: Int,
        val salePrice: Int,
        val downPayment: Int,
        val downPaymentPercent: Int,
        val term: Int,
        val rate: Double,
        val mortgageAmount: Int,
        val mortgagePayment: Int,
        val commonCharges: Int,
        val monthlyTaxes: Int,
        val monthlyPayment: Int,
        val maxFinancing: Int
    )

    /**
     * The four progress fields are slider positions, not amounts.
     */
    data class MortgageCalculatorDisplayModel(
        val presentationModel: MortgageCalculatorPresentationModel,
        val priceBarProgress: Int,
        val downPaymentProgress: Int,
        val termBarProgress: Int,
        val rateBarProgress: Int
    )
}
