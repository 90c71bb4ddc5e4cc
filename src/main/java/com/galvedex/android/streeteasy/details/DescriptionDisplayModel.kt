/*
 * Description content as plain text and HTML, with header color resource, verified flag and
 * visibility, all defaulted.
 */
package com.galvedex.android.streeteasy.details

import androidx.annotation.ColorRes
import com.galvedex.android.streeteasy.R

data class DescriptionDisplayModel(
    val descriptionPlain: String = "",
    val descriptionHtml: String = "",
    @ColorRes val headerTextColor: Int = R.color.black_title,
    val showVerified: Boolean = false,
    val isVisible: Boolean = true
)
