/*
 * Drives a sign-in and sign-up screen: it keeps the current mode (login, register or splash),
 * publishes view state and credentials through LiveData, and emits one-shot events for dialogs,
 * Smart Lock, Google sign-in, single sign-on and dismissal. Construction subscribes a listener to
 * UserManager, prefills credentials, and either asks Smart Lock for saved credentials or shows the
 * splash; onCleared removes the listener. Email submissions pass through performSubmit, which
 * routes SSO domains, checks the password, then starts login or registration on viewModelScope.
 * The listener's login and logout callbacks re-render the current mode, errors become dialogs, and
 * dismissAfterSuccess decides whether onboarding follows.
 */
package com.galvedex.android.streeteasy.login

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.analytics.ScreenName
import com.galvedex.android.streeteasy.analytics.Tracker
import com.galvedex.android.streeteasy.legacy.graphql.type.AuthProvider
import com.galvedex.android.streeteasy.local.SharedPrefsHelper
import com.galvedex.android.streeteasy.ErrorType
import com.galvedex.android.streeteasy.UserLoginListener
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.UserManager.UserRegistrationOrigin
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import kotlinx.coroutines.launch

class LoginViewModel(
    emailHint: String,
    private val initialScreenType: LoginScreenType?,
    private val fromInvalidToken: Boolean,
    private val fromOwnerDashboard: Boolean,
    private val isAgentMode: Boolean,
    private val skipOnboarding: Boolean,
    private val origin: UserRegistrationOrigin?,
    private val credentialsClient: CredentialsClient,
    private val googleSignInClient: GoogleSignInClient,
    private val userManager: UserManager
) : ViewModel() {
    /**
     * Set only by the Google login callback; dismissAfterSuccess reads it as one of the conditions
     * for showing onboarding.
     */
    private var isNewUser = false

    /**
     * Every update uses postValue, so results from Task listeners and coroutines can be delivered
     * from any thread.
     */
    val displayModel = MutableLiveData<ViewState>()
    val credentialsDisplayModel = MutableLiveData<Credentials>()
    val showDialogEvent = LiveEvent<DialogArgs>()
    val dismissWithResultEvent = LiveEvent<Map<String, Any>>()
    val saveCredentialsEvent = LiveEvent<Credentials>()
    val showSsoLoginEvent = LiveEvent<String>()
    val googleSignInEvent = LiveEvent<Intent>()
    val startSmartLockResolutionEvent = LiveEvent<ResolvableApiException>()

    val trackScreenNameEvent = LiveEvent<ScreenName>()

    private val email: String
    /**
     * Starts as initialScreenType, or LOGIN when that is null, and is later changed by
     * continueWithEmail and toggleLoginScreenType; updateDisplayModel renders only LOGIN and
     * REGISTER.
     */
    private var loginScreenType: LoginScreenType
    val listener: UserLoginListener = object : UserLoginListener {

        // Always moves the view to Error, but shows a dialog only for LOGIN and REGISTER errors;
        // an empty list is reported as a network failure, and otherwise messages are joined with
        // newlines, so errors "a" and "b" appear as "a\nb".
        override fun onError(errors: List<GraphqlError>, type: ErrorType) {
            displayModel.postValue(ViewState.Error)
            if (type == ErrorType.LOGIN || type == ErrorType.REGISTER) {
                val errorMessage = if (errors.isEmpty()) {
                    StringResource(R.string.login_error_network)
                } else {
                    val errorList = errors.joinToString(separator = "\n") { it.message }
                    StringResource(R.string.login_error_multiple, errorList)
                }
                val titleRes = if (type == ErrorType.LOGIN) {
                    R.string.signin_generic_error_title
                } else {
                    R.string.signup_error_title
                }
                showDialogEvent.postValue(DialogArgs(StringResource(titleRes), errorMessage))
            }
        }

        // Both login and logout re-render the current mode, so the screen reflects the user's new
        // state.
        override fun onUserLogin(value: Unit) {
            updateDisplayModel()
        }

        override fun onUserLogout(value: Unit) {
            updateDisplayModel()
        }
    }

    init {
        email = emailHint
        loginScreenType = initialScreenType ?: LoginScreenType.LOGIN
        // Paired with the unsubscribe in onCleared; the listener stays registered for the whole
        // life of the ViewModel.
        UserManager.subscribe(listener)

        // When the preference is set, the password field starts with the fixed PASSWORD_PREFILL
        // value instead of being empty.
        val prefilledPassword = if (SharedPrefsHelper.isPrefillPassword()) {
            PASSWORD_PREFILL
        } else {
            ""
        }

        credentialsDisplayModel.postValue(Credentials(emailHint, prefilledPassword))
        updateDisplayModel()

        // In SPLASH mode updateDisplayModel posts nothing, so Splash is the only view state posted
        // here, and no Smart Lock request is made.
        if (loginScreenType != LoginScreenType.SPLASH) {
            requestCredentials()
        } else {
            displayModel.postValue(ViewState.Splash)
        }
        trackScreenNameEvent.postValue(ScreenName.LOGIN)
    }

    /**
     * The origin key comes from the initial mode, not the current one: SIGNIN_SPLASH when the
     * screen opened on splash, otherwise origin's key, or an empty string when origin is null. On
     * success the credentials are offered to Smart Lock.
     */
    private fun register(email: String, password: String) {
        viewModelScope.launch {
            Tracker.trackEventAuthAttemptRegister()
            userManager.register(
                email,
                password,
                if (initialScreenType == LoginScreenType.SPLASH) UserRegistrationOrigin.SIGNIN_SPLASH.key else origin?.key ?: ""
            ) {
                saveCredentials(email, password)
            }
        }
    }

    /**
     * Asks Smart Lock for a saved password credential of SMART_LOCK_ACCOUNT_TYPE; a missing id or
     * password becomes an empty string, a resolvable failure is handed to the UI to start
     * resolution, and any other failure is ignored.
     */
    private fun requestCredentials() {
        val request = CredentialRequest.Builder()
            .setPasswordLoginSupported(true)
            .setAccountTypes(SMART_LOCK_ACCOUNT_TYPE)
            .build()
        credentialsClient.request(request).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val credential = task.result?.credential
                val login = credential?.id ?: ""
                val password = credential?.password ?: ""
                credentialsDisplayModel.postValue(Credentials(login, password))
            } else {
                val error = task.exception
                if (error is ResolvableApiException) {
                    startSmartLockResolutionEvent.postValue(error)
                }
            }
        }
    }

    /**
     * The event is posted when the save task completes, whether or not the save succeeded.
     */
    internal fun saveCredentials(login: String, password: String) {
        val credential = Credential.Builder(login)
            .setPassword(password)
            .build()
        credentialsClient.save(credential).addOnCompleteListener {
            saveCredentialsEvent.postValue(Credentials(login, password))
        }
    }

    /**
     * Builds a LoginDisplayModel from positional arguments for the current mode; in LOGIN the
     * button text depends on agent mode and the last argument carries fromInvalidToken, in
     * REGISTER the first argument comes from the current user's isCanadian. SPLASH and any other
     * mode post nothing.
     */
    private fun updateDisplayModel() {
        when (loginScreenType) {
            LoginScreenType.LOGIN -> {
                displayModel.postValue(ViewState.Success(LoginDisplayModel(
                    false,
                    R.string.login_title,
                    R.string.login_welcome_back,
                    R.string.login_please_sign_in,
                    if (isAgentMode) R.string.agent_signup_message else R.string.login_signin_button,
                    R.string.signin_prompt,
                    !isAgentMode,
                    isAgentMode,
                    true,
                    false,
                    fromInvalidToken)))
            }

            LoginScreenType.REGISTER -> {
                val user = UserManager.currentUser
                displayModel.postValue(ViewState.Success(LoginDisplayModel(
                    user.isCanadian,
                    R.string.signup_title,
                    R.string.signup_please_join,
                    R.string.signup_join_button,
                    R.string.signup_signup_button,
                    R.string.signup_prompt,
                    !isAgentMode,
                    isAgentMode,
                    false,
                    true,
                    false)))
            }

            else -> {}
        }
    }

    /**
     * Only null or empty input fails, showing a blank-password dialog and tracking it; a password
     * of spaces passes.
     */
    private fun validatePassword(password: CharSequence?): Boolean {
        return if (password.isNullOrEmpty()) {
            showDialogEvent.postValue(DialogArgs(StringResource(R.string.login_blank_password_alert), StringResource(R.string.login_enter_password)))
            Tracker.trackEventAuthFailureBlankPassword()
            false
        } else {
            true
        }
    }

    /**
     * Leaves the splash for the email login form.
     */
    fun continueWithEmail() {
        loginScreenType = LoginScreenType.LOGIN
        updateDisplayModel()
    }

    /**
     * Tracks success by mode, then shows onboarding only if the user is new, registered here, or
     * has not logged in this year, and also has no saved search type, no industryProfessional
     * value, and came neither from the owner dashboard nor with skipOnboarding. A new user with no
     * profile data and both flags false gets true; setting skipOnboarding makes it false.
     */
    fun dismissAfterSuccess() {
        when (loginScreenType) {
            LoginScreenType.LOGIN, LoginScreenType.SPLASH -> Tracker.trackEventAuthSuccessfulSignIn()
            LoginScreenType.REGISTER -> Tracker.trackEventAuthSuccessfulRegister()
            else -> {}
        }
        val showOnboarding = (isNewUser
            || loginScreenType == LoginScreenType.REGISTER
            || UserManager.hasNotLoggedInThisYear())
            && UserProfile.readProfile().searchType == null
            && UserManager.currentUser.industryProfessional == null
            && !fromOwnerDashboard
            && !skipOnboarding
        dismissWithResultEvent.postValue(mapOf(
            "EXTRA_FROM_UNLOCK_DASHBOARD" to fromOwnerDashboard,
            "EXTRA_SHOW_ONBOARDING" to showOnboarding,
            "EXTRA_SKIP_ONBOARDING" to skipOnboarding
        ))
    }

    /**
     * Loads a credential chosen by the user, for example after Smart Lock resolution; a null
     * credential or missing fields clear the form to empty strings.
     */
    fun fillCredentials(credential: Credential?) {
        val login = credential?.id ?: ""
        val password = credential?.password ?: ""
        credentialsDisplayModel.postValue(Credentials(login, password))
    }

    /**
     * Signs out of the cached Google account before building the sign-in intent, so the user
     * chooses an account again.
     */
    fun googleSignIn() {
        googleSignInClient.signOut()
        googleSignInEvent.postValue(googleSignInClient.getSignInIntent())
    }

    /**
     * Shows SplashLoading on the splash and Loading otherwise; getResult throws ApiException when
     * sign-in failed. The provider depends on the dev flavor, a null idToken is sent as an empty
     * string, and the origin is mapped the same way as in register.
     */
    fun handleGoogleSignInResult(task: Task<GoogleSignInAccount>) {
        viewModelScope.launch {
            displayModel.postValue(
                if (loginScreenType == LoginScreenType.SPLASH) ViewState.SplashLoading else ViewState.Loading)
            try {
                val account = task.getResult(ApiException::class.java)
                userManager.googleLogin(
                    if (StreetEasyApplication.isFlavorDev()) AuthProvider.AndroidFlagshipBeta else AuthProvider.AndroidFlagship,
                    account.idToken ?: "",
                    account.getEmail(),
                    if (initialScreenType == LoginScreenType.SPLASH) UserRegistrationOrigin.SIGNIN_SPLASH else origin,
                    { isNewUser ->
                        this@LoginViewModel.isNewUser = isNewUser
                        // Google accounts have no password, so the credentials event carries an
                        // empty one and is skipped when the account has no email.
                        account.getEmail()?.let {
                            saveCredentialsEvent.postValue(Credentials(it, ""))
                        }
                    }
                )
            } catch (e: ApiException) {
                // On failure the splash is restored on the splash screen, and login or register is
                // re-rendered otherwise.
                if (loginScreenType == LoginScreenType.SPLASH) displayModel.postValue(ViewState.Splash)
                updateDisplayModel()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        UserManager.unsubscribe(listener)
    }

    fun performSubmit(email: String, password: String, prodEndpoint: String): Boolean {
        // Accounts on single sign-on domains log in through SSO against the production endpoint
        val emailDomain = email.split("@").last()
        if (SSO_DOMAINS.contains(emailDomain) && SEApi.getApiUriBase() == prodEndpoint) {
            showSsoLoginEvent.postValue(email)
            return true
        }

        if (!validatePassword(password)) return false

        displayModel.postValue(ViewState.Loading)
        when (loginScreenType) {
            LoginScreenType.LOGIN -> {
                Tracker.trackEventAuthAttemptSignIn()
                viewModelScope.launch {
                    userManager.login(email, password) {
                        saveCredentials(email, password)
                    }
                }
            }

            LoginScreenType.REGISTER -> register(email, password)

            else -> {}
        }
        return true
    }

    fun resetPassword() {
        Tracker.trackEventAuthResetPasswordLink()
    }

    /**
     * Swaps only between LOGIN and REGISTER, tracking the new screen name; other modes stay
     * unchanged, and re-rendering them posts nothing.
     */
    fun toggleLoginScreenType() {
        when (loginScreenType) {
            LoginScreenType.LOGIN -> {
                Tracker.trackEventAuthToggleShowRegister()
                loginScreenType = LoginScreenType.REGISTER
                trackScreenNameEvent.postValue(ScreenName.SIGN_UP)
            }

            LoginScreenType.REGISTER -> {
                Tracker.trackEventAuthToggleShowSignIn()
                loginScreenType = LoginScreenType.LOGIN
                trackScreenNameEvent.postValue(ScreenName.LOGIN)
            }

            else -> {}
        }
        updateDisplayModel()
    }

    companion object {
        /**
         * Account type given to the Smart Lock credential request.
         */
        private const val SMART_LOCK_ACCOUNT_TYPE = "//listings.example"
        /**
         * Matched exactly against the email domain by Set.contains, so the comparison is
         * case-sensitive.
         */
        private val SSO_DOMAINS: Set<String> = setOf<String>(
            "brokerage.example",
            "homes.example",
            "estates.example",
            "listings.example",
        )
        private const val PASSWORD_PREFILL = "<PREFILL_PASSWORD>"
    }
}
