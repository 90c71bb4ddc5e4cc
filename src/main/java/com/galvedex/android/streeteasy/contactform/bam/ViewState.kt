/*
 * Screen state is either Loading with no data or Success carrying a BamContactAgentModel.
 */
package com.galvedex.android.streeteasy.contactform.bam

sealed class ViewState {
    data object Loading : ViewState()
    data class Success(
        val data: BamContactAgentModel
    ) : ViewState()
}
