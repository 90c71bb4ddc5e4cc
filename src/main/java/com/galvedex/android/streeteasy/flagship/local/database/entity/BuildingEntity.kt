/*
 * A building's id, area name and type, all as text.
 */
package com.galvedex.android.streeteasy.flagship.local.database.entity

data class BuildingEntity(
    val id: String,
    val areaName: String,
    val type: String,
)
