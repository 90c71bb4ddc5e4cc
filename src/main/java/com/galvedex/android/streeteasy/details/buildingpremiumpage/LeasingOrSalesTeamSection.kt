/*
 * Carries the state a view needs to draw a team section: a logo string with an Int placeholder,
 * five HideableText fields, and separate flags for whether the content and the whole section show.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import com.galvedex.android.streeteasy.utils.HideableText

data class LeasingOrSalesTeamSection(
    val title: Int,
    val logo: String,
    val placeholder: Int,
    val name: HideableText,
    val nameColor: Int,
    val website: HideableText,
    val phone: HideableText,
    val address: HideableText,
    val hours: HideableText,
    val dropdownIcon: Int,
    val isContentVisible: Boolean,
    val isSectionVisible: Boolean
)
