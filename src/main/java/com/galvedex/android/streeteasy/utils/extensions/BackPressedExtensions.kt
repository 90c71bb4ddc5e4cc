/*
 * Registers a back-press handler bound to this activity's lifecycle, so it is dropped on destroy.
 */
package com.galvedex.android.streeteasy.utils.extensions

import androidx.activity.ComponentActivity
import androidx.activity.addCallback

fun ComponentActivity.addOnBackPressedDispatcherCallback(onBackPressed: () -> Unit) {
    onBackPressedDispatcher.addCallback(this) { onBackPressed() }
}
