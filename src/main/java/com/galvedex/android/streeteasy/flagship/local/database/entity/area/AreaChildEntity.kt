/*
 * Links an area to one child area by their two ids.
 */
package com.galvedex.android.streeteasy.flagship.local.database.entity.area

data class AreaChildEntity(
    val areaId: Long,
    val childId: Long,
)
