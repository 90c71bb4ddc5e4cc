/*
 * Either the finished list of rows, or loading during a switch.
 */
package com.galvedex.android.streeteasy.settings.accounts

sealed class ViewState {
    data class Success(val items: List<AdapterItem>): ViewState()
    data object Loading : ViewState()
}
