/*
 * Turns four slider positions (price, down payment, term and rate) for one listing into a monthly
 * mortgage breakdown and publishes it as a DisplayModel. The init block sets default positions and
 * slider maxima, then calls recalculate. Each update method stores the new position, converts it
 * into a price, percent, term or rate, and calls recalculate. recalculate rebuilds the whole model
 * from the shared mutable fields. Until the rate slider is moved, the rate is refreshed from
 * SearchOptionsManager for the current term.
 */
package com.galvedex.android.streeteasy.mortgagecalculator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType
import com.galvedex.android.streeteasy.managers.SearchOptionsManager
import com.galvedex.android.streeteasy.models.CachedListing
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.IDwellingStore
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.extensions.orZero
import kotlin.math.abs
import kotlin.math.roundToInt

class MortgageCalculatorViewModel(
    listingKey: String,
    dwellingStore: IDwellingStore
) : ViewModel() {

    companion object {
        // 15% - 20%
        private const val PRICE_CHG_PCT_MIN = 15
        private const val PRICE_CHG_PCT = 20
        /**
         * Midpoint of the price slider, which maps to the listing price; the price bar max is
         * twice this value.
         */
        private const val DEFAULT_PRICE_PROGRESS = 50

        private const val DEFAULT_DOWN_PAYMENT_PERCENT = 20

        private const val MAX_MORTGAGE_RATE = 1000
        private const val DEFAULT_APR = 3.5

        private const val MONTHS_PER_YEAR = 12.0
    }

    val priceBarMax = MutableLiveData<Int>()
    val downBarMax = MutableLiveData<Int>()
    val termBarMax = MutableLiveData<Int>()
    val rateBarMax = MutableLiveData<Int>()
    /**
     * Re-posted on every recalculation, while the four bar maxima are set only once in init.
     */
    val displayModel = MutableLiveData<DisplayModel>()

    /**
     * Once true, it stays true, so recalculate stops replacing apr with the fetched rate, even
     * when the term changes.
     */
    private var isUserRate = false
    private var rateBarProgress = 0

    private val listing by lazy {
        (dwellingStore.get(listingKey) as? CachedListing)
            ?.let { ListingModels.ListingDetails(it) }
            ?: ListingModels.ListingDetails()
    }
    private val searchOptionsManager = SearchOptionsManager(false)
    private val terms = intArrayOf(7, 10, 15, 20, 25, 30)
    /**
     * Starts at the longest term, 30 years, matching termBarProgress = 5 in init.
     */
    private var termYears = terms.last()
    // 3.5% interest.
    private var apr = DEFAULT_APR
    private var price = listing.price
    /**
     * Percent of the price that may be financed, or 100 when the listing gives none or a
     * non-positive value.
     */
    private val maxFinancing: Int = listing.saleDetails?.maxFinancing?.takeIf { it > 0 } ?: 100
    /**
     * Starts at the minimum allowed down payment, e.g. maxFinancing 80 gives 20%.
     */
    private var downPaymentPercent: Int = if (listing.saleDetails?.maxFinancing?.takeIf { it > 0 } != null) 100 - maxFinancing else DEFAULT_DOWN_PAYMENT_PERCENT
    private var downPayment: Int = 0
    private var priceBarProgress: Int = 0
    private var downPaymentProgress: Int = 0
    private var termBarProgress: Int = 0

    init {
        downPayment = (price * (downPaymentPercent / 100f)).roundToInt()
        priceBarProgress = DEFAULT_PRICE_PROGRESS
        // Slider 0 means the minimum down payment, e.g. maxFinancing 75 gives percent 25 and
        // progress 0.
        downPaymentProgress = downPaymentPercent - (100 - maxFinancing)
        termBarProgress = terms.size - 1

        priceBarMax.value = (2 * DEFAULT_PRICE_PROGRESS)
        termBarMax.value = termBarProgress
        // 200 steps at 20 per percent allow rates up to 10%.
        rateBarMax.value = 200
        // The down slider spans from the minimum percent up to 100%.
        downBarMax.value = maxFinancing

        recalculate()
    }

    /**
     * Picks the dollars moved per price tick from powers of ten and their halves. For 500,000 the
     * range is 2,000 and the minimum is 1,500, the loop stops at 10,000, and the previous value
     * 1,000 is at or below 1,500, so the result is 5,000.
     */
    private fun getPriceIncrement(price: Int): Int {
        // get 20% channel of the price
        val priceChgPctRange = PRICE_CHG_PCT / 100.0 * price.toDouble() / DEFAULT_PRICE_PROGRESS
        val priceChgPctMinRange = price.toDouble() * (PRICE_CHG_PCT_MIN / 100.0) / DEFAULT_PRICE_PROGRESS

        // get best increment factor.
        var currentIncrement = 1
        var previousIncrement = 1
        var currentPower = 0.0

        // The also records each compared value, so after the loop currentPower equals the first
        // power of ten at or above the range.
        while (currentIncrement.toDouble().also { currentPower = it } < priceChgPctRange) {
            previousIncrement = currentIncrement
            currentIncrement *= 10
        }

        // Halfway candidate; for a price of 0 it is 0, and the method then returns 0, so the
        // slider leaves the price unchanged.
        val lowerIncrement = (currentIncrement / 2).toDouble()

        if (priceChgPctRange > lowerIncrement &&
            abs(currentPower - priceChgPctRange) < abs(lowerIncrement - priceChgPctRange)
        ) {
            // return current
        } else if (priceChgPctRange > lowerIncrement ||
            abs(previousIncrement - priceChgPctRange) >= abs(lowerIncrement - priceChgPctRange) ||
            previousIncrement.toDouble() <= priceChgPctMinRange
        ) {
            currentIncrement /= 2
        } else {
            // return previous
            currentIncrement = previousIncrement
        }

        return currentIncrement
    }

    /**
     * Uses the amortization formula with the variables reused as numerator and denominator. For
     * 400,000 over 360 months at 3.5%, g ≈ 2.853, which gives about 1,796. An apr of 0 gives a
     * flat principal / months.
     */
    private fun monthlyPaymentForHomePrice(salePrice: Double, months: Double, apr: Double): Double {
        var totalPrice = salePrice
        var payment = months

        if (apr != 0.0) {
            // i is the monthly interest (as a decimal)
            val monthlyInterest = apr * 0.01 / MONTHS_PER_YEAR
            // payment = P[i(1 + i)n] / [(1 + i)n – 1]
            val g = Math.pow(1 + monthlyInterest, payment)
            totalPrice *= monthlyInterest * g
            payment = g - 1
        }
        return totalPrice / payment
    }

    private fun recalculate() {
        if (!isUserRate) {
            // A null or non-positive fetched rate leaves the previous apr in place.
            val mortgageRate = searchOptionsManager.getMortgageRate(termYears)
            mortgageRate?.toDouble()?.let { if (it > 0) apr = it }
        }

        downPayment = (price * (downPaymentPercent / 100f)).roundToInt()
        var monthlyPayment = monthlyPaymentForHomePrice(
            (price - downPayment).toDouble(),
            termYears * MONTHS_PER_YEAR,
            apr
        ).roundToInt()

        // In mortgage calculator do not show taxes for co-ops and condops.
        val taxes = if (listing.unitType != UnitType.coop && listing.unitType != UnitType.condop) {
            listing.saleDetails?.taxes.orZero()
        } else {
            0
        }
        val maintenance = listing.saleDetails?.maintenance?.takeIf { it > 0 }.orZero()
        // The total includes charges; mortgagePayment subtracts them back out for its own line.
        monthlyPayment += maintenance + taxes

        // Integer percent change truncated toward zero, e.g. 520,000 against 500,000 gives 4.
        val priceChange = ((price - listing.price) * 100.0 / listing.price).toInt()
        // The minimum down payment in dollars on the listing price, e.g. 500,000 at maxFinancing
        // 80 gives 100,000.
        val maxFinancingAmount = (listing.price * ((100 - maxFinancing) / 100.0)).roundToInt()

        // Re-derived from apr so the rate slider follows a fetched rate, e.g. 3.5 gives 70.
        rateBarProgress = (apr * 20).toInt()

        displayModel.postValue(
            DisplayModel(
                askingPriceLabel = when {
                    priceChange == 0 -> StringResource(
                        R.string.current_list_price_subtitle,
                        StringResource(R.string.dollar_sign_amount1, listing.price)
                    )
                    // A negative change falls to the price_decrease branch with its sign kept.
                    priceChange > 0 -> StringResource(
                        R.string.price_increase,
                        priceChange,
                        StringResource(R.string.dollar_sign_amount1, listing.price)
                    )
                    else -> StringResource(
                        R.string.price_decrease,
                        priceChange,
                        StringResource(R.string.dollar_sign_amount1, listing.price)
                    )
                },
                salePrice = StringResource(R.string.dollar_sign_amount1, price),
                downPayment = StringResource(
                    R.string.down_payment_percentage,
                    StringResource(R.string.dollar_sign_amount1, downPayment),
                    downPaymentPercent
                ),
                minimumPercentDown = HideableText(
                    StringResource(
                        R.string.down_payment_lower_limit_description,
                        StringResource(R.string.dollar_sign_amount1, maxFinancingAmount),
                        100 - maxFinancing
                    ),
                    maxFinancing != 100
                ),
                term = StringResource(R.string.loan_years, termYears),
                rate = StringResource(R.string.mortgage_rate_not_formatted, apr),
                mortgageAmount = StringResource(R.string.dollar_sign_amount1, price - downPayment),
                mortgagePayment = StringResource(
                    R.string.dollar_sign_amount1,
                    monthlyPayment - maintenance - taxes
                ),
                commonCharges = StringResource(R.string.dollar_sign_amount1, maintenance),
                taxes = HideableText(
                    StringResource(R.string.dollar_sign_amount1, taxes),
                    taxes > 0
                ),
                monthlyPayment = StringResource(
                    R.string.dollar_sign_amount1,
                    monthlyPayment
                ),
                priceBarProgress = priceBarProgress,
                downPaymentProgress = downPaymentProgress,
                termBarProgress = termBarProgress,
                rateBarProgress = rateBarProgress
            )
        )
    }

    fun updateDownPaymentProgress(progress: Int) {
        downPaymentProgress = progress
        // For example, maxFinancing 80 and progress 10 give 30% down.
        downPaymentPercent = progress + (100 - maxFinancing)
        recalculate()
    }

    fun updatePriceProgress(progress: Int) {
        priceBarProgress = progress
        // Steps come from the listing price, not the current price, so every tick moves the same
        // amount; at 500,000, progress 52 gives 510,000.
        price = listing.price + (progress - DEFAULT_PRICE_PROGRESS) *
            getPriceIncrement(listing.price)
        recalculate()
    }

    fun updateRateProgress(progress: Int) {
        rateBarProgress = progress
        // For example, progress 70 gives 3.5%.
        apr = progress / 20.0
        isUserRate = true
        recalculate()
    }

    fun updateTermProgress(progress: Int) {
        termBarProgress = progress
        // Progress must stay within 0 to 5, the termBarMax, e.g. 2 gives 15 years.
        termYears = terms[progress]
        recalculate()
    }
}
