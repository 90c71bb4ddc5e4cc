/*
 * Holds a collapsible section's expansion state, checkable rows, and visibility, which defaults to
 * visible.
 */
package com.galvedex.android.streeteasy.filter.searchfilters

data class ExpandableSection(val isExpanded: Boolean, val items: List<FilterListingCheckableItem>, val isVisible: Boolean = true)
