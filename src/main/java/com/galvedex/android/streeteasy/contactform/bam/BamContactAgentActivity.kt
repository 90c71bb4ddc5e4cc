/*
 * Shows a form for messaging an agent and hands all of its logic to BamContactAgentViewModel. The
 * view model is built from a BamDataModel taken from the launching intent. onCreate wires the four
 * inputs, the agent header and the send button so that each edit or tap goes to the view model.
 * Everything shown on screen comes back through LiveData observers: the initial field values, the
 * agent profile and the loading state, a snackbar for send errors, errors for each field, and two
 * one-off events. One event closes the screen with RESULT_OK and the other opens the agent's
 * profile.
 */
package com.galvedex.android.streeteasy.contactform.bam

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.base.SETrackingActivity
import com.galvedex.android.streeteasy.databinding.ActivityBamContactAgentBinding
import com.galvedex.android.streeteasy.databinding.DataPointItemBinding
import com.galvedex.android.streeteasy.presentAgentProfile
import com.galvedex.android.streeteasy.repository.ContactRepository
import com.galvedex.android.streeteasy.utils.KeyboardUtils
import kotlin.LazyThreadSafetyMode

class BamContactAgentActivity : SETrackingActivity() {
    companion object {
        const val EXTRA_BAM_DATA_MODEL = "EXTRA_BAM_DATA_MODEL"
    }

    /**
     * The factory lambda runs only when viewModel is first read, which here is the first observe
     * call in onCreate. viewModels keeps that instance across configuration changes, so the intent
     * extra is parsed once for the life of the view model.
     */
    private val viewModel: BamContactAgentViewModel by viewModels {
        viewModelFactory {
            initializer {
                // API 33 added the typed getParcelableExtra. Older levels use the deprecated
                // untyped call, and the safe cast turns a wrong type into null. In either case a
                // missing or mismatched extra falls back to a default BamDataModel().
                val model = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra(EXTRA_BAM_DATA_MODEL, BamDataModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra(EXTRA_BAM_DATA_MODEL) as? BamDataModel
                }
                BamContactAgentViewModel(
                    model ?: BamDataModel(),
                    ContactRepository()
                )
            }
        }
    }

