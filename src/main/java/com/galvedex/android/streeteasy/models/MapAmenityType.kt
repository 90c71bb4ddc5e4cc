/*
 * Lists map amenity categories by raw key; safeValueOf matches keys exactly and returns NONE for
 * any unknown key.
 */
package com.galvedex.android.streeteasy.models

enum class MapAmenityType(val value: String) {
    GROCERS("supermarket"),
    RESTAURANTS("restaurant"),
    PARKS("park"),
    LAUNDRY("laundry"),
    COFFEE("cafe"),
    GYMS("gym"),
    PHARMACIES("pharmacy"),
    BANKS("bank"),
    BARS("bar"),
    GAS("gas_station"),
    HEALTHCARE("doctor"),
    SHOPS("store"),
    NONE("");

    companion object {
        fun safeValueOf(rawValue: String) =
            values().firstOrNull { it.value == rawValue } ?: NONE
    }
}
