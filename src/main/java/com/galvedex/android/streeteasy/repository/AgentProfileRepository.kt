/*
 * Loads an agent's profile sections from the legacy GraphQL client and turns each response into an
 * ApiResult. Every method follows the same path: it builds one query from the caller's arguments,
 * runs it on GraphqlClient.legacyClient, and hands the response to handleResult with a lambda that
 * maps the data into an AgentProfileApi model. Most calls set FetchPolicy.NetworkOnly so the data
 * comes from the server rather than the normalized cache. The two neighborhood lookups leave the
 * client's default fetch policy in place. No state is kept between calls, so the methods can be
 * called in any order.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.AgentBuildingExpertsQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentNeighborhoodsQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileAboutQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileActiveListingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileExpertsStatsQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileHeaderQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileNeighborhoodsQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfilePastDealsQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileRecentDealsQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.AgentListingType
import com.galvedex.android.streeteasy.legacy.graphql.type.ResidentialDealType
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import java.util.Date

/**
 * Implements AgentProfileApi with one GraphQL query per method, and holds no fields of its own.
 */
class AgentProfileRepository: AgentProfileApi {

    /**
     * A null data object or a null agent_neighborhoods list gives Success(emptyList()), not an
     * error. Each entry is reduced to its area field before it is wrapped in Area.
     */
    override suspend fun getAgentNeighborhoods(id: String): ApiResult<List<AgentProfileApi.Area>> {
        val query = AgentNeighborhoodsQuery(id)

        val response = GraphqlClient.legacyClient.query(query)

        return response.handleResult { data ->
            val result = data?.agent_neighborhoods?.map { AgentProfileApi.Area(it.area) } ?:  emptyList()

            ApiResult.Success(result)
        }
    }

    /**
     * A null data object gives Success(null) rather than a failure, so callers must handle a null
     * header.
     */
    override suspend fun getProfile(id: String): ApiResult<AgentProfileApi.ProfileHeaderData> {

        val query = AgentProfileHeaderQuery(id)

        val response = GraphqlClient.legacyClient.query(query).fetchPolicy(FetchPolicy.NetworkOnly)

        return response.handleResult { data ->
            ApiResult.Success(data?.let { AgentProfileApi.ProfileHeaderData(it) })
        }
    }

    override suspend fun getProfileAbout(id: String): ApiResult<AgentProfileApi.ProfileAbout> {
        val query = AgentProfileAboutQuery(id)

        val response = GraphqlClient.legacyClient.query(query).fetchPolicy(FetchPolicy.NetworkOnly)

        return response.handleResult { data ->
            ApiResult.Success(data?.profile_page?.let { AgentProfileApi.ProfileAbout(it) })
        }
    }

    /**
     * The type String is passed to the query unchanged, and page goes to the server as given, so
     * this method checks neither value.
     */
    override suspend fun getProfileActiveListings(id: String, page: Int, type: String): ApiResult<AgentProfileApi.AgentActiveListingsPaginated> {
        val query = AgentProfileActiveListingsQuery(id, page, type)

        val response = GraphqlClient.legacyClient.query(query).fetchPolicy(FetchPolicy.NetworkOnly)

        return response.handleResult { data ->
            ApiResult.Success(data?.agent_active_listings_paginated?.let { AgentProfileApi.AgentActiveListingsPaginated(it) })
        }
    }

    override suspend fun getProfileExpertsBuildings(id: String, page: Int): ApiResult<AgentProfileApi.BuildingExpertsPaginated> {
        val query = AgentBuildingExpertsQuery(id, page)

        val response = GraphqlClient.legacyClient.query(query).fetchPolicy(FetchPolicy.NetworkOnly)

        return response.handleResult { data ->
            ApiResult.Success(data?.agent_building_experts_paginated?.let { AgentProfileApi.BuildingExpertsPaginated(it) })
        }
    }

    /**
     * The stats sit two levels deep under experts_program. If either level is null, the result is
     * Success(null).
     */
    override suspend fun getProfileExpertsStats(id: String): ApiResult<AgentProfileApi.AgentProfileStats> {
        val query = AgentProfileExpertsStatsQuery(id)

        val response = GraphqlClient.legacyClient.query(query).fetchPolicy(FetchPolicy.NetworkOnly)

        return response.handleResult { data ->
            ApiResult.Success(data?.experts_program?.agent_profile_stats?.let { AgentProfileApi.AgentProfileStats(it) })
        }
    }

    /**
     * This method also uses the client's default fetch policy. Unlike getAgentNeighborhoods, it
     * wraps each whole neighborhoods entry in Area, and a missing profile_page or neighborhoods
     * list gives an empty list.
     */
    override suspend fun getProfileNeighborhoods(id: String): ApiResult<List<AgentProfileApi.Area>> {
        val query = AgentProfileNeighborhoodsQuery(id)

        val response = GraphqlClient.legacyClient.query(query)

        return response.handleResult { data ->
            val result = data?.profile_page?.neighborhoods?.map { AgentProfileApi.Area(it) } ?: emptyList()

            ApiResult.Success(result)
        }
    }

    /**
     * This reads the same agent_deals_paginated field as getProfileRecentDeals, filtered here by
     * page and listing type instead of by areas, deal types and date.
     */
    override suspend fun getProfilePastDeals(id: String, page: Int, type: AgentListingType): ApiResult<AgentProfileApi.AgentDealsPaginated> {
        val query = AgentProfilePastDealsQuery(id, page, type)

        val response = GraphqlClient.legacyClient.query(query).fetchPolicy(FetchPolicy.NetworkOnly)

        return response.handleResult { data ->
            ApiResult.Success(data?.agent_deals_paginated?.let { AgentProfileApi.AgentDealsPaginated(it) })
        }
    }

    override suspend fun getProfileRecentDeals(
        id: String,
        areaIds: List<String>,
        dealTypes: List<ResidentialDealType>,
        type: AgentListingType,
        from: Date,
    ): ApiResult<AgentProfileApi.AgentDealsPaginated> {
        // The arguments follow the query constructor's order, with dealTypes before areaIds, which
        // differs from this method's parameter order. Any change must match the constructor's
        // order.
        val query = AgentProfileRecentDealsQuery(id, dealTypes, areaIds, type, from)

        val response = GraphqlClient.legacyClient.query(query).fetchPolicy(FetchPolicy.NetworkOnly)

        return response.handleResult { data ->
            ApiResult.Success(data?.agent_deals_paginated?.let { AgentProfileApi.AgentDealsPaginated(it) })
        }
    }

}
