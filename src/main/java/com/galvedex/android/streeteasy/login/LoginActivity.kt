/*
 * Runs the sign-in and registration screen: it builds a LoginViewModel from intent extras plus
 * Google sign-in and credential clients, then draws the view model's states and reacts to its
 * one-off events. Taps on submit, the toggle, Google sign-in and reset password go to the view
 * model. The view model answers through LiveData events that open the SSO, Google sign-in or
 * credential-resolution flows, show dialogs, save an account or finish with a result. Results from
 * those flows come back through launchers registered during construction and are passed back to
 * the view model.
 */
package com.galvedex.android.streeteasy.login

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.Menu
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.analytics.Tracker
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.databinding.ActivityLoginBinding
import com.galvedex.android.streeteasy.managers.SavedItemsManager
import com.galvedex.android.streeteasy.managers.StreetEasyAccountManager
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.presentForgotPassword
import com.galvedex.android.streeteasy.presentSSOLogin
import com.galvedex.android.streeteasy.repository.SavedItemsRepository
import com.galvedex.android.streeteasy.repository.UserProfileRepository
import com.galvedex.android.streeteasy.repository.UserRepository
import com.galvedex.android.streeteasy.utility.StreetEasyLogger
import kotlin.LazyThreadSafetyMode
import com.galvedex.android.streeteasy.utils.extensions.finishWithResult

/**
 * Screen for signing in or registering a user.
 */
class LoginActivity : SETrackingActivity() {

    /**
     * Calls createViewModel only when the ViewModelStore has no LoginViewModel yet, so intent
     * extras are read once per store, and the same instance survives configuration changes.
     */
    private val factory: ViewModelProvider.Factory =
        viewModelFactory {
            initializer {
                createViewModel()
            }
        }

    /**
     * The lazy delegate creates the view model on first access, which happens in onCreate when the
     * observers are attached.
     */
    internal val viewModel: LoginViewModel by viewModels { factory }

