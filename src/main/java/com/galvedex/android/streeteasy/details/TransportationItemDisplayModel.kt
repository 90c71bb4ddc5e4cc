package com.galvedex.android.streeteasy.details

import androidx.annotation.DimenRes
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.TransitLine

/**
 * A nearby station: its lines, name and distance. The padding after each line icon and the icon
 * height are dimension resources; a null height keeps the icons at their own size.
 */
data class TransportationItemDisplayModel(
    val lines: List<TransitLine>,
    val station: String,
    val distance: StringResource,
    @DimenRes val lineItemPadding: Int = R.dimen.padding_light,
    @DimenRes val iconHeight: Int? = null
)
