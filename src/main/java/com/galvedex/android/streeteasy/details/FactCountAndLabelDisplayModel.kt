/*
 * Count text, plural label and visibility for one fact, visible by default.
 */
package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.utils.PluralResource

data class FactCountAndLabelDisplayModel(
    val count: String = "",
    val label: PluralResource = PluralResource.empty(),
    val isVisible: Boolean = true
)
