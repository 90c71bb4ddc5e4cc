/*
 * A recent search, stored by its id with no other fields.
 */
package com.galvedex.android.streeteasy.flagship.local.database.entity.search

data class RecentSearchEntity(
    val id: String,
)
