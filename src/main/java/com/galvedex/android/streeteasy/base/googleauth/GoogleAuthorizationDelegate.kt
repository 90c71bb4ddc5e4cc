/*
 * Signs a user in with a Google credential through the user manager. The request carries a
 * provider chosen by app flavor and the origin given at construction.
 */
package com.galvedex.android.streeteasy.base.googleauth

import callbacks.SuccessCallback
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.legacy.graphql.type.AuthProvider
import com.galvedex.android.streeteasy.UserManager
import credentials.GoogleCredential

class GoogleAuthorizationDelegate(
    private val userManager: UserManager,
    private val origin: String?,
) {
    suspend fun authenticate(
        googleCredential: GoogleCredential?,
        onSuccess: SuccessCallback?,
    ) {
        // A null credential returns without contacting the user manager, so onSuccess is never
        // passed on in that case.
        googleCredential?.apply {
            // Login failures are swallowed; the result is not used
            runCatching {
                userManager.googleLogin(
                    provider = if (StreetEasyApplication.isFlavorDev()) {
                        AuthProvider.AndroidFlagshipBeta
                    } else {
                        AuthProvider.AndroidFlagship
                    },
                    idToken = idToken,
                    email = email,
                    name = name,
                    origin = origin,
                    onSuccess = onSuccess,
                )
            }
        }
    }
}
