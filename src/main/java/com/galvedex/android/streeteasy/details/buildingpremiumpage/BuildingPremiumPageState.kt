/*
 * Holds the building premium page's UI state as an immutable data class, updated through copy; by
 * default the inventory toggles are hidden, rent is selected, and every section starts collapsed
 * except commute.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import android.graphics.Bitmap
import com.galvedex.android.streeteasy.models.BBSContactBoxCTA

data class BuildingPremiumPageState(
    val isInventoryTypeTogglesVisible: Boolean = false,
    val isRentTypeSelected: Boolean = true,
    val isLeasingTeamCollapsed: Boolean = true,
    val isFactsCollapsed: Boolean = true,
    val isDescriptionCollapsed: Boolean = true,
    val isSchoolsCollapsed: Boolean = true,
    val isTransitCollapsed: Boolean = true,
    val isCommuteCollapsed: Boolean = false,
    val isAvailableUnitsCollapsed: Boolean = true,
    val availableUnitsBeds: Int = -1,
    val commuteState: CommuteState = CommuteState.emptyPlaceholder(),
    val mapSnapshot: Bitmap? = null,
    val unitSelectedTabIndex: Int? = null,
    val bbsContactBoxCTA: BBSContactBoxCTA? = null
)
