/*
 * Runs the form for booking or rescheduling a tour: it collects a name and phone, verifies the
 * phone with an SMS code, then submits the tour. Each input handler changes the shared
 * bookTourInfo and private visibility flags, then calls updateDisplayModel, which rebuilds and
 * posts a complete BookTourInfoDisplayModel. One-shot LiveEvents carry navigation, errors,
 * keyboard, scrolling and code clearing. Verification has to come before booking: requestSMSCode
 * sends a code, checkCode (directly or through checkTextMessage) sets isPhoneVerified, and only
 * then does bookTour go ahead. Whether tourId is null picks booking or rescheduling throughout.
 */
package com.galvedex.android.streeteasy.details.tour.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.details.tour.BookTourInfo
import com.galvedex.android.streeteasy.details.tour.date.TourInfoModel
import com.galvedex.android.streeteasy.repository.RentEasyApi
import com.galvedex.android.streeteasy.util.api.DwellingStore
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.post

import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BookTourInfoViewModel(
    private val tourInfoModel: TourInfoModel,
    private val rentEasyApi: RentEasyApi,
    private val bookTourInfo: BookTourInfo
) : ViewModel() {

    companion object {
        /**
         * checkCode ignores shorter codes, and checkTextMessage cuts extracted codes to this
         * length.
         */
        private const val PHONE_CODE_LENGTH = 6
        /**
         * How long the success banner stays up before the verified state replaces it.
         */
        private const val PHONE_VERIFICATION_DELAY_MS = 2000L
    }

    /**
     * Set after a code is sent, which hides the send-code button; onPhoneInput resets it.
     */
    private var hasSentCode = false
    private var isPhoneErrorVisible = false
    /**
     * These three flags make up the verification panel state: hidden (all false), code entry
     * (container and group), or success (container and banner).
     */
    private var phoneVerificationContainerIsVisible = false
    private var verificationGroupIsVisible = false
    private var verificationSuccessIsVisible = false

    /**
     * Its value is also read back as the baseline for change detection in updateDisplayModel and
     * for restoring verification in onPhoneInput.
     */
    val bookTourInfoInitialDisplayModel = LiveEvent<BookTourInfoInitialDisplayModel>()
    val bookTourInfoDisplayModel = MutableLiveData<BookTourInfoDisplayModel>()
    val navigateToBookedEvent = LiveEvent<TourBookedModel>()
    val errorEvent = LiveEvent<String>()
    val clearCodeEvent = LiveEvent<Unit>()
    val resentCodeEvent = LiveEvent<Unit>()
    val scrollToCodeInputEvent = LiveEvent<Unit>()
    val closeKeyboardEvent = LiveEvent<Unit>()

    /**
     * Reset to an empty resource when the user types, and set to the error string only when the
     * field loses focus.
     */
    private var nameError = StringResource("")
    private var phoneError = StringResource("")

    /**
     * Null when the store has no Listing under this key; bookTour and checkCode then skip
     * tracking, but requestSMSCode passes it through anyway.
     */
    private val listing = DwellingStore[tourInfoModel.listingKey] as? Listing
    /**
     * Snapshot taken at construction, so a user who edits the phone and then types the original
     * back is verified again without a new code.
     */
    private val isPhoneNumberInitiallyVerified = bookTourInfo.isPhoneVerified

    init {
        bookTourInfoInitialDisplayModel.postValue(
            BookTourInfoInitialDisplayModel(
                bookTourInfo.name.orEmpty(),
                tourInfoModel.email.orEmpty(),
                bookTourInfo.phone.orEmpty()
            )
        )
        updateDisplayModel()
    }

    private fun isUSPhoneNumber(phoneNumber: String?): Boolean {
        if (phoneNumber.isNullOrEmpty()) return false
        // Allows three, three and four digits with optional parentheses and '-', '.' or '●'
        // separators. Since onPhoneInput keeps only digits, in practice this matches exactly ten
        // digits: "2125551234" passes, while "12125551234" fails.
        val phonePattern = Pattern.compile("^\\(?([0-9]{3})\\)?[-.●]?([0-9]{3})[-.●]?([0-9]{4})$")
        return phonePattern.matcher(phoneNumber).matches()
    }

    private fun updateDisplayModel(isLoadingRequest: Boolean = false) {
        // Currency with no decimals, so a price of 3450 shows as "$3,450".
        val formatter = NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }
        val formattedPrice = formatter.format(tourInfoModel.price)
        val showSendCodeButton = !hasSentCode && isUSPhoneNumber(bookTourInfo.phone)
        val phoneHelperText =
            if (bookTourInfo.isPhoneVerified) R.string.book_tour_info_phone_helper_verified
            else R.string.book_tour_info_phone_helper
        // Compares the current fields with the initial ones, so a reschedule with the same time
        // but a new name still counts as a change.
        val nameAndPhoneNumberChanged = bookTourInfoInitialDisplayModel.value?.name != bookTourInfo.name || bookTourInfoInitialDisplayModel.value?.phone != bookTourInfo.phone
        // The CTA needs a name, a phone, verification, and either a new start time or edited
        // contact details.
        val enableCta = bookTourInfo.name.isNullOrEmpty().not() && bookTourInfo.phone.isNullOrEmpty().not() &&
                bookTourInfo.isPhoneVerified &&
                (tourInfoModel.hasStartTimeChanged || nameAndPhoneNumberChanged)
        val ctaTitle =
            if (tourInfoModel.tourId == null) R.string.book_tour_info_book
            else R.string.book_tour_info_modify

        bookTourInfoDisplayModel.postValue(
            BookTourInfoDisplayModel(
                tourInfoModel.address + "  •  ",
                formattedPrice,
                bookTourInfo.phone.orEmpty(),
                nameError,
                phoneError,
                showSendCodeButton,
                isLoadingRequest,
                ctaTitle,
                enableCta,
                phoneHelperText,
                bookTourInfo.isPhoneVerified,
                isPhoneErrorVisible,
                phoneVerificationContainerIsVisible,
                verificationGroupIsVisible,
                verificationSuccessIsVisible
            )
        )
    }

    /**
     * Repeats the CTA checks except change detection, so a call with nothing changed still
     * submits.
     */
    fun bookTour(): Job = viewModelScope.launch {
        val name = bookTourInfo.name
        if (name.isNullOrEmpty() ||
            isUSPhoneNumber(bookTourInfo.phone).not() ||
            bookTourInfo.isPhoneVerified.not()
        ) return@launch

        // Posts the display model with the loading flag before the network call.
        updateDisplayModel(true)

        listing?.let {
            if (tourInfoModel.tourId == null) {
                SETracker.trackTourSubmitted("book_tour", it)
            } else {
                SETracker.trackTourSubmitted("reschedule_tour", it)
            }
        }

        // A known tourId updates that tour; otherwise a new tour is scheduled against listingId.
        val result = tourInfoModel.tourId?.let {
            rentEasyApi.updateScheduledTour(
                it,
                bookTourInfo.name.orEmpty(),
                tourInfoModel.email.orEmpty(),
                bookTourInfo.phone.orEmpty(),
                tourInfoModel.startsAt
            )
        } ?: rentEasyApi.scheduleTour(
            tourInfoModel.listingId,
            bookTourInfo.name.orEmpty(),
            tourInfoModel.email.orEmpty(),
            bookTourInfo.phone.orEmpty(),
            tourInfoModel.startsAt
        )

        when (result) {
            is ApiResult.Success -> {
                // Each field falls back to the local value on its own whenever the response data
                // or that field is null.
                val startsAt = result.data?.startsAt ?: tourInfoModel.startsAt
                val requesterEmail = result.data?.requesterEmail ?: tourInfoModel.email.orEmpty()
                val requesterPhone = result.data?.requesterPhone ?: bookTourInfo.phone.orEmpty()
                // The last argument is true for a reschedule.
                val tourBookedModel = TourBookedModel(
                    startsAt,
                    requesterEmail,
                    requesterPhone,
                    tourInfoModel.location,
                    tourInfoModel.tourId != null
                )
                navigateToBookedEvent.postValue(tourBookedModel)
            }
            is ApiResult.Error -> {
                // Server messages are joined one per line, and a null message becomes an empty
                // line.
                errorEvent.postValue(result.errors.joinToString(separator = "\n") { it.message.orEmpty() })
            }
        }
    }

    /**
     * Does nothing once the phone is verified or while the code is under six characters; longer
     * codes are sent as they are.
     */
    fun checkCode(code: String) = viewModelScope.launch {
        if (bookTourInfo.isPhoneVerified || code.length < PHONE_CODE_LENGTH) return@launch

        closeKeyboardEvent.post()
        // The +1 country code is added here, and the value is kept so the later comparison can
        // spot a number edited during the request or the delay.
        val phone = "+1${bookTourInfo.phone}"
        when (val result = rentEasyApi.checkSMSVerification(phone, code)) {
            is ApiResult.Success -> {
                isPhoneErrorVisible = false
                // Only true counts as a match; false or null shows the mismatch error instead.
                if (result.data == true) {
                    listing?.let {
                        if (tourInfoModel.tourId == null) {
                            SETracker.trackPhoneVerified("book_tour", it)
                        } else {
                            SETracker.trackPhoneVerified("reschedule_tour", it)
                        }
                    }
                    phoneVerificationContainerIsVisible = true
                    verificationGroupIsVisible = false
                    verificationSuccessIsVisible = true
                    updateDisplayModel()
                    // Suspends in viewModelScope, so clearing the view model cancels it before the
                    // flag is set.
                    delay(PHONE_VERIFICATION_DELAY_MS)
                    phoneVerificationContainerIsVisible = false
                    verificationGroupIsVisible = false
                    verificationSuccessIsVisible = false
                    // The verified flag is set only after the success banner has shown for the
                    // delay, and only if the checked number is still the one entered, so the CTA
                    // and helper text switch over once the banner hides.
                    if ("+1${bookTourInfo.phone}" == phone) {
                        bookTourInfo.isPhoneVerified = true
                    }
                    updateDisplayModel()
                } else {
                    isPhoneErrorVisible = true
                    updateDisplayModel()
                }
            }
            is ApiResult.Error -> {
                // An API failure leaves every flag as it was and only reports the messages.
                errorEvent.postValue(result.errors.joinToString(separator = "\n") { it.message.orEmpty() })
            }
        }
    }

    /**
     * The code is taken from the second colon-separated piece, trimmed and cut to six characters:
     * "Code: 123456 expires" gives "123456". With no ':' the code is empty, and checkCode ignores
     * it.
     */
    fun checkTextMessage(message: String) {
        // The code is the text after the first ':' in the message
        val code = message.split(":").getOrNull(1)?.trim()?.take(PHONE_CODE_LENGTH)
        checkCode(code.orEmpty())
    }

    fun onCodeFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // Clears any earlier input whenever the code field gains focus.
            clearCodeEvent.post()
        }
    }

    fun onNameFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            // The name is checked only on blur, so typing never shows the error.
            nameError = if (bookTourInfo.name.isNullOrEmpty()) StringResource(R.string.book_tour_name_error)
            else StringResource("")
            updateDisplayModel()
        }
    }

    fun onNameInput(name: String) {
        bookTourInfo.name = name
        nameError = StringResource("")
        updateDisplayModel()
    }

    fun onPhoneFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            // The phone is checked on blur against the ten-digit rule above.
            phoneError = if (!isUSPhoneNumber(bookTourInfo.phone)) {
                StringResource(R.string.book_tour_phone_error)
            } else StringResource("")
            updateDisplayModel()
        }
    }

    fun onPhoneInput(phone: String) {
        // Any edit hides the verification panel and allows a new send.
        phoneError = StringResource("")
        phoneVerificationContainerIsVisible = false
        verificationGroupIsVisible = false
        hasSentCode = false
        // Keeps only digits, so "(212) 555-1234" is stored as "2125551234".
        this.bookTourInfo.phone = phone.replace(Regex("\\D"), "")
        // Verification comes back only when the digits equal the initial phone and that phone was
        // verified at the start; any other number needs a new code.
        bookTourInfo.isPhoneVerified = !bookTourInfo.phone.isNullOrEmpty() && bookTourInfo.phone == bookTourInfoInitialDisplayModel.value?.phone && isPhoneNumberInitiallyVerified
        updateDisplayModel()
    }

    /**
     * A resend also fires resentCodeEvent; the entered code is cleared either way.
     */
    fun requestSMSCode(appHash: String, resent: Boolean = false) = viewModelScope.launch {
        // The same ten-digit check gates sending, matching the send-code button's visibility.
        if (!isUSPhoneNumber(bookTourInfo.phone)) return@launch

        clearCodeEvent.post()
        if (resent) {
            resentCodeEvent.post()
        }

        if (tourInfoModel.tourId == null) {
            SETracker.trackStartPhoneVerification("book_tour", listing)
        } else {
            SETracker.trackStartPhoneVerification("reschedule_tour", listing)
        }

        val phone = "+1${bookTourInfo.phone}"

        when (val result = rentEasyApi.startSMSVerification(phone, appHash)) {
            is ApiResult.Success -> {
                // Clears an earlier mismatch error so the new code starts fresh.
                if (isPhoneErrorVisible) {
                    isPhoneErrorVisible = false
                }
                hasSentCode = true
                // Moves to code entry, then scrolls to the code input.
                phoneVerificationContainerIsVisible = true
                verificationGroupIsVisible = true
                verificationSuccessIsVisible = false
                updateDisplayModel()
                scrollToCodeInputEvent.post()
            }
            is ApiResult.Error -> {
                errorEvent.postValue(result.errors.joinToString(separator = "\n") { it.message.orEmpty() })
            }
        }
    }
}
