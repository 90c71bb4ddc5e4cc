/*
 * Map styles by raw key; safeValueOf returns CLEAN for any unknown key.
 */
package com.galvedex.android.streeteasy.models

enum class MapType(val rawValue: String) {
    TRANSIT("transit"),
    CLEAN("clean"),
    SATELLITE("satellite"),
    THREE_D("3d");

    companion object {
        fun safeValueOf(rawValue: String) =
            values().firstOrNull { it.rawValue == rawValue } ?: CLEAN
    }
}
