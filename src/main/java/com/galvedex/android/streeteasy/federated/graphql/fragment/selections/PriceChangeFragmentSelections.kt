/*
 * Compiled selections for the price-change fragment: the required __typename and a nullable
 * pricePercentChange float. The rental and sale property-history selections merge these into
 * events whose __typename is PriceChangeOfInterest.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLFloat
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString

public object PriceChangeFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("pricePercentChange", GraphQLFloat.type).build()
  )
}
