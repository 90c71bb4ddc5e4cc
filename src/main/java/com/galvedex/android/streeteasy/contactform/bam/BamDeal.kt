/*
 * Pairs a deal count string with the string resource that labels it.
 */
package com.galvedex.android.streeteasy.contactform.bam

import androidx.annotation.StringRes

data class BamDeal(
    val count: String,
    @StringRes val message: Int
)
