/*
 * A listing the user viewed, stored as its id and its type as text.
 */
package com.galvedex.android.streeteasy.flagship.local.database.entity.listing

data class ViewedListingEntity(
    val id: String,
    val type: String,
)
