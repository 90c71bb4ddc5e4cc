/*
 * Wraps a lambda as a LiveData Observer. FunctionAdapter makes equality and hashing follow the
 * wrapped function, so two wrappers of equal functions compare equal.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveEventObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun getFunctionDelegate(): Function<*> =
        function
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()
}
