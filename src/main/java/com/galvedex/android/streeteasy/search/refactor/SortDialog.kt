/*
 * Pairs the sortArrayRes value with the index of the chosen sort option.
 */
package com.galvedex.android.streeteasy.search.refactor

data class SortDialog(val sortArrayRes: Int, val sortIndex: Int)
