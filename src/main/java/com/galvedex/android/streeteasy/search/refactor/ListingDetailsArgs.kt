/*
 * Bundles a listing with a search string, which may be null.
 */
package com.galvedex.android.streeteasy.search.refactor

import com.galvedex.android.streeteasy.util.api.Listing

data class ListingDetailsArgs(val searchString: String?, val listing: Listing)
