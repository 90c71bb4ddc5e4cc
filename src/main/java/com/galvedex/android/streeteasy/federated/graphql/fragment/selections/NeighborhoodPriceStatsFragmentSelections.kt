/*
 * Selects sale and rental price statistics for a neighborhood. Each is a nullable PriceStats
 * object from which only a nullable Int medianPrice is read.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.PriceStats

public object NeighborhoodPriceStatsFragmentSelections {
  /**
   * The rental and sale lists have identical fields but are kept separate, each attached to its
   * own field in __root.
   */
  private val __rentalPriceStats: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("medianPrice", GraphQLInt.type).build()
  )

  private val __salePriceStats: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("medianPrice", GraphQLInt.type).build()
  )

  /**
   * Both stats objects and their medians may be null, so a neighborhood can report a sale median
   * without a rental one, or neither.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("salePriceStats", PriceStats.type).selections(__salePriceStats).build(),
    CompiledField.Builder("rentalPriceStats", PriceStats.type).selections(__rentalPriceStats).build()
  )
}
