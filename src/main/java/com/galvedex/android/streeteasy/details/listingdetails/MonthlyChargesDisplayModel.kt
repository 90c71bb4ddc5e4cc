/*
 * Carries monthly charges, their type label and monthly taxes for display.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

/**
 * Every field has a default, so MonthlyChargesDisplayModel() gives empty texts with isVisible
 * still true.
 */
data class MonthlyChargesDisplayModel(
    val monthlyChargesAmount: HideableText = HideableText.empty(),
    val monthlyChargesType: StringResource = StringResource(),
    val monthlyTaxes: HideableText = HideableText.empty(),
    val isVisible: Boolean = true
)
