/*
 * Converts agent-neighborhoods query data into a successful list of areas, one per returned entry.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.legacy.graphql.AgentNeighborhoodsQuery
import com.galvedex.android.streeteasy.utility.ApiResult

object AgentNeighborhoodsMapper {
    fun map(data: AgentNeighborhoodsQuery.Data?): ApiResult<List<AgentProfileRepository.Area>> {
        val areas =
            data
                ?.agent_neighborhoods
                ?.map { AgentProfileRepository.Area(it.area) }
                .orEmpty()
        return ApiResult.Success(areas)
    }
}
