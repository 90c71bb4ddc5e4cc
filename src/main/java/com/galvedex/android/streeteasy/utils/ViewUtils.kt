/*
 * Click-listener extensions for views: one drops repeated clicks within a time window, the other
 * hides the keyboard and clears focus before running its handler.
 */
package com.galvedex.android.streeteasy.utils

import android.app.Activity
import android.view.View
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Ignores further clicks until the delay started by the last accepted click has run out
fun View.debounceClick(
    delayMillis: Long = 1500L,
    listener: ((View) -> Unit)?
) {
    // Shared by the click and detach listeners; the job only waits, and while it is active, clicks
    // are ignored.
    var job: Job? = null
    setOnClickListener {
        // With the default 1500 ms, a second click 1 s after the first is dropped, while one after
        // 2 s runs. A null listener still starts the window.
        if (job?.isActive != true) {
            listener?.invoke(this)
            job = GlobalScope.run {
                launch {
                    delay(delayMillis)
                }
            }
        }
    }

    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View?) {
            // Cancelling on detach ends the window, and the listener removes itself so this runs
            // once.
            job?.cancel()
            removeOnAttachStateChangeListener(this)
        }

        override fun onViewAttachedToWindow(v: View?) {
        }
    })
}

fun View.setOnClickListenerAndClearFocus(
    activity: Activity?,
    listener: (View) -> Unit
) {
    // The activity's focused view is cleared before listener runs; with a null activity that step
    // is skipped.
    setOnClickListener {
        KeyboardUtils.hideKeyboard(activity)
        activity?.currentFocus?.clearFocus()

        listener.invoke(it)
    }
}
