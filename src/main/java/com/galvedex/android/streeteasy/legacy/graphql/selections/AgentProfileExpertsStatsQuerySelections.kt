/*
 * Describes, as Apollo compiled selections, the shape of a query that reads one agent's stats
 * through experts_program. The tree is built bottom-up: the list of counters sits under
 * agent_profile_stats, which sits under the non-null root field experts_program. Only __root is
 * public, so callers reach the inner lists through it. The single operation variable id is passed
 * as the contact_id key of the input object given to agent_profile_stats, and it is resolved
 * against the operation's variables when the selections are used.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.AgentProfile
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertsProgram
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

object AgentProfileExpertsStatsQuerySelections {
    /**
     * Every counter is a nullable Int, so a stat the server leaves out reads as null rather than
     * breaking the response. __typename is the only required field here.
     */
    private val __agent_profile_stats = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("deals_near_price", GraphQLInt.type).build(),
        CompiledField.Builder("deals_property_type", GraphQLInt.type).build(),
        CompiledField.Builder("deals_where_looking", GraphQLInt.type).build(),
        CompiledField.Builder("homes_sold_building", GraphQLInt.type).build(),
        CompiledField.Builder("homes_sold_nearby", GraphQLInt.type).build(),
        CompiledField.Builder("homes_sold_similar", GraphQLInt.type).build()
    )

    private val __experts_program = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("agent_profile_stats", AgentProfile.type).arguments(listOf(
                CompiledArgument.Builder("input", mapOf<String, Any>(Pair("contact_id",
                    CompiledVariable("id")))).build())).selections(__agent_profile_stats).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("experts_program", ExpertsProgram.type.notNull()).selections(__experts_program).build()
    )
}
