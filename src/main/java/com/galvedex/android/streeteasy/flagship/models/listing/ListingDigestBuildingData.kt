package com.galvedex.android.streeteasy.flagship.models.listing

import com.galvedex.android.streeteasy.federated.graphql.ListingDetailsExtraInfoQuery

/**
 * A building of the similar listings, as the extra-info query returns it.
 */
data class ListingDigestBuildingData(val building: ListingDetailsExtraInfoQuery.BuildingsById)
