/*
 * Holds the display values for a building's facts section as one immutable object. Single entries
 * are HideableText, and multi-value entries are HideableTextList. Styling for the team and permits
 * rows comes as plain Int colors and paint flags.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.HideableTextList

/**
 * Because this is a data class, instances with equal fields compare equal, and copy() can change
 * one field while keeping the rest.
 */
data class FactsSection(
    val complex: HideableText,
    val newDevStatus: HideableText,
    val leasingStarts: HideableText,
    val concessions: HideableText,
    val salesStarts: HideableText,
    val managementTeam: HideableText,
    val marketingTeam: HideableText,
    val teamNameColor: Int,
    val teamPaintFlag: Int,
    val owner: HideableText,
    val developer: HideableText,
    val architect: HideableText,
    val construction: HideableText,
    val landscapeDesign: HideableText,
    val interiorDesign: HideableText,
    val other: HideableTextList,
    val district: HideableTextList,
    val evacuationZone: HideableText,
    val buildingClass: HideableText,
    val docsPermits: HideableText,
    val docsPermitsColor: Int,
    val docsPermitsPaintFlag: Int,
    val dropdownIcon: Int,
    val isContentVisible: Boolean,
)
