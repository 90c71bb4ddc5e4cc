/*
 * Wraps the paginated past-deals field in AgentDealsPaginated, the same type the recent-deals
 * mapper returns; missing data or a missing field gives Success(null).
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.legacy.graphql.AgentProfilePastDealsQuery
import com.galvedex.android.streeteasy.utility.ApiResult

object ProfilePastDealsMapper {
    fun map(data: AgentProfilePastDealsQuery.Data?): ApiResult<AgentProfileRepository.AgentDealsPaginated?> =
        ApiResult.Success(
            data?.agent_deals_paginated?.let { AgentProfileRepository.AgentDealsPaginated(it) },
        )
}
