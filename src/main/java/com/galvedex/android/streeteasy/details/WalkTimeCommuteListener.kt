/*
 * Records the outcome of a walk-time distance request in the walk holder, which it shares with the
 * transit, car and bike listeners. It then sends all four current values to
 * updateCommuteDisplayModel in the order walk, transit, car, bike.
 */
package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.api.DistanceMatrixApi
import kotlin.jvm.internal.Ref

// DistanceMatrixApi listener for walk time
class WalkTimeCommuteListener(
    private val walkTime: Ref.ObjectRef<ViewState<String>>,
    private val transitTime: Ref.ObjectRef<ViewState<String>>,
    private val carTime: Ref.ObjectRef<ViewState<String>>,
    private val bikeTime: Ref.ObjectRef<ViewState<String>>,
    private val viewModel: ListingDetailsViewModel
): DistanceMatrixApi.Listener<String> {

    override fun onResult(result: String) {
        walkTime.element = ViewState.Success(result)
        viewModel.updateCommuteDisplayModel(
            walkTime.element,
            transitTime.element,
            carTime.element,
            bikeTime.element)
    }

    /**
     * Unlike the other mode listeners, this one does not use the error argument. A failure stores
     * the same not_applicable resource text as onNoResults, so the two cases yield equal values.
     */
    override fun onFailure(error: String?) {
        walkTime.element = ViewState.Failure(viewModel.res.getString(R.string.not_applicable))
        viewModel.updateCommuteDisplayModel(
            walkTime.element,
            transitTime.element,
            carTime.element,
            bikeTime.element)
    }

    /**
     * Hiding uses the fixed marker text hideSectionError rather than a resource string.
     */
    override fun onHideSection() {
        walkTime.element = ViewState.Failure("hideSectionError")
        viewModel.updateCommuteDisplayModel(
            walkTime.element,
            transitTime.element,
            carTime.element,
            bikeTime.element)
    }

    override fun onNoResults() {
        walkTime.element = ViewState.Failure(viewModel.res.getString(R.string.not_applicable))
        viewModel.updateCommuteDisplayModel(
            walkTime.element,
            transitTime.element,
            carTime.element,
            bikeTime.element)
    }
}
