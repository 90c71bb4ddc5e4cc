/*
 * Holds the display state of a terms section in a sale contact form: two agreement texts with
 * their checked flags, referral and network texts that can be hidden, visibility flags, and
 * resource ids for the terms text and link color.
 */
package com.galvedex.android.streeteasy.contactform.saleform

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

/**
 * Defaults keep the contact-role flags false, the network text empty and the referral link null,
 * so callers set only what they show.
 */
data class TermsAndCondition(
    val zillowIncAgreement: StringResource,
    val realEstateAgreement: StringResource,
    val referralText: HideableText,
    val expertsNetwork: HideableText = HideableText.empty(),
    val isZillowIncAgreementChecked: Boolean,
    val isRealEstateAgreementChecked: Boolean,
    val isContactSellerVisible: Boolean = false,
    val isContactBuyersVisible: Boolean = false,
    val isContactDualAgencyVisible: Boolean = false,
    val isScrollBannerVisible: Boolean,
    val isVisible: Boolean,
    val touRes: Int = R.string.contact_expert_disclaimer_tou_v2,
    val linksColor: Int = R.color.text_brand,
    val referralLink: Pair<StringResource, Int>? = null
)
