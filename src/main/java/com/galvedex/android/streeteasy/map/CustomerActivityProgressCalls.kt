/*
 * Adapts the suspending repository call to a callback. It converts the listing class to the legacy
 * enum by its raw value, then runs the call in a new main-thread coroutine, so the listener is
 * always called on the main thread.
 */
package com.galvedex.android.streeteasy.map

import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.repository.CustomerActivityProgressApi
import com.galvedex.android.streeteasy.utility.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The listener form of stopCustomerActivityProgress that MapViewModel calls: runs the repository
 * call and reports its result to the listener on the main thread.
 */
internal fun CustomerActivityProgressApi.stopCustomerActivityProgress(
    listingId: String,
    listingClass: ListingClass,
    listener: Listener<Void?>
) {
    // This scope is not tied to any lifecycle, so the call and the listener run even after the
    // caller has gone.
    CoroutineScope(Dispatchers.Main).launch {
        val legacyClass = com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass.safeValueOf(listingClass.rawValue())
        when (val result = stopCustomerActivityProgress(listingId, legacyClass)) {
            is ApiResult.Error -> listener.onError(result.errors)
            is ApiResult.Success -> listener.onUpdate(null)
        }
    }
}
