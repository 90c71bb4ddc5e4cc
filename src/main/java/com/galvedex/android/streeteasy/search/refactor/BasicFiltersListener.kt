/*
 * Forwards each SearchCriteria emitted by an observed LiveData to SERouter, which presents the
 * basic filters screen with those criteria.
 */
package com.galvedex.android.streeteasy.search.refactor

import androidx.lifecycle.Observer
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria

internal object BasicFiltersListener: Observer<SearchCriteria> {
    override fun onChanged(searchCriteria: SearchCriteria) {
        SERouter.presentBasicFilters(searchCriteria)
    }
}
