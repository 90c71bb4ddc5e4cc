/*
 * The screen's three states: loading, success with a CommunityFullDisplayModel, or error with a
 * message.
 */
package com.galvedex.android.streeteasy.details.communitydetails

sealed class ViewState {
    
    data object Loading : ViewState()

    data class Success(val data: CommunityFullDisplayModel) : ViewState()

    data class Error(val error:String) : ViewState()
}
