/*
 * Drives the Google sign-in splash screen: it turns a Google sign-in task into a login request
 * through its own UserManager instance and exposes loading state, error dialogs and navigation
 * events as LiveData for the screen to observe. Login and registration failures do not come back
 * from the login call. They arrive through a listener that init registers with the shared
 * UserManager and onCleared removes. On success, the login callback chooses between showing
 * onboarding and simply dismissing.
 */
package com.galvedex.android.streeteasy.login.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.galvedex.android.streeteasy.ErrorType
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.UserLoginListener
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.graphql.type.AuthProvider
import com.galvedex.android.streeteasy.repository.UserApi
import com.galvedex.android.streeteasy.repository.UserProfileApi
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.post

class LoginSplashViewModel(userApi: UserApi, userProfileApi: UserProfileApi) : ViewModel() {
    val showLoading = MutableLiveData<Boolean>()
    val showDialogEvent = LiveEvent<DialogArgs>()
    val dismissEvent = LiveEvent<Unit>()
    val showOnboardingEvent = LiveEvent<Unit>()
    private val userManager = UserManager(userApi, userProfileApi)

    val listener =
        object : UserLoginListener {
            override fun onUserLogin(user: Unit) {}
            override fun onUserLogout(user: Unit) {}
            // Only LOGIN and REGISTER errors are handled, and other types are ignored. A user
            // whose currentUser is not isZeroReg is logged out first. Then the spinner is hidden
            // and the error dialog is posted.
            override fun onError(
                errors: List<GraphqlError>,
                type: ErrorType
            ) {
                if (type == ErrorType.LOGIN || type == ErrorType.REGISTER) {
                    if (!UserManager.currentUser.isZeroReg) {
                        userManager.logout()
                    }
                    // With no errors a generic login message is used. Otherwise each message is
                    // joined with a newline and passed to string_format, so errors "A" and "B"
                    // become two lines "A" and "B".
                    val errorMessage =
                        if (errors.isEmpty()) {
                            StringResource(com.galvedex.android.streeteasy.R.string.login_generic)
                        } else {
                            StringResource(
                                com.galvedex.android.streeteasy.R.string.string_format,
                                errors.joinToString("\n") { error -> error.message }
                            )
                        }
                    // postValue may be called from any thread, so this works wherever UserManager
                    // invokes the listener.
                    showLoading.postValue(false)
                    showDialogEvent.postValue(
                        DialogArgs(
                            title = StringResource(com.galvedex.android.streeteasy.R.string.login_error_title),
                            message = errorMessage
                        )
                    )
                }
            }

            override fun onV4Error(
                error: SEApi.Error?,
                callType: SEApi.ApiCallType
            ) {
            }
        }

    init {
        UserManager.subscribe(listener)
    }

    /**
     * The spinner is shown before the task is resolved. getResult throws ApiException when sign-in
     * failed, and that path only hides the spinner, with no dialog.
     */
    fun handleGoogleSignInResult(task: Task<GoogleSignInAccount>) {
        showLoading.postValue(true)
        try {
            val account = task.getResult(ApiException::class.java)

            // Dev flavor signs in with ANDROIDFLAGSHIPBETA, all others with ANDROIDFLAGSHIP
            userManager.googleLogin(
                if (StreetEasyApplication.isFlavorDev()) AuthProvider.ANDROIDFLAGSHIPBETA else AuthProvider.ANDROIDFLAGSHIP,
                account.idToken ?: "",
                account.email ?: "",
                viewModelScope
            ) {
                // Onboarding is posted only when the onboarding_enabled test variant is "true" and
                // UserManager.hasLoggedInThisYear() holds. Otherwise the screen is dismissed.
                if (TestMediator.isVariant("onboarding_enabled", "true") && UserManager.hasLoggedInThisYear()) {
                    showOnboardingEvent.post()
                } else {
                    dismissEvent.post()
                }
            }
        } catch (e: ApiException) {
            showLoading.postValue(false)
        }
    }

    /**
     * This unsubscribe pairs with the subscribe in init. Without it, the shared UserManager would
     * keep holding the listener, and through it this cleared model.
     */
    override fun onCleared() {
        super.onCleared()
        UserManager.unsubscribe(listener)
    }
}
