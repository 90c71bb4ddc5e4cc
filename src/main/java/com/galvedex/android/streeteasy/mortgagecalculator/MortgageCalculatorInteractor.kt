/*
 * Holds the calculator's inputs for one listing and recomputes the monthly cost whenever an input
 * changes. setListing loads the listing, seeds the price and down payment from it, and picks sale
 * options for the listing's site. Each setter stores one value and then calls recalculate, which
 * pushes a new presentation model to the presenter. Nothing is reported until a listing has been
 * found, because recalculate does nothing while listing is null.
 */
package com.galvedex.android.streeteasy.mortgagecalculator

import android.text.TextUtils
import com.galvedex.android.streeteasy.util.api.DwellingStore
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.SearchOptions
import com.galvedex.android.streeteasy.util.api.Site
import com.galvedex.android.util.MortgageMath

class MortgageCalculatorInteractor(val presenter: MortgageCalculatorContracts.InteractorToPresenter) : MortgageCalculatorContracts.PresenterToInteractor {

    private var searchOptions: SearchOptions? = null
    private var listing: Listing? = null
    private var price: Int = 0
    private var downPayment: Int = 0
    private var downPercent: Int = 20
    private var termYears: Int = 30
    private var apr: Double = 3.5
    private var maxFinancing: Int = 100
    /**
     * Becomes true once setRate is called. While it is true, recalculate stops replacing apr with
     * the site rate, until a new listing resets it.
     */
    private var isUserRate: Boolean = false

    private fun recalculate() {
        if (!isUserRate) {
            val rate = searchOptions?.getMortgageRate(termYears)
            // The elvis operator binds tighter than the comparison, so this tests (rate ?: 0.0) >
            // 0. A missing or non-positive site rate leaves apr at its previous value, which
            // starts at 3.5.
            if (rate ?: 0.0 > 0) {
                apr = rate ?: 0.0
            }
        }
        // Example: a price of 500000 at 20 percent gives a down payment of 100000.
        downPayment = Math.round(price * (downPercent / 100f))
        // Finances price minus down payment over termYears times 12 periods. Math.round returns a
        // Long here, hence the toInt calls below.
        val mortgagePayment = Math.round(MortgageMath.monthlyPayment((price - downPayment).toDouble(), 0.0, termYears * 12.0, apr))
        listing.let {
            if (it != null) {
                // Unit types "P" and "N" are shown with zero taxes.
                val taxes = if (TextUtils.equals(it.unitType, "P") || TextUtils.equals(it.unitType, "N")) 0 else it.taxes
                val lCommonCharges = it.commonCharges
                // A negative common-charges value is treated as zero.
                val commonCharges = if (lCommonCharges >= 0) lCommonCharges else 0
                val totalMonthly = mortgagePayment + taxes + commonCharges
                // basePrice stays at the listing's own price, while salePrice is the price the
                // user has adjusted.
                val presentationModel = MortgageCalculatorContracts.MortgageCalculatorPresentationModel(
                    it.price,
                    price,
                    downPayment,
                    downPercent,
                    termYears,
                    apr,
                    price - downPayment,
                    mortgagePayment.toInt(),
                    commonCharges,
                    taxes,
                    totalMonthly.toInt(),
                    maxFinancing
                )
                presenter.mortgageUpdate(presentationModel)
            }
        }
    }

    private fun updateMortgageRates() {
        var site: Site? = null
        if (listing != null) {
            val area = SEApi.getArea(listing?.areaId ?: 0)
            if (area != null) {
                site = SEApi.getSite(area.siteString)
            }
            // Falls back to site 1 when the area or its site is not found. Without a listing, site
            // stays null and searchOptions keeps its old value.
            if (site == null) {
                site = SEApi.getSite(1)
            }
        }
        if (site != null) {
            searchOptions = site.saleOptions
        }
    }

    override fun setDownPaymentPercent(percent: Int) {
        downPercent = percent
        recalculate()
    }

    override fun setListing(listingKey: String) {
        // A missing entry, or one that is not a Listing, gives null, and the previous inputs are
        // then left untouched.
        listing = DwellingStore.get(listingKey) as? Listing
        listing?.let {
            price = it.price
            if (it.maxFinancing > 0) {
                maxFinancing = it.maxFinancing
                // Starts at the lowest down payment the financing allows. For example,
                // maxFinancing 90 gives downPercent 10.
                downPercent = 100 - maxFinancing
            } else {
                maxFinancing = 100
                downPercent = 20
            }
            downPayment = Math.round(price * (downPercent / 100f))
            // Cleared so that the new listing's site rate applies.
            isUserRate = false
            // Must run before recalculate so that the rate lookup uses this listing's site
            // options.
            updateMortgageRates()
            recalculate()
        }
    }

    override fun setRate(apr: Double) {
        this.apr = apr
        isUserRate = true
        recalculate()
    }

    override fun setSalePrice(price: Int) {
        this.price = price
        recalculate()
    }

    override fun setTerm(years: Int) {
        termYears = years
        recalculate()
    }

    override fun destroy() {

    }

}
