/*
 * Bundles a listing with the nullable search string that accompanies it.
 */
package com.galvedex.android.streeteasy.details.buildinglistings

import com.galvedex.android.streeteasy.util.api.Listing

data class ListingDetailsArgs(val searchString: String?, val listing: Listing)
