/*
 * Decides whether to show the welcome splash and keeps a shown flag in its own private preferences
 * file, which one lazily created instance holds. The check reads the sign-in state and the flag on
 * the IO dispatcher. It then sets the flag and calls the caller's code back on the scope's own
 * dispatcher.
 */
package com.galvedex.android.streeteasy.welcome

import android.content.Context
import android.content.SharedPreferences
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The welcome (sign-in) splash is offered once, to a user who is not signed in. */
class WelcomeScreenController private constructor(private val prefs: SharedPreferences) {

    /** Runs [show] (on the scope's thread) when the splash is due, and marks it as shown. */
    fun shouldShowWelcomeSplash(scope: CoroutineScope, show: () -> Unit) {
        scope.launch {
            val due = withContext(Dispatchers.IO) {
                !UserManager.isLoggedIn() && !prefs.getBoolean(KEY_SHOWN, false)
            }
            if (due) {
                // The flag is stored before show runs, so a show that throws still counts as
                // shown; apply writes it in the background.
                prefs.edit().putBoolean(KEY_SHOWN, true).apply()
                show()
            }
        }
    }

    companion object {
        private const val KEY_SHOWN = "welcome_splash_shown"

        @Volatile
        private var instance: WelcomeScreenController? = null

        fun getInstance(): WelcomeScreenController = instance ?: synchronized(this) {
            instance ?: WelcomeScreenController(
                StreetEasyApplication.getInstance().getSharedPreferences("welcome_screen", Context.MODE_PRIVATE)
            ).also { instance = it }
        }
    }
}
