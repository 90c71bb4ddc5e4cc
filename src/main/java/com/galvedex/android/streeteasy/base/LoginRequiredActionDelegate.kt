/*
 * Holds at most one waiting action and two login watchers: the UserManager listener and a
 * coroutine on observeUserLoginEvent. Whichever watcher fires first runs the action and cancels
 * the coroutine. Calling onCleared ends the wait without running anything.
 */
package com.galvedex.android.streeteasy.base

import com.galvedex.android.streeteasy.ShowAuthArgs
import com.galvedex.android.streeteasy.UserLoginListener
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.flagship.repositories.UserRepository
import com.galvedex.android.streeteasy.utils.LiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Runs an action that needs a signed-in user. Signed in: the action runs at once with `true`.
 * Signed out: [showAuthEvent] asks for sign-in, and the action waits; when the user then signs in
 * (a UserManager login or a UserRepository login event), it runs with `false` if
 * shouldExecuteLoggedInAction still holds. A newer action replaces the one waiting.
 */
class LoginRequiredActionDelegate(private val userRepository: UserRepository) {

    val showAuthEvent = LiveEvent<ShowAuthArgs>()

    private var pendingAction: (() -> Unit)? = null
    private var loginEventJob: Job? = null

    private val loginListener = object : UserLoginListener {
        override fun onUserLogin(value: Unit) = runPendingAction()
        override fun onUserLogout(value: Unit) {}
    }

    fun handleAction(
        scope: CoroutineScope,
        loggedInAction: (wasLoggedIn: Boolean) -> Unit,
        authArgs: ShowAuthArgs,
        shouldExecuteLoggedInAction: () -> Boolean = { true }
    ) {
        // A signed-in user skips the wait, and shouldExecuteLoggedInAction is not consulted.
        if (UserManager.isLoggedIn()) {
            loggedInAction(true)
            return
        }
        // Clears any earlier wait first, so the newer action replaces it and the listener is
        // unsubscribed before it is subscribed again.
        onCleared()
        // The condition is checked at login time, not now. The action is launched in the caller's
        // scope, so it does not run if that scope is already cancelled.
        pendingAction = { if (shouldExecuteLoggedInAction()) scope.launch { loggedInAction(false) } }
        UserManager.subscribe(loginListener)
        loginEventJob = scope.launch {
            // Suspends until the first login event arrives; cancelling loginEventJob stops this
            // wait.
            userRepository.observeUserLoginEvent().first()
            runPendingAction()
        }
        // Posted last, after both watchers are in place, so a login started from the auth screen
        // cannot be missed.
        showAuthEvent.value = authArgs
    }

    /** Runs the waiting action once; the listener stays subscribed (UserManager may be iterating its listeners). */
    private fun runPendingAction() {
        // Taking and clearing pendingAction before invoking it means the action runs at most once,
        // even if both watchers fire for one login.
        val action = pendingAction
        pendingAction = null
        // When this runs inside the login coroutine, cancelling its own job does not stop the
        // remaining lines, because nothing suspends after it.
        loginEventJob?.cancel()
        loginEventJob = null
        action?.invoke()
    }

    fun onCleared() {
        pendingAction = null
        UserManager.unsubscribe(loginListener)
        loginEventJob?.cancel()
        loginEventJob = null
    }
}
