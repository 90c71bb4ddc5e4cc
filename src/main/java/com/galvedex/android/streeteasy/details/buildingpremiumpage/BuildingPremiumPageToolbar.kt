/*
 * Pairs a hideable title and subtitle into a value that meets the details screen's ToolbarInfo
 * contract.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import com.galvedex.android.streeteasy.details.ToolbarInfo
import com.galvedex.android.streeteasy.utils.HideableText

data class BuildingPremiumPageToolbar(
    override val title: HideableText,
    override val subtitle: HideableText
) : ToolbarInfo
