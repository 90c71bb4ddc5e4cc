/*
 * Marks the three phases of loading the initial unsubscribe status.
 */
package com.galvedex.android.streeteasy.settings.notifications.unsubscribeall

sealed class ViewState {
    data object Loading : ViewState()
    data object Success : ViewState()
    data object Error : ViewState()
}
