/*
 * Fetches the expert agent match for a search over the legacy GraphQL client and turns the
 * response into the ExpertsProgramApi data classes.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.SearchExpertAgentMatchQuery
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

/**
 * This class contains functions for calling Experts Program API
 *
 */
class ExpertsProgramRepository : ExpertsProgramApi {

    override suspend fun getSearchAgentMatch(searchId: String) = handleResult(
        GraphqlClient.legacyClient.query(SearchExpertAgentMatchQuery(search_id = searchId)),
    ) { data ->
        val searchAgentMatch = data?.experts_program?.search_expert_agent_match

        // If data, experts_program or the match node is null, the result is Success holding null
        // and no SearchAgentMatch is built.
        ApiResult.Success(searchAgentMatch?.let { ExpertsProgramApi.SearchAgentMatch(it) })
    }
}
