/*
 * Describes, as Apollo compiled selections, the response shape of a query that reads
 * experts_program and, inside it, the agent match for the search named by the search_id variable.
 * Selection lists for area, license, contact and match explanation nest under the match, which
 * nests under the program, which hangs from __root. Kotlin initializes object properties in
 * textual order, so each list is declared above the list that references it. Moving one below its
 * user would leave it null when the outer list is built.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull


import com.galvedex.android.streeteasy.legacy.graphql.type.Area
import com.galvedex.android.streeteasy.legacy.graphql.type.BamCardType
import com.galvedex.android.streeteasy.legacy.graphql.type.BuyerAgentMatch
import com.galvedex.android.streeteasy.legacy.graphql.type.BuyerAgentMatchExplanation
import com.galvedex.android.streeteasy.legacy.graphql.type.Contact
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertsProgram
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.License


object SearchExpertAgentMatchQuerySelections {
    /**
     * Every nested list begins with __typename, so each returned object carries its concrete
     * GraphQL type name alongside the requested fields.
     */
    private val area: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder("id", GraphQLID.type.notNull()).build(), CompiledField.Builder(
            "name",
            GraphQLString.type.notNull()
        ).build())
    /**
     * display_type is the only field here besides __typename, and it is nullable, so a license
     * that is present may still lack it.
     */
    private val license: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder("display_type", GraphQLString.type).build())
    /**
     * Fields wrapped in notNull are declared non-null; is_pro, license and photo_uri are left
     * nullable, so callers must handle their absence.
     */
    private val contact: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder("business_name", GraphQLString.type.notNull()).build(), CompiledField.Builder("email", GraphQLString.type.notNull()).build(), CompiledField.Builder("id", GraphQLID.type.notNull()).build(), CompiledField.Builder("is_pro", GraphQLBoolean.type).build(), CompiledField.Builder("license", License.type).selections(license).build(), CompiledField.Builder("name", GraphQLString.type.notNull()).build(), CompiledField.Builder("primary_phone", GraphQLString.type.notNull()).build(), CompiledField.Builder("photo_uri", GraphQLString.type).build(), CompiledField.Builder("secondary_phone", GraphQLString.type.notNull()).build())
    /**
     * Only deals_near_max_price_count and deals_with_property_type_count are nullable. The median
     * price and the search-match and total counts are declared non-null, so they must be present
     * in every explanation.
     */
    private val matchExplanation: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder("deals_median_price", GraphQLInt.type.notNull()).build(), CompiledField.Builder("deals_near_max_price_count", GraphQLInt.type).build(), CompiledField.Builder("deals_search_match_count", GraphQLInt.type.notNull()).build(), CompiledField.Builder("deals_total_count", GraphQLInt.type.notNull()).build(), CompiledField.Builder(
            "deals_with_property_type_count",
            GraphQLInt.type
        ).build())
    /**
     * area, contact and match_explanation are non-null objects with their own selections, while
     * uuid is the only nullable field of the match. card_type is read as BamCardType with no
     * sub-selection, so it is a leaf value.
     */
    private val searchExpertAgentMatch: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder(
            "area",
            Area.type.notNull()
        ).selections(area).build(), CompiledField.Builder("card_type", BamCardType.type.notNull()).build(), CompiledField.Builder(
            "contact",
            Contact.type.notNull()
        ).selections(contact).build(), CompiledField.Builder(
            "match_explanation",
            BuyerAgentMatchExplanation.type.notNull()
        ).selections(matchExplanation).build(), CompiledField.Builder("uuid", GraphQLString.type).build(), CompiledField.Builder(
            "years_on_streeteasy",
            GraphQLInt.type.notNull()
        ).build())
    /**
     * search_expert_agent_match is nullable, so the program may return no match. Its single input
     * argument is an object literal whose search_id entry is bound to the search_id operation
     * variable when the query runs.
     */
    private val expertsProgram: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder(
            "search_expert_agent_match",
            BuyerAgentMatch.type
        ).arguments(listOf(CompiledArgument.Builder("input", mapOf(Pair("search_id", CompiledVariable("search_id")))).build())).selections(searchExpertAgentMatch).build())
    /**
     * experts_program is non-null and takes no arguments. The only variable the query needs is
     * search_id, nested two levels down in the match argument.
     */
    val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
            "experts_program",
            ExpertsProgram.type.notNull()
        ).selections(expertsProgram).build())
}
