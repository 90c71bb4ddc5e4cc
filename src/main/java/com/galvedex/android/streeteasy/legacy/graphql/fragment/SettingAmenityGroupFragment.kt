/*
 * Parsed response data for a titled group of amenities; each amenity has an id, a title and its
 * own list of titled subitems, and either list may be empty but not null.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Executable


data class SettingAmenityGroupFragment(
    val __typename: String,
    val amenities: kotlin.collections.List<Amenity>,
    val title: String
) : Executable.Data {
    data class Amenity(
        val __typename: String,
        val id: String,
        val subitems: kotlin.collections.List<Subitem>,
        val title: String
    )

    data class Subitem(
        val __typename: String,
        val id: String,
        val title: String
    )
}
