/*
 * Common read-only view of a dwelling's id, URLs, image lists, grouped amenities and nearby
 * schools and stations.
 */
package com.galvedex.android.streeteasy.models

interface DwellingDetails {
    val id: String
    val url: String
    val typeStringForApi: String
    val images: List<String>
    val allImages: List<String>
    val smallImageUri: String
    val mediumImageUri: String

    val amenities: Map<String, List<Amenity>>

    val nearbySchools: List<School>
    val nearbyStations: List<Station>
}
