package com.galvedex.android.streeteasy.filter.searchfilters

/**
 * Same shape as ExpandableSection but carries CheckableModel rows; isVisible defaults to true.
 */
data class ExpandableSectionModel(val isExpanded: Boolean, val items: List<CheckableModel>, val isVisible: Boolean = true)
