package com.galvedex.android.streeteasy.flagship.local.database.entity.test

import java.util.Date

/**
 * One experiment's variant as the server assigned it, with the time it was stored.
 */
data class AbTestEntity(
    val id: String,
    val fireable: Boolean,
    val value: String,
    val uploadDate: Date,
)
