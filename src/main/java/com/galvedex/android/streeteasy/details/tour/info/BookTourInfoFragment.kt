/*
 * Runs the tour-booking contact form: it shows the listing's address and price, takes a name and
 * phone number, verifies the phone with an SMS code and submits the booking. User input goes from
 * the views into BookTourInfoViewModel, and its LiveData comes back in two kinds: display models
 * that redraw the whole form, and one-shot events that clear, scroll, show errors or navigate. The
 * view model is built by a custom factory from the fragment argument, a new RentEasyRepository and
 * the booking info held by the activity-scoped BookTourViewModel. An SMS Retriever receiver lives
 * from onViewCreated to onDestroyView and hands any message it receives to the view model.
 */
package com.galvedex.android.streeteasy.details.tour.info

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.details.tour.BookTourInfo
import com.galvedex.android.streeteasy.details.tour.BookTourViewModel
import com.galvedex.android.streeteasy.details.tour.booked.TourBookedFragment
import com.galvedex.android.streeteasy.details.tour.date.TourInfoModel
import com.galvedex.android.streeteasy.repository.RentEasyApi
import com.galvedex.android.streeteasy.repository.RentEasyRepository
import com.galvedex.android.streeteasy.utils.AppSignatureHelper
import com.galvedex.android.streeteasy.utils.KeyboardUtils
import com.galvedex.android.streeteasy.views.ErrorEditTextLayout
import com.galvedex.android.streeteasy.databinding.FragmentBookTourInfoBinding

class BookTourInfoFragment : Fragment(R.layout.fragment_book_tour_info) {
    companion object {
        private const val EXTRA_TOUR_INFO_MODEL = "Extra:TourInfoModel"
        /**
         * How long the "code resent" label stays visible after each resend event: 4000 ms, or four
         * seconds.
         */
        private const val CODE_RESENT_DISPLAY_TIME_MS = 4000L

        /**
         * The factory below reads the argument back under the same key with getParcelable.
         */
        fun newInstance(tourInfoModel: TourInfoModel) = BookTourInfoFragment().apply {
            arguments = bundleOf(
                EXTRA_TOUR_INFO_MODEL to tourInfoModel
            )
        }
    }

    /**
     * Scoped to the activity, so it is shared with the other fragments there, and its bookTourInfo
     * is passed into this screen's view model.
     */
    private val bookTourViewModel: BookTourViewModel by activityViewModels()
    /**
     * Binds the current root view again on every access instead of caching it. Every view getter
     * below therefore works only while the view exists, because requireView throws before it is
     * created and after onDestroyView.
     */
    private val binding get() = FragmentBookTourInfoBinding.bind(requireView())
    private val bookTourInfo get() = binding.bookTourInfo
    private val bookTourInfoAddress get() = binding.bookTourInfoAddress
    private val bookTourInfoPrice get() = binding.bookTourInfoPrice
    private val bookTourInfoBack get() = binding.bookTourInfoBack
    private val bookTourScrollView get() = binding.bookTourScrollView
    private val checkCode get() = binding.checkCode
    private val codeError get() = binding.codeError
    private val codeInput get() = binding.codeInput
    private val codeResent get() = binding.codeResent
    private val email get() = binding.email
    private val nameInput get() = binding.nameInput
    private val phoneHelper get() = binding.phoneHelper
    private val phoneInput get() = binding.phoneInput
    private val phoneVerificationContainer get() = binding.phoneVerificationContainer
    private val phoneVerifiedCheck get() = binding.phoneVerifiedCheck
    private val resendHelper get() = binding.resendHelper
    private val sendCode get() = binding.sendCode
    private val tourInfoTerms get() = binding.tourInfoTerms
    private val verificationGroup get() = binding.verificationGroup
    private val verificationSuccessGroup get() = binding.verificationSuccessGroup

