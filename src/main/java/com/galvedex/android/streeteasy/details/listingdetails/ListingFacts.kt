/*
 * Groups the facts shown for one listing into one immutable value: three Boolean show flags, plus
 * HideableText values and nested display models.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import com.galvedex.android.streeteasy.utils.HideableText

data class ListingFacts(
    val showOpenHouseSection: Boolean,
    val showTourOptions: Boolean,
    val propertyType: HideableText,
    val daysOnMarket: DaysOnMarketDisplayModel,
    val newDev: NewDevSectionsDisplayModel,
    val availability: AvailabilityDisplayModel,
    val ppsf: HideableText,
    val monthlyCharges: MonthlyChargesDisplayModel,
    val monthlyPayment: HideableText,
    val showRestrictedSaleSection: Boolean
)
