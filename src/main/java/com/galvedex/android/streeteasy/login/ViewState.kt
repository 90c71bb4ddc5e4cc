/*
 * Models screen state as loading, error, splash or splash loading, or as success carrying a
 * LoginDisplayModel.
 */
package com.galvedex.android.streeteasy.login

sealed class ViewState {
    data object Loading: ViewState()

    data object Error: ViewState()

    data object Splash: ViewState()

    data object SplashLoading: ViewState()

    data class Success(val data: LoginDisplayModel): ViewState()
}
