/*
 * Rental-only details of a listing, matched by listingId: availability, lease and concession
 * terms, net effective rent, fee flag and status.
 */
package com.galvedex.android.streeteasy.flagship.local.database.entity.listing

import java.util.Date

data class RentalDataEntity(
    val listingId: String,
    val availableAt: Date?,
    val isRelloCtaEnabled: Boolean,
    val leaseTerm: Double?,
    val monthsFree: Double?,
    val netEffectiveRent: Int,
    val noFee: Boolean?,
    val relloLink: String?,
    val status: String,
)
