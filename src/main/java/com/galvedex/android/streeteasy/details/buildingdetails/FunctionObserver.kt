/*
 * Adapts a lambda that takes a nullable value to a LiveData Observer. Equality and hashing follow
 * the wrapped lambda.
 */
package com.galvedex.android.streeteasy.details.buildingdetails

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] wrapper for lambda expressions
 *
 */
internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: T) = function(value)
    override fun equals(other: Any?): Boolean {
        // Two wrappers of the same lambda compare equal, so a different FunctionObserver around
        // that lambda matches an observer that is already registered.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        // Hashes the same delegate that equals compares, keeping the two consistent.
        return functionDelegate.hashCode()
    }
}
