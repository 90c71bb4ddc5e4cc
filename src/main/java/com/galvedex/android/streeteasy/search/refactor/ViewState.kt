/*
 * Lists the results screen states; only Success carries results, and only APIError carries an
 * error message.
 */
package com.galvedex.android.streeteasy.search.refactor

sealed class ViewState {
    object Loading : ViewState()
    object LoadingMore : ViewState()
    data class Success(val listingsResults: ListingsResultsDisplayModel) : ViewState()
    object NetworkError : ViewState()
    class APIError(val error: String) : ViewState()
}
