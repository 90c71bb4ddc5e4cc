/*
 * Turns a stored HiddenItemEntity into the model, with the type text mapped to an
 * ExcludedItemType.
 */
package com.galvedex.android.streeteasy.flagship.models

import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.HiddenItemEntity
import com.galvedex.android.streeteasy.legacy.graphql.type.ExcludedItemType

/**
 * An item the user hid: a listing, building or community id with its kind.
 */
data class HiddenItem(
    val id: String,
    val type: ExcludedItemType,
) {
    /**
     * The raw type text is mapped through safeValueOf rather than valueOf.
     */
    constructor(entity: HiddenItemEntity) : this(entity.id, ExcludedItemType.safeValueOf(entity.type))
}
