/*
 * Plain user record: the defaults make User() an empty user with id -1, and only
 * isBlacklistedEmail and lastSignIn can change.
 */
package com.galvedex.android.streeteasy

import java.util.Date

data class User(
    val id: Int = -1,
    val name: String = "",
    val email: String = "",
    val phone: String = "",
    val isAdmin: Boolean = false,
    val isZeroReg: Boolean = false,
    val industryProfessional: IndustryProfessional? = null,
    var isBlacklistedEmail: Boolean = false,
    var lastSignIn: Date? = null,
    val token: String = ""
)
