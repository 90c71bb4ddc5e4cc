/*
 * Shows a mortgage calculator whose four seek bars (price, down payment, term, rate) feed the view
 * model, which publishes the bar maximums and a display model through LiveData. User drags go into
 * the view model's update methods. The observers then write the new progress, labels and section
 * visibility back into the views. Progress set by the observers comes back through
 * onProgressChanged marked as not from the user and is dropped, so it does not loop.
 */
package com.galvedex.android.streeteasy.mortgagecalculator

import android.os.Bundle
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.databinding.ActivityMortgageBinding
import com.galvedex.android.streeteasy.utils.DwellingStore
import kotlin.LazyThreadSafetyMode

/**
 * Mortgage calculator screen, driven by [MortgageCalculatorViewModel]
 */
class MortgageCalculatorActivity : SETrackingActivity(), OnSeekBarChangeListener {
    /**
     * The view model is built from the "dwelling_store" intent extra, or an empty string when that
     * extra is absent, together with DwellingStore.
     */
    private val viewModel: MortgageCalculatorViewModel by viewModels {
        viewModelFactory {
            initializer {
                MortgageCalculatorViewModel(
                    intent.getStringExtra("dwelling_store") ?: "",
                    DwellingStore
                )
            }
        }
    }
    /**
     * Unsynchronized lazy is enough because the binding is only touched on the main thread, and it
     * is first inflated in onCreate by setContentView.
     */
    private val binding: ActivityMortgageBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMortgageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setTitle(R.string.mortgage_calculator_header)

        setSupportActionBar(binding.toolbar.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // One listener serves all four bars, and onProgressChanged tells them apart by comparing
        // the incoming bar with each binding field.
        binding.priceSeekBar.setOnSeekBarChangeListener(this)
        binding.downPaymentSeekBar.setOnSeekBarChangeListener(this)
        binding.termSeekBar.setOnSeekBarChangeListener(this)
        binding.rateSeekBar.setOnSeekBarChangeListener(this)

        // Each bar's maximum comes from its own LiveData, separate from the display model, because
        // a progress bar limits its progress to its current max.
        viewModel.priceBarMax.observe(this) { binding.priceSeekBar.max = it }
        viewModel.downBarMax.observe(this) { binding.downPaymentSeekBar.max = it }
        viewModel.termBarMax.observe(this) { binding.termSeekBar.max = it }
        viewModel.rateBarMax.observe(this) { binding.rateSeekBar.max = it }
        // Every emission rewrites all four bar positions and every text field. Each text is
        // resolved against this activity, and the minimum-down-payment text and the taxes section
        // are shown or hidden by their own flags.
        viewModel.displayModel.observe(this) { displayModel ->
            binding.priceSeekBar.progress = displayModel.priceBarProgress
            binding.downPaymentSeekBar.progress = displayModel.downPaymentProgress
            binding.rateSeekBar.progress = displayModel.rateBarProgress
            binding.termSeekBar.progress = displayModel.termBarProgress

            binding.askingPriceLabel.text = displayModel.askingPriceLabel.resolve(this)
            binding.price.text = displayModel.salePrice.resolve(this)
            binding.downPayment.text = displayModel.downPayment.resolve(this)
            binding.minimumDownPayment.text = displayModel.minimumPercentDown.text.resolve(this)
            binding.minimumDownPayment.isVisible = displayModel.minimumPercentDown.isVisible

            binding.rate.text = displayModel.rate.resolve(this)
            binding.term.text = displayModel.term.resolve(this)
            binding.mortgageAmount.text = displayModel.mortgageAmount.resolve(this)
            binding.mortgagePayment.text = displayModel.mortgagePayment.resolve(this)
            binding.mortgageMaintenance.text = displayModel.commonCharges.resolve(this)
            binding.mortgageTaxes.text = displayModel.taxes.text.resolve(this)
            binding.mortgageTaxesSection.isVisible = displayModel.taxes.isVisible
            binding.mortgageTotal.text = displayModel.monthlyPayment.resolve(this)
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // This drops the callbacks caused by the observer setting progress, so only real drags
        // reach the view model.
        if (!fromUser) return

        // A bar that matches none of the four branches is ignored.
        when (seekBar) {
            binding.priceSeekBar -> viewModel.updatePriceProgress(progress)
            binding.downPaymentSeekBar -> viewModel.updateDownPaymentProgress(progress)
            binding.termSeekBar -> viewModel.updateTermProgress(progress)
            binding.rateSeekBar -> viewModel.updateRateProgress(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // no-op
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // no-op
    }

    /**
     * The Up arrow is sent through the back dispatcher so it behaves like Back, and returning true
     * marks it as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
