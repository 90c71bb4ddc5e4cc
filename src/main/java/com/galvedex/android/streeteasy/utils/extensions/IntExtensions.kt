package com.galvedex.android.streeteasy.utils.extensions

/** Convenience function extension to change `null` values to `0`.
 *
 * @return `this` or `0`
 */
fun Int?.orZero(): Int {
    // After this call a stored zero looks the same as a missing value.
    return this ?: 0
}