    /**
     * No locking is needed because the binding is only touched from onCreate and main-thread
     * callbacks. It is inflated on first use, which is the setContentView call below.
     */
    private val binding: ActivityBamContactAgentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBamContactAgentBinding.inflate(layoutInflater)
    }

    /**
     * Makes only the first occurrence of the terms_of_use text inside bam_terms tappable. For
     * example, if the link text starts at index 20 and is 12 characters long, the span covers
     * indices 20 to 31, because end index 32 is exclusive.
     */
    private fun setTermsOfUseLink() {
        val fullTerms = getString(R.string.bam_terms)
        val link = getString(R.string.terms_of_use)
        val termsClickStart: Int = fullTerms.indexOf(link)
        val termsClickEnd = termsClickStart + link.length

        binding.bamTerms.apply {
            text = SpannableString(fullTerms).apply {
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(textView: View) {
                            redirectToWeb(R.string.tos_url)
                        }

                        // Calling super keeps the default link styling, such as the underline, and
                        // then forces the link colour to the app's blue.
                        override fun updateDrawState(textPaint: TextPaint) {
                            super.updateDrawState(textPaint)
                            textPaint.color =
                                ContextCompat.getColor(
                                    this@BamContactAgentActivity,
                                    R.color.blue
                                )
                        }
                    },
                    termsClickStart,
                    termsClickEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod. The
            // transparent highlight stops a coloured box from flashing behind the link when it is
            // pressed.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setTitle(R.string.contact_agent)
        // The toolbar lives in an included layout, so its root view is passed in. The close icon
        // replaces the up arrow and leads to onSupportNavigateUp.
        setSupportActionBar((binding.toolbar).root)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_close)
        }

        binding.bamAgentPic.setOnClickListener {
            viewModel.showAgent()
        }

        binding.bamAgentName.setOnClickListener {
            viewModel.showAgent()
        }

        // afterTextChanged passes the whole current field text to the view model after every edit,
        // so the view model always holds the latest value of each field.
        binding.nameInput.binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onNameInput(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.phoneInput.binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onPhoneInput(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Reformats the phone number as the user types, using the device locale's conventions.
        binding.phoneInput.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        binding.emailInput.binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onEmailInput(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.messageInput.binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onMessageInput(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.bamSendMessage.setOnClickListener {
            viewModel.sendMessage()
        }

        setTermsOfUseLink()

        // Prefills the form from the view model. The message is a string resource id, so it is
        // resolved here.
        viewModel.initialDisplayModel.observe(this) { data ->
            binding.nameInput.setText(data.name)
            binding.emailInput.setText(data.email)
            binding.phoneInput.setText(data.phone)
            binding.messageInput.setText(getString(data.message))
        }

        // Success fills the agent header and then inflates one DataPointItem row for each deal,
        // appending it to bamDealsContainer. Loading hides the keyboard and starts the send
        // button's spinner. Every other state is ignored.
        viewModel.displayModel.observe(this) { viewState ->
            when (viewState) {
                is ViewState.Success -> {
                    val data = viewState.data
                    Glide.with(this)
                        .load(data.agentPhotoUri)
                        .apply(RequestOptions().circleCrop().placeholder(R.drawable.spot_photo))
                        .into(binding.bamAgentPic)
                    binding.bamAgentPro.isVisible = data.isPro
                    // These header values are resolvable text that needs this activity as its
                    // context to become a string.
                    binding.bamAgentDesc.text = data.agentDesc.resolve(this)
                    binding.bamAgentName.text = data.agentName
                    binding.bamAgentLicense.text = data.agentLicense.text.resolve(this)
                    binding.bamAgentLicense.isVisible = data.agentLicense.isVisible
                    binding.bamAgentBroker.text = data.agentBroker
                    binding.bamDealsClosed.text = data.dealsClosed.resolve(this)
                    binding.bamPricePoint.text = data.pricePoint.resolve(this)
                    binding.bamYearsOnSe.text = data.yearsOnSe.resolve(this)

                    data.deals.forEach { dataPoint ->
                        val dataPointBinding =
                            DataPointItemBinding.inflate(LayoutInflater.from(this))
                        dataPointBinding.value.text = dataPoint.count
                        dataPointBinding.caption.text = dataPoint.message
                        binding.bamDealsContainer.addView(dataPointBinding.root)
                    }
                }
                is ViewState.Loading -> {
                    KeyboardUtils.hideKeyboard(this)
                    binding.bamSendMessage.startLoadingAnimation()
                }
                else -> {}
            }
        }

        // Stops the spinner that the Loading branch started, so the user can tap send again after
        // seeing the error.
        viewModel.errorEvent.observe(this) { message ->
            binding.bamSendMessage.stopLoadingAnimation()
            Snackbar.make(
                binding.root,
                message,
                Snackbar.LENGTH_LONG
            ).show()
        }

        // Every field receives its own error on each emission, so one errors object updates all
        // four inputs together.
        viewModel.formErrors.observe(this) { errors ->
            binding.nameInput.setError(errors.nameError.resolve(this))
            binding.phoneInput.setError(errors.phoneError.resolve(this))
            binding.emailInput.setError(errors.emailError.resolve(this))
            binding.messageInput.setError(errors.messageError.resolve(this))
        }

        // RESULT_OK tells the launching screen that the message was sent before this screen
        // closes.
        viewModel.messageSentEvent.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        // Tapping the agent's photo or name reaches this point through viewModel.showAgent().
        viewModel.showAgentEvent.observe(this) { agent ->
            presentAgentProfile(this, agent)
        }
    }

    /**
     * Sends the toolbar close button through the back dispatcher, so it takes the same path as a
     * system back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
