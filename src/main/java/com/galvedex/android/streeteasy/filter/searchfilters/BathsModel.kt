package com.galvedex.android.streeteasy.filter.searchfilters

/**
 * selected indexes into options; BathsView.selectBath leaves every toggle unchecked when it
 * matches none.
 */
data class BathsModel(val options: List<String>, val selected: Int)
