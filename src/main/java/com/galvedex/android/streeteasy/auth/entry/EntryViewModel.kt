/*
 * Runs the email-first sign-in and sign-up entry screen, exposing screen state through
 * MutableLiveData and one-shot reactions through LiveEvent fields. On creation it collects the
 * stored temporary email, rebuilding the screen state on each emission, and subscribes a listener
 * to UserManager that onCleared removes. Submitting an email calls authRepository.verifyEmail and
 * then picks one of four routes: Auth0 web login, SSO login, the password screen or the
 * verification screen. Google and Auth0 sign-in run in viewModelScope and report back through
 * callbacks that post Destination.Success. The mutable entryType, LOGIN or REGISTER, decides the
 * screen copy, the verify Action and the destination.
 */
package com.galvedex.android.streeteasy.auth.entry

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
import com.galvedex.android.streeteasy.auth0.Auth0Delegate
import com.galvedex.android.streeteasy.auth0.AuthCredentials
import com.galvedex.android.streeteasy.base.googleauth.GoogleAuthorizationDelegate
import com.galvedex.android.streeteasy.base.googleauth.GoogleCredentialManagerDelegate
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.flagship.local.datastore.intefaces.ZettingzPreferencesDataStore
import com.galvedex.android.streeteasy.flagship.local.datastore.preferences.EncryptedPreferencesDataStore
import com.galvedex.android.streeteasy.flagship.repositories.UserRepository
import com.galvedex.android.streeteasy.legacy.graphql.type.Action
import com.galvedex.android.streeteasy.ErrorType
import com.galvedex.android.streeteasy.UserLoginListener
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.shared.ApiError
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.shared.VerifyEmailResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.shared.repository.AuthRepository
import com.galvedex.android.streeteasy.utility.toStringError
import com.galvedex.android.streeteasy.utils.EmailSuggestion
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.emit
import com.galvedex.android.streeteasy.utils.getEmailSuggestion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class EntryViewModel(
    savedStateHandle: SavedStateHandle,
    private val googleCredentialManagerDelegate: GoogleCredentialManagerDelegate,
    private val zettingzPreferencesDataStore: ZettingzPreferencesDataStore = EncryptedPreferencesDataStore(),
    private val auth0Delegate: Auth0Delegate,
    private val userManager: UserManager = UserManager(),
    private val userRepository: UserRepository = UserRepository(),
    private val authRepository: AuthRepository = AuthRepository(),
) : ViewModel() {

    /**
     * Null when the extra is absent; then getEntryTitle falls back to the default titles and no
     * origin is passed to Google or Auth0.
     */
    private val authAttribute = savedStateHandle.get<UserAuthAttribute?>("EXTRA_AUTH_ATTRIBUTE")

    private val googleAuthorizationDelegate = GoogleAuthorizationDelegate(userManager, authAttribute?.origin)
    /**
     * Set only by a successful Google sign-in and reported later by dismiss.
     */
    private var isNewUser: Boolean = false

    /**
     * Read once at construction, so this instance keeps the value. It gates both the professional
     * sign-in button and the Auth0 branch in verifyEmail.
     */
    private val isAuth0PartnerEnabled: Boolean = TestMediator.isEnabled("account_service")

    val showProfessionalSignIn = MutableLiveData(isAuth0PartnerEnabled)

    val entryUiState = MutableLiveData<EntryUiState>()

    val emailSuggestion = MutableLiveData<EmailSuggestion>()

    val showProgressEvent = LiveEvent<Boolean>()
    val showEmailErrorEvent = LiveEvent<StringResource>()
    val navigateSsoLoginEvent = LiveEvent<String>()
    val navigationEvent = LiveEvent<Destination>()
    val updateEmailEvent = LiveEvent<String>()
    val cancelAuthFlowEvent = LiveEvent<Unit>()

    /**
     * Falls back to LOGIN when no initial type was saved; enterAction flips it afterwards.
     */
    private var entryType: AuthEntryType =
        savedStateHandle["EXTRA_INITIAL_SCREEN_TYPE"] ?: AuthEntryType.LOGIN

    /**
     * Text the user typed. Each emission of the observed temp email overwrites it, with null
     * becoming "".
     */
    private var cachedEmail = ""

    private val userLoginListener = object : UserLoginListener {
        override fun onUserLogin(value: Unit) {
            //no-op
        }

        override fun onUserLogout(value: Unit) {
            //no-op
        }

        override fun onUserProfileUpdate() {
            super.onUserProfileUpdate()
        }

        // Only LOGIN errors are tracked, and they are always attributed to Google auth as the
        // trigger source.
        override fun onError(errors: List<ApiError>, type: ErrorType) {
            if (type == ErrorType.LOGIN) {
                Tracker.trackUserAuthError(listOf(TriggerObject.AUTH_FORM), TriggerSource.GOOGLE_AUTH, authAttribute)
            }
        }
    }

    init {
        // The flow runs on IO, but onEach runs in viewModelScope, so LiveData values can be set
        // directly. entryUiState stays empty until the first emission arrives.
        userRepository.observeTempEmail()
            .flowOn(Dispatchers.IO)
            .onEach {
                cachedEmail = it ?: ""
                fillEntryState()
            }
            .launchIn(viewModelScope)

        // Uses whatever cachedEmail holds at this moment. Later flow emissions do not refresh the
        // suggestion; only updateEmail does.
        emailSuggestion.value = cachedEmail.getEmailSuggestion()

        UserManager.subscribe(userLoginListener)
    }

    /**
     * Builds the copy for the current entryType. For example, REGISTER with SRP_SAVE_SEARCH gives
     * the save-searches title wrapping the sign-up string, while REGISTER with no attribute gives
     * auth_sign_up_to_se.
     */
    private fun fillEntryState() {
        val signIn = R.string.auth_sign_in
        val signUp = R.string.auth_sign_up

        when (entryType) {
            AuthEntryType.LOGIN -> entryUiState.value = EntryUiState(
                email = cachedEmail,
                continueButtonText = StringResource(signIn),
                title = getEntryTitle(R.string.auth_sign_in) ?: StringResource(R.string.auth_sign_in_to_se),
                continueWithGoogleText = StringResource(R.string.auth_sign_in_with_google),
                actionButtonTextPrimary = StringResource(R.string.auth_dont_have_account),
                actionButtonTextSecondary = StringResource(signUp),
            )

            AuthEntryType.REGISTER -> entryUiState.value = EntryUiState(
                email = cachedEmail,
                continueButtonText = StringResource(signUp),
                title = getEntryTitle(R.string.auth_sign_up) ?: StringResource(R.string.auth_sign_up_to_se),
                continueWithGoogleText = StringResource(R.string.welcome_sign_up_with_google),
                actionButtonTextPrimary = StringResource(R.string.auth_already_have_account),
                actionButtonTextSecondary = StringResource(signIn),
            )
        }
    }

    /**
     * Groups attributes by what the user was saving (searches, homes, buildings) and nests the
     * sign-in or sign-up string as the format argument. Null tells the caller to use its default
     * title.
     */
    private fun getEntryTitle(authActionRes: Int): StringResource? {
        return when (authAttribute) {
            UserAuthAttribute.HOMEPAGE_RECENT_SEARCHES,
            UserAuthAttribute.SRP_SAVE_SEARCH,
            UserAuthAttribute.SRP_SAVE_SEARCH_FILTERS,
            UserAuthAttribute.SRP_SAVE_SEARCH_MAP -> StringResource(R.string.auth_to_save_searches, StringResource(authActionRes))

            UserAuthAttribute.CDP_SAVE_LISTING,
            UserAuthAttribute.HDP_SAVE_LISTING,
            UserAuthAttribute.HDP_SIMILAR_LISTING_SAVE,
            UserAuthAttribute.SRP_SAVE_LISTING,
            UserAuthAttribute.SRP_SAVE_LISTING_MAP -> StringResource(R.string.auth_to_save_homes, StringResource(authActionRes))

            UserAuthAttribute.BDP_SIMILAR_BUILDING_SAVE,
            UserAuthAttribute.CDP_SAVE_COMMUNITY,
            UserAuthAttribute.BDP_SAVE_BUILDING -> StringResource(R.string.auth_to_save_buildings, StringResource(authActionRes))
            else -> null
        }
    }

    /**
     * The callback hides progress and posts Success with LOGIN whatever entryType is, passing
     * newUser both to the success message and as zeroregAccountMerged.
     */
    private suspend fun handleAuth0UserSession(credentials: AuthCredentials) {
        userManager.handleAuth0Response(credentials) { newUser ->
            showProgressEvent.value = false
            navigationEvent.value = Destination.Success(
                authAction = AuthEntryType.LOGIN,
                successMessage = AuthViewModel.getSuccessMessage(authAttribute, newUser),
                zeroregAccountMerged = newUser
            )
        }
    }

    /**
     * Stores isNewUser so a later dismiss reports it, then posts Success with the current
     * entryType.
     */
    private fun onGoogleAuthorizationSuccess(
        isNewUser: Boolean,
        showZeroregAccountMerged: Boolean
    ) {
        this.isNewUser = isNewUser
        navigationEvent.value = Destination.Success(
            entryType,
            AuthViewModel.getSuccessMessage(
                authAttribute,
                showZeroregAccountMerged,
                isNewUser
            ),
            showZeroregAccountMerged,
            false,
            true,
            isNewUser
        )
    }

    fun trackCancelAuthFlow() {
        Tracker.trackUserAuthFlowCancel(entryType, authAttribute)
    }

    fun dismiss() {
        navigationEvent.value = Destination.Dismiss(entryType, isNewUser)
    }

    /**
     * A blank email, empty or whitespace only, shows an error without any network call.
     */
    fun continueNext(email: String) {
        if (email.isNotBlank()) verifyEmail(email)
        else showEmailErrorEvent.value = StringResource(R.string.auth_empty_email_message)
    }

    fun updateEmail(email: String) {
        // Skips recomputing the suggestion when the text is unchanged, for example when the field
        // reports the same value again.
        if (cachedEmail != email) {
            cachedEmail = email
            emailSuggestion.value = cachedEmail.getEmailSuggestion()
        }
    }

    fun updateToSuggestedEmail(suggestedEmail: String) {
        // An empty EmailSuggestion hides the suggestion, and updateEmailEvent pushes the chosen
        // address into the input field.
        cachedEmail = suggestedEmail
        emailSuggestion.value = EmailSuggestion()

        updateEmailEvent.value = suggestedEmail
    }

    fun enterAction() {
        // Saves the current email before switching modes, then tracks the launch with the new
        // type.
        userRepository.saveTempEmail(cachedEmail)
        entryType = if (entryType == AuthEntryType.LOGIN) AuthEntryType.REGISTER else AuthEntryType.LOGIN
        fillEntryState()
        Tracker.trackUserAuthFlowLaunch(entryType, authAttribute)
    }

    fun googleSignIn() {
        viewModelScope.launch {
            // Progress is shown before the token request and hidden once authenticate returns,
            // whether or not it succeeded.
            showProgressEvent.value = true
            val token = googleCredentialManagerDelegate.getTokenCredential()
            googleAuthorizationDelegate.authenticate(token, ::onGoogleAuthorizationSuccess)
            showProgressEvent.value = false
        }
    }

    private fun verifyEmail(email: String) {
        viewModelScope.launch {
            showProgressEvent.value = true

            // The backend check depends on the mode. SIGN_IN is used for LOGIN and SIGN_UP
            // otherwise.
            val action = if (entryType == AuthEntryType.LOGIN) Action.SIGN_IN else Action.SIGN_UP
            userRepository.saveTempEmail(email)

            val result = authRepository.verifyEmail(email, action)
            if (result is ApiResult.Error) {
                // On error the message is shown and the flow stops, so nothing below runs.
                showEmailErrorEvent.value = StringResource(result.errors.toStringError())
                showProgressEvent.value = false
                return@launch
            }

            // Null data is replaced with a default VerifyEmailResult, so the fields below are read
            // from it.
            val verifyResult = (result as ApiResult.Success).data ?: VerifyEmailResult()

            userRepository.saveTempEmail(email)

            val auth0ToUse = verifyResult.requireRedirectUrl?.startsWith(AUTH0_PATH) ?: false
            // If the redirect points to Auth0 but the flag is off, neither branch matches and the
            // flow falls through to the password or verify destination.
            if (auth0ToUse && isAuth0PartnerEnabled) {
                // loginAuth0 launches its own coroutine and sets progress itself; the login_hint
                // prefills the email on the Auth0 page.
                loginAuth0(mapOf("login_hint" to email))
                showProgressEvent.value = false
                return@launch
            }

            if (verifyResult.requireRedirectUrl != null && !auth0ToUse) {
                navigateSsoLoginEvent.value = email
                showProgressEvent.value = false
                return@launch
            }

            // The password screen is used only when prefill is enabled and the mode is LOGIN.
            // Otherwise the verify screen gets the server's resendInSeconds.
            val isPrefillPassword = zettingzPreferencesDataStore.isPrefillPassword()
            val destination = if (isPrefillPassword && entryType == AuthEntryType.LOGIN) {
                Destination.Password(PasswordScreenMode.ENTER, authAttribute, true)
            } else {
                Destination.Verify(verifyResult.resendInSeconds, entryType, authAttribute)
            }
            navigationEvent.value = destination
            showProgressEvent.value = false
        }
    }

    fun loginAuth0(parameters: Map<String, String> = mapOf()) {
        viewModelScope.launch {
            showProgressEvent.postValue(true)

            // The caller's map is copied, and the fixed keys below then replace any entries with
            // the same name. The tracker pair is added last, so it can override any of them.
            val params = parameters.toMutableMap()
            val extUserType = "partners"
            params["ext-user-type"] = extUserType
            params["connection"] = "Username-Password-Authentication"
            authAttribute?.origin?.let {
                params["ext-combined_params"] = it
            }
            params["ext-guid"] = GraphqlClient.appUser

            val auth0QueryParam = Tracker.auth0QueryParam
            if (auth0QueryParam != null) {
                params[auth0QueryParam.first] = auth0QueryParam.second
            }

            // onLogin goes to handleAuth0UserSession. onError always hides progress but navigates
            // to the error screen only when a message is present. onCancelLogin emits the cancel
            // event.
            auth0Delegate.loginWebAuthProvider(
                parameters = params,
                onLogin = ::handleAuth0UserSession,
                onError = { message, _ ->
                    showProgressEvent.value = false
                    message?.let {
                        navigationEvent.value = Destination.Error(message)
                    }
                },
                onCancelLogin = {
                    cancelAuthFlowEvent.emit()
                    showProgressEvent.value = false
                }
            )
        }
    }

    override fun onCleared() {
        // Removes the listener registered in init; otherwise the static UserManager would keep a
        // reference to this ViewModel through the anonymous object.
        UserManager.unsubscribe(userLoginListener)
        super.onCleared()
    }

    companion object {
        /**
         * Prefix compared against the redirect URL from email verification.
         */
        private const val AUTH0_PATH = "auth0"
    }
}
