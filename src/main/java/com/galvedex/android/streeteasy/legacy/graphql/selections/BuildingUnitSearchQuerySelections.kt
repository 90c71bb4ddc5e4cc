/*
 * Lists the units of a building by returning, for each property, only its id and the unit part of
 * its address. The nested lists run from address up to building so that each one exists before its
 * parent reads it, and __root is the entry point Apollo walks.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.Address
import com.galvedex.android.streeteasy.legacy.graphql.type.Building
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Property

public object BuildingUnitSearchQuerySelections {
  /**
   * unit is nullable, so a property may come back without a unit label.
   */
  private val __property_address: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("unit", GraphQLString.type).build()
  )

  /**
   * property_address is a non-null Address, so a null there propagates up through the non-null
   * properties list until it reaches the nullable building.
   */
  private val __properties: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("property_address", Address.type.notNull()).selections(__property_address).build()
  )

  private val __building: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("properties", Property.type.notNull().list().notNull()).selections(__properties).build()
  )

  /**
   * building is nullable and bound to the id variable, so an unresolved id yields a null building
   * rather than a failed data object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("building", Building.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__building).build()
  )
}
