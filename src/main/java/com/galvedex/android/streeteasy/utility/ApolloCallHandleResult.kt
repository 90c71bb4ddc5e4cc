/*
 * Turns an Apollo 2 callback call into a suspend call and maps its outcome to ApiResult: a
 * transport failure or a response with GraphQL errors ends as Error, and only responses without
 * errors reach resultsBlock.
 */
package com.galvedex.android.streeteasy.utility

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * handleResult for an Apollo 2 call (graphql/): runs the call; GraphQL errors in the response make
 * the result Error and skip resultsBlock, a transport failure becomes one error with its message.
 */
suspend fun <T, R> ApolloCall<T>.handleResult(resultsBlock: suspend (T?) -> ApiResult<R>): ApiResult<R> {
    val response = suspendCancellableCoroutine<Result<Response<T>>> { continuation ->
        continuation.invokeOnCancellation { cancel() }
        enqueue(object : ApolloCall.Callback<T>() {
            override fun onResponse(response: Response<T>) = continuation.resume(Result.success(response))

            override fun onFailure(e: ApolloException) = continuation.resume(Result.failure(e))
        })
    }.getOrElse { return ApiResult.Error(listOf(GraphqlError(it.message ?: ""))) }

    // Errors win over data, so a partial response carrying both never reaches resultsBlock.
    if (response.hasErrors()) return ApiResult.Error(response.errors.orEmpty().map { GraphqlError(it) })
    return resultsBlock(response.data)
}
