/*
 * Closed set of two singleton display modes: List or Map.
 */
package com.galvedex.android.streeteasy.search

sealed class ScreenMode {
    data object List: ScreenMode()
    data object Map: ScreenMode()
}
