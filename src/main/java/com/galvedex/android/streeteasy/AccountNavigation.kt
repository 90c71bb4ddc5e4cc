/*
 * Builds the intents for the sign-in, password-reset and SSO screens. Sign-in and SSO go through
 * the caller's ActivityResultLauncher, so their result reaches the launcher's callback. The
 * password reset is started plainly and returns nothing. ShowLoginArgs carries the login extras,
 * and its defaults give a plain sign-in with an empty email hint and no origin.
 */
package com.galvedex.android.streeteasy

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.galvedex.android.streeteasy.login.LoginActivity
import com.galvedex.android.streeteasy.login.forgotpassword.ForgotPasswordActivity
import com.galvedex.android.streeteasy.login.sso.SSOLoginActivity

// The routes of the newer sign-in and account screens, each starting its screen the
// way SERouter's present* of the same name does.

data class ShowLoginArgs(
    val fromInvalidToken: Boolean = false,
    val isAgentMode: Boolean = false,
    val origin: UserManager.UserRegistrationOrigin? = null,
    val email: String = "",
)

fun presentLogin(activity: Activity, args: ShowLoginArgs, resultLauncher: ActivityResultLauncher<Intent>) {
    resultLauncher.launch(Intent(activity, LoginActivity::class.java).apply {
        putExtra(LoginActivity.EXTRA_EMAIL_HINT, args.email)
        putExtra(LoginActivity.EXTRA_FROM_INVALID_TOKEN, args.fromInvalidToken)
        putExtra(LoginActivity.EXTRA_IS_AGENT_MODE, args.isAgentMode)
        // The origin extra is written only when an origin is set, so LoginActivity finds it absent
        // rather than stored as null.
        args.origin?.let { putExtra(LoginActivity.EXTRA_ORIGIN, it) }
    })
}

fun presentForgotPassword(activity: Activity, email: String) {
    activity.startActivity(Intent(activity, ForgotPasswordActivity::class.java).putExtra(ForgotPasswordActivity.EXTRA_EMAIL, email))
}

fun presentSSOLogin(activity: Activity, email: String, resultLauncher: ActivityResultLauncher<Intent>) {
    resultLauncher.launch(Intent(activity, SSOLoginActivity::class.java).putExtra(SSOLoginActivity.EXTRA_EMAIL, email))
}

/**
 * The JvmName is needed because on the JVM this extension becomes presentSSOLogin(Activity,
 * String, ActivityResultLauncher), the same signature as the top-level function above.
 */
@JvmName("presentSSOLoginFromActivity")
fun Activity.presentSSOLogin(email: String, resultLauncher: ActivityResultLauncher<Intent>) = presentSSOLogin(this, email, resultLauncher)
