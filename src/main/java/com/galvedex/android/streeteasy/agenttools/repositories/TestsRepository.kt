/*
 * Fetches A/B test assignments and feature flag states for the named experiments through the
 * legacy GraphQL client. Each method builds a query and runs it network-only. It maps the response
 * rows into a small data class through handleResult. Errors and missing data both collapse to an
 * empty list, so callers can't tell a failure from no results.
 */
package com.galvedex.android.streeteasy.agenttools.repositories

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.legacy.graphql.GetAbTestsQuery
import com.galvedex.android.streeteasy.legacy.graphql.GetFeatureFlagsQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.AbTestsInput
import com.galvedex.android.streeteasy.legacy.graphql.type.FeatureFlagsInput
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

class TestsRepository {
    data class AbTest(val experiment: String, val fireable: Boolean, val variant: String) {
        /**
         * Copies the generated row's three fields one-to-one.
         */
        constructor(abTest: GetAbTestsQuery.Ab_test) : this(abTest.experiment, abTest.fireable, abTest.variant)
    }

    suspend fun getAbTests(experiments: List<String>): List<AbTest> {
        val query = GetAbTestsQuery(AbTestsInput(experiments))
        val request = GraphqlClient.legacyClient.query(query)
        // NetworkOnly skips the normalized cache, so each call reflects the server's current
        // assignments.
        val response = request.fetchPolicy(FetchPolicy.NetworkOnly)
        val result = response.handleResult { data ->
            val experiment = data?.ab_tests?.map { AbTest(it) }
            ApiResult.Success(experiment)
        }

        // Both Success with null data and Error return an empty list.
        return when (result) {
            is ApiResult.Success -> result.data ?: listOf()
            is ApiResult.Error -> listOf()
        }
    }


    data class FeatureFlag(val isEnabled: Boolean, val name: String) {
        /**
         * The row's enabled field becomes isEnabled.
         */
        constructor(flag: GetFeatureFlagsQuery.Feature_flag) : this(flag.enabled, flag.name)
    }

    suspend fun getFeatureFlags(experiments: List<String>): List<FeatureFlag> {
        val query = GetFeatureFlagsQuery(FeatureFlagsInput(experiments))
        val request = GraphqlClient.legacyClient.query(query)
        val response = request.fetchPolicy(FetchPolicy.NetworkOnly)
        val result = response.handleResult { data ->
            val experiment = data?.feature_flags?.map { FeatureFlag(it) }
            ApiResult.Success(experiment)
        }

        // Null data and errors collapse to an empty list here too, as in getAbTests.
        return when (result) {
            is ApiResult.Success -> result.data ?: listOf()
            is ApiResult.Error -> listOf()
        }
    }
}
