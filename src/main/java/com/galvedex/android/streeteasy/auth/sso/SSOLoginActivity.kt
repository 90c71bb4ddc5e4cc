/*
 * Shows the site's web login page in a WebView and detects sign-in by reading the site's cookies.
 * onCreate clears all cookies and loads the login URL once clearing completes. On each navigation,
 * validateUser looks for auth token cookies; if user_auth_token is present, UserManager fetches
 * the user with it, and if that returns null, cookies are wiped and the login page reloaded. The
 * activity sets RESULT_OK and finishes when the listener's onUserLogin is called, and that
 * listener is subscribed only between onStart and onStop.
 */
package com.galvedex.android.streeteasy.auth.sso

import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.databinding.ActivitySsoLoginBinding
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.StreetEasyLogger
import com.galvedex.android.streeteasy.ErrorType
import com.galvedex.android.streeteasy.UserLoginListener
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.shared.ApiError
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

class SSOLoginActivity : SETrackingActivity() {
    private val binding: ActivitySsoLoginBinding by lazy(LazyThreadSafetyMode.NONE) { ActivitySsoLoginBinding.inflate(layoutInflater) }

    private val hostName: String
        get() = SEApi.getUriBase()
    /**
     * Evaluated once at construction, whereas hostName calls SEApi.getUriBase() again on every
     * access, including each cookie lookup.
     */
    private val loginUrl = "$hostName/user/login"

    companion object {
        const val EXTRA_EMAIL = "email"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.root)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_x_mark)
        }

        binding.webView.settings.javaScriptEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // validateUser always returns false, so the WebView loads every URL itself and the
                // cookie check runs only as a side effect of navigation.
                return validateUser()
            }
        }

        val webStorage = CookieManager.getInstance()
        // The page loads in the removal callback, so the first request goes out only after old
        // cookies are gone and any token found later comes from this login.
        webStorage.removeAllCookies { loadLoginPage(it) }
    }

    override fun onStart() {
        super.onStart()
        // A login reported while the activity is stopped is not received by this listener.
        UserManager.subscribe(userLoginListener)
    }

    override fun onStop() {
        UserManager.unsubscribe(userLoginListener)
        super.onStop()
    }

    /**
     * The removal result is ignored, so the page loads whether or not removal succeeded.
     */
    private fun loadLoginPage(result: Boolean) {
        binding.webView.loadUrl(loginUrl)
    }

    private fun validateUser(): Boolean {
        // Each cookie is split on the first "=" and keyed by the name with the rest as value,
        // so a value that itself contains "=" is kept whole. A null cookie string
        // gives an empty map.
        val cookies = CookieManager.getInstance().getCookie(hostName)?.split("; ")
            ?.map { it.split("=", limit = 2) }
            ?.associate { it.first() to it.last() } ?: mapOf()

        StreetEasyLogger.debug("${cookies.keys}")

        // Either cookie name triggers a flush to persistent storage, even though only
        // user_auth_token is used for the lookup below.
        if (cookies.containsKey("user_auth_token") || cookies.containsKey("remember_user_token")) {
            CookieManager.getInstance().flush()
            StreetEasyLogger.debug("Validate user_auth_token")

            lifecycleScope.launch {
                // Only user_auth_token is sent; when just remember_user_token is present the
                // lookup waits for a later navigation.
                val authToken = cookies["user_auth_token"] ?: return@launch
                val user = UserManager().getUserWithToken(authToken)
                if (user != null) {
                    StreetEasyLogger.debug("User ${user.email}")
                } else {
                    // The lookup returned null, so the session is cleared and the user starts over
                    // at the login page.
                    CookieManager.getInstance().removeAllCookies { result -> loadLoginPage(result) }
                }
            }
        }
        return false
    }

    override fun onSupportNavigateUp(): Boolean {
        // The X-mark up button acts the same as system back and leaves the result unset.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private val userLoginListener: UserLoginListener =
        object : UserLoginListener {
            override fun onUserLogin(result: Unit) {
                // RESULT_OK is set only on this path.
                setResult(RESULT_OK)
                finish()
            }

            override fun onUserProfileUpdate() {
                super.onUserProfileUpdate()
            }

            override fun onError(errors: List<ApiError>, type: ErrorType) {
                super.onError(errors, type)
            }

            // Logout events are ignored here.
            override fun onUserLogout(result: Unit) {
            }
        }
}