    /**
     * Finds by reflection a constructor taking exactly (TourInfoModel, RentEasyApi, BookTourInfo),
     * and throws on first access if there is none. The model argument is null if the fragment was
     * built without newInstance.
     */
    private val viewModel by viewModels<BookTourInfoViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                modelClass.getConstructor(
                    TourInfoModel::class.java,
                    RentEasyApi::class.java,
                    BookTourInfo::class.java
                ).newInstance(
                    arguments?.getParcelable(EXTRA_TOUR_INFO_MODEL),
                    RentEasyRepository(),
                    bookTourViewModel.bookTourInfo
                )
        }
    }

    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                intent.extras?.let { extras ->
                    val status = extras[SmsRetriever.EXTRA_STATUS] as? Status
                    // Only a SUCCESS status is acted on. Other status codes, such as a timeout,
                    // are dropped, so the user can still type the code by hand.
                    when (status?.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            // The whole message body is passed to the view model, not a parsed
                            // code.
                            val code = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String?
                            code?.let(viewModel::checkTextMessage)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starting the retriever only opens a listening window. Its result arrives as the
        // broadcast handled by smsReceiver, which is registered straight after.
        val client = SmsRetriever.getClient(requireContext())
        client.startSmsRetriever()
        // Registered with SmsRetriever.SEND_PERMISSION, so only senders holding that permission
        // reach the receiver. It is registered once per view and must be paired with the
        // unregister in onDestroyView.
        requireActivity().registerReceiver(
            smsReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null
        )

        setInvalidCodeText()
        setTermsOfUseLink()
        setResendLink()

        bookTourInfo.stopLoadingAnimation()

        // LiveData delivers to viewLifecycleOwner only once it is started, which comes after
        // onViewCreated returns. The text listeners added further down are in place by then, so
        // prefilling the fields also passes these values to onNameInput and onPhoneInput.
        viewModel.bookTourInfoInitialDisplayModel.observe(
            viewLifecycleOwner,
            Observer { initialModel: BookTourInfoInitialDisplayModel ->
                nameInput.textField.setText(initialModel.name)
                email.text = initialModel.email
                phoneInput.textField.setText(initialModel.phone)
            }
        )

        // Every emission sets all the form's visible state from one model, so the view keeps no
        // flags of its own between updates.
        viewModel.bookTourInfoDisplayModel.observe(viewLifecycleOwner, Observer { model: BookTourInfoDisplayModel ->
            bookTourInfoAddress.text = model.address

            bookTourInfoPrice.text = model.price
            bookTourInfo.text = getString(model.bookTourButtonRes)
            bookTourInfo.isEnabled = model.bookTourIsEnabled
            nameInput.error = model.nameError.resolve(requireContext())
            phoneInput.error = model.phoneError.resolve(requireContext())

            if (model.isLoadingRequest) {
                bookTourInfo.startLoadingAnimation()
            } else {
                bookTourInfo.stopLoadingAnimation()
            }

            phoneHelper.setText(model.phoneHelperRes)

            phoneVerificationContainer.isVisible = model.phoneVerificationContainerIsVisible
            verificationGroup.isVisible = model.verificationGroupIsVisible
            verificationSuccessGroup.isVisible = model.verificationSuccessIsVisible
            sendCode.isVisible = !model.isPhoneVerified
            sendCode.isEnabled = model.sendCodeEnabled

            // Places the check mark just after the typed number: its start margin is four margins
            // plus the measured width of the phone text in the field's paint. For example, a 16 px
            // margin and a 200 px wide number give 16*4+200 = 264 px.
            if (model.isPhoneVerified) {
                val bound = Rect()
                phoneInput.textField.paint.getTextBounds(model.phone, 0, model.phone.length, bound)

                val margin = resources.getDimensionPixelSize(R.dimen.padding_xheavy)

                (phoneVerifiedCheck.layoutParams as ConstraintLayout.LayoutParams)
                    .apply {
                        marginStart = margin * 4 + bound.width()
                    }
                    .let(phoneVerifiedCheck::setLayoutParams)
            }
            phoneVerifiedCheck.isVisible = model.isPhoneVerified
            codeError.isVisible = model.isPhoneErrorVisible
        })

        // Empties the code box, for example so that a new code is not typed after a rejected one.
        viewModel.clearCodeEvent.observe(viewLifecycleOwner, Observer { codeInput.text.clear() })

        viewModel.closeKeyboardEvent.observe(viewLifecycleOwner, Observer {
            KeyboardUtils.hideKeyboard(requireActivity())
        })

        // post waits until the next layout pass, so phoneVerificationContainer.top is read after a
        // container that has just been shown has been laid out, not at its old position.
        viewModel.scrollToCodeInputEvent.observe(this, Observer<Unit> {
            bookTourScrollView.post {
                codeInput.requestFocus()
                bookTourScrollView.smoothScrollTo(
                    0,
                    phoneVerificationContainer.top
                )
            }
        })
        viewModel.resentCodeEvent.observe(viewLifecycleOwner, Observer {
            // The view is kept in a local so that the delayed hide does not go through binding,
            // which would call requireView after the view might already be destroyed.
            val resent = codeResent
            resent.isVisible = true
            // Each resend event posts its own hide after four seconds, so an earlier hide can
            // clear the label from a later event early.
            resent.postDelayed({
                resent.isVisible = false
            }, CODE_RESENT_DISPLAY_TIME_MS)
        })
        // An error stops the button spinner and shows the message under the booking-error title.
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer { error ->
            bookTourInfo.stopLoadingAnimation()
            StreetEasyApplication.displayMessage(
                requireContext(),
                getString(R.string.book_tour_error_title),
                error
            )
        })
        viewModel.navigateToBookedEvent.observe(viewLifecycleOwner, Observer { model ->
            bookTourInfo.stopLoadingAnimation() // its animator restarts itself until stopped, view gone or not
            // Popping detaches this fragment, so its manager is taken first.
            val manager = parentFragmentManager
            // Popping immediately first and then replacing puts TourBookedFragment in the host
            // container where this fragment stood. commit runs the replacement later, not while
            // this observer is running.
            manager.popBackStackImmediate()
            manager.commit {
                replace(
                    R.id.bookTourNavHostFragment,
                    TourBookedFragment.newInstance(model)
                )
            }
        })

        // Each edit passes the full current text, not the change, so the view model always holds
        // the latest name.
        nameInput.textField.addTextChangedListener(
            afterTextChanged = {
                viewModel.onNameInput(it.toString())
            }
        )
        nameInput.textField.setOnFocusChangeListener { _, hasFocus: Boolean ->
            viewModel.onNameFocusChanged(hasFocus)
        }

        phoneInput.textField.addTextChangedListener(
            afterTextChanged = {
                viewModel.onPhoneInput(it.toString())
            }
        )
        phoneInput.textField.setOnFocusChangeListener { _, hasFocus: Boolean ->
            viewModel.onPhoneFocusChanged(hasFocus)
        }
        phoneInput.textField.inputType = InputType.TYPE_CLASS_PHONE
        // The formatter edits the text as the user types. Its edits notify the listener above
        // again, so onPhoneInput can run more than once per keystroke.
        phoneInput.textField.addTextChangedListener(PhoneNumberFormattingTextWatcher())

        // Sends whatever is in the code box, including an empty string, for the view model to
        // check.
        checkCode.setOnClickListener {
            viewModel.checkCode(codeInput.text.toString())
        }

        codeInput.setOnFocusChangeListener { _, hasFocus: Boolean ->
            viewModel.onCodeFocusChanged(hasFocus)
        }

        bookTourInfoBack.setOnClickListener {
            // Goes through the activity's normal back handling, the same as the system back key.
            requireActivity().onBackPressed()
        }

        bookTourInfo.setOnClickListener { viewModel.bookTour() }

        sendCode.setOnClickListener {
            // Passes the first app signature from AppSignatureHelper, or an empty string if the
            // list is empty. The resend links below pass the same value plus true.
            viewModel.requestSMSCode(AppSignatureHelper(requireContext()).appSignatures.firstOrNull() ?: "")
        }
    }

    /**
     * Makes the "send new" part of the invalid-code error tappable, so a tap asks for another
     * code. The clickable text must occur inside the whole string: otherwise indexOf returns -1
     * and setSpan throws. If the part starts at index 14 and is 8 characters long, the span covers
     * 14 up to 22, exclusive.
     */
    private fun setInvalidCodeText() {
        val wholeString = getString(R.string.book_tour_invalid_code_error)
        val clickablePart = getString(R.string.book_tour_invalid_code_send_new)
        val startPosition = wholeString.indexOf(clickablePart)
        val endPosition = startPosition + clickablePart.length

        codeError.apply {
            SpannableString(wholeString).apply {
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(view: View) {
                            viewModel.requestSMSCode(
                                AppSignatureHelper(requireContext()).appSignatures.firstOrNull() ?: "",
                                true
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // Draws the link in the error color, whereas the other two links use
                            // the brand color.
                            ds.color = ContextCompat.getColor(requireContext(), R.color.error)
                        }
                    },
                    startPosition,
                    endPosition,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                text = this
            }
            // Without LinkMovementMethod, a ClickableSpan never receives taps. The transparent
            // highlight stops the pressed span from showing a background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Builds the same kind of span on the terms text; tapping the terms-of-use part calls
     * SERouter.displayTermsOfUse.
     */
    private fun setTermsOfUseLink() {
        val wholeString = getString(R.string.book_tour_info_terms)
        val clickablePart = getString(R.string.tou)
        val startPosition = wholeString.indexOf(clickablePart)
        val endPosition = startPosition + clickablePart.length

        tourInfoTerms.apply {
            SpannableString(wholeString).apply {
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(view: View) {
                            SERouter.displayTermsOfUse()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ContextCompat.getColor(requireContext(), R.color.brand)
                        }
                    },
                    startPosition,
                    endPosition,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                text = this
            }
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Builds the same span as the invalid-code link on the resend helper text, but in the brand
     * color. Both call requestSMSCode with true.
     */
    private fun setResendLink() {
        val wholeString = getString(R.string.booked_tour_resend_complete)
        val clickablePart = getString(R.string.booked_tour_resend_code)
        val startPosition = wholeString.indexOf(clickablePart)
        val endPosition = startPosition + clickablePart.length

        resendHelper.apply {
            SpannableString(wholeString).apply {
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(view: View) {
                            viewModel.requestSMSCode(
                                AppSignatureHelper(requireContext()).appSignatures.firstOrNull() ?: "",
                                true
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ContextCompat.getColor(requireContext(), R.color.brand)
                        }
                    },
                    startPosition,
                    endPosition,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                text = this
            }
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registerReceiver call in onViewCreated. It runs once per destroyed view,
        // and every binding getter stops working once this has run.
        requireActivity().unregisterReceiver(smsReceiver)
    }
}

// The text field inside an ErrorEditTextLayout.
private val ErrorEditTextLayout.textField: AutoCompleteTextView
    get() = findViewById(R.id.textField)
