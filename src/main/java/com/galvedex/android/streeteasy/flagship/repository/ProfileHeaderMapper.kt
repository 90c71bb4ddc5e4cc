/*
 * Wraps the whole header query data, not a nested field, in ProfileHeaderData; only null data
 * gives Success(null).
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileHeaderQuery
import com.galvedex.android.streeteasy.utility.ApiResult

object ProfileHeaderMapper {
    fun map(data: AgentProfileHeaderQuery.Data?): ApiResult<AgentProfileRepository.ProfileHeaderData?> =
        ApiResult.Success(
            data?.let { AgentProfileRepository.ProfileHeaderData(data) },
        )
}
