package com.galvedex.android.streeteasy.flagship.local.database.entity.listing

/**
 * One hidden item, keyed by its id and the raw value of its item type.
 */
data class HiddenItemEntity(
    val id: String,
    val type: String,
)
