/*
 * Describes a mutation that calls create_listing_agent_match_connection with one input object and
 * reads back the resulting connection. The nested selection defines the only fields the runtime
 * will parse or cache from the response: the object's __typename and a nullable contact_id.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingAgentMatchConnection

public object CreateListingAgentMatchConnectionMutationSelections {
  private val __create_listing_agent_match_connection: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("contact_id", GraphQLInt.type).build()
  )

  /**
   * The schema argument is named "input", but it is bound to the operation variable
   * "createListingAgentMatchConnection". The variable name must match the operation's variable
   * declaration exactly, or the argument resolves to nothing.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("create_listing_agent_match_connection", ListingAgentMatchConnection.type).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("createListingAgentMatchConnection")).build())).selections(__create_listing_agent_match_connection).build()
  )
}
