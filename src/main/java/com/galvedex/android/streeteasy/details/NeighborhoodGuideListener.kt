package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.NeighborhoodGuide
import com.galvedex.android.streeteasy.util.api.SEApi

/**
 * Used to capture the result of requesting the neighborhood guide data. If the data is obtained
 * then it becomes the new display data.
 */
internal class NeighborhoodGuideListener(private val listing: Listing, private val model: ListingDetailsViewModel) : SEApi.SEApiCallbackListener {
    /**
     * Results that are not a NeighborhoodGuide, errors included, are ignored, so the current
     * display stays.
     */
    override fun apiCompleted(callType: SEApi.ApiCallType?, value: Any?) {
        if (value is NeighborhoodGuide) {
            // postValue allows delivery from a background callback thread.
            model.neighborhoodGuideDisplayModel.postValue(NeighborhoodGuideDisplayModel(listing, value))
        }
    }

    override fun apiRequestStarted() {
    }

    override fun apiRequestEnded() {
    }
}
