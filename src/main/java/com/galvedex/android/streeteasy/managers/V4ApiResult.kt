/*
 * Holds an API call's outcome: Success with its data, or Error with a nullable SEApi.Error.
 */
package com.galvedex.android.streeteasy.managers

import com.galvedex.android.streeteasy.remote.rest.api.SEApi

sealed class V4ApiResult<out T> {
    data class Success<out T>(val data: T) : V4ApiResult<T>()
    data class Error<out T>(val error: SEApi.Error?) : V4ApiResult<T>()
}
