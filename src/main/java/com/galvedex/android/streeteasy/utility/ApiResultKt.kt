/*
 * Runs an Apollo call and maps its outcome to ApiResult. GraphQL errors and ApolloException both
 * become Error, and otherwise the caller's block turns the data into a result. The plain
 * handleResult either delegates to the extension or, in hierarchical mode, ranks data above
 * errors.
 */
package com.galvedex.android.streeteasy.utility

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError

suspend fun <T: Operation.Data, R>  ApolloCall<T>.handleResult(resultsBlock: suspend (T) -> ApiResult<R>): ApiResult<R> {

    try {
        val response = this.execute()

        // Any reported error fails the whole result, even when partial data also came back; a null
        // error list gives an Error with no entries.
        if (response.hasErrors()) {
            val errors = response.errors?.map { GraphqlError(it) }
            return ApiResult.Error(errors ?: emptyList())
        }

        @Suppress("UNCHECKED_CAST")
        return resultsBlock(response.data as T)
    } catch (apolloException: ApolloException) {
        StreetEasyLogger.error(apolloException)
        return ApiResult.Error(listOf(GraphqlError(apolloException.message ?: "")))
    }
}

/**
 * The plain form of handleResult. With hiearchicalResponse, a response that brought data is handed
 * on even when some of its nested fields reported errors; without data it is an Error.
 */
suspend fun <T : Operation.Data, R> handleResult(
    queryResponse: ApolloCall<T>,
    hiearchicalResponse: Boolean = false,
    result: suspend (T) -> ApiResult<R>
): ApiResult<R> {
    if (!hiearchicalResponse) return queryResponse.handleResult(result)
    try {
        val response = queryResponse.execute()
        // Only missing data yields an Error here; errors that arrive alongside data are dropped.
        val data = response.data ?: return ApiResult.Error(response.errors?.map { GraphqlError(it) } ?: emptyList())
        return result(data)
    } catch (apolloException: ApolloException) {
        StreetEasyLogger.error(apolloException)
        return ApiResult.Error(listOf(GraphqlError(apolloException.message ?: "")))
    }
}

/**
 * Joins the messages with newlines, so an empty list gives an empty string.
 */
fun List<GraphqlError>.toStringError(): String {
   return this.joinToString("\n") { it.message }
}
