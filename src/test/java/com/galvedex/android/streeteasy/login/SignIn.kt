package com.galvedex.android.streeteasy.login

import com.galvedex.android.streeteasy.User
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.util.api.SEApi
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

/** Loads the site's settings and areas, as the splash screen does (saved items in unknown areas are left out), then signs Jane in. */
fun loadSettingsAndSignIn() {
    var done = false
    SEApi.loadSettingsFromServer(object : SEApi.SEApiCallbackListener {
        override fun apiRequestStarted() {}
        override fun apiRequestEnded() {}
        override fun apiCompleted(callType: SEApi.ApiCallType, result: Any?) { done = true }
    })
    waitFor { done }
    signIn()
}
