/*
 * Describes a community summary for Apollo: __root lists the community's counts, image URIs and
 * name, and nests a private selection for its area, which the normalized cache walks when storing
 * or reading the record.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.Area
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object PartialCommunityFragmentSelections {
  /**
   * Area id and name, attached in __root under the alias community_area; this list is declared
   * first because object properties initialize in order and __root reads it.
   */
  private val __community_area: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * Two aliases apply: area is read as community_area and url as community_url, so the response
   * keys differ from the field names the cache keys on. name and year_built may be null; every
   * count and both image URIs are required.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("active_rentals_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("active_sales_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("area", Area.type.notNull()).alias("community_area").selections(__community_area).build(),
    CompiledField.Builder("building_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("medium_image_uri", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("previous_rentals_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("previous_sales_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("small_image_uri", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("units_total", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).alias("community_url").build(),
    CompiledField.Builder("year_built", GraphQLInt.type).build()
  )
}
