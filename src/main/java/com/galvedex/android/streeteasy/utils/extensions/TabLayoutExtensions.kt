/*
 * Exposes tab selections as a cold Flow: each collection adds its own listener and removes it when
 * the collector is cancelled.
 */
package com.galvedex.android.streeteasy.utils.extensions

import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Positions of the tabs the user selects from now on (the current selection is not emitted). */
fun TabLayout.afterTabSelected(): Flow<Int> = callbackFlow {
    val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // trySend does not suspend; if the channel buffer is full the position is dropped.
            trySend(tab.position)
        }
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabReselected(tab: TabLayout.Tab) {}
    }
    addOnTabSelectedListener(listener)
    awaitClose { removeOnTabSelectedListener(listener) }
}
