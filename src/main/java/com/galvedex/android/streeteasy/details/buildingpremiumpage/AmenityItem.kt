/*
 * Shared shape of amenities: a string id and a title resource id.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

interface AmenityItem {
    val id: String
    val title: Int
}
