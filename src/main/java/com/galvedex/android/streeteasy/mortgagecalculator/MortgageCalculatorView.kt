/*
 * Runs a mortgage calculator screen. Four seek bars for price, down payment, term and rate send
 * the user's drags to the view model's presenter, and the screen redraws every label from the
 * display model the view model publishes. onCreate binds every view before it registers any
 * observer, because the observers write to those lateinit fields. The maximum of each bar arrives
 * through its own LiveData stream. Progress changes made by code are ignored, so moving the bars
 * during a redraw does not feed back into the presenter.
 */
package com.galvedex.android.streeteasy.mortgagecalculator

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import java.util.Locale

class MortgageCalculatorView : SETrackingActivity(), SeekBar.OnSeekBarChangeListener {
    companion object {
        /**
         * The companion object's hash is masked to its lower 16 bits, which keeps the request code
         * in 0..65535, the range activity-result request codes allow.
         */
        @JvmField
        val REQUEST_CODE_SHOW_MORTGAGE_CALC =
        hashCode().and(0xffff)
        /**
         * Read once, when the companion is first initialized, from the application's resources, so
         * the application instance must already exist. It is always applied with Locale.US to a
         * single number.
         */
        private val PRICE_FORMAT = StreetEasyApplication.getInstance().resources.getString(R.string.price_format)
    }

    private lateinit var salePrice: TextView
    private lateinit var salePricePct: TextView
    private lateinit var minPctDown: TextView
    private lateinit var downPayment: TextView
    private lateinit var term: TextView
    private lateinit var rate: TextView
    private lateinit var mortgageAmount: TextView
    private lateinit var mortgagePayment: TextView
    private lateinit var maintenance: TextView
    private lateinit var taxes: TextView
    private lateinit var mortgageTaxesSection: View
    private lateinit var total: TextView

    private lateinit var priceSeekBar: SeekBar
    private lateinit var downSeekBar: SeekBar
    private lateinit var termSeekBar: SeekBar
    private lateinit var rateSeekBar: SeekBar

