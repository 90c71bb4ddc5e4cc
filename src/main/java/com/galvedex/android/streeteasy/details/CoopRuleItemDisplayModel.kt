/*
 * Pairs a title with its tooltip text, with value equality from the data class.
 */
package com.galvedex.android.streeteasy.details

data class CoopRuleItemDisplayModel (
    val title: String,
    val tooltip: String
)
