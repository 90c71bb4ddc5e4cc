/*
 * Describes the similar-buildings query for one building_id. For each building it reads the
 * partial building fragment together with its active rentals, active sales and video links. The
 * listing lists reuse one shared fragment, and all nested lists are declared before their parents
 * because object properties initialize in order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialBuildingFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.SimilarBuildingListingFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Building
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Rental
import com.galvedex.android.streeteasy.legacy.graphql.type.Sale
import com.galvedex.android.streeteasy.legacy.graphql.type.VideoLink

public object SimilarBuildingsQuerySelections {
  /**
   * id and url are both non-null for every video link.
   */
  private val __video_links: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  /**
   * Sale objects match the fragment's possible types (Rental, Sale), so the similar-building
   * listing fields are read for each sale.
   */
  private val __active_sales: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Listing", listOf("Rental", "Sale")).selections(SimilarBuildingListingFragmentSelections.__root).build()
  )

  /**
   * This has the same content as the sales list but is kept as its own property because each field
   * points to its own selection list.
   */
  private val __active_rentals: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Listing", listOf("Rental", "Sale")).selections(SimilarBuildingListingFragmentSelections.__root).build()
  )

  /**
   * The three lists are non-null lists of non-null items, so a building with no listings returns
   * empty lists rather than null.
   */
  private val __similar_buildings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Building", listOf("Building")).selections(PartialBuildingFragmentSelections.__root).build(),
    CompiledField.Builder("active_rentals", Rental.type.notNull().list().notNull()).selections(__active_rentals).build(),
    CompiledField.Builder("active_sales", Sale.type.notNull().list().notNull()).selections(__active_sales).build(),
    CompiledField.Builder("video_links", VideoLink.type.notNull().list().notNull()).selections(__video_links).build()
  )

  /**
   * The outer list is nullable, but its buildings are not. The building_id argument comes from the
   * variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("similar_buildings", Building.type.notNull().list()).arguments(listOf(CompiledArgument.Builder("building_id", CompiledVariable("building_id")).build())).selections(__similar_buildings).build()
  )
}
