/*
 * Connects a callback-style dwelling details request back to a suspended coroutine. It posts a
 * loading state when the request starts and any error result when it completes.
 */
package com.galvedex.android.streeteasy.details

import androidx.lifecycle.MutableLiveData
import com.galvedex.android.streeteasy.util.api.SEApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DwellingDetailsCallback(
        private val cont: Continuation<Unit>,
        private val model: ListingDetailsViewModel
) : SEApi.SEApiCallbackListener {
    override fun apiCompleted(callType: SEApi.ApiCallType?, value: Any?) {
        if (value is SEApi.Error) {
            (model.errorEvent as MutableLiveData<SEApi.Error>).postValue(value)
        }
        // Resumes on success and on error alike, so the waiting coroutine always continues.
        cont.resume(Unit)
    }

    override fun apiRequestStarted() {
        model.listingFullDisplayModel.postValue(ViewState.Loading())
    }

    override fun apiRequestEnded() {
    }
}
