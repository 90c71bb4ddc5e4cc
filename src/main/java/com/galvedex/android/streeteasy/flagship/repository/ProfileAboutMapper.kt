/*
 * Wraps an about-section query's profile page in ProfileAbout, giving Success(null) when the data
 * or the profile page is missing.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileAboutQuery
import com.galvedex.android.streeteasy.utility.ApiResult

object ProfileAboutMapper {
    fun map(data: AgentProfileAboutQuery.Data?): ApiResult<AgentProfileRepository.ProfileAbout?> =
        ApiResult.Success(
            data?.profile_page?.let { AgentProfileRepository.ProfileAbout(it) },
        )
}
