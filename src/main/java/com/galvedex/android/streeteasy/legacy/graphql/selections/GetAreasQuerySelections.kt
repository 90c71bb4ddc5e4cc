/*
 * Describes a query that lists all areas with their hierarchy and map boundaries. It takes no
 * arguments. Each area has an id, a level, a name, an optional parent_id and an optional
 * map_coordinates object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.Area
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.MapCoordinates

public object GetAreasQuerySelections {
  /**
   * encoded_boundary is a nullable string, so an area can lack a boundary even when
   * map_coordinates is present.
   */
  private val __map_coordinates: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("encoded_boundary", GraphQLString.type).build()
  )

  /**
   * level and parent_id describe the hierarchy. parent_id is nullable, which allows areas with no
   * parent. map_coordinates is nullable and selects __map_coordinates only when present.
   */
  private val __areas: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("level", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("parent_id", GraphQLInt.type).build(),
    CompiledField.Builder("map_coordinates", MapCoordinates.type).selections(__map_coordinates).build()
  )

  /**
   * areas is non-null at both list and element level, so an empty result is an empty list, not
   * null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("areas", Area.type.notNull().list().notNull()).selections(__areas).build()
  )
}
