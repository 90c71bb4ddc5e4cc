/*
 * Requests an edge whose required node is a SaleListingDigest, filled by spreading
 * SaleDigestFragmentSelections.__root under an inline fragment on SaleListingDigest. This is the
 * same shape as FeaturedSaleEdgeSelections.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.SaleListingDigest

public object OrganicSaleEdgeSelections {
  /**
   * __root's node field takes this list as its sub-selection, so it must be initialised first;
   * object properties are set in declaration order.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SaleListingDigest", listOf("SaleListingDigest")).selections(SaleDigestFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("node", SaleListingDigest.type.notNull()).selections(__node).build()
  )
}
