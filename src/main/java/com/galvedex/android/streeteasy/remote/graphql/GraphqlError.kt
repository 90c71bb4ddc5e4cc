package com.galvedex.android.streeteasy.remote.graphql

import com.apollographql.apollo3.api.B_2
import com.galvedex.android.streeteasy.remote.rest.api.SEApi

/**
 * Defaults describe a generic failure with no type and a code of zero.
 */
open class GraphqlError(
    val message: String = "GraphQL Failure",
    val type: String = "",
    val errorCode: Int = 0
) {
    /**
     * The type comes from the error's "type" entry, or is empty when absent.
     */
    constructor(error: B_2) : this(
        message = error.a(),
        type = error.b()?.get("type")?.toString() ?: ""
    )

    /**
     * REST errors carry their numeric code but never a type.
     */
    constructor(error: SEApi.Error) : this(
        message = error.message,
        type = "",
        error.code
    )
}
