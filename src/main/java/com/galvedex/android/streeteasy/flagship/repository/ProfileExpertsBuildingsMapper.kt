/*
 * Wraps the paginated building-experts field of the query result in BuildingExpertsPaginated;
 * missing data or a missing field gives Success(null), never a failure.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.legacy.graphql.AgentBuildingExpertsQuery
import com.galvedex.android.streeteasy.utility.ApiResult

object ProfileExpertsBuildingsMapper {
    fun map(data: AgentBuildingExpertsQuery.Data?): ApiResult<AgentProfileRepository.BuildingExpertsPaginated?> =
        ApiResult.Success(
            data?.agent_building_experts_paginated?.let { AgentProfileRepository.BuildingExpertsPaginated(it) },
        )
}
