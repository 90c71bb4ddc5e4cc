/*
 * Bundles three display strings: sale type, launch date header and launch date.
 */
package com.galvedex.android.streeteasy.details

data class NewDevSectionsDisplayModel(
    val saleType: String,
    val launchDateHeader: String,
    val launchDate: String
)
