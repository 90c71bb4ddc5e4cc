/*
 * Adapts a one-argument lambda into a lifecycle Observer that passes each changed value to it.
 * Equality and hash code follow the wrapped function, so two wrappers around one function compare
 * equal. Anything that is not both an Observer and a FunctionAdapter is unequal.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: (Any?) -> Unit
)  : androidx.lifecycle.Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }


    override fun getFunctionDelegate(): Function<*> =
        function

    override fun equals(other: Any?): Boolean {
        val thisFunction = functionDelegate
        return when {
            other !is androidx.lifecycle.Observer<*> -> false
            other !is FunctionAdapter -> false
            else -> thisFunction == other.functionDelegate
        }
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

}
