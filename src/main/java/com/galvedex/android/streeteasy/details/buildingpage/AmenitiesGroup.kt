/*
 * Maps each amenity section to its header text, empty-state message, icon and the amenities it
 * lists.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvedex.android.streeteasy.R

/**
 * The array uses `out` variance so that an array typed to one enum implementing AmenityItem can be
 * stored here.
 */
enum class AmenitiesGroup(@StringRes val title: Int,
                          @StringRes val emptyMessage: Int,
                          @DrawableRes val icon: Int,
                          val amenities: Array<out AmenityItem>) {
    /**
     * Each group takes every entry of its own enum, in declaration order, so adding an entry there
     * adds it here.
     */
    SERVICES_AND_FACILITIES(
        R.string.amenity_group_services_and_facilities,
        R.string.amenity_group_services_and_facilities_empty_text,
        R.drawable.ic_brand_services_facilities,
        ServicesAndFacilitiesGroup.entries.toTypedArray()),
    WELLNESS_AND_RECREATION(
        R.string.amenity_group_wellness_and_recreation,
        R.string.amenity_group_wellness_and_recreation_empty_text,
        R.drawable.ic_brand_wellness_recreation,
        WellnessAndRecreationGroup.entries.toTypedArray()),
    SHARED_OUTDOOR_SPACE(
        R.string.amenity_group_shared_outdoor_space,
        R.string.amenity_group_shared_outdoor_space_empty_text,
        R.drawable.ic_brand_outdoor_spaces,
        SharedOutdoorSpaceGroup.entries.toTypedArray())
}
