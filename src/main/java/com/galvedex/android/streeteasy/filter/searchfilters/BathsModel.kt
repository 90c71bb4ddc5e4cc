package com.galvedex.android.streeteasy.filter.searchfilters

/**
 * selectedIndex indexes into labels; BathsView.selectBath leaves every toggle unchecked when it
 * matches none.
 */
data class BathsModel(val labels: List<String>, val selectedIndex: Int)
