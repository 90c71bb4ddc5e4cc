package com.galvedex.android.streeteasy.filter.searchfilters

import androidx.annotation.StringRes
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriterion.SearchCriterionType

/** A single-choice dialog for one criterion: its title, the option labels and the chosen one. */
data class DialogModel(
    @StringRes val label: Int,
    val options: List<String>,
    val selectedIndex: Int,
    val criterionType: SearchCriterionType
)
