/*
 * Carries plain and HTML description text; every field has a default, so the no-argument
 * constructor gives a visible, unverified section with a primary-colored header.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import com.galvedex.android.streeteasy.R

data class DescriptionDisplayModel(
    val descriptionPlain: String = "",
    val descriptionHtml: String = "",
    val headerTextColor: Int = R.color.text_primary,
    val showVerified: Boolean = false,
    val isVisible: Boolean = true
)
