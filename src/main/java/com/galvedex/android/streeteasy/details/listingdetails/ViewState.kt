/*
 * Screen state is exactly one of loading, success carrying listing data, or an error message.
 */
package com.galvedex.android.streeteasy.details.listingdetails

sealed class ViewState {
    data object Loading : ViewState()
    data class Success(
        val data: ListingFullDisplayModel
    ) : ViewState()

    data class Error(
        val error: String
    ) : ViewState()
}
