/*
 * Enumerates the shared outdoor space amenities as AmenityItem values with Int titles from
 * R.string. As in ServicesAndFacilitiesGroup, each id is the constant's own name, such as
 * ROOF_DECK.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import com.galvedex.android.streeteasy.R

enum class SharedOutdoorSpaceGroup(override val title: Int) : AmenityItem {
    COURTYARD(R.string.courtyard) {
        override val id: String
            get() = name
    },
    DECK(R.string.deck) {
        override val id: String
            get() = name
    },
    GARDEN(R.string.garden) {
        override val id: String
            get() = name
    },
    PATIO(R.string.patio) {
        override val id: String
            get() = name
    },
    ROOF_DECK(R.string.roof_deck) {
        override val id: String
            get() = name
    };
}
