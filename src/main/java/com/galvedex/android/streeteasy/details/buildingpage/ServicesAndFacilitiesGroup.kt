/*
 * Enumerates the building services and facilities amenities as AmenityItem values, each pairing a
 * string resource title with an id. Every constant overrides getId the same way to return its own
 * enum name, so the id follows the constant's spelling while the title only sets the shown label.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import com.galvedex.android.streeteasy.R

/**
 * title overrides the AmenityItem property straight from the constructor, so each constant's label
 * comes from the resource passed in its entry.
 */
enum class ServicesAndFacilitiesGroup(
    override val title: Int
): AmenityItem {
    /**
     * getId returns the constant name, e.g. BIKE_ROOM.getId() gives "BIKE_ROOM", so renaming a
     * constant changes its id.
     */
    BIKE_ROOM(
        title = R.string.amenity_bike_room
    ) {
        override fun getId(): String = this.name
    },

    BUSINESS_ROOM(
        title = R.string.amenity_business_room
    ) {
        override fun getId(): String = this.name
    },

    CONCIERGE(
        title = R.string.amenity_concierge
    ) {
        override fun getId(): String = this.name
    },

    DOORMAN(
        title = R.string.amenity_doorman
    ) {
        override fun getId(): String = this.name
    },

    ELEVATOR(
        title = R.string.amenity_elevator
    ) {
        override fun getId(): String = this.name
    },

    LAUNDRY(
        title = R.string.amenity_laundry_in_building
    ) {
        override fun getId(): String = this.name
    },

    LIVE_IN_SUPER(
        title = R.string.amenity_live_in_super
    ) {
        override fun getId(): String = this.name
    },

    PACKAGE_ROOM(
        title = R.string.amenity_package_room
    ) {
        override fun getId(): String = this.name
    },

    PARKING(
        title = R.string.amenity_parking
    ) {
        override fun getId(): String = this.name
    },

    STORAGE_SPACE(
        title = R.string.amenity_storage_space
    ) {
        override fun getId(): String = this.name
    },

    VALET_SERVICE(
        title = R.string.amenity_valet_service
    ) {
        override fun getId(): String = this.name
    },

    WHEELCHAIR_ACCESS(
        title = R.string.amenity_wheelchair_access
    ) {
        override fun getId(): String = this.name
    },

    FIOS_AVAILABLE(
        title = R.string.amenity_verizon_fios
    ) {
        override fun getId(): String = this.name
    }
}
