/*
 * Drives the sign-in splash and the sign-in form through Robolectric, using the stub server. The
 * app is launched, the router is asked for the splash, and each next screen is built from the
 * intent the previous one started, because Robolectric records started intents instead of
 * launching them. Every controller built goes into pages so the after-hook can tear it down. The
 * form's labels are read once in sign-in mode and again after its toggle, with the main looper
 * idled after each click so posted updates land before the check.
 */
package com.galvedex.android.streeteasy.login.splash

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.login.LoginActivity
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.layOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The Google sign-in splash shows its texts and buttons; "continue with email" opens the sign-in form, whose labels read right in both modes. */
@RunWith(RobolectricTestRunner::class)
class LoginSplashTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * Compares as a plain String, so styled or spanned text still equals a string literal.
     */
    private fun TextView.label() = text.toString()

    /** The screens the test opened; destroyed after it, so the form's view model stops listening to UserManager. */
    private val pages = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        // Takes every screen the test set up back down in Android's order: pause, then stop, then
        // destroy. JUnit runs this even when an assertion failed.
        pages.forEach { it.pause().stop().destroy() }
    }

    @Test
    fun theSplashShowsItsButtonsAndEmailOpensTheSignInForm() {
        val home = launchApp()
        SERouter.presentGoogleSignInSplash(null) // as the app does for a guest when Google sign-in is on
        val splash = Robolectric.buildActivity(LoginSplashActivity::class.java, shadowOf(home).nextStartedActivity).also { pages += it }.setup().get()
        // Called before the checks below, whose height > 0 test needs views that have been
        // measured.
        splash.layOut()
        // The sign-in button is a container, and its label is the TextView at child 0.
        val google = splash.findViewById<ViewGroup>(R.id.googleSignIn).getChildAt(0) as TextView
        val shown = listOf(R.id.title, R.id.caption, R.id.continueWithEmail, R.id.skip).map { splash.findViewById<TextView>(it) } + google
        assertTrue(shown.all { it.isShown && it.height > 0 && it.label().isNotBlank() })
        // The spinner stays gone while nothing is loading.
        assertEquals(View.GONE, splash.findViewById<View>(R.id.progressBar).visibility)

        splash.findViewById<View>(R.id.continueWithEmail).performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(splash).nextStartedActivity).also { pages += it }.setup().get()
        ShadowLooper.idleMainLooper()
        // A local function, so the same three labels can be read again after the toggle.
        fun labels() = listOf(login.findViewById<View>(R.id.login).findViewById<TextView>(R.id.system_button).label(),
            login.findViewById<TextView>(R.id.message).label(), login.findViewById<TextView>(R.id.register__sign_in_toggle).label())
        assertEquals(listOf("Sign in", "Welcome back. Please sign in.", "New here? Join"), labels())

        login.findViewById<View>(R.id.register__sign_in_toggle).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Join", "Create your account.", "Have an account? Sign in"), labels())
    }
}
