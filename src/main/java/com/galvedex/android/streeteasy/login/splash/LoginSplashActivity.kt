/*
 * Login entry screen that offers Google sign-in, email login or skipping. Tapping Google sign-in
 * starts the Google sign-in intent, and its result comes back through onActivityResult, which
 * passes the account task to the view model. The view model replies through observed streams:
 * showLoading toggles a progress overlay, dismissEvent closes the screen, showOnboardingEvent
 * opens onboarding and then closes, and showDialogEvent shows a message and hides the overlay.
 */
package com.galvedex.android.streeteasy.login.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.repository.UserApi
import com.galvedex.android.streeteasy.repository.UserProfileApi
import com.galvedex.android.streeteasy.repository.UserProfileRepository
import com.galvedex.android.streeteasy.repository.UserRepository
import com.galvedex.android.streeteasy.ui.SETrackingActivity

class LoginSplashActivity : SETrackingActivity() {
    companion object {
        /**
         * onActivityResult uses this code to pick out the Google sign-in result; results with
         * other codes go only to the superclass.
         */
        private const val GOOGLE_SIGN_IN_REQUEST_CODE = 1111
    }

    // The view model is built reflectively with the default repository implementations
    private val viewModel: LoginSplashViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * getConstructor needs a public constructor that takes exactly UserApi and
             * UserProfileApi; otherwise it throws when the view model is first used.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                modelClass.getConstructor(UserApi::class.java, UserProfileApi::class.java)
                    .newInstance(UserRepository(), UserProfileRepository())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            viewModel.handleGoogleSignInResult(task)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_splash)

        val gsoBuilder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        // Requesting an ID token for this client ID, plus the email, means the signed-in account
        // passed to the view model carries both.
        gsoBuilder.requestIdToken(getString(R.string.default_web_client_id))
        gsoBuilder.requestEmail()
        val signInClient = GoogleSignIn.getClient(this, gsoBuilder.build())

        findViewById<LinearLayout>(R.id.googleSignIn).setOnClickListener {
            startActivityForResult(signInClient.signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE)
        }
        findViewById<TextView>(R.id.continueWithEmail).setOnClickListener {
            // The email path hands off to the login screen and closes this one; skip only closes
            // it.
            SERouter.presentLogin()
            finish()
        }
        findViewById<TextView>(R.id.skip).setOnClickListener { finish() }

        viewModel.showLoading.observe(this) { show ->
            val progressBar = findViewById<FrameLayout>(R.id.progressBar)
            progressBar.visibility = if (show) View.VISIBLE else View.GONE
        }

        viewModel.dismissEvent.observe(this) { finish() }
        viewModel.showOnboardingEvent.observe(this) {
            SERouter.presentOnboarding()
            finish()
        }

        viewModel.showDialogEvent.observe(this) {
            StreetEasyApplication.displayMessage(
                this,
                it.title.resolve(this),
                it.message.resolve(this)
            )
            // The overlay is also hidden here directly, so showing a dialog always leaves the
            // progress overlay gone.
            val progressBar = findViewById<FrameLayout>(R.id.progressBar)
            progressBar.visibility = View.GONE
        }
    }
}
