/*
 * Models building-list rows as either a named building or a show-more toggle, each with a diff id
 * and a view type.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import com.galvedex.android.streeteasy.utils.StringResource

sealed class BuildingItem(open val id: String, val type: BuildingItemType) {
    data class Building(val title: String) : BuildingItem(title, BuildingItemType.BUILDING)
    /**
     * The id is the icon resource number as text, so a different icon makes this a different item.
     */
    data class ShowMore(
        val isExpanded: Boolean,
        val accessibilityCta: StringResource,
        val iconRes: Int
    ) : BuildingItem(
        iconRes.toString(),
        BuildingItemType.SHOW_MORE
    )
}
