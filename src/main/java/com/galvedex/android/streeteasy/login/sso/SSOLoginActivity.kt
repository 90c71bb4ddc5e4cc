/*
 * Shows the host's login page in a web view and checks the host's cookies for a login token
 * whenever the page navigates. Cookies are cleared before the first load, so the page starts with
 * no earlier cookies. When user_auth_token is present, a UserManager looks up the user. A failed
 * lookup clears the cookies again and reloads the login page. The activity closes with RESULT_OK
 * only when UserManager notifies the listener, which is subscribed only between onStart and
 * onStop.
 */
package com.galvedex.android.streeteasy.login.sso

import android.app.Activity
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.databinding.ActivitySsoLoginBinding
import com.galvedex.android.streeteasy.ErrorType
import com.galvedex.android.streeteasy.managers.SavedItemsManager
import com.galvedex.android.streeteasy.UserLoginListener
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.repository.SavedItemsRepository
import com.galvedex.android.streeteasy.repository.UserProfileRepository
import com.galvedex.android.streeteasy.repository.UserRepository
import com.galvedex.android.streeteasy.utility.StreetEasyLogger
import kotlinx.coroutines.launch

class SSOLoginActivity : SETrackingActivity() {

    /**
     * Reads SEApi.uriBase on every access, so cookie lookups follow the current base.
     */
    private val hostName: String
        get() = SEApi.uriBase

    /**
     * Built once at construction, so it keeps the uriBase that was current then.
     */
    val loginUrl = "$hostName/user/login"

    private val userLoginListener = object : UserLoginListener {
        override fun onUserLogout(value: Unit) { }

        // This is the only path in this class that sets RESULT_OK and closes the screen.
        override fun onUserLogin(value: Unit) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        override fun onError(errors: List<GraphqlError>, errorType: ErrorType) {
            super.onError(errors, errorType)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Built without locking on first access, which onCreate makes before the other uses.
     */
    internal val binding: ActivitySsoLoginBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySsoLoginBinding.inflate(layoutInflater)
    }

    // Checks the web view's cookies for a login token; never overrides the URL loading itself.
    private fun validateUser(): Boolean {
        val cookieString = CookieManager.getInstance().getCookie(hostName)
        // "name=value; name=value" -> map of name to value
        val cookies = cookieString?.split("; ")?.associate {
            it.split("=", limit = 2).let {
                it.first() to it.last()
            }
        } ?: emptyMap()

        StreetEasyLogger.debug(cookies.keys.toString())

        // Either cookie triggers the token lookup. Only user_auth_token is passed on, so with a lone
        // remember_user_token the lookup waits for a later navigation.
        if (cookies.containsKey("user_auth_token") || cookies.containsKey("remember_user_token")) {
            // Writes the web view's in-memory cookies to persistent storage before the lookup
            // starts.
            CookieManager.getInstance().flush()
            StreetEasyLogger.debug("Validate user_auth_token")

            // The lookup is tied to the activity's lifecycle, so it is cancelled when the activity
            // is destroyed.
            lifecycleScope.launch {
                val manager = UserManager(
                    SavedItemsManager(SavedItemsRepository()),
                    UserRepository(),
                    UserProfileRepository()
                )
                // With only remember_user_token present, the coroutine stops here without a
                // lookup.
                val authToken = cookies["user_auth_token"] ?: return@launch
                val user = manager.getUserWithToken(authToken)

                user?.let {
                    StreetEasyLogger.debug("User ${user.email}")
                } ?: run {
                    // The reload waits for the removal callback, so the login page loads without
                    // the rejected token.
                    CookieManager.getInstance().removeAllCookies {
                        binding.webView.loadUrl(loginUrl)
                    }
                }
            }
        }

        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.root)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_chevron_left)
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Runs the cookie check on each navigation the page asks for, and the URL still loads.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return validateUser()
            }
        }
        // Loading inside the callback makes sure the cookies are gone before the first request.
        CookieManager.getInstance().removeAllCookies {
            binding.webView.loadUrl(loginUrl)
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unsubscribe in onStop, so no login event reaches a stopped activity.
        UserManager.subscribe(userLoginListener)
    }

    override fun onStop() {
        UserManager.unsubscribe(userLoginListener)
        super.onStop()
    }

    companion object {
        const val EXTRA_EMAIL = "email"
        const val REQUEST_CODE_SHOW_SSO_LOGIN_SCREEN = 1002
    }
}
