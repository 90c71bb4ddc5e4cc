package com.galvedex.android.streeteasy.managers

import com.galvedex.android.streeteasy.ErrorType
import com.galvedex.android.streeteasy.shared.ApiError

/**
 * Every method has a no-op default, so listeners override only the events they care about.
 */
interface SavedItemsListener {

    fun onError(errors: List<ApiError>, type: ErrorType) {
        // implementation optional (default implementation provided no-op)
    }

    fun onItemUpdated() {
        // implementation optional (default implementation provided no-op)
    }

    fun onFoldersRefresh() {
        // implementation optional (default implementation provided no-op)
    }
}
