/*
 * Enumerates the building service and facility amenities as AmenityItem values, and each one
 * carries an Int title from an R.string resource. Every constant overrides id to return its own
 * enum name. As a result, each id matches its constant's name exactly, for example ELEVATOR, and
 * the id changes if the constant is renamed.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import com.galvedex.android.streeteasy.R

/**
 * The constructor's title property also serves as the AmenityItem title.
 */
enum class ServicesAndFacilitiesGroup(override val title: Int) : AmenityItem {
    BIKE_ROOM(R.string.bike_room) {
        override val id: String
            get() = name
    },
    BUSINESS_ROOM(R.string.business_room) {
        override val id: String
            get() = name
    },
    CONCIERGE(R.string.concierge) {
        override val id: String
            get() = name
    },
    DOORMAN(R.string.doorman) {
        override val id: String
            get() = name
    },
    ELEVATOR(R.string.elevator) {
        override val id: String
            get() = name
    },
    LAUNDRY(R.string.laundry) {
        override val id: String
            get() = name
    },
    LIVE_IN_SUPER(R.string.live_in_super) {
        override val id: String
            get() = name
    },
    PACKAGE_ROOM(R.string.package_room) {
        override val id: String
            get() = name
    },
    PARKING(R.string.parking) {
        override val id: String
            get() = name
    },
    STORAGE_SPACE(R.string.storage_space) {
        override val id: String
            get() = name
    },
    VALET_SERVICE(R.string.valet_service) {
        override val id: String
            get() = name
    },
    WHEELCHAIR_ACCESS(R.string.wheelchair_access) {
        override val id: String
            get() = name
    },
    /**
     * FIOS_AVAILABLE is declared last, so it comes last in values() and has the highest ordinal.
     */
    FIOS_AVAILABLE(R.string.fios_available) {
        override val id: String
            get() = name
    };
}
