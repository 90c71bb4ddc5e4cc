/*
 * Converts the similar-buildings query list into repository models, one per entry, returned as a
 * successful result.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.flagship.repositories.DetailsRepository
import com.galvedex.android.streeteasy.legacy.graphql.SimilarBuildingsQuery
import com.galvedex.android.streeteasy.utility.ApiResult

internal fun mapSimilarBuildings(
    data: SimilarBuildingsQuery.Data?,
): ApiResult.Success<List<DetailsRepository.SimilarBuilding>?> {
    // Each entry is passed with its partial building fragment; a null list stays null, and an
    // empty list maps to an empty list.
    val buildings = data?.similar_buildings?.map { similarBuildings ->
        DetailsRepository.SimilarBuilding(
            similarBuildings,
            similarBuildings.partialBuildingFragment,
        )
    }
    return ApiResult.Success(buildings)
}
