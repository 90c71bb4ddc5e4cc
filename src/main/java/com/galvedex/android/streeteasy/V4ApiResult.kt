/*
 * Result type shared by the coroutine listeners. Success holds the payload, and Error holds a
 * nullable SEApi.Error.
 */
package com.galvedex.android.streeteasy

import com.galvedex.android.streeteasy.util.api.SEApi

sealed class V4ApiResult<out T> {
    data class Success<out T>(val data: T) : V4ApiResult<T>()
    data class Error<out T>(val error: SEApi.Error?) : V4ApiResult<T>()
}
