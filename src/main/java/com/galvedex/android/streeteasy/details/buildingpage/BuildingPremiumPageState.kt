/*
 * Holds the building premium page's screen state as one immutable value: section collapse flags,
 * the rent toggle, commute data, a map snapshot and contact box. Being a data class, each change
 * yields a new copy.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import android.graphics.Bitmap
import com.galvedex.android.streeteasy.details.CommuteState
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
    val bbsContactBoxCTA: BBSContactBoxCTA? = null,
)
