/*
 * Holds four yes/no flags: first-time answers and NYC answers.
 */
package com.galvedex.android.streeteasy.onboarding

data class BuySellLocationModel(
    val firstTimeYes: Boolean,
    val firstTimeNo: Boolean,
    val nycYes: Boolean,
    val nycNo: Boolean
)
