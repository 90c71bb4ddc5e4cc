/*
 * Callbacks for login and logout, which implementers must supply, plus profile-update and error
 * callbacks that default to no-ops.
 */
package com.galvedex.android.streeteasy.managers

import com.galvedex.android.streeteasy.ErrorType
import com.galvedex.android.streeteasy.shared.ApiError

interface UserLoginListener {
    fun onUserLogout(value: Unit)
    fun onUserLogin(value: Unit)
    fun onUserProfileUpdate(){}
    fun onError(errors: List<ApiError>, type: ErrorType){}
}
