/*
 * Makes LiveData deliver each set value once to each observer registered before it, by wrapping
 * observers in flagged PendingObservers; post and emit send Unit to a Unit event and null to any
 * other type.
 */
package com.galvedex.android.streeteasy.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** LiveData for one-off events: each observer gets a value set after it subscribed, once. */
class LiveEvent<T> : MutableLiveData<T>() {
    private val observers = mutableSetOf<PendingObserver<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val pending = PendingObserver(observer)
        observers.add(pending)
        // LiveData may hand a new observer the current value at once; the wrapper's flag starts
        // false, so that old value is dropped.
        super.observe(owner, pending)
    }

    override fun observeForever(observer: Observer<in T>) {
        val pending = PendingObserver(observer)
        observers.add(pending)
        super.observeForever(pending)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Matches either the wrapper or the observer it wraps, so callers can remove with the
        // observer they passed in.
        val pending = observers.filter { it == observer || it.observer == observer }
        observers.removeAll(pending.toSet())
        pending.forEach { super.removeObserver(it) }
    }

    override fun setValue(value: T?) {
        // Flags go up before dispatch and each wrapper lowers its own on delivery, so a value
        // reaches each observer at most once.
        observers.forEach { it.pending = true }
        super.setValue(value)
    }

    private class PendingObserver<T>(val observer: Observer<T>) : Observer<T> {
        var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}

/** Posts an event that carries no value (Unit for a Unit event; from any thread). */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> MutableLiveData<T>.post() = (this as MutableLiveData<Any?>).postValue(if (Unit is T) Unit else null)

/** Sends an event that carries no value (on the main thread). */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> MutableLiveData<T>.emit() {
    (this as MutableLiveData<Any?>).value = if (Unit is T) Unit else null
}
