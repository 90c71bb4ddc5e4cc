package com.galvedex.android.streeteasy.flagship.models.user

/**
 * Contact details the user typed into forms before, offered again as hints.
 */
data class UserHintsData(
    val name: String = "",
    val email: String = "",
    val phone: String = "",
)
