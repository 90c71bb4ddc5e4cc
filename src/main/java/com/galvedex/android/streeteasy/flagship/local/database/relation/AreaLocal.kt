package com.galvedex.android.streeteasy.flagship.local.database.relation

import com.galvedex.android.streeteasy.flagship.local.database.entity.area.AreaEntity

/**
 * An area with its parent and the areas linked to it through area_child and area_related.
 */
data class AreaLocal(
    val area: AreaEntity,
    val parent: AreaEntity?,
    val childAreas: List<AreaEntity>,
    val relatedAreas: List<AreaEntity>,
)
