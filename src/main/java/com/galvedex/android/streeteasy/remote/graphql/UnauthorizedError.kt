/*
 * Carries the expired token in a GraphqlError with error code 401.
 */
package com.galvedex.android.streeteasy.remote.graphql

internal class UnauthorizedError(
    val expiredToken: String
) : GraphqlError(
    errorCode = 401
)
