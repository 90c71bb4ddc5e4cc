/*
 * Converts each building in a legacy community-buildings response into a PartialBuilding built
 * from its fragment, and returns the list as a successful result.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.models.BuildingModels.PartialBuilding
import com.galvedex.android.streeteasy.legacy.graphql.CommunityBuildingsQuery
import com.galvedex.android.streeteasy.utility.ApiResult

fun communityBuildings(data: CommunityBuildingsQuery.Data?): ApiResult.Success<List<PartialBuilding>?> {
    return ApiResult.Success(
        data?.buildings?.map {
            PartialBuilding(it.partialBuildingFragment)
        }
    )
}
