/*
 * Extensions for TextView. One sets or clears a start compound drawable sized to a square
 * dimension resource. The other turns text edits into a Flow of strings and removes its watcher
 * when collection stops.
 */
package com.galvedex.android.streeteasy.utils.extensions

import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun TextView.startDrawable(@DrawableRes id: Int = 0, @DimenRes sizeRes: Int) {
    // An id of 0 means no drawable, so the start slot is cleared.
    val drawable = if (id != 0) ContextCompat.getDrawable(context, id) else null
    val size = resources.getDimensionPixelSize(sizeRes)
    drawable?.setBounds(0, 0, size, size)
    setCompoundDrawables(drawable, null, null, null)
}

/** Emits the text after each change. */
fun TextView.afterTextChanged(): Flow<String> = callbackFlow {
    val watcher = doAfterTextChanged { trySend(it?.toString().orEmpty()) }
    awaitClose { removeTextChangedListener(watcher) }
}
