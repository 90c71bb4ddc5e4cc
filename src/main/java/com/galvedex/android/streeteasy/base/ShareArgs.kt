package com.galvedex.android.streeteasy.base

import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass

/** What a share needs: the item's id and url, its listing class (null for buildings and communities), address and type. */
data class ShareArgs(
    val id: String,
    val quickUrl: String,
    val listingClass: ListingClass?,
    val address: String,
    val listingType: String
)
