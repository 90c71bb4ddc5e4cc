/*
 * Defines the selection for a query that checks whether one building is flagged as excluded from
 * search results.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.Building
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

internal object IsBuildingHiddenQuerySelections {
  /**
   * excluded_from_search_results is a required Boolean, so the answer is always true or false and
   * never absent.
   */
  private val __building: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "excluded_from_search_results",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The id argument is bound to the operation variable id, which picks the building to check.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "building",
      type = Building.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable(name="id")).build()
    )).selections(__building).build()
  )
}
