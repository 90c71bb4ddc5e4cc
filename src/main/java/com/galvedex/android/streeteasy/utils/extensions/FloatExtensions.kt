package com.galvedex.android.streeteasy.utils.extensions

// Written for search.SearchCriteriaUiMappers (P10), which reads float range bounds with orZero().
fun Float?.orZero(): Float {
    return this ?: 0f
}
