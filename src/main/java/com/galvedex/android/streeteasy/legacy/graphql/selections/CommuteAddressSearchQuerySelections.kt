/*
 * Gives Apollo's runtime the response shape of an address search for commutes, in which each match
 * carries a building whose address supplies the city, the pretty address and the coordinates.
 * Selections nest from __address up to __root and are declared in that order, so each one is
 * initialized before it is used.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.Address
import com.galvedex.android.streeteasy.legacy.graphql.type.BigDecimal
import com.galvedex.android.streeteasy.legacy.graphql.type.Building
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingAddressSearchResult
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object CommuteAddressSearchQuerySelections {
  /**
   * latitude and longitude are nullable BigDecimal values, so a match may lack coordinates, while
   * city and pretty_address must be present per notNull.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("city", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("latitude", BigDecimal.type).build(),
    CompiledField.Builder("longitude", BigDecimal.type).build(),
    CompiledField.Builder("pretty_address", GraphQLString.type.notNull()).build()
  )

  /**
   * The building is reached only through its non-null address.
   */
  private val __building: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("address", Address.type.notNull()).selections(__address).build()
  )

  /**
   * Each search result wraps exactly one non-null building.
   */
  private val __search_building_addresses: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("building", Building.type.notNull()).selections(__building).build()
  )

  /**
   * term comes from the operation variable; the result list may be null, but each entry may not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("search_building_addresses", BuildingAddressSearchResult.type.notNull().list()).arguments(listOf(CompiledArgument.Builder("term", CompiledVariable("term")).build())).selections(__search_building_addresses).build()
  )
}
