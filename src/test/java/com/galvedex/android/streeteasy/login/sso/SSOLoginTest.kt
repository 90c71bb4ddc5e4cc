/*
 * Checks the single sign-on screen end to end. A guest session is started, the screen is built
 * with an email extra, and the test then plays the web page's part. It sets the token cookie on
 * the API base and then hands the page's client a redirect. Both tests share signsJaneIn, which
 * varies only the cookie value built from a fresh server token. The cookie is set before the
 * redirect is handed over, and the screen's finishing with RESULT_OK shows that the sign-in went
 * through.
 */
package com.galvedex.android.streeteasy.login.sso

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.util.api.SEApi
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/** Job 24, SSO: the web view opens the server's sign-in page; once the page leaves its token cookie, the app knows the user and the screen closes with a result. */
@RunWith(RobolectricTestRunner::class)
class SSOLoginTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun theTokenCookieOfTheWebPageSignsJaneIn() = signsJaneIn { it }

    @Test
    fun aTokenCookieEndingInBase64PaddingSignsJaneIn() = signsJaneIn { "$it==".also { padded -> StubServer.data.tokens[padded] = StubServer.data.tokens[it]!! } }

    /** The web page leaves Jane's token, as [cookieValue] makes it from a token the server handed out, in its cookie; she is then signed in. */
    private fun signsJaneIn(cookieValue: (String) -> String) {
        launchApp() // the start's guest session is in before she signs in
        val intent = Intent(ApplicationProvider.getApplicationContext(), SSOLoginActivity::class.java)
            .putExtra(SSOLoginActivity.EXTRA_EMAIL, "jane.doe@example.com")
        val sso = Robolectric.buildActivity(SSOLoginActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val web = sso.findViewById<WebView>(R.id.webView)
        // The page's first load is the server's sign-in path under the API base.
        assertEquals("${SEApi.uriBase}/user/login", shadowOf(web).lastLoadedUrl)

        // The sign-in page sets its cookie and moves on.
        val token = cookieValue(StubServer.data.newToken(StubServer.data.user("jane.doe@example.com")!!))
        CookieManager.getInstance().setCookie(SEApi.uriBase, "user_auth_token=$token")
        // A hand-built request for the redirect to the site root that follows sign-in, marked as a
        // main-frame redirect with no user gesture.
        val next = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("${SEApi.uriBase}/")
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // False means the client lets the web view go on loading the page. The sign-in then
        // completes on its own, and the wait below ends when the screen finishes.
        assertEquals(false, shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, next))
        waitFor { sso.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(sso).resultCode)
        // The app's current user is now the account the token was made for.
        assertEquals("jane.doe@example.com", UserManager.currentUser.email)
    }
}
