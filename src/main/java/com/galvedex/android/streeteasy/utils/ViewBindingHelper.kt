/*
 * Property delegate factories for view bindings. Activities inflate lazily on first read. Dialog
 * and bottom sheet fragments inflate a new hierarchy through the fragment's inflater inside the
 * caching DialogFragmentViewBindingDelegate. Plain fragments bind the existing view via
 * requireView, so they work only once the view exists.
 */
package com.galvedex.android.streeteasy.utils

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.LazyThreadSafetyMode

/** Activity view binding initialize */
inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> T
) =
    lazy(LazyThreadSafetyMode.NONE) {
        // NONE skips locking, so the first read must come from a single thread; the binding is
        // built once per activity instance.
        bindingInflater.invoke(layoutInflater)
    }

fun <T : ViewBinding> DialogFragment.viewInflateBinding(
    bindingInflater: (LayoutInflater) -> T
): DialogFragmentViewBindingDelegate<T> =
    DialogFragmentViewBindingDelegate(this, { fragment: Fragment ->
        bindingInflater.invoke(fragment.layoutInflater)
    })

/** Fragment view binding initialize */
fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
): FragmentViewBindingDelegate<T> = FragmentViewBindingDelegate { fragment: Fragment -> viewBindingFactory(fragment.requireView()) }

/** BottomSheetDialogFragment view binding initialize */
fun <T : ViewBinding> BottomSheetDialogFragment.viewInflateBinding(
    bindingInflater: (LayoutInflater) -> T
): DialogFragmentViewBindingDelegate<T> =
    DialogFragmentViewBindingDelegate(this, { fragment: Fragment ->
        bindingInflater.invoke(fragment.layoutInflater)
    })
