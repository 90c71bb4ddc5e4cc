/*
 * Treats a missing float as zero.
 */
package com.galvedex.android.streeteasy.utils.extensions

// Used by search.SearchCriteriaUiMappers, which reads float range bounds with orZero().
fun Float?.orZero(): Float {
    return this ?: 0f
}
