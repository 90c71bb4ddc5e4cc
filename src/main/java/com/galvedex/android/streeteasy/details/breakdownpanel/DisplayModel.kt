/*
 * Carries one visibility flag and an address text resource, compared by value.
 */
package com.galvedex.android.streeteasy.details.breakdownpanel

import com.galvedex.android.streeteasy.utils.StringResource

@Suppress("unused")
data class DisplayModel(
    val isFareActVisible: Boolean,
    val address: StringResource
)
