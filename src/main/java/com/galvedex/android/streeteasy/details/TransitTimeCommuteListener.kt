/*
 * Records the outcome of a transit-time distance request and republishes the commute set. It
 * writes only the transit holder, which it shares with the walk, car and bike listeners. It then
 * sends every holder's current value to updateCommuteDisplayModel in the order walk, transit, car,
 * bike, so each callback yields a complete snapshot.
 */
package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.api.DistanceMatrixApi
import kotlin.jvm.internal.Ref

// DistanceMatrixApi listener for transit time
class TransitTimeCommuteListener(
    private val transitTime: Ref.ObjectRef<ViewState<String>>,
    private val walkTime: Ref.ObjectRef<ViewState<String>>,
    private val carTime: Ref.ObjectRef<ViewState<String>>,
    private val bikeTime: Ref.ObjectRef<ViewState<String>>,
    private val viewModel: ListingDetailsViewModel
): DistanceMatrixApi.Listener<String> {

    override fun onResult(result: String) {
        transitTime.element = ViewState.Success(result)
        viewModel.updateCommuteDisplayModel(
            walkTime.element,
            transitTime.element,
            carTime.element,
            bikeTime.element)
    }

    override fun onFailure(error: String?) {
        transitTime.element = ViewState.Failure(error ?: "")
        viewModel.updateCommuteDisplayModel(
            walkTime.element,
            transitTime.element,
            carTime.element,
            bikeTime.element)
    }

    override fun onHideSection() {
        transitTime.element = ViewState.Failure("hideSectionError")
        viewModel.updateCommuteDisplayModel(
            walkTime.element,
            transitTime.element,
            carTime.element,
            bikeTime.element)
    }

    /**
     * No results becomes a Failure whose text is the not_applicable string read from
     * viewModel.res, unlike onFailure, which carries the error text, or empty text when it is
     * null.
     */
    override fun onNoResults() {
        transitTime.element = ViewState.Failure(viewModel.res.getString(R.string.not_applicable))
        viewModel.updateCommuteDisplayModel(
            walkTime.element,
            transitTime.element,
            carTime.element,
            bikeTime.element)
    }
}
