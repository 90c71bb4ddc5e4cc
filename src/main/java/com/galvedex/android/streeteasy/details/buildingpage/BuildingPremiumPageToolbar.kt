/*
 * Gives the building page toolbar a title and subtitle, both hideable, through the ToolbarInfo
 * interface.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import com.galvedex.android.streeteasy.details.ToolbarInfo
import com.galvedex.android.streeteasy.utils.HideableText

data class BuildingPremiumPageToolbar(
    override val title: HideableText,
    override val subtitle: HideableText,
) : ToolbarInfo
