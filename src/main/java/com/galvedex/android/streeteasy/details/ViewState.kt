/*
 * Sealed, so a when over Loading, Success and Failure can be exhaustive.
 */
package com.galvedex.android.streeteasy.details

sealed class ViewState<T> {
    /**
     * Not a data class, so each Loading instance equals only itself.
     */
    class Loading<T> : ViewState<T>()
    data class Success<T>(val data: T) : ViewState<T>()
    data class Failure<T>(val error: String) : ViewState<T>()
}
