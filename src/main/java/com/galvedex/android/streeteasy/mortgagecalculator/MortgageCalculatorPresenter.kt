/*
 * Turns slider positions from the view into calculator inputs and relays the interactor's results
 * back together with the current bar positions. The interactor is created with this presenter as
 * its listener. Each mortgageUpdate caches the presentation model. Price and down-payment moves
 * are ignored until the first update arrives, because they are measured from that model's base
 * price and max financing. The first update also sizes the bars and sets their starting positions.
 */
package com.galvedex.android.streeteasy.mortgagecalculator

import com.galvedex.android.util.Logger

class MortgageCalculatorPresenter(val view: MortgageCalculatorContracts.PresenterToView) : MortgageCalculatorContracts.ViewToPresenter, MortgageCalculatorContracts.InteractorToPresenter {

    companion object {
        /**
         * The price bar spans plus or minus 20 percent of the base price over 50 notches on each
         * side, and 15 percent sets the lower bound for a rounded-down step.
         */
        val PRICE_CHG_PCT = 20
        val PRICE_CHG_PCT_MIN = 15
        val TERMS_ARRAY = intArrayOf(7, 10, 15, 20, 25, 30)
        /**
         * Gives a rate bar of 160 notches, which is 8 percent at 20 notches per percent.
         */
        val MAX_MORTGAGE_RATE = 800
    }

    private val interactor = MortgageCalculatorInteractor(this)
    private var presentationModel: MortgageCalculatorContracts.MortgageCalculatorPresentationModel? = null
    private var priceBarProgress = 0
    private var downPaymentProgress = 0
    private var termBarProgress = 0
    private var rateBarProgress = 0
    private var initialized = false

    override fun setListing(listingKey: String) {
        interactor.setListing(listingKey)
    }

    override fun updatePriceProgress(progress: Int) {
        priceBarProgress = progress
        val model = presentationModel
        var newPrice: Int
        if (model != null) {
            val incrementVal = getPriceIncrement(model.basePrice)
            // Progress 50 is the base price. For example, with a base of 300000 and a step of
            // 1000, progress 60 gives 310000.
            newPrice = model.basePrice + (progress - 50) * incrementVal
            interactor.setSalePrice(newPrice)
        }
    }

    override fun updateDownPaymentProgress(progress: Int) {
        downPaymentProgress = progress
        val model = presentationModel
        if (model != null) {
            // Progress zero is the minimum down payment. With maxFinancing 90, progress 0 means 10
            // percent and progress 90 means 100 percent.
            interactor.setDownPaymentPercent(progress + (100 - model.maxFinancing))
        }
    }

    override fun updateTermProgress(progress: Int) {
        termBarProgress = progress
        // Out-of-range progress is clamped to the first or last term.
        interactor.setTerm(TERMS_ARRAY[progress.coerceIn(TERMS_ARRAY.indices)])
    }

    override fun updateRateProgress(progress: Int) {
        rateBarProgress = progress
        // Each notch is 0.05 percentage points, so progress 70 gives 3.5.
        interactor.setRate(progress / 20.0)
    }

    override fun destroy() {
        interactor.destroy()
    }

    override fun mortgageUpdate(model: MortgageCalculatorContracts.MortgageCalculatorPresentationModel) {
        presentationModel = model
        // The bars are sized only once, from the first model received.
        if (!initialized) {
            initializeView()
        }
        // Recomputed from the model so that a site-supplied rate moves the slider: 3.5 times 20
        // gives 70. toInt truncates.
        rateBarProgress = (model.rate * 20).toInt()
        view.updateDisplay(MortgageCalculatorContracts.MortgageCalculatorDisplayModel(model, priceBarProgress, downPaymentProgress, termBarProgress, rateBarProgress))
    }

    private fun initializeView() {
        presentationModel?.let {
            val maxFinancing = it.maxFinancing
            val terms = TERMS_ARRAY
            view.initializeBars(100, maxFinancing, terms.size - 1, MAX_MORTGAGE_RATE / 5)
            priceBarProgress = 50
            // Example: downPaymentPercent 20 with maxFinancing 100 gives progress 20.
            downPaymentProgress = it.downPaymentPercent - (100 - it.maxFinancing)
            // Selects the last term, 30 years, which matches the interactor's default.
            termBarProgress = terms.size - 1
            initialized = true
        }
    }

    // Chooses a round step (a power of ten or half of one) near the target step size per bar notch
    private fun getPriceIncrement(price: Int): Int {
        // For a price of 300000, target is 1200 and min is 900.
        val target = (price * (PRICE_CHG_PCT / 100.0)) / 50.0
        val min = (price * (PRICE_CHG_PCT_MIN / 100.0)) / 50.0
        var selVal = 1
        var fallbackVal = 1
        // Finds the first power of ten at or above target, keeping the one below it as
        // fallbackVal. For 300000 this gives selVal 10000 and fallbackVal 1000.
        while (selVal < target) {
            fallbackVal = selVal
            selVal *= 10
        }
        // For price 0 the loop never runs, so selVal is 1 and betweenVal is 0 by integer division,
        // which yields a step of 0.
        val betweenVal = selVal / 2
        // When target is above the midpoint, the closer of selVal and betweenVal wins, and a tie
        // goes to betweenVal. Target 7000 picks 5000.
        if (target > betweenVal) {
            if (!(Math.abs(selVal - target) < Math.abs(betweenVal - target))) {
                selVal = betweenVal
            }
        } else {
            // When target is at or below the midpoint, fallbackVal is used only if it is closer
            // and still above min. Target 1200 gives 1000, but target 2000 with min 1500 falls to
            // 5000.
            if (Math.abs(fallbackVal - target) < Math.abs(betweenVal - target) && fallbackVal > min) {
                selVal = fallbackVal
            } else {
                selVal = betweenVal
            }
        }
        val logMsg = String.format("Price: %d, Target %d%%: %.0f, Min %d%%: %.0f, Increment: %d", price, PRICE_CHG_PCT, target, PRICE_CHG_PCT_MIN, min, selVal)
        Logger.log(logMsg)
        return selVal
    }
}
