/*
 * Describes the response of a neighborhood lookup: one neighborhood_details object, chosen by the
 * name variable, with its text fields, image, link and a nested block of last-month market
 * figures. __root is the entry point. Each private list is the selection set of the field that
 * references it, so the nesting here mirrors the nesting of the response.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.MarketData
import com.galvedex.android.streeteasy.legacy.graphql.type.NeighborhoodDetails

public object NeighborhoodDetailsQuerySelections {
  /**
   * Every market figure is a nullable Int, so any single median may be absent without failing the
   * whole object. Only __typename is required.
   */
  private val __last_month_market_data: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("median_asking_price", GraphQLInt.type).build(),
    CompiledField.Builder("median_asking_price_studio", GraphQLInt.type).build(),
    CompiledField.Builder("median_asking_price_1BR", GraphQLInt.type).build(),
    CompiledField.Builder("median_asking_price_2BR", GraphQLInt.type).build(),
    CompiledField.Builder("median_asking_price_3BR", GraphQLInt.type).build(),
    CompiledField.Builder("median_asking_rent", GraphQLInt.type).build(),
    CompiledField.Builder("median_asking_rent_studio", GraphQLInt.type).build(),
    CompiledField.Builder("median_asking_rent_1BR", GraphQLInt.type).build(),
    CompiledField.Builder("median_asking_rent_2BR", GraphQLInt.type).build(),
    CompiledField.Builder("median_asking_rent_3BR", GraphQLInt.type).build(),
    CompiledField.Builder("median_days_on_market", GraphQLInt.type).build()
  )

  /**
   * area_id is the only required data field, so a response missing it fails to parse. The
   * descriptive strings and the market block may all be null.
   */
  private val __neighborhood_details: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("area_id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type).build(),
    CompiledField.Builder("main_description", GraphQLString.type).build(),
    CompiledField.Builder("featured_image", GraphQLString.type).build(),
    CompiledField.Builder("link", GraphQLString.type).build(),
    CompiledField.Builder("last_month_market_data", MarketData.type).selections(__last_month_market_data).build()
  )

  /**
   * The name argument is bound to the operation's name variable, so lookups with different names
   * are kept as separate field entries in a normalized cache. A null result means no neighborhood
   * object was returned.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("neighborhood_details", NeighborhoodDetails.type).arguments(listOf(CompiledArgument.Builder("name", CompiledVariable("name")).build())).selections(__neighborhood_details).build()
  )
}
