/*
 * Row kinds for the building list; the adapter uses each ordinal as a view type.
 */
package com.galvedex.android.streeteasy.details.communitydetails

enum class BuildingItemType {
    BUILDING,
    SHOW_MORE
}
