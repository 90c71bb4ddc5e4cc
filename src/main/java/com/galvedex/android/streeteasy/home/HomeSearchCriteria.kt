/*
 * Pairs search criteria with a tab index in one value.
 */
package com.galvedex.android.streeteasy.home

import com.galvedex.android.streeteasy.models.criterion.SearchCriteria

data class HomeSearchCriteria(
    val searchCriteria: SearchCriteria,
    val tabIndex: Int
)
