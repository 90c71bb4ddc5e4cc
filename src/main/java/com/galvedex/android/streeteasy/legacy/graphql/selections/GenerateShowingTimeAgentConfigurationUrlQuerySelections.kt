/*
 * Defines the selection for a query that returns a required URL object for agent configuration.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.ShowingTimeAgentConfigurationUrl

internal object GenerateShowingTimeAgentConfigurationUrlQuerySelections {
  /**
   * Both the type name and url are required, so a response lacking url breaks the selection's
   * non-null rule.
   */
  private val __generate_showing_time_agent_configuration_url: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Unlike the listing and scheduling variants, this root field takes no arguments and no
   * operation variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generate_showing_time_agent_configuration_url",
      type = ShowingTimeAgentConfigurationUrl.type.notNull()
    ).selections(__generate_showing_time_agent_configuration_url).build()
  )
}
