/*
 * Returns the listing configuration URL from its GraphQL response as a successful result, holding
 * null if the data, the URL object or the URL is absent.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.legacy.graphql.GenerateShowingTimeListingConfigurationUrlQuery
import com.galvedex.android.streeteasy.utility.ApiResult

fun generateShowingTimeListingConfigurationUrl(data: GenerateShowingTimeListingConfigurationUrlQuery.Data?): ApiResult.Success<String?> {
    return ApiResult.Success(data?.generate_showing_time_listing_configuration_url?.url)
}
