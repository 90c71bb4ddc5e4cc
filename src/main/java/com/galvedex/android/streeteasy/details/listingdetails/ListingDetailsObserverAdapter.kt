/*
 * Adapts a Kotlin lambda to a LiveData Observer and passes every changed value to it. Equality and
 * hashing follow the wrapped lambda, so two adapters around one lambda match.
 */
package com.galvedex.android.streeteasy.details.listingdetails

internal class ListingDetailsObserverAdapter(private val function: (param: Any?) -> Unit) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    
    override val functionDelegate: kotlin.Function<*>
        get() = function
    
    override fun equals(other: Any?): Boolean {
        // A match needs an Observer that is also a FunctionAdapter with an equal delegate, which
        // keeps this consistent with hashCode below.
        return other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && functionDelegate == other.functionDelegate
    }
    
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
    
    override fun onChanged(param: Any?) {
        return function(param)
    }
}
