/*
 * Sorts amenities into three sections, each pairing string and drawable resource ids for its
 * title, empty-state message and icon with the entries of its own AmenityItem enum.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import com.galvedex.android.streeteasy.R

/**
 * Title, emptyMessage and icon hold resource ids; amenities is built once per constant from that
 * group's entries, in their declaration order.
 */
enum class AmenitiesGroup(
    val title: Int,
    val emptyMessage: Int,
    val icon: Int,
    val amenities: Array<AmenityItem>
) {
    SERVICES_AND_FACILITIES(
        R.string.building_page_premium_section_title_services_and_facilities,
        R.string.building_page_amenities_section_message_empty_services_and_facilities,
        R.drawable.icon_toolbox,
        ServicesAndFacilitiesGroup.entries.toTypedArray()
    ),
    WELLNESS_AND_RECREATION(
        R.string.building_page_premium_section_title_wellness_and_recreation,
        R.string.building_page_amenities_section_message_empty_wellness_and_recreation,
        R.drawable.icon_squash_racket,
        WellnessAndRecreationGroup.entries.toTypedArray()
    ),
    SHARED_OUTDOOR_SPACE(
        R.string.building_page_premium_section_title_shared_outdoor_space,
        R.string.building_page_amenities_section_message_empty_shared_outdoor_space,
        R.drawable.icon_tree,
        SharedOutdoorSpaceGroup.entries.toTypedArray()
    )
}
