/*
 * Drives a password screen whose mode (enter, set or reset) comes from saved state, and publishes
 * its look through enterPasswordUiState plus one-shot progress and navigation events. The view
 * feeds keystrokes to editPassword and taps to checkAndSavePassword. That method checks the
 * length, then either verifies the password against the stored temporary email through userManager
 * or resets it through authRepository. Success becomes a Destination.Success navigation; failure
 * is tracked and turned into error text. The password and error fields are the only mutable inputs
 * to updateUiState, so every change to them is followed by that call to keep the screen in step.
 */
package com.galvedex.android.streeteasy.auth.password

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
import com.galvedex.android.streeteasy.flagship.local.datastore.intefaces.ZettingzPreferencesDataStore
import com.galvedex.android.streeteasy.flagship.local.datastore.preferences.EncryptedPreferencesDataStore
import com.galvedex.android.streeteasy.flagship.repositories.UserRepository
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.shared.ApiError
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.shared.CheckPasswordRequest
import com.galvedex.android.streeteasy.shared.repository.AuthRepository
import com.galvedex.android.streeteasy.utility.toStringError
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.emit

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The dependencies default to new instances, and the parameters let callers pass their own.
 */
class PasswordViewModel(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository = UserRepository(),
    private val userManager: UserManager = UserManager(),
    private val authRepository: AuthRepository = AuthRepository(),
    private val zettingzPreferencesDataStore: ZettingzPreferencesDataStore =
        EncryptedPreferencesDataStore()
) : ViewModel() {

    companion object {
        /**
         * Used as the field's starting text when the data store reports prefill is on; it is not
         * blank and is longer than MIN_PASSWORD_LENGTH, so it passes the local check unchanged.
         */
        private const val PASSWORD_PREFILL = "PASSWORD_PLACEHOLDER"

        private const val MIN_PASSWORD_LENGTH = 8
    }

    val enterPasswordUiState = MutableLiveData<EnterPasswordUiState>()
    val showProgressEvent = LiveEvent<Boolean>()
    val navigationEvent = LiveEvent<Destination>()
    val navigationBackEvent = LiveEvent<Unit>()

    /**
     * A missing or null argument falls back to ENTER.
     */
    private val screenMode: PasswordScreenMode =
        savedStateHandle.get<PasswordScreenMode>("arg_screen_mode")
            ?: PasswordScreenMode.ENTER

    /**
     * May be null; it is passed as-is to tracking and success messages, and its origin is read
     * with a safe call.
     */
    private val authAttribute = savedStateHandle.get<UserAuthAttribute>("arg_auth_attribute")

    /**
     * Only an explicit stored true counts; a missing key or null gives false.
     */
    private val showZeroregAccountMerged: Boolean = savedStateHandle.get<Boolean>(
        "show_zeroreg_account_merged"
    ) == true

    /**
     * Stays empty until the init coroutine has read the prefill flag.
     */
    private var password = ""
    private var error = StringResource.empty()

    /**
     * enterPasswordUiState has no value until this coroutine has read the flag and published the
     * first state.
     */
    init {
        viewModelScope.launch {
            password = if (zettingzPreferencesDataStore.isPrefillPassword()) {
                PASSWORD_PREFILL
            } else {
                ""
            }
            updateUiState()
        }
    }

    private fun handlePasswordErrors(errors: List<ApiError>) {
        Tracker.trackUserAuthError(
            listOf(TriggerObject.AUTH_FORM, TriggerObject.ENTER_PASSWORD),
            TriggerSource.BUTTON_TO_FINISH_AUTH,
            authAttribute
        )
        // Falls back to the generic error_message resource when the API errors join into blank
        // text.
        error = errors.toStringError().takeIf {
            it.isNotBlank()
        }?.let {
            StringResource(it)
        } ?: StringResource(id = R.string.error_message)
        updateUiState()
    }

    /**
     * savePassword is the Boolean passed back by userManager.checkPassword; it marks a new user
     * and decides whether the create-saved-search sheet is shown.
     */
    private fun navigateToSuccess(savePassword: Boolean) {
        // Only SET counts as registration; ENTER maps to LOGIN here and in trackCancelAuthFlow.
        val entryType = if (screenMode == PasswordScreenMode.SET) {
            AuthEntryType.REGISTER
        } else {
            AuthEntryType.LOGIN
        }

        val successMessage =
            AuthViewModel.getSuccessMessage(
                authAttribute,
                isNewUser = savePassword,
                isZeroreg = screenMode == PasswordScreenMode.SET
            )
        navigationEvent.value =
            Destination.Success(
                entryType,
                successMessage,
                showCreateSavedSearchSheet = savePassword,
                showSaveSearchToast = true
            )
    }

    /**
     * The progress event is set before the request and cleared after it returns, on both the
     * success and the error branch.
     */
    private fun resetPassword(password: String) {
        viewModelScope.launch {
            showProgressEvent.value = true
            when (val result = authRepository.resetOAuthPassword(password)) {
                is ApiResult.Success -> {
                    // A reset always lands as LOGIN with no saved-search sheet;
                    // showZeroregAccountMerged is passed as the second argument of
                    // getSuccessMessage.
                    navigationEvent.value =
                        Destination.Success(
                            AuthEntryType.LOGIN,
                            AuthViewModel.getSuccessMessage(
                                authAttribute,
                                showZeroregAccountMerged
                            ),
                            showCreateSavedSearchSheet = false,
                            showSaveSearchToast = true
                        )
                }

                is ApiResult.Error -> handlePasswordErrors(result.errors)
            }
            showProgressEvent.value = false
        }
    }

    private fun savePassword(password: String) {
        viewModelScope.launch {
            showProgressEvent.value = true
            // Takes the first emitted temporary email, or an empty string if the flow ends without
            // one.
            val email = userRepository.observeTempEmail().firstOrNull() ?: ""
            val request = CheckPasswordRequest(
                email = email,
                password = password
            )
            // Success and failure come back through the two function references rather than a
            // return value.
            userManager.checkPassword(request, authAttribute?.origin, ::navigateToSuccess, ::handlePasswordErrors)
            showProgressEvent.value = false
        }
    }

    private fun updateUiState() {
        // Rebuilds the whole state from screenMode, password and error instead of patching the
        // previous value.
        val uiState = when (screenMode) {
            PasswordScreenMode.ENTER -> EnterPasswordUiState(
                titleToolbar = StringResource(R.string.auth_sign_in),
                title = StringResource(R.string.auth_enter_your_password),
                password = password,
                helperText = StringResource.empty(),
                errorText = error,
                actionLabel = StringResource(R.string.auth_finish),
                showAdditionalAction = true,
                navigationIcon = R.drawable.ic_arrow_back,
                showCloseIcon = true
            )

            PasswordScreenMode.SET -> EnterPasswordUiState(
                titleToolbar = StringResource(R.string.auth_sign_up),
                title = StringResource(R.string.auth_set_password),
                password = password,
                helperText = if (error.id != null) {
                    StringResource.empty()
                } else {
                    StringResource(R.string.auth_requires_characters)
                },
                errorText = error,
                actionLabel = StringResource(R.string.auth_save_and_finish),
                showAdditionalAction = false,
                navigationIcon = R.drawable.ic_arrow_back,
                showCloseIcon = true
            )

            // Differs from SET in that the toolbar reads sign-in, the navigation icon is an X and
            // the separate close icon is hidden.
            PasswordScreenMode.RESET -> EnterPasswordUiState(
                titleToolbar = StringResource(R.string.auth_sign_in),
                title = StringResource(R.string.auth_reset_password),
                password = password,
                helperText = if (error.id != null) {
                    StringResource.empty()
                } else {
                    StringResource(R.string.auth_requires_characters)
                },
                errorText = error,
                actionLabel = StringResource(R.string.auth_save_and_finish),
                showAdditionalAction = false,
                navigationIcon = R.drawable.ic_x_mark,
                showCloseIcon = false
            )
        }
        enterPasswordUiState.value = uiState
    }

    fun checkAndSavePassword() {
        // Fails for blank text of any length and for anything shorter than 8 characters: "abc1234"
        // (7) is rejected, "abc12345" (8) passes.
        if (password.isBlank() || password.length < MIN_PASSWORD_LENGTH) {
            error = StringResource(R.string.auth_enter_password_error)
            updateUiState()
            return
        }
        when (screenMode) {
            // Both modes go through the same check request; only the success message and entry
            // type differ, chosen later by screenMode.
            PasswordScreenMode.SET, PasswordScreenMode.ENTER -> {
                savePassword(password)
            }

            PasswordScreenMode.RESET -> resetPassword(password)
        }
    }

    /**
     * Repeating the same text does nothing, so a shown error survives a redundant callback; a real
     * change clears it.
     */
    fun editPassword(password: String) {
        if (this.password != password) {
            this.error = StringResource.empty()
            this.password = password
            updateUiState()
        }
    }

    /**
     * Reports SET as a cancelled registration and every other mode as a cancelled login.
     */
    fun trackCancelAuthFlow() {
        Tracker.trackUserAuthFlowCancel(
            if (screenMode == PasswordScreenMode.SET) {
                AuthEntryType.REGISTER
            } else {
                AuthEntryType.LOGIN
            },
            authAttribute
        )
    }

    fun handleBackPress() {
        // In RESET mode back dismisses the whole flow as a login instead of returning to a
        // previous step.
        if (screenMode == PasswordScreenMode.RESET) {
            navigationEvent.value = Destination.Dismiss(AuthEntryType.LOGIN)
            return
        }
        navigationBackEvent.emit()
    }

    fun navigateForgotPassword() {
        // Forwards the possibly-null auth attribute so the forgot-password step keeps the same
        // tracking context.
        navigationEvent.value = Destination.ForgotPassword(authAttribute)
    }
}
