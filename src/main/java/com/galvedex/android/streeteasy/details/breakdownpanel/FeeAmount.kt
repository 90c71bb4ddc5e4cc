/*
 * Pairs a monthly due amount and a move-in due amount, each held as a text resource.
 */
package com.galvedex.android.streeteasy.details.breakdownpanel

import com.galvedex.android.streeteasy.utils.StringResource

@Suppress("unused")
data class FeeAmount(
    val dueMonthly: StringResource,
    val dueMoveIn: StringResource
)
