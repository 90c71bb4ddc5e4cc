/*
 * Pairs a list of Building records with a boolean for showing the expand toggle.
 */
package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.util.api.Building

data class CommunityBuildingsDisplayModel(val buildings: List<Building>, val showExpandToggle: Boolean)