    /**
     * Inflation waits for first access in onCreate (setContentView), when the activity's
     * layoutInflater is usable. Without a synchronization lock, access must stay on the main
     * thread.
     */
    private val binding: ActivityLoginBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoginBinding.inflate(layoutInflater) }

    /**
     * Gathers every constructor argument from the launching intent and builds the sign-in clients
     * and the user-manager chain. It runs only through the factory above.
     */
    private fun createViewModel(): LoginViewModel {
        // Both lazy locals are read as soon as the constructor arguments are evaluated, so each
        // client is created together with the view model.
        val googleSignInClient by lazy {
            GoogleSignIn.getClient(
                this,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build()
            )
        }
        val credentialsClient by lazy {
            com.google.android.gms.auth.api.credentials.Credentials.getClient(this)
        }

        // On API 33+ the typed getSerializableExtra is used. Older releases use the untyped call
        // with as?, so a value of another type becomes null instead of throwing. A missing email
        // hint becomes an empty string, and missing flags become false.
        return LoginViewModel(
            emailHint = intent.getStringExtra(EXTRA_EMAIL_HINT) ?: "",
            initialScreenType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra(EXTRA_INITIAL_SCREEN_TYPE, LoginScreenType::class.java)
            else
                intent.getSerializableExtra(EXTRA_INITIAL_SCREEN_TYPE) as? LoginScreenType,
            fromInvalidToken = intent.getBooleanExtra(EXTRA_FROM_INVALID_TOKEN, false),
            fromOwnerDashboard = intent.getBooleanExtra(EXTRA_FROM_UNLOCK_DASHBOARD, false),
            isAgentMode = intent.getBooleanExtra(EXTRA_IS_AGENT_MODE, false),
            skipOnboarding = intent.getBooleanExtra(EXTRA_SKIP_ONBOARDING, false),
            origin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra(EXTRA_ORIGIN, UserManager.UserRegistrationOrigin::class.java)
            else
                intent.getSerializableExtra(EXTRA_ORIGIN) as? UserManager.UserRegistrationOrigin,
            credentialsClient = credentialsClient,
            googleSignInClient = googleSignInClient,
            userManager =
                UserManager(
                    savedItemManager = SavedItemsManager(SavedItemsRepository()),
                    userRepository = UserRepository(),
                    userProfileRepository = UserProfileRepository()
                )
        )
    }

    /**
     * registerForActivityResult must run before the activity is STARTED, so all three launchers
     * are property initializers. Any result other than RESULT_OK is ignored.
     */
    private val ssoLoginResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                viewModel.dismissAfterSuccess()
            }
        }
    private val googleSignInResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                // The sign-in task is built from the returned intent and passed on, and the view
                // model finishes the sign-in from it.
                viewModel.handleGoogleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(activityResult.data))
            }
        }
    private val smartLockResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                // If the extra is absent, getParcelableExtra yields null, and fillCredentials
                // receives null.
                viewModel.fillCredentials(
                    activityResult.data?.getParcelableExtra<Credential>("com.google.android.gms.credentials.Credential")
                )
            }
        }

    private val accountManager: StreetEasyAccountManager by lazy { StreetEasyAccountManager(this) }

    /**
     * For the Done action, the listener returns the Boolean from the view model's submit as its
     * handled flag. Any other action returns false, so the keyboard's default handling runs.
     */
    private val onEditorActionListener =
        TextView.OnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> performSubmit()
                else -> false
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.root)

        binding.loginEmail.setOnEditorActionListener(onEditorActionListener)

        binding.loginPassword.setOnEditorActionListener(onEditorActionListener)

        initializeTermsOfUseView()

        // An empty listener makes the loading overlay clickable, so taps on it go no further down
        // to the form while it is shown.
        binding.loading.root.setOnClickListener {}
        // The view model is told first. Then the forgot-password screen opens, prefilled with
        // whatever is typed in the email field.
        binding.resetPassword.setOnClickListener {
            viewModel.resetPassword()
            presentForgotPassword(this, binding.loginEmail.text.toString())
        }

        binding.registerSignInToggle.setOnClickListener { viewModel.toggleLoginScreenType() }
        binding.loginTerms.setOnClickListener { redirectToWeb(R.string.terms_of_use_href) }
        binding.login.setOnClickListener {
            performSubmit()
        }

        binding.splash.continueWithEmail.setOnClickListener { viewModel.continueWithEmail() }
        binding.splash.skip.setOnClickListener { finish() }
        binding.splash.googleSignIn.setOnClickListener { viewModel.googleSignIn() }
        // This is an unchecked cast: the first child must be a Button, or onCreate throws
        // ClassCastException.
        binding.googleSignIn.getChildAt(0).also { button ->
            (button as Button).gravity = Gravity.CENTER
        }
        binding.googleSignIn.setOnClickListener { viewModel.googleSignIn() }

        // Only Loading, Success, Error, Splash and SplashLoading are handled, and any other value
        // leaves the views as they are. Loading only reveals the overlay on top of the current
        // layout, and Success is the only branch that fills text and visibility from the state's
        // data.
        viewModel.displayModel.observe(this) { viewState ->
            when {
                viewState == ViewState.Loading -> {
                    binding.loading.root.isVisible = true
                }
                viewState is ViewState.Success -> {
                    binding.splash.root.isGone = true
                    binding.defaultLayout.isVisible = true
                    binding.canadianOption.isVisible = viewState.data.showCanadianOptionCheckBox
                    binding.loading.root.isGone = true

                    setTitle(viewState.data.titleRes)
                    binding.registerSignInToggle.setText(viewState.data.switchStateToggleRes)
                    binding.login.setText(viewState.data.submitCtaRes)
                    binding.message.setText(viewState.data.messageRes)
                    (binding.googleSignIn.getChildAt(0) as? Button).also { button ->
                        button?.setText(viewState.data.googleSignInTextRes)
                    }

                    binding.header.isVisible = viewState.data.showHeader
                    binding.registerSignInToggle.isVisible = viewState.data.showSwitchStateToggle
                    binding.resetPassword.isVisible = viewState.data.showResetPassword
                    binding.loginTerms.isVisible = viewState.data.showTerms
                    binding.invalidTokenMessage.isVisible = viewState.data.showInvalidTokenMessage
                }
                // Error hides both spinners but does not change which layout shows, so the user
                // stays on the splash or the form.
                viewState == ViewState.Error -> {
                    binding.loading.root.isGone = true
                    binding.splash.progressBarContainer.isGone = true
                }
                viewState == ViewState.Splash -> {
                    binding.splash.root.isVisible = true
                    binding.defaultLayout.isGone = true
                    binding.splash.progressBarContainer.isGone = true
                }
                viewState == ViewState.SplashLoading -> {
                    binding.splash.root.isVisible = true
                    binding.defaultLayout.isGone = true
                    binding.splash.progressBarContainer.isVisible = true
                }
            }
        }

        // Each emission overwrites both fields.
        viewModel.credentialsDisplayModel.observe(this) { credential ->
            binding.loginEmail.setText(credential.email)
            binding.loginPassword.setText(credential.password)
        }

        viewModel.showDialogEvent.observe(this) {
            displayDialog(it.title.resolve(this), it.message.resolve(this))
        }

        viewModel.dismissWithResultEvent.observe(this) {
            finishWithResult(it)
        }

        // dismissAfterSuccess runs only in the callback given to addAccount, so the screen closes
        // through that callback and not straight after the event.
        viewModel.saveCredentialsEvent.observe(this) {
            accountManager.addAccount(this, it.email, it.password) { viewModel.dismissAfterSuccess() }
        }

        viewModel.showSsoLoginEvent.observe(this) {
            presentSSOLogin(
                this,
                it,
                ssoLoginResultLauncher
            )
        }

        viewModel.googleSignInEvent.observe(this) {
            googleSignInResultLauncher.launch(it)
        }

        // Launching the resolution can throw. The error is logged and swallowed, so the screen
        // stays usable and no credentials are filled.
        viewModel.startSmartLockResolutionEvent.observe(this) {
            try {
                smartLockResultLauncher.launch(IntentSenderRequest.Builder(it.resolution).build())
            } catch (e: Throwable) {
                StreetEasyLogger.error(e)
            }
        }

        // Stores the value returned by the tracker in the inherited screenName.
        viewModel.trackScreenNameEvent.observe(this) {
            screenName = Tracker.trackOpenScreen(it)
        }
    }

    /**
     * The return inside apply leaves the whole method, so true is returned whenever an action bar
     * exists. super runs only when supportActionBar is null. No menu items are inflated.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayUseLogoEnabled(true)
            setDisplayShowCustomEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setLogo(R.drawable.streeteasy_logo_android)
            return true
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Sending the Up arrow through the back dispatcher means any registered back callbacks handle
     * it the same way as system Back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Colors only the highlight substring of the terms text. Precondition: the highlight must
     * occur in the terms string. Otherwise indexOf returns -1 and setSpan throws. For example,
     * with a highlight of length 12 found at index 30, the span covers [30, 42).
     */
    private fun initializeTermsOfUseView() {
        val termsString = getString(R.string.login_create_account_terms)
        val spannableString = SpannableString(termsString)
        val loginCreateAccountTermsHighlight = getString(R.string.login_create_account_terms_highlight)
        val termsHighlightStartIndex = spannableString.indexOf(loginCreateAccountTermsHighlight)
        val termsHighlightEndIndex = termsHighlightStartIndex + loginCreateAccountTermsHighlight.length
        val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.link_color))
        spannableString.setSpan(foregroundColorSpan, termsHighlightStartIndex, termsHighlightEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.loginTerms.text = spannableString
    }

    /**
     * Reads the current field text and resolves the generic error string here, since the view
     * model receives it as a plain String.
     */
    private fun performSubmit() = viewModel.performSubmit(
        binding.loginEmail.text.toString(),
        binding.loginPassword.text.toString(),
        getString(R.string.login_error_message)
    )

    /**
     * The positive button has a null listener, so tapping OK only dismisses the dialog.
     */
    private fun displayDialog(title: String, message: String) {
        MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * Intent keys that callers set when they start this screen. createViewModel reads them.
     */
    companion object {
        const val EXTRA_EMAIL_HINT = "EXTRA_EMAIL_HINT"
        const val EXTRA_INITIAL_SCREEN_TYPE = "EXTRA_INITIAL_SCREEN_TYPE"
        const val EXTRA_FROM_INVALID_TOKEN = "EXTRA_FROM_INVALID_TOKEN"
        const val EXTRA_FROM_UNLOCK_DASHBOARD = "EXTRA_FROM_UNLOCK_DASHBOARD"
        const val EXTRA_IS_AGENT_MODE = "EXTRA_IS_AGENT_MODE"
        const val EXTRA_ORIGIN = "EXTRA_ORIGIN"
        const val EXTRA_SHOW_ONBOARDING = "EXTRA_SHOW_ONBOARDING"
        const val EXTRA_SKIP_ONBOARDING = "EXTRA_SKIP_ONBOARDING"
        /**
         * Masks the class-name hash to its low 16 bits, so the code falls in 0..65535. For
         * example, 0x12345678 becomes 0x5678.
         */
        val REQUEST_CODE_LOGIN = LoginActivity::class.java.name.hashCode() and 0xffff
    }
}
