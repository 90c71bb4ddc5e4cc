/*
 * Status text and prices; description and last listed price may be null.
 */
package com.galvedex.android.streeteasy.details

data class StatusDetailsDisplayModel(
    val title: String,
    val description: String?,
    val price: String,
    val priceDetails: String,
    val lastListedPrice: String?,
)
