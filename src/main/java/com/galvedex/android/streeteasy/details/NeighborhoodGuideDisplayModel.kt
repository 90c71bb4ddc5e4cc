/*
 * Pairs a Listing with a NeighborhoodGuide so both travel together as one value.
 */
package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.NeighborhoodGuide

data class NeighborhoodGuideDisplayModel(
    val listing: Listing,
    val neighborhoodGuide: NeighborhoodGuide
)
