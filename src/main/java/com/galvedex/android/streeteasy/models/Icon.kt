/*
 * Maps icon names to entries; fromValue needs an exact, case-sensitive match and otherwise returns
 * CHECK_ICON unless another default is passed.
 */
package com.galvedex.android.streeteasy.models

enum class Icon(val value: String) {
    BUILDING_SEARCH_ICON("buildingSearchIcon"),
    CHECK_ICON("checkIcon");

    companion object {
        fun fromValue(value: String, default: Icon = CHECK_ICON): Icon {
            return entries.find { it.value == value } ?: default
        }
    }
}
