/*
 * Outcome of a Google service call: data, an error message, or two dataless states.
 */
package com.galvedex.android.streeteasy.api

sealed class GoogleApiResult<out T> {
    data class Success<out T>(val data: T) : GoogleApiResult<T>()
    data class Error<out T>(val error: String) : GoogleApiResult<T>()
    data object NoResults : GoogleApiResult<Nothing>()
    data object HideSection : GoogleApiResult<Nothing>()
}
