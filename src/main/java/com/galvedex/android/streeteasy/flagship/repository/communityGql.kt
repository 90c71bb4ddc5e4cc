/*
 * Pairs community details from a legacy query response with that response's community contacts in
 * a DetailsRepository.Community, inside a successful result.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.flagship.repositories.DetailsRepository
import com.galvedex.android.streeteasy.legacy.graphql.CommunityDetailsQuery
import com.galvedex.android.streeteasy.utility.ApiResult

fun communityGql(data: CommunityDetailsQuery.Data?): ApiResult.Success<DetailsRepository.Community?> {
    return ApiResult.Success(
        data?.community_details?.let {
            DetailsRepository.Community(
                it,
                data.community_contacts
            )
        }
    )
}
