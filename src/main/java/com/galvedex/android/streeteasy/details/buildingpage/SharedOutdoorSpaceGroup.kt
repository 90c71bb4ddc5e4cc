/*
 * Enumerates the shared outdoor space amenities as AmenityItem values; each constant supplies a
 * string resource title and overrides getId to return its own enum name.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import com.galvedex.android.streeteasy.R

enum class SharedOutdoorSpaceGroup(
    override val title: Int
): AmenityItem {
    COURTYARD(
        title = R.string.amenity_courtyard
    ) {
        override fun getId(): String = this.name
    },

    DECK(
        title = R.string.amenity_deck
    ) {
        override fun getId(): String = this.name
    },

    GARDEN(
        title = R.string.amenity_garden
    ) {
        override fun getId(): String = this.name
    },

    PATIO(
        title = R.string.amenity_patio
    ) {
        override fun getId(): String = this.name
    },

    /**
     * ROOF_DECK.getId() yields "ROOF_DECK", underscore kept, not the label text.
     */
    ROOF_DECK(
        title = R.string.amenity_roof_deck
    ) {
        override fun getId(): String = this.name
    }
}
