/*
 * Carries the title, sort text and visibility flags for the search results sort bar.
 */
package com.galvedex.android.streeteasy.search.refactor

data class SortBarDisplayModel(
    val title: String,
    val showMap: Boolean,
    val showList: Boolean,
    val sortText: String,
    val showSort: Boolean
)
