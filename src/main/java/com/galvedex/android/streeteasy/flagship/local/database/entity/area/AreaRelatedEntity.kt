/*
 * Pairs an area id with the id of one related area.
 */
package com.galvedex.android.streeteasy.flagship.local.database.entity.area

data class AreaRelatedEntity(
    val areaId: Int,
    val relatedId: Int,
)
