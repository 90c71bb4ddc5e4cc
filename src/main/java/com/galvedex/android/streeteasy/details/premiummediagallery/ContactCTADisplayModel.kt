/*
 * Pairs an optional contact call-to-action with a flag saying whether it should be shown.
 */
package com.galvedex.android.streeteasy.details.premiummediagallery

import com.galvedex.android.streeteasy.models.BBSContactBoxCTA

data class ContactCTADisplayModel(
    val bbsContactBoxCTA: BBSContactBoxCTA?,
    val isVisible: Boolean
)
