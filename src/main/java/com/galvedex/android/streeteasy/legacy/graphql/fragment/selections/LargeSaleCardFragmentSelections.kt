/*
 * Builds the sale card on top of the large listing card: __root spreads
 * LargeListingCardFragmentSelections.__root through a Listing fragment for the Rental and Sale
 * types, then adds three non-null sale-only fields, fresh, sale_type and
 * estimated_monthly_payment. Because those three are non-null, a sale response that lacks any of
 * them cannot be read.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType

public object LargeSaleCardFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Listing", listOf("Rental", "Sale")).selections(LargeListingCardFragmentSelections.__root).build(),
    CompiledField.Builder("fresh", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("sale_type", SaleType.type.notNull()).build(),
    CompiledField.Builder("estimated_monthly_payment", GraphQLInt.type.notNull()).build()
  )
}
