/*
 * Adapts the suspending share-link repository call to callers that take a Listener callback.
 */
package com.galvedex.android.streeteasy

import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.repository.GenerateListingShareLinkRepository
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.ApiResult
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The listener form of generateLink that ShareManager calls with a REST listing: the link is made
 * in a coroutine on the main thread and handed to the listener, or the errors when it fails.
 */
fun GenerateListingShareLinkRepository.generateLink(id: Int, listingContext: SEApi.ListingContext?, listener: Listener<String>) {
    // Each call makes its own MainScope, so the repository call starts and the listener runs on
    // the main thread.
    MainScope().launch {
        // Every context other than Sales, null included, asks for a rental link.
        val listingClass = if (listingContext == SEApi.ListingContext.Sales) ListingClass.sale else ListingClass.rental
        when (val result = generateLink(id.toString(), listingClass)) {
            is ApiResult.Success -> listener.onUpdate(result.data)
            is ApiResult.Error -> listener.onError(result.errors)
        }
    }
}
