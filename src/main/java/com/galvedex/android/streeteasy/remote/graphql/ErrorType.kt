/*
 * Names each known error kind with its wire type string.
 */
package com.galvedex.android.streeteasy.remote.graphql

enum class ErrorType(val type: String) {
    NOT_LOGGED_IN("not_logged_in")
}
