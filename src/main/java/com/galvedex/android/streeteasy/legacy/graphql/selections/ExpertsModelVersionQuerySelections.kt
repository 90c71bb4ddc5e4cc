/*
 * Describes the query that fetches an experts segment for a sale and building, nested three levels
 * deep: experts_program, then segment, then the experts in it. The segment argument is an input
 * object built partly from operation variables and partly from a fixed value.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertInterface
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertsProgram
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Segment

internal object ExpertsModelVersionQuerySelections {
  /**
   * Each expert contributes only its type name and its required ID.
   */
  private val __experts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * experts is built as notNull then list, so the list itself may be null while any element it
   * holds may not. experts_api_uuid and model_version are optional.
   */
  private val __segment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "experts",
      type = ExpertInterface.type.notNull().list()
    ).selections(__experts).build(),
    CompiledField.Builder(
      name = "experts_api_uuid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "model_version",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The input map takes sale_id and building_id from variables of those names.
   * suggested_model_version is always the literal v2, so callers cannot change it through
   * variables.
   */
  private val __experts_program: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "segment",
      type = Segment.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("input", mapOf("sale_id" to CompiledVariable("sale_id"), "building_id" to
          CompiledVariable("building_id"), "suggested_model_version" to "v2")).build()
    )).selections(__segment).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "experts_program",
      type = ExpertsProgram.type.notNull()
    ).selections(__experts_program).build()
  )
}
