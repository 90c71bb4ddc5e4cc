/*
 * A load state: Loading, Success carrying data, or Failure carrying an error message.
 */
package com.galvedex.android.streeteasy.details.tour.date

sealed class ViewState<out T> {
	class Loading<T> : ViewState<T>()
	data class Success<T>(val data: T) : ViewState<T>()
	data class Failure<T>(val error: String) : ViewState<T>()
}
