/*
 * Bundles the values of a building page's facts section into one immutable value. Single facts are
 * HideableText, while other and district are HideableTextList, alongside plain Int and Boolean
 * fields.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.HideableTextList

/**
 * As a data class, equality and copy() cover every constructor property, so instances differing
 * only in isChecked or a colour Int compare unequal.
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
        val isChecked: Boolean,
        val isContentVisible: Boolean
)
