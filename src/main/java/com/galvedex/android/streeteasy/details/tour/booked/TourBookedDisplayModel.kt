/*
 * Immutable view data for the booked-tour screen. Email and phone stay StringResource values until
 * the fragment resolves them against a Context.
 */
package com.galvedex.android.streeteasy.details.tour.booked

import androidx.annotation.StringRes
import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.streeteasy.utils.StringResource

data class TourBookedDisplayModel(
    @StringRes val headerRes: Int,
    val dateTime: String,
    val email: StringResource,
    val phone: StringResource,
    val latLng: LatLng
)
