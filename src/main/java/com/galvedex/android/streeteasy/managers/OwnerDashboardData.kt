/*
 * Groups a property's id, address and unit as one immutable value.
 */
package com.galvedex.android.streeteasy.managers

data class OwnerDashboardData(
    val propertyId: String,
    val address: String,
    val unit: String
)
