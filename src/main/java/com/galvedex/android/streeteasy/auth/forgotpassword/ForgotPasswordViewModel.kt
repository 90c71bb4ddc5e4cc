/*
 * Drives the forgot-password screen: a non-blank email is sent to the repository as a
 * FORGOT_PASSWORD verification, and the outcome reaches the view as one-shot events. Progress is
 * shown around the request, errors go to the email field, and success navigates to code
 * verification with the resend delay, the login entry type, the saved origin and the email.
 */
package com.galvedex.android.streeteasy.auth.forgotpassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.analytics.Tracker
import com.galvedex.android.streeteasy.analytics.clickstream.UserAuthAttribute
import com.galvedex.android.streeteasy.auth.AuthEntryType
import com.galvedex.android.streeteasy.auth.Destination
import com.galvedex.android.streeteasy.utils.extensions.orZero
import com.galvedex.android.streeteasy.legacy.graphql.type.Action
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.shared.repository.AuthRepository
import com.galvedex.android.streeteasy.utility.toStringError
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    savedStateHandle: SavedStateHandle,
    private val authRepository: AuthRepository = AuthRepository()
) : ViewModel() {

    val showProgressEvent = LiveEvent<Boolean>()
    val showEmailErrorEvent = LiveEvent<StringResource>()
    val navigationEvent = LiveEvent<Destination>()

    /**
     * Read once from saved state under the navigation argument key; null when absent, and then
     * passed on as null to tracking and navigation.
     */
    private val origin = savedStateHandle.get<UserAuthAttribute>("arg_auth_attribute")

    fun sendVerifyCode(email: String) {
        // Whitespace-only input counts as empty, so no request is made.
        if (email.isNotBlank()) {
            verifyEmail(email)
        } else {
            showEmailErrorEvent.value = StringResource(R.string.auth_empty_email_message)
        }
    }

    fun trackCancelAuthFlow() {
        Tracker.trackUserAuthFlowCancel(AuthEntryType.LOGIN, origin)
    }

    private fun verifyEmail(email: String) {
        viewModelScope.launch {
            showProgressEvent.value = true
            val result = authRepository.verifyEmail(email, Action.FORGOT_PASSWORD)
            // A success with null data or a null resend delay yields a delay of 0 through orZero.
            when (result) {
                is ApiResult.Success -> navigationEvent.value =
                    Destination.Verify(result.data?.resendInSeconds.orZero(), AuthEntryType.LOGIN, origin, email)
                is ApiResult.Error -> showEmailErrorEvent.value = StringResource(result.errors.toStringError())
            }
            showProgressEvent.value = false
        }
    }
}
