/*
 * Converts a profile-neighborhoods query result into a successful list of areas, one per
 * neighborhood on the profile page.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileNeighborhoodsQuery
import com.galvedex.android.streeteasy.utility.ApiResult

object ProfileNeighborhoodsMapper {
    fun map(data: AgentProfileNeighborhoodsQuery.Data?): ApiResult<List<AgentProfileRepository.Area>> {
        val profilePage = data?.profile_page
        val neighborhoods =
            if (data != null && profilePage != null) {
                profilePage.neighborhoods?.map { AgentProfileRepository.Area(it) }
            } else {
                null
            }

        // A null at any step (data, profile page or neighborhood list) becomes an empty list, so
        // callers never get null here.
        return ApiResult.Success(neighborhoods.orEmpty())
    }
}
