/*
 * Bundles the title and tab text resources with the toggle's visibility and selection flags; being
 * a data class, models with equal fields compare equal.
 */
package com.galvedex.android.streeteasy.agentdeals

import com.galvedex.android.streeteasy.utils.StringResource

data class DealsCountDisplayModel(
    val title: StringResource,
    val salesTabText: StringResource,
    val rentalsTabText: StringResource,
    val showToggle: Boolean,
    val isSalesSelected: Boolean,
    val isRentalsSelected: Boolean
)
