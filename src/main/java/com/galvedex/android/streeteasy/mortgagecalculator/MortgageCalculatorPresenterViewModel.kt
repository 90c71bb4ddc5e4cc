/*
 * Serves as the presenter's view. The presenter pushes bar sizes and display models in, and they
 * are kept in LiveData, so the screen can observe them and get them back after rotation. The
 * presenter is created with this view model and destroyed when it is cleared.
 */
package com.galvedex.android.streeteasy.mortgagecalculator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Keeps the calculator's presenter across configuration changes and holds what it last showed.
 */
class MortgageCalculatorPresenterViewModel : ViewModel(), MortgageCalculatorContracts.PresenterToView {
    val priceBarMax = MutableLiveData<Int?>()
    val downBarMax = MutableLiveData<Int?>()
    val termBarMax = MutableLiveData<Int?>()
    val rateBarMax = MutableLiveData<Int?>()
    val displayModel = MutableLiveData<MortgageCalculatorContracts.MortgageCalculatorDisplayModel>()
    val presenter: MortgageCalculatorContracts.ViewToPresenter = MortgageCalculatorPresenter(this)

    fun setListing(listingKey: String) = presenter.setListing(listingKey)

    /**
     * Each increment count becomes the maximum of its bar, set all at once so observers see
     * consistent ranges.
     */
    override fun initializeBars(priceBarIncrements: Int, downPaymentIncrements: Int, termBarIncrements: Int, rateBarIncrements: Int) {
        priceBarMax.value = priceBarIncrements
        downBarMax.value = downPaymentIncrements
        termBarMax.value = termBarIncrements
        rateBarMax.value = rateBarIncrements
    }

    override fun updateDisplay(model: MortgageCalculatorContracts.MortgageCalculatorDisplayModel) {
        displayModel.value = model
    }

    /**
     * The presenter lives exactly as long as this view model, so it is destroyed here, before the
     * base cleanup.
     */
    override fun onCleared() {
        presenter.destroy()
        super.onCleared()
    }
}
