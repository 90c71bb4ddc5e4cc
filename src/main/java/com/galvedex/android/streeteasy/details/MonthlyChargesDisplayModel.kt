/*
 * Carries a monthly charge amount, its type and monthly taxes, all as strings.
 */
package com.galvedex.android.streeteasy.details

data class MonthlyChargesDisplayModel(
    val monthlyChargesAmount: String,
    val monthlyChargesType: String,
    val monthlyTaxes: String
)
