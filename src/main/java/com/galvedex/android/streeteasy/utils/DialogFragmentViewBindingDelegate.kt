/*
 * Caches a view binding for a DialogFragment and drops it whenever the fragment's view is
 * destroyed, so the next read builds a fresh one. Between the fragment's onCreate and onDestroy,
 * the init block follows every view lifecycle owner the fragment publishes and hooks each one's
 * destruction to clear the cache, while getValue fills the cache on demand.
 */
package com.galvedex.android.streeteasy.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Same as FragmentViewBindingDelegate, except this is specifically for DialogFragments.
class DialogFragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: DialogFragment,
    val viewBindingFactory: (Fragment) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private val viewLifecycleOwnerLiveDataObserver =
                Observer<LifecycleOwner?> {
                    // The live data emits null once a view is gone; those emissions are skipped.
                    val viewLifecycleOwner = it ?: return@Observer

                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }

            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val binding = binding
        if (binding != null) {
            return binding
        }

        // viewLifecycleOwner throws when no view exists; the state check then rejects only
        // DESTROYED, the one state below INITIALIZED.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }

        // The factory receives the property owner, not the stored fragment; its result stays
        // cached until the next view destruction.
        return viewBindingFactory(thisRef).also { this.binding = it }
    }
}
