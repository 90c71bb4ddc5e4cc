/*
 * Converts a testimonials query result into a successful, possibly null list of testimonials, each
 * built from its entry's fragment.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.legacy.graphql.AgentTestimonialsQuery
import com.galvedex.android.streeteasy.utility.ApiResult

object AgentTestimonialsMapper {
    fun map(data: AgentTestimonialsQuery.Data?): ApiResult<List<AgentProfileRepository.Testimonial>?> {
        val profilePage = data?.profile_page
        val testimonials =
            if (data != null && profilePage != null) {
                profilePage.testimonials?.map { AgentProfileRepository.Testimonial(it.testimonialsFragment) }
            } else {
                null
            }
        return ApiResult.Success(testimonials)
    }
}
