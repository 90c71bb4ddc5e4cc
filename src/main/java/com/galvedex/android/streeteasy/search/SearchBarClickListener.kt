/*
 * Callbacks for the search bar's search, filter and back actions.
 */
package com.galvedex.android.streeteasy.search

interface SearchBarClickListener {
    fun onSearchClick()

    fun onFilterClick()

    fun onBackClick()
}
