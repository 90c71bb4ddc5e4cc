/*
 * Describes, as compiled selections, the building fields this fragment requests and which of them
 * the response must supply. Fields built with notNull are required, and the rest may come back
 * null. The address object is requested through its own nested list.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.Address
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

/**
 * Fragment to fetch Building information.
 */
internal object BuildingFactsFragmentSelections {
  /**
   * Nested under the address field in __root. All five address fields are non-null, so none may be
   * missing in a valid response.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pretty_address",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Five of the eight root fields have no notNull: building_classification, is_pre_war,
   * floor_count, residential_unit_count and year_built. Each of them may therefore be null in the
   * response.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = Address.type.notNull()
    ).selections(__address).build(),
    CompiledField.Builder(
      name = "building_classification",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "building_type",
      type = BuildingType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "is_pre_war",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "floor_count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "residential_unit_count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "year_built",
      type = GraphQLInt.type
    ).build()
  )
}
