/*
 * Resolves the SEO deeplink, then fetches dwelling details and refreshes all displays, each step
 * awaited in turn.
 */
package com.galvedex.android.streeteasy.details

import android.net.Uri

/**
 * Handles loading deeplink listings
 */
internal suspend fun ListingDetailsViewModel.loadDeeplink(
        uri: Uri,
        uriInlined: Uri
) {
    processSEOFormattedDeeplink(uri)
    loadGraphQLDwellingDetails()
    updateAllDetails()
}
