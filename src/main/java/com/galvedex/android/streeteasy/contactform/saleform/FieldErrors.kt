package com.galvedex.android.streeteasy.contactform.saleform

import androidx.annotation.IdRes

/**
 * Validation errors of the terms and condition fields, and the view to scroll to on error.
 * */
data class FieldErrors(
    val termsAndCondition: Boolean = false,
    val zillowIncAgreement: Boolean = false,
    val realEstateAgreement: Boolean = false,
    @IdRes val scrollToViewId: Int = 0,
)
