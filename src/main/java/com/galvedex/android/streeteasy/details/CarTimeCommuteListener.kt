/*
 * Records the outcome of a car-time distance request in the shared car holder, then passes all
 * four holders' current values to updateCommuteDisplayModel as walk, transit, car, bike. The
 * constructor takes car first, then walk, transit and bike, an order unlike the sibling listeners,
 * so arguments must be matched by position with care.
 */
package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.api.DistanceMatrixApi
import kotlin.jvm.internal.Ref

// DistanceMatrixApi listener for car time
class CarTimeCommuteListener(
    private val carTime: Ref.ObjectRef<ViewState<String>>,
    private val walkTime: Ref.ObjectRef<ViewState<String>>,
    private val transitTime: Ref.ObjectRef<ViewState<String>>,
    private val bikeTime: Ref.ObjectRef<ViewState<String>>,
    private val viewModel: ListingDetailsViewModel
): DistanceMatrixApi.Listener<String> {

    override fun onResult(result: String) {
        carTime.element = ViewState.Success(result)
        viewModel.updateCommuteDisplayModel(
            walkTime.element,
            transitTime.element,
            carTime.element,
            bikeTime.element)
    }

    override fun onFailure(error: String?) {
        carTime.element = ViewState.Failure(error ?: "")
        viewModel.updateCommuteDisplayModel(
            walkTime.element,
            transitTime.element,
            carTime.element,
            bikeTime.element)
    }

    /**
     * Hiding stores a Failure with the fixed text hideSectionError, distinct from the
     * resource-based not-applicable text that onNoResults stores.
     */
    override fun onHideSection() {
        carTime.element = ViewState.Failure("hideSectionError")
        viewModel.updateCommuteDisplayModel(
            walkTime.element,
            transitTime.element,
            carTime.element,
            bikeTime.element)
    }

    override fun onNoResults() {
        carTime.element = ViewState.Failure(viewModel.res.getString(R.string.not_applicable))
        viewModel.updateCommuteDisplayModel(
            walkTime.element,
            transitTime.element,
            carTime.element,
            bikeTime.element)
    }
}
