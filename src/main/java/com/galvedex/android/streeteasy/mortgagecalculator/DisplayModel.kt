/*
 * Holds the display-ready values for a mortgage calculator screen: a text resource for each price
 * and payment field, hideable text for the minimum down percentage and taxes, and integer progress
 * values for four bars.
 */
package com.galvedex.android.streeteasy.mortgagecalculator

import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

/**
 * As a data class, two instances with equal field values compare equal, and copy() builds a new
 * instance with only some fields changed.
 */
data class DisplayModel(
    val askingPriceLabel: StringResource,
    val salePrice: StringResource,
    val downPayment: StringResource,
    val minimumPercentDown: HideableText,
    val term: StringResource,
    val rate: StringResource,
    val mortgageAmount: StringResource,
    val mortgagePayment: StringResource,
    val commonCharges: StringResource,
    val taxes: HideableText,
    val monthlyPayment: StringResource,

    val priceBarProgress: Int,
    val downPaymentProgress: Int,
    val termBarProgress: Int,
    val rateBarProgress: Int,
)
