/*
 * Declares the building page's view types, one constant per kind of row; ordinals follow
 * declaration order, so reordering the entries changes each ordinal.
 */
package com.galvedex.android.streeteasy.details.buildingpage

enum class ViewType {
    HERO,
    GALLERY,
    SUMMARY,
    INVENTORY,
    CONTACT_BOX_CTA,
    SHARE_SAVE,
    NOTE,
    HEADER,
    ABOUT,
    LAND_LEASE,
    AVAILABLE_UNITS_HEADER,
    AVAILABLE_UNITS_TABS,
    AVAILABLE_UNITS,
    UNAVAILABLE_UNITS,
    AMENITY_GROUP_TITLE,
    FACILITIES,
    AMENITY_AD,
    SCHOOLS,
    TRANSIT,
    COMMUTE,
    MAP,
    SIMILAR_BUILDING,
    FOOTER_BUILDING,
    DIVIDER,
    LOADING
}
