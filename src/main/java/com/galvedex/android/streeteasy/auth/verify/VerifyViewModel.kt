/*
 * Runs the email-code verification step for sign-in, sign-up and password reset. Arguments come
 * from the SavedStateHandle. The init block starts the resend countdown and loads the email before
 * publishing the first UI state. verifyCode sends the typed code through userManager and turns the
 * outcome into navigation or error events. Code resends go through handleCodeStatusAction, and the
 * countdown timer and the attempt counter decide when a resend is offered and when the screen
 * points to support instead.
 */
package com.galvedex.android.streeteasy.auth.verify

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.analytics.Tracker
import com.galvedex.android.streeteasy.analytics.clickstream.TriggerObject
import com.galvedex.android.streeteasy.analytics.clickstream.TriggerSource
import com.galvedex.android.streeteasy.analytics.clickstream.UserAuthAttribute
import com.galvedex.android.streeteasy.auth.AuthEntryType
import com.galvedex.android.streeteasy.auth.AuthViewModel
import com.galvedex.android.streeteasy.auth.Destination
import com.galvedex.android.streeteasy.auth.password.PasswordScreenMode
import com.galvedex.android.streeteasy.utils.extensions.orZero
import com.galvedex.android.streeteasy.flagship.repositories.UserRepository
import com.galvedex.android.streeteasy.legacy.graphql.type.Action
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.shared.VerifyCodeRequest
import com.galvedex.android.streeteasy.shared.VerifyEmailResult
import com.galvedex.android.streeteasy.shared.repository.AuthRepository
import com.galvedex.android.streeteasy.utility.toStringError
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class VerifyViewModel(
    savedStateHandle: SavedStateHandle,
    private val userManager: UserManager = UserManager(),
    private val userRepository: UserRepository = UserRepository(),
    private val authRepository: AuthRepository = AuthRepository(),
) : ViewModel() {

    /**
     * Holds at most one live timer: startCountdown cancels the old one before replacing it, and
     * onCleared cancels it so onFinish cannot touch state after the ViewModel is gone.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Written only by fillVerifyUiState, which rebuilds the whole state on each call, so a caller
     * must pass every status label it wants shown.
     */
    val verifyUiState = MutableLiveData<VerifyUiState>()

    val showProgressEvent = LiveEvent<Boolean>()
    val showCodeErrorEvent = LiveEvent<StringResource>()
    val showErrorEvent = LiveEvent<String>()
    val navigationEvent = LiveEvent<Destination>()
    /**
     * Carries a string resource id for the support URL rather than a Destination.
     */
    val navigationSupportEvent = LiveEvent<Int>()

    /**
     * Seconds before the resend option appears; used once by init.
     */
    private val resendIn: Int = savedStateHandle.get<Int>("arg_resend_in").orZero()
    /**
     * A non-null value is what marks the forgot-password flow; see isForgotPasswordFlow.
     */
    private val emailToResetPassword: String? = savedStateHandle["arg_email_to_reset_password"]
    private val entryType: AuthEntryType = savedStateHandle["arg_entry_type"] ?: AuthEntryType.LOGIN
    private val authAttribute: UserAuthAttribute? = savedStateHandle["arg_auth_attribute"]

    /**
     * Stays empty until the init coroutine finishes, so a verify or resend request sent before
     * then carries an empty email.
     */
    private var cachedEmail: String = ""
    /**
     * Counts the successful resends still allowed; failed resends do not decrement it.
     */
    private var resendCodeAttemptNumber: Int = RESEND_CODE_ATTEMPT_NUM

    /**
     * The countdown starts before the email is loaded, so the timer does not wait on the
     * repository read.
     */
    init {
        startCountdown(resendIn)
        viewModelScope.launch {
            // The reset-password email wins; otherwise use the temporary email stored during auth
            cachedEmail = emailToResetPassword ?: userRepository.observeTempEmail().first() ?: ""
            fillVerifyUiState(
                codeStatus = StringResource(R.string.auth_code_sent_message),
            )
        }
    }

    /**
     * Title and password label depend on entryType, while the action label and password button
     * depend on the forgot-password flow. The subtitle embeds cachedEmail as the format argument.
     */
    private fun fillVerifyUiState(
        codeStatus: StringResource,
        codeStatusBold: StringResource = StringResource.empty(),
    ) {
        verifyUiState.value = VerifyUiState(
            title = StringResource(
                when (entryType) {
                    AuthEntryType.REGISTER -> R.string.auth_sign_up
                    else -> R.string.auth_sign_in
                }
            ),
            subtitle = StringResource(R.string.auth_enter_code_sent_to, cachedEmail),
            codeStatusLabel = codeStatus,
            codeStatusLabelBold = codeStatusBold,
            actionLabel = StringResource(
                if (isForgotPasswordFlow()) R.string.auth_continue
                else R.string.auth_finish
            ),
            showPasswordAction = !isForgotPasswordFlow(),
            passwordActionLabel = StringResource(
                if (entryType == AuthEntryType.REGISTER) R.string.auth_set_password
                else R.string.auth_enter_your_password
            ),
        )
    }

    private fun isForgotPasswordFlow() = emailToResetPassword != null

    /**
     * In the reset flow the user goes on to set a new password; otherwise the success screen is
     * shown, and the merged-account flag is passed through either way.
     */
    private fun navigateAfterVerification(showZeroregAccountMerged: Boolean) {
        navigationEvent.value = if (isForgotPasswordFlow()) {
            Destination.Password(
                mode = PasswordScreenMode.RESET,
                authAttribute = authAttribute,
                isBackToPasswordDestination = false,
                showZeroregAccountMerged = showZeroregAccountMerged,
            )
        } else {
            Destination.Success(
                authEntryType = entryType,
                message = AuthViewModel.getSuccessMessage(
                    authAttribute,
                    showZeroregAccountMerged,
                    entryType == AuthEntryType.REGISTER,
                ),
                showZeroregAccountMerged = showZeroregAccountMerged,
            )
        }
    }

    private fun resendCode() {
        viewModelScope.launch {
            showProgressEvent.value = true
            // Every entry type other than LOGIN, REGISTER included, asks for a sign-up code.
            val action = if (entryType == AuthEntryType.LOGIN) Action.SIGN_IN else Action.SIGN_UP
            when (val result = authRepository.verifyEmail(cachedEmail, action)) {
                is ApiResult.Error -> {
                    showErrorEvent.value = result.errors.toStringError()
                }
                is ApiResult.Success -> {
                    // Starting from 2, the first successful resend leaves 1 and restarts the
                    // countdown. The second leaves 0 and shows the trouble message, after which
                    // handleCodeStatusAction opens support.
                    resendCodeAttemptNumber--
                    if (resendCodeAttemptNumber > 0) {
                        // A null payload is replaced with a default result so startCountdown still
                        // gets a value.
                        val resultData = result.data ?: VerifyEmailResult()
                        fillVerifyUiState(
                            codeStatus = StringResource(R.string.auth_code_sent_message)
                        )
                        startCountdown(resultData.resendInSeconds)
                    } else {
                        // Only the forgot-password case adds a bold "contact support" part; login
                        // and sign-up point the user to the password option instead.
                        val (title, bold) = when {
                            isForgotPasswordFlow() -> Pair(
                                StringResource(R.string.auth_trouble_getting_code_contact_support),
                                StringResource(R.string.auth_contact_support),
                            )
                            entryType == AuthEntryType.LOGIN -> Pair(
                                StringResource(R.string.auth_trouble_getting_code_enter_password),
                                StringResource.empty(),
                            )
                            else -> Pair(
                                StringResource(R.string.auth_trouble_getting_code_set_password),
                                StringResource.empty(),
                            )
                        }
                        fillVerifyUiState(codeStatus = title, codeStatusBold = bold)
                    }
                }
            }
            // Reached after either result branch, because verifyEmail suspends until it has a
            // result.
            showProgressEvent.value = false
        }
    }

    private fun showVerificationError() {
        showCodeErrorEvent.value = StringResource(R.string.auth_verification_code_error)
    }

    /**
     * For example, 30 seconds becomes 30000 ms. onTick is empty, so only onFinish has an effect:
     * it swaps the status to the resend prompt.
     */
    private fun startCountdown(time: Int) {
        countDownTimer?.cancel()
        val timeMillis = TimeUnit.SECONDS.toMillis(time.toLong())
        countDownTimer = object : CountDownTimer(timeMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                fillVerifyUiState(
                    codeStatus = StringResource(R.string.auth_did_npt_get_code),
                    codeStatusBold = StringResource(R.string.auth_resend),
                )
            }
        }.start()
    }

    /**
     * Once the attempts reach zero, the status tap opens support instead of resending.
     */
    fun handleCodeStatusAction() {
        if (resendCodeAttemptNumber > 0) resendCode()
        else navigationSupportEvent.value = R.string.url_contact_support
    }

    /**
     * REGISTER gets the set-password mode and every other entry type gets the enter-password mode.
     * Unlike the reset path, this marks the password screen as reached from here.
     */
    fun navigatePassword() {
        navigationEvent.value = Destination.Password(
            mode = if (entryType == AuthEntryType.REGISTER) PasswordScreenMode.SET
                    else PasswordScreenMode.ENTER,
            authAttribute = authAttribute,
            isBackToPasswordDestination = true,
            showZeroregAccountMerged = false,
        )
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    fun trackCancelAuthFlow() {
        Tracker.trackUserAuthFlowCancel(entryType, authAttribute)
    }

    /**
     * A blank code shows the generic error locally without calling userManager.
     */
    fun verifyCode(code: String) {
        if (code.isBlank()) showVerificationError()
        else {
            viewModelScope.launch {
                showProgressEvent.value = true
                userManager.verifyCode(
                    VerifyCodeRequest(cachedEmail, code),
                    authAttribute?.origin,
                    { verified -> navigateAfterVerification(verified) },
                    { errors ->
                        Tracker.trackUserAuthError(
                            listOf(TriggerObject.AUTH_FORM, TriggerObject.VERIFY_ITS_YOU),
                            TriggerSource.BUTTON_TO_FINISH_AUTH, authAttribute
                        )
                        // A blank server message counts as none, so the generic verification error
                        // is shown instead.
                        val errorMessage = errors.toStringError().ifBlank { null }
                        if (errorMessage != null) showCodeErrorEvent.value = StringResource(errorMessage)
                        else showVerificationError()
                    },
                )
                // Hidden once userManager.verifyCode returns.
                showProgressEvent.value = false
            }
        }
    }

    companion object {
        private const val RESEND_CODE_ATTEMPT_NUM = 2
    }
}
