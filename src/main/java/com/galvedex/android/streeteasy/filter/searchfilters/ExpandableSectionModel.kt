package com.galvedex.android.streeteasy.filter.searchfilters

/**
 * Same shape as ExpandableSection but carries FilterTransitItem rows; isVisible defaults to true.
 */
data class ExpandableSectionModel(val isExpanded: Boolean, val items: List<FilterTransitItem>, val isVisible: Boolean = true)