    /**
     * Created lazily on first access and scoped to the activity, so its state survives
     * configuration changes such as rotation.
     */
    private val viewModel: MortgageCalculatorPresenterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mortgage)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        priceSeekBar = findViewById(R.id.price_seek_bar)
        downSeekBar = findViewById(R.id.down_payment_seek_bar)
        termSeekBar = findViewById(R.id.term_seek_bar)
        rateSeekBar = findViewById(R.id.rate_seek_bar)

        // One listener serves all four bars, and onProgressChanged tells them apart by reference.
        priceSeekBar.setOnSeekBarChangeListener(this)
        downSeekBar.setOnSeekBarChangeListener(this)
        termSeekBar.setOnSeekBarChangeListener(this)
        rateSeekBar.setOnSeekBarChangeListener(this)

        salePrice = findViewById(R.id.price)
        salePricePct = findViewById(R.id.asking_price_label)
        minPctDown = findViewById(R.id.minimum_down_payment)
        downPayment = findViewById(R.id.down_payment)
        term = findViewById(R.id.term)
        rate = findViewById(R.id.rate)
        mortgageAmount = findViewById(R.id.mortgage_amount)
        mortgagePayment = findViewById(R.id.mortgage_payment)
        maintenance = findViewById(R.id.mortgage_maintenance)
        taxes = findViewById(R.id.mortgage_taxes)
        mortgageTaxesSection = findViewById(R.id.mortgage_taxes_section)
        total = findViewById(R.id.mortgage_total)

        // The listing is passed on only when the extra exists. A present but null extra becomes an
        // empty string.
        if (intent.hasExtra("dwelling_store")) {
            viewModel.setListing(intent.getStringExtra("dwelling_store") ?: "")
        }

        // A null emission falls back to a maximum of 100, and the same rule applies to the three
        // bars below.
        viewModel.priceBarMax.observe(this) {
            priceSeekBar.max = it ?: 100
        }

        viewModel.downBarMax.observe(this) {
            downSeekBar.max = it ?: 100
        }

        viewModel.termBarMax.observe(this) {
            termSeekBar.max = it ?: 100
        }

        viewModel.rateBarMax.observe(this) {
            rateSeekBar.max = it ?: 100
        }

        // Setting progress here calls onProgressChanged with fromUser false, which returns early,
        // so a redraw never re-enters the presenter.
        viewModel.displayModel.observe(this) { displayModel ->
            priceSeekBar.progress = displayModel.priceBarProgress
            downSeekBar.progress = displayModel.downPaymentProgress
            rateSeekBar.progress = displayModel.rateBarProgress
            termSeekBar.progress = displayModel.termBarProgress
            salePrice.text = String.format(Locale.US, PRICE_FORMAT, displayModel.presentationModel.salePrice)
            // The percentage is truncated toward zero. For example, sale 525,000 against base
            // 500,000 gives 5.0, which shows "5% above $500,000". Sale 504,000 gives 0.8, which
            // becomes 0 and shows the plain asking-price line.
            val salePriceDiff = displayModel.presentationModel.salePrice - displayModel.presentationModel.basePrice
            val diffPercent = (salePriceDiff * 100.0 / displayModel.presentationModel.basePrice).toInt()
            // A negative difference takes the "below" string and is shown as its absolute value.
            salePricePct.text = when {
                diffPercent == 0 -> String.format(
                    Locale.US,
                    "Asking price: $%,d",
                    displayModel.presentationModel.basePrice
                )
                else -> String.format(
                    Locale.US, "%d%% %s $%,d",
                    Math.abs(diffPercent),
                    getString(if (diffPercent >= 0) R.string.above else R.string.below),
                    displayModel.presentationModel.basePrice
                )
            }
            // For example, maxFinancing 80 gives minDown 20, and on a 500,000 base that reads
            // "Minimum 20% ($100,000)". At 100 percent financing the line is hidden.
            if (displayModel.presentationModel.maxFinancing != 100) {
                minPctDown.visibility = View.VISIBLE
                val minDown = 100 - displayModel.presentationModel.maxFinancing
                val minDownPrice = Math.round(displayModel.presentationModel.basePrice * (minDown / 100.0))
                minPctDown.text = String.format(Locale.US, "Minimum %d%% ($%,d)", minDown, minDownPrice)
            } else {
                minPctDown.visibility = View.GONE
            }
            downPayment.text = String.format(
                Locale.US, "$%,d (%d%%)",
                displayModel.presentationModel.downPayment,
                displayModel.presentationModel.downPaymentPercent
            )
            term.text = String.format(Locale.US, "%d years", displayModel.presentationModel.term)
            rate.text = String.format(Locale.US, "%.2f%%", displayModel.presentationModel.rate)
            mortgageAmount.text = String.format(Locale.US, PRICE_FORMAT, displayModel.presentationModel.mortgageAmount)
            mortgagePayment.text = String.format(Locale.US, PRICE_FORMAT, displayModel.presentationModel.mortgagePayment)
            maintenance.text = String.format(Locale.US, PRICE_FORMAT, displayModel.presentationModel.commonCharges)
            taxes.text = String.format(Locale.US, PRICE_FORMAT, displayModel.presentationModel.monthlyTaxes)
            // The taxes row is hidden unless the monthly taxes are above zero.
            mortgageTaxesSection.visibility =
                if (displayModel.presentationModel.monthlyTaxes > 0) View.VISIBLE else View.GONE
            total.text = String.format(Locale.US, PRICE_FORMAT, displayModel.presentationModel.monthlyPayment)
        }
    }

    /**
     * Inflates no menu items. It only sets the title and turns on the up arrow each time the menu
     * is created, then defers to the superclass for the return value.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        setTitle(R.string.title_mortgage)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(false)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only drags by the user reach the presenter. Programmatic updates from the observer stop
        // here.
        if (!fromUser) {
            return
        }
        // A bar that matches none of the four references is ignored.
        when (seekBar) {
            priceSeekBar -> viewModel.presenter.updatePriceProgress(progress)
            downSeekBar -> viewModel.presenter.updateDownPaymentProgress(progress)
            termSeekBar -> viewModel.presenter.updateTermProgress(progress)
            rateSeekBar -> viewModel.presenter.updateRateProgress(progress)
        }
    }

    /**
     * No action is needed when a drag starts or ends, because every change is already handled in
     * onProgressChanged.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    /**
     * Makes the toolbar's up arrow behave exactly like the back button, and returning true marks
     * the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
