/*
 * Describes a query that finds the area containing a coordinate. It passes latitude and longitude
 * as separate variables and reads back the area's id and name. The result is nullable, so a point
 * outside every known area can return null.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.Area
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object GetAreaFromCoordinatesQuerySelections {
  private val __area_lat_lon: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * latitude and longitude are bound to same-named variables. When Area is null, the nested
   * __area_lat_lon selection is not read at all.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("area_lat_lon", Area.type).arguments(listOf(CompiledArgument.Builder("latitude", CompiledVariable("latitude")).build(), CompiledArgument.Builder("longitude", CompiledVariable("longitude")).build())).selections(__area_lat_lon).build()
  )
}
