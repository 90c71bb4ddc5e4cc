/*
 * Holds the address and date text and the map position that the dialog shows.
 */
package com.galvedex.android.streeteasy.details.tour

import com.google.android.gms.maps.model.LatLng

data class ModifyTourDisplayModel(val address: String, val date: String, val latLng: LatLng)
