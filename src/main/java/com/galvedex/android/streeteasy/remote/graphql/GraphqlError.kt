package com.galvedex.android.streeteasy.remote.graphql

import com.apollographql.apollo3.api.Error
import com.galvedex.android.streeteasy.util.api.SEApi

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
    constructor(error: Error) : this(
        message = error.message,
        type = error.nonStandardFields?.get("type")?.toString() ?: ""
    )

    /**
     * An Apollo Android 2 error keeps its kind among its custom attributes.
     */
    constructor(error: com.apollographql.apollo.api.Error) : this(
        message = error.message,
        type = error.customAttributes["type"]?.toString() ?: ""
    )

    /**
     * REST errors carry their numeric code but never a type.
     */
    constructor(error: SEApi.Error) : this(
        message = error.message,
        type = "",
        error.code
    )

    /**
     * Koios error responses carry a string code (NOT_FOUND, STALE...), kept as the type.
     */
    constructor(message: String, code: String?) : this(message = message, type = code ?: "")
}
