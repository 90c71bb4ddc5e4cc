/*
 * Records the outcome of a bike-time distance request and republishes the whole commute set. The
 * four Ref.ObjectRef holders are shared with the walk, transit and car listeners. Each callback
 * here writes only the bike holder, then hands all four current values to
 * updateCommuteDisplayModel in the fixed order walk, transit, car, bike.
 */
package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.api.DistanceMatrixApi
import kotlin.jvm.internal.Ref

// DistanceMatrixApi listener for bike time
class BikeTimeCommuteListener(
    private val bikeTime: Ref.ObjectRef<ViewState<String>>,
    private val walkTime: Ref.ObjectRef<ViewState<String>>,
    private val transitTime: Ref.ObjectRef<ViewState<String>>,
    private val carTime: Ref.ObjectRef<ViewState<String>>,
    private val viewModel: ListingDetailsViewModel
): DistanceMatrixApi.Listener<String> {

    /**
     * If bike answers first, the other three arguments are whatever their holders still contain,
     * and a later car callback resends this bike Success.
     */
    override fun onResult(result: String) {
        bikeTime.element = ViewState.Success(result)
        viewModel.updateCommuteDisplayModel(
            walkTime.element,
            transitTime.element,
            carTime.element,
            bikeTime.element)
    }

    /**
     * A null error becomes a Failure with empty text.
     */
    override fun onFailure(error: String?) {
        bikeTime.element = ViewState.Failure(error ?: "")
        viewModel.updateCommuteDisplayModel(
            walkTime.element,
            transitTime.element,
            carTime.element,
            bikeTime.element)
    }

    override fun onHideSection() {
        bikeTime.element = ViewState.Failure("hideSectionError")
        viewModel.updateCommuteDisplayModel(
            walkTime.element,
            transitTime.element,
            carTime.element,
            bikeTime.element)
    }

    override fun onNoResults() {
        bikeTime.element = ViewState.Failure(viewModel.res.getString(R.string.not_applicable))
        viewModel.updateCommuteDisplayModel(
            walkTime.element,
            transitTime.element,
            carTime.element,
            bikeTime.element)
    }
}
