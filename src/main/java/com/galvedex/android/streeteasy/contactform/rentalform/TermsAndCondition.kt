/*
 * Rental-form terms state: the agreement text, two checkbox states, and whether the section and
 * its scroll banner show.
 */
package com.galvedex.android.streeteasy.contactform.rentalform

import com.galvedex.android.streeteasy.utils.StringResource

data class TermsAndCondition(
    val realEstateAgreement: StringResource,
    val isZillowIncAgreementChecked: Boolean,
    val isRealEstateAgreementChecked: Boolean,
    val isScrollBannerVisible: Boolean,
    val isVisible: Boolean
)
