/*
 * Holds the display state for a listing's extra sections and contact controls as plain flags,
 * margins and texts, for a view to read.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import androidx.annotation.StringRes
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

data class AdditionalBasicInfo(
    val showFloorplan: Boolean,
    val showVideo: Boolean,
    val show3dTourModel: Boolean,
    val showHorizontalTagsContainer: Boolean,
    val showVerticalTagsContainer: Boolean,
    val contactedAt: HideableText,
    val showInlineContactLoading: Boolean,
    val bottomMarginSpace: Int,
    val showDualCtaContactContainer: Boolean,
    @StringRes val dualContactTopText: Int,
    @StringRes val dualContactBottomText: Int,
    val contactButtonText: HideableText,
    val contactFloatingButtonText: StringResource,
    val contactCtaVariant: Int,
    val showClaimDealCta: Boolean,
    val showAgentDealClaimed: Boolean,
)
