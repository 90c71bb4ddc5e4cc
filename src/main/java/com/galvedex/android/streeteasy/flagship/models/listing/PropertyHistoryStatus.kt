/*
 * Wraps the server's raw status string so that rental and sale statuses share one type; the two
 * extension functions copy rawValue unchanged.
 */
package com.galvedex.android.streeteasy.flagship.models.listing

import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatus
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus

/**
 * The status a rental or sale changed to in its history, as the server names it.
 */
data class PropertyHistoryStatus(val rawValue: String)

fun RentalStatus.toPropertyHistoryStatus() = PropertyHistoryStatus(rawValue)

fun SaleStatus.toPropertyHistoryStatus() = PropertyHistoryStatus(rawValue)
