/*
 * Builds the rental card on top of the large listing card. __root spreads
 * LargeListingCardFragmentSelections.__root under a Listing fragment that applies to both Rental
 * and Sale, then adds the concession terms and the no-fee flag. Because of that spread, any field
 * added to the shared card selections reaches rental queries with no change here.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.ConcessionsLease
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLFloat
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object LargeRentalCardFragmentSelections {
  /**
   * Concession terms are all nullable, as is the concessions_lease object itself, so a rental
   * without concessions can return null for the whole object.
   */
  private val __concessions_lease: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("free_months", GraphQLFloat.type).build(),
    CompiledField.Builder("lease_term", GraphQLFloat.type).build(),
    CompiledField.Builder("net_effective_price", GraphQLInt.type).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Listing", listOf("Rental", "Sale")).selections(LargeListingCardFragmentSelections.__root).build(),
    CompiledField.Builder("concessions_lease", ConcessionsLease.type).selections(__concessions_lease).build(),
    CompiledField.Builder("is_no_fee", GraphQLBoolean.type.notNull()).build()
  )
}
