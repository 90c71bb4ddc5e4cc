/*
 * Selects a building's optional geoCenter and fills it by spreading
 * GeoPointFragmentSelections.__root under an inline fragment on GeoPoint. The point therefore
 * arrives with __typename, latitude and longitude.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.GeoPoint
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString

public object ListingBuildingDetailsFragmentSelections {
  /**
   * Must be initialised before __root, which passes it to the geoCenter field; object properties
   * are set in declaration order.
   */
  private val __geoCenter: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("GeoPoint", listOf("GeoPoint")).selections(GeoPointFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("geoCenter", GeoPoint.type).selections(__geoCenter).build()
  )
}
