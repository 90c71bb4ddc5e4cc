/*
 * Lists what Apollo reads and caches for a nearby subway station: its type name, a required float
 * distance, a required list of required route strings and a required station name.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLFloat
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object NearbySubwayFragmentSelections {
  /**
   * An empty routes list fits this selection, but a null list or a null route does not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("distance", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("routes", GraphQLString.type.notNull().list().notNull()).build(),
    CompiledField.Builder("station_name", GraphQLString.type.notNull()).build()
  )
}
