/*
 * Wraps the paginated recent-deals field in AgentDealsPaginated, the same type the past-deals
 * mapper returns; missing data or a missing field gives Success(null).
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileRecentDealsQuery
import com.galvedex.android.streeteasy.utility.ApiResult

object ProfileRecentDealsMapper {
    fun map(data: AgentProfileRecentDealsQuery.Data?): ApiResult<AgentProfileRepository.AgentDealsPaginated?> =
        ApiResult.Success(
            data?.agent_deals_paginated?.let { AgentProfileRepository.AgentDealsPaginated(it) },
        )
}
