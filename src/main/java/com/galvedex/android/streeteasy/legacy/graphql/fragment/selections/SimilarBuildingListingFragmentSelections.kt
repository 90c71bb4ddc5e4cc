/*
 * Lists the two fields Apollo reads and caches for a similar building listing, a required float
 * bedrooms and a required integer listed_price, besides the type name.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLFloat
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object SimilarBuildingListingFragmentSelections {
  /**
   * bedrooms is a Float here, not an Int, so a fractional count fits.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("bedrooms", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("listed_price", GraphQLInt.type.notNull()).build()
  )
}
