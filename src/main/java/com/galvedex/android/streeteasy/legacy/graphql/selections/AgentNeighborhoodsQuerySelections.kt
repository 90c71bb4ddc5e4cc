/*
 * Describes the selection tree for an agent's neighborhoods, looked up by the id variable. Each
 * neighborhood entry wraps an area that carries id and name. The area can also carry a parent
 * borough, which is another Area holding the same id and name fields. The lists are declared
 * leaf-first so each parent can reference its children.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.AgentNeighborhood
import com.galvedex.android.streeteasy.legacy.graphql.type.Area
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object AgentNeighborhoodsQuerySelections {
  private val __borough: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * borough reuses the Area type but is nullable. An area with no parent borough yields null here
   * rather than an error.
   */
  private val __area: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("borough", Area.type).selections(__borough).build()
  )

  private val __agent_neighborhoods: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("area", Area.type.notNull()).selections(__area).build()
  )

  /**
   * The result is a non-null list of non-null entries, so an agent with no neighborhoods gives an
   * empty list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("agent_neighborhoods", AgentNeighborhood.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__agent_neighborhoods).build()
  )
}
