/*
 * Holds a string-resource title plus visibility flags, all false by default, for the home,
 * home-search and SE_NEWS sections and for legacy variants including account.
 */
package com.galvedex.android.streeteasy.settings.notifications

import androidx.annotation.StringRes

data class DisplayModel(
    @StringRes val title: Int,
    val showHome: Boolean = false,
    val showHomeSearch: Boolean = false,
    val showSeNews: Boolean = false,
    val showHomeLegacy: Boolean = false,
    val showHomeSearchLegacy: Boolean = false,
    val showSeNewsLegacy: Boolean = false,
    val showAccountLegacy: Boolean = false
)
