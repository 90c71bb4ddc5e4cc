/*
 * Describes one commute mode's cell as shown text, an error message, or a pending load.
 */
package com.galvedex.android.streeteasy.details.commute

import com.galvedex.android.streeteasy.utils.StringResource

sealed class ViewState {
    data class Success(val text: StringResource) : ViewState()
    data class Error(val error: StringResource) : ViewState()
    data object Loading : ViewState() {
        override fun toString(): String {
            return "Loading"
        }
    }
}
