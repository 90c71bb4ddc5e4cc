/*
 * Walks the sign-in flows through the real screens against the stub server. Profile's banner opens
 * LoginActivity, and the tests fill its fields and press the inner system_button of its button.
 * They then wait for the view model's saveCredentialsEvent or for an alert dialog. Results are
 * checked in three places: UserManager's current user, the account manager, and what the stub
 * server recorded in its data (users and requests). Screens opened here go through open, which
 * keeps their controllers so that stop can destroy them after each test.
 */
package com.galvedex.android.streeteasy.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.managers.StreetEasyAccountManager
import com.galvedex.android.streeteasy.profile.ProfileView
import com.galvedex.android.streeteasy.saveditems.SavedItemsActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.galvedex.android.streeteasy.login.forgotpassword.ForgotPasswordActivity
import stubs.server.StubServer

/** Job 24, sign in: the form (from Profile) signs jane in on the server, keeps her account and closes with a result; she is still signed in when the app's process starts again; the toggled form registers, refusing an address that is not one; forgot password mails a reset link; Google sign-in; wrong password and taken email. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val server = StubServerRule()

    /** The screens a test opened; destroyed after it, so their view models stop listening to UserManager. */
    private val pages = mutableListOf<ActivityController<*>>()

    /**
     * setup creates, starts and resumes the screen. Passing in the intent that an earlier screen
     * started gives the new screen that intent's extras.
     */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(screen, intent).also { pages += it }.setup().get()

    @After
    fun stop() {
        // Pausing and stopping before destroying follows the lifecycle order the system uses.
        pages.forEach { it.pause().stop().destroy() }
    }

    /** Profile, opened from the launcher's Home, and the sign-in screen its banner opens. */
    private fun loginFromProfile(): Pair<ProfileView, LoginActivity> {
        val home = launchApp()
        home.findViewById<View>(R.id.profile).performClick()
        // Profile is built from the intent Home started, as the system would build it.
        val profile = open(ProfileView::class.java, shadowOf(home).nextStartedActivity)
        profile.findViewById<View>(R.id.profileBanner).performClick()
        return profile to open(LoginActivity::class.java, shadowOf(profile).nextStartedActivity)
    }

    @Test
    fun janeSignsInFromProfileAndTheScreenClosesWithAResult() {
        val (profile, login) = loginFromProfile()
        // Idling lets work posted to the main thread finish before the fields are filled.
        ShadowLooper.idleMainLooper()
        login.findViewById<EditText>(R.id.login_email).setText("jane.doe@example.com")
        login.findViewById<EditText>(R.id.login_password).setText("Password1!")
        // The login control wraps a system_button view, and the click has to reach that inner
        // view.
        login.findViewById<View>(R.id.login).findViewById<View>(R.id.system_button).performClick()
        // The wait ends when saveCredentialsEvent holds a value, which here follows a successful
        // login. By the next line the current user is therefore known.
        waitFor { login.viewModel.saveCredentialsEvent.value != null }
        assertEquals("jane.doe@example.com", UserManager.currentUser.email)

        // The system's add-account step (the app's authenticator) answers; then the screen closes onto Profile.
        waitFor { login.isFinishing }

        assertTrue(login.isFinishing)
        assertFalse(profile.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // Exactly one device account was added, named by the signed-in email.
        assertEquals(listOf("jane.doe@example.com"), StreetEasyAccountManager(login).accounts.toList())
    }

    @Test
    fun janeIsStillSignedInWhenTheAppsProcessStartsAgain() {
        launchAndSignIn()
        // restartProcess clears what the process held in memory and runs the application's
        // onCreate again. The stored session alone has to bring the user back.
        restartProcess()
        val home = launchApp()
        // her folders are in: Saved opens on its first tap
        home.findViewById<View>(R.id.saved).performClick()
        assertEquals(SavedItemsActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
        home.findViewById<View>(R.id.profile).performClick()
        val profile = open(ProfileView::class.java, shadowOf(home).nextStartedActivity)
        // Idling lets Profile fill its name and email fields before they are read.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Jane Doe", "jane.doe@example.com"), listOf(R.id.profileName, R.id.profileEmail).map { profile.findViewById<TextView>(it).text.toString() })
    }

    /**
     * getShownDialogs keeps every dialog shown during the test, dismissed ones included. The last
     * AlertDialog is therefore the newest one, and the count only grows.
     */
    private fun latestAlert() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()

    @Test
    fun forgotPasswordMailsTheResetLinkAndRefusesAnUnknownEmail() {
        val login = loginFromProfile().second
        login.findViewById<EditText>(R.id.login_email).setText("jane.doe@example.com")
        // The typed email is carried over to the forgot-password screen, whose field shows it.
        login.findViewById<View>(R.id.reset_password).performClick()
        val next = shadowOf(login).nextStartedActivity
        assertEquals(ForgotPasswordActivity::class.java.name, next.component?.className)

        val forgot = open(ForgotPasswordActivity::class.java, next)
        assertEquals("Forgot your password?", forgot.findViewById<Toolbar>(R.id.toolbar).title.toString())
        ShadowLooper.idleMainLooper()
        val email = forgot.findViewById<EditText>(R.id.email)
        assertEquals("jane.doe@example.com", email.text.toString())
        val send = forgot.findViewById<View>(R.id.send_email_cta).findViewById<View>(R.id.system_button)
        send.performClick()
        waitFor { ShadowDialog.getShownDialogs().any { it is AlertDialog } }
        assertEquals(forgot.getString(R.string.reset_password_success_title), latestAlert().findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // The stub server recorded exactly one reset_password request, for the typed address.
        assertEquals(listOf("jane.doe@example.com"), StubServer.data.requests.filter { it["kind"] == "reset_password" }.map { it["email"] })

        latestAlert().dismiss()
        email.setText("nobody@example.com")
        send.performClick()
        // A second AlertDialog in the cumulative list shows that the refusal was displayed.
        waitFor { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().size == 2 }
        assertEquals(forgot.getString(R.string.error), latestAlert().findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertTrue(forgot.findViewById<EditText>(R.id.email).isShown && !forgot.isFinishing)
        // The count stays at one, so the unknown address added no recorded reset request.
        assertEquals(1, StubServer.data.requests.count { it["kind"] == "reset_password" })
    }

    @Test
    fun theToggledFormRefusesAnAddressThatIsNotOneAndRegistersANewAccount() {
        val (_, login) = loginFromProfile()
        // The toggle switches the form to registration, and idling applies the change before the
        // title is read.
        login.findViewById<View>(R.id.register__sign_in_toggle).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(login.getString(R.string.signup_title), login.title.toString())

        // the form leaves the address check to the server, which refuses one without a domain
        login.findViewById<EditText>(R.id.login_email).setText("lee.poe@")
        login.findViewById<EditText>(R.id.login_password).setText("Secret1!")
        login.findViewById<View>(R.id.login).findViewById<View>(R.id.system_button).performClick()
        waitFor { ShadowDialog.getShownDialogs().any { it is AlertDialog } }
        assertEquals("Enter a valid email address", latestAlert().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // No user exists on the server for the refused address.
        assertNull(StubServer.data.user("lee.poe@"))
        latestAlert().dismiss()

        login.findViewById<EditText>(R.id.login_email).setText("sam.roe@example.com")
        login.findViewById<EditText>(R.id.login_password).setText("Secret1!")
        login.findViewById<View>(R.id.login).findViewById<View>(R.id.system_button).performClick()
        waitFor { login.viewModel.saveCredentialsEvent.value != null }

        assertEquals("sam.roe@example.com", UserManager.currentUser.email)
        // The server stored the new user with the password typed into the form.
        assertEquals("Secret1!", StubServer.data.user("sam.roe@example.com")!!["password"])
    }

    @Test
    fun aBlankOrWrongPasswordAndATakenEmailShowTheirMessagesAndStopLoading() {
        val login = loginFromProfile().second
        ShadowLooper.idleMainLooper()
        val loading = login.findViewById<View>(R.id.loading)
        // Alert counts are cumulative over the test, so each call passes the total it expects
        // after its own alert: 1, then 2, then 3.
        fun submitAndWaitForAlert(email: String, password: String, alerts: Int) {
            login.findViewById<EditText>(R.id.login_email).setText(email)
            login.findViewById<EditText>(R.id.login_password).setText(password)
            login.findViewById<View>(R.id.login).findViewById<View>(R.id.system_button).performClick()
            waitFor { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().size == alerts }
        }
        fun alertText(id: Int) = latestAlert().findViewById<android.widget.TextView>(id)!!.text.toString()

        // The blank-password alert takes both its title and its message from the app's strings.
        // The later alerts show the server's message instead.
        submitAndWaitForAlert("jane.doe@example.com", "", 1)
        assertEquals(login.getString(R.string.login_blank_password_alert), alertText(androidx.appcompat.R.id.alertTitle))
        assertEquals(login.getString(R.string.login_enter_password), alertText(android.R.id.message))
        latestAlert().dismiss()

        submitAndWaitForAlert("jane.doe@example.com", "Wrong1!", 2)
        assertEquals(login.getString(R.string.signin_generic_error_title), alertText(androidx.appcompat.R.id.alertTitle))
        assertEquals("Invalid email or password", alertText(android.R.id.message))
        // The loading view must be hidden again once the refusal arrives.
        assertEquals(View.GONE, loading.visibility)
        // The failed login leaves some other user current.
        assertTrue(UserManager.currentUser.email != "jane.doe@example.com")

        latestAlert().dismiss()
        login.findViewById<View>(R.id.register__sign_in_toggle).performClick()
        ShadowLooper.idleMainLooper()
        // In registration mode, an email that already has an account is refused.
        submitAndWaitForAlert("jane.doe@example.com", "Secret1!", 3)
        assertEquals(login.getString(R.string.signup_error_title), alertText(androidx.appcompat.R.id.alertTitle))
        assertEquals("Email is already in use by another account", alertText(android.R.id.message))
        assertEquals(View.GONE, loading.visibility)
        // After the refusal, the existing user's password on the server is unchanged.
        assertEquals("Password1!", StubServer.data.user("jane.doe@example.com")!!["password"])
    }

    @Test
    fun janeSignsInWithHerGoogleAccount() {
        val login = loginFromProfile().second
        // The click goes to the first child of the google_sign_in container.
        login.findViewById<android.view.ViewGroup>(R.id.google_sign_in).getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        // The Google library starts its sign-in screen for a result, and the test answers in place
        // of that screen.
        val google = shadowOf(login).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", google.intent.component?.className)

        // Google's sign-in screen answers with jane's account and its ID token (zaa: the library's own factory, public but unnamed).
        val account = GoogleSignInAccount.zaa("g-7001", "google-id-token", "jane.doe@example.com", "Jane Doe", "Jane", "Doe", null, 0L, "g-7001", emptySet<com.google.android.gms.common.api.Scope>())
        // receiveResult delivers RESULT_OK to the login screen's result handling, with the account
        // under the googleSignInAccount extra.
        shadowOf(login).receiveResult(google.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        waitFor { login.viewModel.saveCredentialsEvent.value != null }
        assertEquals("jane.doe@example.com", UserManager.currentUser.email)
        // The ID token reached the server once, as an open_id_login request.
        assertEquals(listOf("google-id-token"), StubServer.data.requests.filter { it["kind"] == "open_id_login" }.map { it["token"] })
    }
}
