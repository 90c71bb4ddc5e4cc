/*
 * Holds the first data a community details screen can show: title, subtitle, gallery images, a
 * units, buildings and year line, and a hidden indicator flag.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import com.galvedex.android.streeteasy.details.ToolbarInfo
import com.galvedex.android.streeteasy.details.gallery.GalleryItem
import com.galvedex.android.streeteasy.utils.HideableText

/**
 * Title and subtitle implement ToolbarInfo, so this model can be passed wherever toolbar info is
 * expected.
 */
data class CommunityInitialDisplayModel(
    override val title: HideableText,
    override val subtitle: HideableText,
    val images: List<GalleryItem>,
    val unitsBuildingsYear: HideableText,
    val showHiddenIndicator: Boolean
) : ToolbarInfo
