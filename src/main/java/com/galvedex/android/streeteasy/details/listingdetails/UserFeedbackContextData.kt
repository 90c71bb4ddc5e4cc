/*
 * Pairs the sale and building ids, as Strings, for user feedback context.
 */
package com.galvedex.android.streeteasy.details.listingdetails

data class UserFeedbackContextData(
    val saleId: String,
    val buildingId: String
)
