/*
 * Implements UserProfileApi by sending GraphQL queries and one mutation through the shared legacy
 * client, then turning each response into an ApiResult via handleResult. Each read lambda wraps
 * its result in ApiResult.Success, so data that is absent at any nullable step yields
 * Success(null) rather than an error. All reads except the building search force
 * FetchPolicy.NetworkOnly, so they skip the normalized cache. The update builds a UserProfileInput
 * from a UserProfileApi.UserProfile and returns Unit on success.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.AgentUserProfileQuery
import com.galvedex.android.streeteasy.legacy.graphql.CommuteAddressSearchQuery
import com.galvedex.android.streeteasy.legacy.graphql.SellerDashboardSaleIdQuery
import com.galvedex.android.streeteasy.legacy.graphql.UpdateUserProfileMutation
import com.galvedex.android.streeteasy.legacy.graphql.UserProfileAndConsumerIdQuery
import com.galvedex.android.streeteasy.legacy.graphql.UserProfileBethQuery
import com.galvedex.android.streeteasy.legacy.graphql.UserProfileQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.Source
import com.galvedex.android.streeteasy.legacy.graphql.type.UserProfileInput
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

class UserProfileRepository : UserProfileApi {
    override suspend fun getAgentUserProfile(): ApiResult<UserProfileApi.AgentUserProfile?> {
        // NetworkOnly makes every call go to the server instead of returning a cached agent
        // profile.
        return GraphqlClient.legacyClient.query(AgentUserProfileQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { ApiResult.Success(it?.user_profile?.let { userProfile -> UserProfileApi.AgentUserProfile(userProfile) }) }
    }

    override suspend fun getAgentUserProfileBeth(): ApiResult<UserProfileApi.BethUserProfileData?> {
        return GraphqlClient.legacyClient.query(UserProfileBethQuery(null))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { ApiResult.Success(it?.user_profile?.let { userProfile -> UserProfileApi.BethUserProfileData(userProfile) }) }
    }

    override suspend fun getBuildings(
        filter: String?
    ): ApiResult<List<UserProfileApi.Building>?> {
        // A null filter is sent as an empty string. No fetch policy is set here, so the client's
        // default policy decides whether cached results are used.
        return GraphqlClient.legacyClient.query(CommuteAddressSearchQuery(filter.orEmpty()))
            .handleResult {
                // Each search hit is reduced to its building field. A null result list stays null.
                ApiResult.Success(it?.search_building_addresses?.map { search -> UserProfileApi.Building(search.building) })
            }
    }

    override suspend fun getSellerDashboardSaleId(): ApiResult<Int?> {
        return GraphqlClient.legacyClient.query(SellerDashboardSaleIdQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult {
                // The sale id arrives as a string and is parsed leniently. For example, "42" gives
                // 42, while "abc" or any null link in the chain gives null.
                ApiResult.Success(it?.se_header?.main_navigation?.seller_dashboard_sale_id?.toIntOrNull())
            }
    }

    override suspend fun getUserProfile(): ApiResult<UserProfileApi.UserProfile?> {
        return GraphqlClient.legacyClient.query(UserProfileQuery(null))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { ApiResult.Success(it?.let { userProfileQueryResult -> UserProfileApi.UserProfile(userProfileQueryResult.user_profile.userProfileFragment) }) }
    }

    override suspend fun getUserProfileAndConsumerId(email: String): ApiResult<UserProfileApi.UserProfileAndConsumerId?> {
        return GraphqlClient.legacyClient.query(UserProfileAndConsumerIdQuery(email))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { ApiResult.Success(it?.let { userProfileAndConsumerIdQueryResult -> UserProfileApi.UserProfileAndConsumerId(userProfileAndConsumerIdQueryResult.user_profile, userProfileAndConsumerIdQueryResult.premier_agent) }) }
    }

    override suspend fun updateUserProfile(
        userProfile: UserProfileApi.UserProfile,
        source: Source,
        ignoreEmail: Boolean
    ): ApiResult<Unit> {
        // presentIfNotNull turns null fields into Absent, so they are left out of the input rather
        // than sent as explicit nulls. Name and phone fall back to "" when null or blank, so they
        // are always sent. Email is Absent when blank, null or ignoreEmail is true. Coordinates
        // are read by position, with index 0 as latitude and index 1 as longitude. A one-element
        // list sends only the latitude.
        val input = UserProfileInput(
            source = Optional.presentIfNotNull(source),
            commute_to = Optional.presentIfNotNull(userProfile.commuteTo),
            commute_to_latitude = Optional.presentIfNotNull(userProfile.commuteToCoordinates?.getOrNull(0)),
            commute_to_longitude = Optional.presentIfNotNull(userProfile.commuteToCoordinates?.getOrNull(1)),
            first_time_buyer = Optional.presentIfNotNull(userProfile.firstTimeBuyer),
            live_in_nyc = Optional.presentIfNotNull(userProfile.liveInNyc),
            rental_move_in_date = Optional.presentIfNotNull(userProfile.rentalMoveInDate),
            search_type = Optional.presentIfNotNull(userProfile.searchType),
            home_financing_plan = Optional.presentIfNotNull(userProfile.homeFinancingPlan),
            name = Optional.presentIfNotNull(userProfile.name?.takeIf { it.isNotBlank() } ?: ""),
            email = if (ignoreEmail) Optional.Absent else Optional.presentIfNotNull(userProfile.email?.takeIf { it.isNotBlank() }),
            phone = Optional.presentIfNotNull(userProfile.phone?.takeIf { it.isNotBlank() } ?: ""),
            search_process_state = Optional.presentIfNotNull(userProfile.searchProcessState)
        )
        // The mutation's response data is discarded, and success is reported as Unit.
        return GraphqlClient.legacyClient.mutation(UpdateUserProfileMutation(input))
            .handleResult { ApiResult.Success(Unit) }
    }
}
