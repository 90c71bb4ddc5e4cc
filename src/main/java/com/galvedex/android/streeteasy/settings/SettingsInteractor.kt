/*
 * Holds the settings screen's logic. It builds a SettingsPresentationModel from UserManager and
 * SEApi state and pushes it to the attached presenter in four cases: when the login state changes,
 * when a presenter is attached, when the blacklist flag is toggled, and when a blacklist request
 * fails. Login events reach it through a listener that is subscribed at construction and
 * unsubscribed in destroy, which also drops the presenter. On logout it tries the stored accounts
 * in turn to switch to one, and falls back to a zero-registration login if none works.
 */
package com.galvedex.android.streeteasy.settings

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.managers.StreetEasyAccountManager
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.UserLoginListener
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.graphql.GraphqlClient
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.repository.AccountsRepository
import com.galvedex.android.streeteasy.repository.UserApi
import com.galvedex.android.streeteasy.repository.UserProfileApi
import com.galvedex.android.streeteasy.util.JsonFromUrlTask
import com.galvedex.android.streeteasy.util.api.SEApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * googleSignInClient may be null, and in that case logout skips the Google sign-out.
 */
class SettingsInteractor(private val accountManager: StreetEasyAccountManager, private val googleSignInClient: GoogleSignInClient?, private val coroutineScope: CoroutineScope, userApi: UserApi, userProfileApi: UserProfileApi) : SettingsContracts.PresenterToInteractor {

    private var presenter: SettingsContracts.InteractorToPresenter? = null
    /**
     * Holds the pending blacklist or unblacklist request so that a later toggle can cancel it, and
     * the callback clears it once a BlacklistUser result arrives.
     */
    private var blacklistEmailTask: JsonFromUrlTask? = null

    private val userManager = UserManager(userApi, userProfileApi)

    private val userLoginListener: UserLoginListener = object : UserLoginListener {
        override fun onUserLogin(value: Unit) {
            updatePresenter()
        }

        override fun onUserLogout(value: Unit) {
            // Account checks run inside coroutineScope rather than on the thread that delivered
            // the logout event.
            coroutineScope.launch {
                var found = false
                for (account in accountManager.accounts) {
                    // Each account's token is written to the shared GraphqlClient.authToken before
                    // lookup, so after the loop it holds the chosen account's token, or the last
                    // one tried. A missing token becomes "".
                    val accountToken: String = accountManager.getToken(account) ?: ""

                    GraphqlClient.authToken = accountToken
                    val acc = AccountsRepository().getAccountSync(GraphqlClient.authToken)
                    // The first account for which both the account lookup and the user fetch
                    // return non-null wins. Its profile is written and saved before it becomes the
                    // current account.
                    if (acc != null) {
                        val user = userManager.getUserWithToken(GraphqlClient.authToken)
                        if (user != null) {
                            UserProfile.Companion.writeProfile(UserProfile(user.name, user.email, user.phone))
                            userManager.saveUser()
                            accountManager.setCurrentAccount(account)
                            //Go to the account selector because we are swapping accounts
                            found = true
                            break
                        }
                    }
                }
                // With no stored accounts the loop does nothing, so the zero-reg login runs.
                if (found) {
                    presenter?.presentAccounts()
                } else {
                    userManager.zeroRegLogin() //Login with the zeroReg account
                }
                // Runs in both branches so the view shows the new login state.
                updatePresenter()
            }
        }
    }

    private fun updatePresenter() {
        // The blacklist value is null outside a Canadian IP, and a logged-in zero-reg user counts
        // as logged out. Example: a zero-reg user on a Canadian IP gives (their flag, false,
        // notifications flag).
        presenter?.update(SettingsContracts.SettingsPresentationModel(
            if(SEApi.getIsCanadianIp()) UserManager.getCurrentUser().isBlacklistedEmail else null,
            UserManager.isLoggedIn() && !UserManager.getCurrentUser().isZeroReg,
            UserManager.canSeeInAppNotifications()
        ))
    }

    /**
     * Runs after the property initializers, so the listener and userManager already exist. The
     * presenter is still null here, so updatePresenter has no effect until setPresenter.
     */
    init {
        UserManager.subscribe(userLoginListener)
        updatePresenter()
    }

    override fun destroy() {
        presenter = null
        UserManager.unsubscribe(userLoginListener)
    }

    override fun logout() {
        // Removes the token currently held in GraphqlClient.authToken, so it must still be the
        // signed-in account's token.
        accountManager.removeToken(GraphqlClient.authToken)
        googleSignInClient?.signOut()
        userManager.logout()
    }

    override fun reloadUserFolders() {
        SEApi.loadFoldersForCurrentUser(null)
    }

    override fun setPresenter(presenter: SettingsContracts.InteractorToPresenter) {
        this.presenter = presenter
        updatePresenter()
    }

    override fun toggleBlacklistCanadianIP() {
        // A logged-out user gets no change and no request.
        if (!UserManager.isLoggedIn()) {
            return
        }
        if (blacklistEmailTask != null) {
            // Cancels any earlier request still pending, so rapid toggles leave only the latest
            // one.
            blacklistEmailTask!!.cancelRequest(true)
        }
        // Flipped before the request so the request chosen below matches the new value, and the
        // view shows it at once.
        UserManager.getCurrentUser().isBlacklistedEmail = !UserManager.getCurrentUser().isBlacklistedEmail
        val callback: SEApi.SEApiCallbackListener = object : SEApi.SEApiCallbackListener {
            override fun apiRequestStarted() {}
            override fun apiRequestEnded() {}
            override fun apiCompleted(callType: SEApi.ApiCallType, userData: Any) {
                if (callType == SEApi.ApiCallType.BlacklistUser) {
                    // On error the flip is undone, the error is reported against the current
                    // activity, and the view is refreshed. On success the flag stays as is.
                    if (userData is SEApi.Error) {
                        UserManager.getCurrentUser().isBlacklistedEmail = !UserManager.getCurrentUser().isBlacklistedEmail
                        val currentActivity = SERouter.currentActivity!!
                        StreetEasyApplication.handleApiError(currentActivity, userData, this.javaClass.name)
                        updatePresenter()
                    }
                    // Cleared for every BlacklistUser result, failed or not.
                    blacklistEmailTask = null
                }
            }
        }
        // A new value of true sends blacklistUser, and false sends unblacklistUser.
        blacklistEmailTask = if (UserManager.getCurrentUser().isBlacklistedEmail) {
            SEApi.blacklistUser(callback)
        } else {
            SEApi.unblacklistUser(callback)
        }
        updatePresenter()
    }

}
