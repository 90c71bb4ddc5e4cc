/*
 * Bundles everything one leasing or sales team block shows: a title string resource, a logo string
 * with a drawable placeholder, a colored name and hideable contact fields, plus flags for checked
 * state, content visibility and whole-section visibility.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvedex.android.streeteasy.utils.HideableText

data class LeasingOrSalesTeamSection(
    @StringRes val title: Int,
    val logo: String,
    @DrawableRes val placeholder: Int,
    val name: HideableText,
    @ColorInt val nameColor: Int,
    val website: HideableText,
    val phone: HideableText,
    val address: HideableText,
    val hours: HideableText,
    val isChecked: Boolean,
    val isContentVisible: Boolean,
    val isSectionVisible: Boolean
)
