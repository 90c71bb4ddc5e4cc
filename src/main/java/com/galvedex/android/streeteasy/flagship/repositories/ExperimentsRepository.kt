/*
 * Resolves A/B test assignments by reading stored entries first and querying the legacy GraphQL
 * endpoint only for experiments that are missing or stale, then saving what came back through the
 * same data source. Feature flags skip the local store and go straight to their query. Both
 * queries use Apollo's cache-first fetch policy and unwrap responses through handleResult.
 */
package com.galvedex.android.streeteasy.flagship.repositories

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.flagship.datasource.abtests.AbTestDataSource
import com.galvedex.android.streeteasy.flagship.datasource.abtests.AbTestDataSourceCache
import com.galvedex.android.streeteasy.flagship.local.database.entity.test.AbTestEntity
import com.galvedex.android.streeteasy.legacy.graphql.GetAbTestsQuery
import com.galvedex.android.streeteasy.legacy.graphql.GetFeatureFlagsQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.AbTestsInput
import com.galvedex.android.streeteasy.legacy.graphql.type.FeatureFlagsInput
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import java.util.Date

class ExperimentsRepository(private val abTestDataSource: AbTestDataSource = AbTestDataSourceCache) {
    /**
     * Fresh stored tests come first, in the order of experiments, followed by fetched ones; a
     * failed request adds nothing, so the result can be shorter than experiments.
     */
    suspend fun getAbTests(experiments: List<String>): List<AbTest> {
        val tests = mutableListOf<AbTest>()
        val abTests = abTestDataSource.getAbTests(experiments)
        val requiredTests = mutableListOf<String>()
        experiments.forEach { id ->
            val test = abTests.firstOrNull { it.id == id }

            // A test uploaded 13 hours ago gives 46,800,000 ms elapsed, above 43,200,000, so it is
            // re-requested. A duplicate id in experiments is checked each time.
            if (test == null || (Date().time - test.uploadDate.time > GRAPHQL_TESTS_CACHE_TIMEOUT))
                requiredTests.add(id)
            else
                tests.add(AbTest(test))
        }

        if (requiredTests.isNotEmpty()) {
            tests.addAll(GraphqlClient.legacyClient.query(GetAbTestsQuery(AbTestsInput(requiredTests)))
                .fetchPolicy(FetchPolicy.CacheFirst).handleResult { result ->
                val list = result?.ab_tests?.map { AbTest(it) } ?: emptyList()
                // Fetched tests are stored, so later calls within the timeout skip the network for
                // them.
                abTestDataSource.saveAbTests(list)
                ApiResult.Success(list)
            }.let { (it as? ApiResult.Success)?.data.orEmpty() })
        }

        return tests.toList()
    }

    /**
     * When the response has no feature_flags, the safe-call map yields null, so Success carries
     * null data.
     */
    suspend fun getFeatureFlags(experiments: List<String>): ApiResult<List<FeatureFlag>> {
        return GraphqlClient.legacyClient.query(GetFeatureFlagsQuery(FeatureFlagsInput(experiments)))
            .fetchPolicy(FetchPolicy.CacheFirst).handleResult { result -> ApiResult.Success(result?.feature_flags?.map { FeatureFlag(it) }) }
    }

    data class AbTest(
        val experiment: String,
        val fireable: Boolean,
        val variant: String
    ) {
        constructor(abTest: GetAbTestsQuery.Ab_test) : this(
            abTest.experiment,
            abTest.fireable,
            abTest.variant
        )

        /**
         * The entity's id becomes experiment and its value becomes variant.
         */
        constructor(abTest: AbTestEntity) : this(
            abTest.id,
            abTest.fireable,
            abTest.value
        )
    }

    data class FeatureFlag(
        val isEnabled: Boolean,
        val name: String
    ) {
        constructor(flag: GetFeatureFlagsQuery.Feature_flag) : this(flag.enabled, flag.name)
    }

    companion object {
        //12 hours, the refresh policy for the A/B tests data.
        private const val GRAPHQL_TESTS_CACHE_TIMEOUT: Long = 43200000
    }

}
