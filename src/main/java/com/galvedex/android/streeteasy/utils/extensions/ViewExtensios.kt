package com.galvedex.android.streeteasy.utils.extensions

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.galvedex.android.streeteasy.utils.KeyboardUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.channels.awaitClose

/** Emits a value for every click on this view. */
fun View.clicks(): Flow<Unit> = callbackFlow {
    // Replaces any click listener already set. trySend never suspends, so a click is dropped if
    // the buffer is full.
    setOnClickListener {
        trySend(Unit)
    }
    awaitClose {
        // Clearing the listener when collection ends drops the lambda that holds this flow's
        // channel.
        setOnClickListener(null)
    }
}
/** see [View.clicks] */
fun View.debounceClick(
    delayTimeMs:Long = 1500L,
    lifecycleScope: CoroutineScope = MainScope(),
    onClick:(View)->Unit) {
     // Only clicks more than delayTimeMs after the last accepted one reach onClick. Collection
     // lasts until scope is cancelled.
     clicks().throttleFirst(delayTimeMs).onEach {
        onClick(this)
    }.launchIn(lifecycleScope)
}

/**
 * Sets a click listener that hides the keyboard and clears the current focus
 * before calling [listener].
 */
fun View.setOnClickListenerAndClearFocus(activity: Activity?, listener: (View) -> Unit) {
    this.setOnClickListener { view ->
        KeyboardUtils.hideKeyboard(activity)
        // When activity is null, the focus is left as is, but the listener still runs.
        activity?.currentFocus?.clearFocus()
        listener(view)
    }
}

/** Announces this view to accessibility services as a button. */
fun View.toButtonClassForAccessibility() {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = Button::class.java.name
        }
    })
}

/** Gives this view a description and names what a click on it does, for accessibility services. */
fun View.addAccessibilityInfoDescription(clickActionLabel: String, description: String) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.contentDescription = description
            info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, clickActionLabel))
        }
    })
}

/** Adds the height of the system bars at the bottom of the window to this view's bottom padding. */
fun View.addInsetsPaddingBottom() {
    val initialPaddingBottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, initialPaddingBottom + bottom)
        insets
    }
}
