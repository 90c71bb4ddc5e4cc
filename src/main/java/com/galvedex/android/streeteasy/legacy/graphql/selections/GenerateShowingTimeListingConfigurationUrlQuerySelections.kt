/*
 * Defines the selection for a query that produces a listing configuration URL for one sale.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.ShowingTimeListingConfigurationUrl

internal object GenerateShowingTimeListingConfigurationUrlQuerySelections {
  /**
   * Uses the same two required fields as the other ShowingTime URL selections, so the url string
   * is always present in a valid response.
   */
  private val __generate_showing_time_listing_configuration_url: List<CompiledSelection> =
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
   * The sale_id argument is bound to the operation variable sale_id, so each request must supply
   * it to choose the sale.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generate_showing_time_listing_configuration_url",
      type = ShowingTimeListingConfigurationUrl.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("sale_id", CompiledVariable(name="sale_id")).build()
    )).selections(__generate_showing_time_listing_configuration_url).build()
  )
}
