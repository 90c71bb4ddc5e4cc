/*
 * Converts a REST amenity into this model, mapping name to id and label to title, with null text
 * becoming empty.
 */
package com.galvedex.android.streeteasy.models

data class Amenity(
    val id: String,
    val title: String = "",
    val tooltip: String = "",
    val verified: Boolean = false
) {
    constructor(amenity: com.galvedex.android.streeteasy.remote.rest.api.Amenity) : this(
        amenity.name ?: "",
        amenity.label ?: "",
        amenity.tooltip ?: "",
        amenity.verified
    )
}
