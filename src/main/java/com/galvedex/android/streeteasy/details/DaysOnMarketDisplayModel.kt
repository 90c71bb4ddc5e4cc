/*
 * Holds a day count and its suffix, both as already-formatted strings.
 */
package com.galvedex.android.streeteasy.details

data class DaysOnMarketDisplayModel(
    val days: String,
    val daysSuffix: String
) {
}
