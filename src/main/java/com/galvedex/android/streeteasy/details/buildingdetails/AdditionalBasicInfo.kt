/*
 * Two flags that say whether the contact CTA and the experts flow container are shown.
 */
package com.galvedex.android.streeteasy.details.buildingdetails

data class AdditionalBasicInfo(
    val showContactCta: Boolean,
    val showExpertsFlowContainer: Boolean
)
