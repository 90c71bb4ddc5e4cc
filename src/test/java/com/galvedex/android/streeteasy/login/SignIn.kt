package com.galvedex.android.streeteasy.login

import com.galvedex.android.streeteasy.SplashActivity
import com.galvedex.android.streeteasy.User
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.home.HomeActivity
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.util.api.SEApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/** Idles the main looper until [condition] holds (the server's answers arrive on other threads), at most 10 s. */
fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        Thread.sleep(50)
        ShadowLooper.idleMainLooper()
    }
}

/** Starts the servers' stand-in and points the REST client at it; returns the old base. */
fun startServer(): String = SEApi.uriBase.also {
    SEApi.uriBase = StubServer.start().trimEnd('/')
    SEApi.legacyGraphqlEndpoint = SEApi.getLegacyGraphqlEndpoint() // read once per process by the app
}

/** Starts the stand-in before each test of the class that holds it as a rule, and stops it after. */
class StubServerRule : ExternalResource() {
    private lateinit var base: String

    override fun before() {
        base = startServer()
    }

    override fun after() = stopServer(base)
}

/** Stops the stand-in and forgets the signed-in user. */
fun stopServer(base: String) {
    UserManager.currentUser = User()
    GraphqlClient.authToken = ""
    SEApi.loginToken = ""
    StubServer.stop()
    SEApi.uriBase = base
}

/** Signs [email] in as the sign-in form does (UserManager.login) and waits until the app knows the user. */
fun signIn(email: String = "jane.doe@example.com", password: String = "Password1!") {
    var done = false
    UserManager().login(email, password) { done = true }
    waitFor { done }
}

/** Starts the app from its launcher as a user does: the splash loads the site's settings and the configuration, then opens Home, which is returned. */
fun launchApp(): HomeActivity {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    waitFor { splash.isFinishing }
    return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
}

/** Starts the app from its launcher (the splash loads the site's settings), then signs Jane in. */
fun launchAndSignIn(): HomeActivity = launchApp().also { signIn() }

/** Jane's token from the stand-in's login mutation, for tests that hand it to a client themselves. */
fun janesToken(): String {
    val body = JSONObject().put("query", "mutation { login(email: \"jane.doe@example.com\", password: \"Password1!\") { token } }")
    val request = Request.Builder().url(SEApi.getLegacyGraphqlEndpoint())
        .post(body.toString().toRequestBody("application/json".toMediaType())).build()
    return OkHttpClient().newCall(request).execute().use {
        JSONObject(it.body!!.string()).getJSONObject("data").getJSONObject("login").getString("token")
    }
}
