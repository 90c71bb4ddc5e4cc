/*
 * Routes to LoginActivity and EditProfileActivity. presentAuth starts sign-in with the
 * request-code API, so its result arrives in the caller's onActivityResult under
 * LoginActivity.REQUEST_CODE_LOGIN. presentWelcome and the launcher overloads deliver their result
 * to the launcher's callback instead. The SMS opt-in routes reuse presentEditProfile, scrolled to
 * ProfileField.PHONE.
 */
package com.galvedex.android.streeteasy

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.galvedex.android.streeteasy.analytics.clickstream.UserAuthAttribute
import com.galvedex.android.streeteasy.login.LoginActivity
import com.galvedex.android.streeteasy.profile.editprofile.EditProfileActivity
import com.galvedex.android.streeteasy.profile.entities.ProfileField

// The newer pages' routes to sign-in and the profile. The tree has no host screen for the auth
// entry fragments, so sign-in goes to LoginActivity as SERouter.presentLogin starts it.

/** A sign-in asked for by an action; [authAttribute] says which (EXTRA_AUTH_ATTRIBUTE). */
data class ShowAuthArgs(val authAttribute: UserAuthAttribute)

fun Activity.presentAuth(args: ShowAuthArgs) {
    startActivityForResult(Intent(this, LoginActivity::class.java).putExtra("EXTRA_AUTH_ATTRIBUTE", args.authAttribute), LoginActivity.REQUEST_CODE_LOGIN)
}

fun Activity.presentWelcome(resultLauncher: ActivityResultLauncher<Intent>) {
    resultLauncher.launch(Intent(this, LoginActivity::class.java))
}

/** Without a launcher the screen starts with [requestCode], as SERouter.presentEditProfile starts it. */
fun Activity.presentEditProfile(
    scrollToField: ProfileField? = null,
    requestCode: Int? = null,
    resultLauncher: ActivityResultLauncher<Intent>? = null,
) {
    // The field is sent as its toString. A null field stores a null string extra, so the profile
    // screen gets no field to scroll to.
    val intent = Intent(this, EditProfileActivity::class.java).putExtra("EXTRA_SCROLL_TO_FIELD", scrollToField?.toString())
    // A launcher takes precedence over requestCode. For example, presentEditProfile(requestCode =
    // 7) starts for result with 7, and with neither a launcher nor a code it falls back to
    // REQUEST_CODE_SHOW_EDIT_PROFILE.
    if (resultLauncher != null) {
        resultLauncher.launch(intent)
    } else {
        startActivityForResult(intent, requestCode ?: EditProfileActivity.REQUEST_CODE_SHOW_EDIT_PROFILE)
    }
}

/**
 * The argument is named because the second positional parameter of the general overload is
 * requestCode, not the launcher.
 */
fun Activity.presentEditProfile(scrollToField: ProfileField?, launcher: ActivityResultLauncher<Intent>) =
    presentEditProfile(scrollToField, resultLauncher = launcher)

// The tree has no SMS opt-in screen: opting in takes the phone number, so it opens the profile at it.

fun Activity.presentSmsOptIn() = presentEditProfile(ProfileField.PHONE)

/**
 * Passes the launcher by name for the same reason, so the result goes to its callback and not to
 * onActivityResult.
 */
fun presentSmsOptIn(activity: Activity, resultLauncher: ActivityResultLauncher<Intent>) =
    activity.presentEditProfile(ProfileField.PHONE, resultLauncher = resultLauncher)
