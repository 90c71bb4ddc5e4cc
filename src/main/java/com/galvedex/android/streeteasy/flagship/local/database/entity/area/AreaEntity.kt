/*
 * An area's level, name, parent id and encoded boundary text.
 */
package com.galvedex.android.streeteasy.flagship.local.database.entity.area

data class AreaEntity(
    val id: Int,
    val level: Int,
    val name: String,
    val parentId: Int,
    val boundaryEncodedPoints: String,
)
