/*
 * Models an API outcome: Success with nullable data, or Error holding a list of GraphqlError.
 */
package com.galvedex.android.streeteasy.utility

import com.galvedex.android.streeteasy.remote.graphql.GraphqlError

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T?) : ApiResult<T>()
    data class Error<out T>(val errors: List<GraphqlError>) : ApiResult<T>()
}
