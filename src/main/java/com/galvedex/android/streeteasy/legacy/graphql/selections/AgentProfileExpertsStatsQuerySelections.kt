package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import com.galvedex.android.streeteasy.legacy.graphql.type.AgentProfile
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertsProgram
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

/**
 * Field selections for the experts-stats query, nested from the innermost list up to __root.
 */
object AgentProfileExpertsStatsQuerySelections {
    /**
     * Innermost list. All six counts are typed without the wrapper used on "__typename", so each
     * one can come back absent independently of the others.
     */
    private val __agent_profile_stats = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("deals_near_price", GraphQLInt.type).c(),
        n_2.a_2("deals_property_type", GraphQLInt.type).c(),
        n_2.a_2("deals_where_looking", GraphQLInt.type).c(),
        n_2.a_2("homes_sold_building", GraphQLInt.type).c(),
        n_2.a_2("homes_sold_nearby", GraphQLInt.type).c(),
        n_2.a_2("homes_sold_similar", GraphQLInt.type).c()
    )

    /**
     * The "agent_profile_stats" argument is an object named "input" whose "contact_id" comes from
     * the "id" value, so this query needs an "id" supplied by the caller.
     */
    private val __experts_program = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("agent_profile_stats", AgentProfile.type).b(listOf(
                l_2.a_2("input", mapOf<String, Any>(Pair("contact_id",
                    v_2("id")))).a())).e(__agent_profile_stats).c()
    )

    /**
     * Only entry point for this query. The nested lists above are private and reachable only
     * through here.
     */
    val __root: List<t_2> = listOf(
        n_2.a_2("experts_program", p_2.b(ExpertsProgram.type)).e(__experts_program).c()
    )
}
