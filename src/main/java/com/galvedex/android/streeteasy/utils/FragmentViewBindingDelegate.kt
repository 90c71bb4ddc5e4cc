/*
 * Builds a fragment's view binding lazily and clears it when the view lifecycle ends, so a
 * recreated view gets a fresh binding.
 */
package com.galvedex.android.streeteasy.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The binding of a fragment's view, made on first use and dropped when that view is destroyed. */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val viewBindingFactory: (Fragment) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        // Reads viewLifecycleOwner, which throws while the fragment has no view, so call it only
        // between onCreateView and onDestroyView.
        thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        return viewBindingFactory(thisRef).also { binding = it }
    }
}
