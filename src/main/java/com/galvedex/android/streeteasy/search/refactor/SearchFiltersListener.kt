/*
 * Observes search criteria and asks SERouter to present the listing filter screen, always passing
 * the search list view as the view type.
 */
package com.galvedex.android.streeteasy.search.refactor

import androidx.lifecycle.Observer
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SearchListingViewType
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria

internal object SearchFiltersListener: Observer<SearchCriteria> {
    override fun onChanged(criteria: SearchCriteria) {
        SERouter.presentListingFilter(criteria, SearchListingViewType.SearchListView)
    }
}
