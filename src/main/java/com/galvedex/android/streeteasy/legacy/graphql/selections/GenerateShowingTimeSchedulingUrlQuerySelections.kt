/*
 * Defines the selection for a query that yields a scheduling URL for a given sale.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.ShowingTimeSchedulingUrl

internal object GenerateShowingTimeSchedulingUrlQuerySelections {
  /**
   * Requests only the type name and the url, both non-null.
   */
  private val __generate_showing_time_scheduling_url: List<CompiledSelection> = listOf(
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
   * sale_id is passed through from the operation variable of the same name rather than fixed here.
   * Otherwise the structure matches the listing configuration query.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generate_showing_time_scheduling_url",
      type = ShowingTimeSchedulingUrl.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("sale_id", CompiledVariable(name="sale_id")).build()
    )).selections(__generate_showing_time_scheduling_url).build()
  )
}
