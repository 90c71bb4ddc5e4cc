package com.galvedex.android.streeteasy.login

import com.galvedex.android.streeteasy.User
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.legacy.graphql.type.AuthProvider
import com.galvedex.android.streeteasy.util.api.SEApi
import kotlinx.coroutines.MainScope

// The sign-in form's calls on UserManager, as the form makes them, onto the UserManager's own.

/** Registers from the form; marketing email is opted in except from Canada, where it needs consent. */
fun UserManager.register(email: String, password: String, origin: String, callback: () -> Unit) =
    register(email, password, !SEApi.getIsCanadianIp(), "", "", origin, MainScope(), callback)

/** Google sign-in from the form; the callback hears whether the account is new (not told here: false). */
@Suppress("UNUSED_PARAMETER")
fun UserManager.googleLogin(provider: AuthProvider, token: String, email: String?, origin: UserManager.UserRegistrationOrigin?, callback: (Boolean) -> Unit) =
    googleLogin(com.galvedex.android.streeteasy.graphql.type.AuthProvider.safeValueOf(provider.rawValue), token, email.orEmpty(), MainScope()) { callback(false) }

/** Whether the user signs in from Canada (the app's check of the address it connects from). */
val User.isCanadian: Boolean get() = SEApi.getIsCanadianIp()
