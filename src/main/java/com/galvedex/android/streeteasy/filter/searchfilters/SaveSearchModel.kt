package com.galvedex.android.streeteasy.filter.searchfilters

import androidx.annotation.DrawableRes
import com.galvedex.android.streeteasy.utils.StringResource

/**
 * The save-search button: its text and icon, whether it takes clicks and whether a click shows
 * progress.
 */
data class SaveSearchModel(
    val title: StringResource = StringResource.empty(),
    @DrawableRes val icon: Int = 0,
    val clickable: Boolean,
    val showProgressbar: Boolean
)
