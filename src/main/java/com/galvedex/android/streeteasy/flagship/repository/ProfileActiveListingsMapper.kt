/*
 * Wraps the paginated active-listings field of the query result in AgentActiveListingsPaginated;
 * missing data or a missing field gives Success(null), never a failure.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileActiveListingsQuery
import com.galvedex.android.streeteasy.utility.ApiResult

object ProfileActiveListingsMapper {
    fun map(data: AgentProfileActiveListingsQuery.Data?): ApiResult<AgentProfileRepository.AgentActiveListingsPaginated?> =
        ApiResult.Success(
            data?.agent_active_listings_paginated?.let { AgentProfileRepository.AgentActiveListingsPaginated(it) },
        )
}
