/*
 * Broadcasts GraphqlError events to whoever collects flow(); postEvent feeds it.
 */
package com.galvedex.android.streeteasy.utility

import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Global Error Message
 */
object ErrorPublisher {

    private val globalError by lazy { MutableSharedFlow<GraphqlError>(extraBufferCapacity = 1) }

        fun flow(): SharedFlow<GraphqlError> {
        return globalError
    }

    fun postEvent(error: GraphqlError) {
        // With no replay, an error posted while nobody collects is lost; when the single buffer
        // slot is full, tryEmit returns false and the error is dropped.
        globalError.tryEmit(error)
    }

}
