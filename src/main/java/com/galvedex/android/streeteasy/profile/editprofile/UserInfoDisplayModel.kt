/*
 * Carries user photo, name, phone and email for display, with email input settings and phone and
 * email errors as StringResource values.
 */
package com.galvedex.android.streeteasy.profile.editprofile

import com.galvedex.android.streeteasy.utils.StringResource

data class UserInfoDisplayModel(
    val userPhoto: String,
    val userName: String,
    val userPhone: String,
    val userEmail: String,
    val userEmailInputType: Int,
    val userEmailEditable: Boolean,
    val phoneError: StringResource,
    val emailError: StringResource
)
