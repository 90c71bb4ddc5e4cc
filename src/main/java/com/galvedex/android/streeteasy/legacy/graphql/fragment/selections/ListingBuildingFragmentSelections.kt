/*
 * Describes the building fields shown with a listing: identity, address, area, building type,
 * counts, images and the premium-page flag. ListingDetailsFragmentSelections reaches this shape by
 * spreading __root inside its building field. The three private lists are nested selection sets
 * for address, area and building_type_info, and they are kept above __root so they are initialized
 * first.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.Address
import com.galvedex.android.streeteasy.legacy.graphql.type.Area
import com.galvedex.android.streeteasy.legacy.graphql.type.BigDecimal
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingTypeInfo
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object ListingBuildingFragmentSelections {
  /**
   * building_type_info is non-null in __root and both of its fields are required, so every
   * building carries a BuildingType enum value and a title.
   */
  private val __building_type_info: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("building_type", BuildingType.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build()
  )

  /**
   * This list is named after the alias rather than the field: in __root, area is aliased to
   * building_area, so the response JSON key is building_area while the cache still records the
   * value under area.
   */
  private val __building_area: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * The building address has no street or unit, and latitude and longitude are its only nullable
   * parts.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("city", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("latitude", BigDecimal.type).build(),
    CompiledField.Builder("longitude", BigDecimal.type).build(),
    CompiledField.Builder("pretty_address", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("state", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("zip", GraphQLString.type.notNull()).build()
  )

  /**
   * floor_count, residential_unit_count and year_built are nullable Ints and must be handled as
   * possibly missing, while active_listings_count is declared non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("active_listings_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("address", Address.type.notNull()).selections(__address).build(),
    CompiledField.Builder("area", Area.type.notNull()).alias("building_area").selections(__building_area).build(),
    CompiledField.Builder("building_type_info", BuildingTypeInfo.type.notNull()).selections(__building_type_info).build(),
    CompiledField.Builder("floor_count", GraphQLInt.type).build(),
    CompiledField.Builder("is_new_development", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("large_image_uri", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("medium_image_uri", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("residential_unit_count", GraphQLInt.type).build(),
    CompiledField.Builder("show_building_premium_page", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("small_image_uri", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("subtitle", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("year_built", GraphQLInt.type).build()
  )
}
