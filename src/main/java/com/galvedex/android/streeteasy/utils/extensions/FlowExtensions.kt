/*
 * Rate-limits a flow to one value per windowDuration milliseconds, keeping the first value and
 * dropping later ones.
 */
package com.galvedex.android.streeteasy.utils.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
    var lastEmissionTime = 0L
    collect { upstream ->
        val currentTime = System.currentTimeMillis()
        val mayEmit = currentTime - lastEmissionTime > windowDuration
        if (mayEmit) {
            // Only emitted values reset the window, so dropped values don't extend it.
            lastEmissionTime = currentTime
            emit(upstream)
        }
    }
}
