/*
 * Lists three error categories: registration, login and user details.
 */
package com.galvedex.android.streeteasy

enum class ErrorType {
    REGISTER, LOGIN, USER_DETAILS
}
