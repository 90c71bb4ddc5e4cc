/*
 * Groups a listing key, tour id, start Date and contact fields into one value.
 */
package com.galvedex.android.streeteasy.details

import java.util.Date

data class ModifyTourDialogModel(
    val listingKey: String,
    val tourId: String,
    val startsAt: Date,
    val name: String,
    val email: String,
    val phone: String
)
