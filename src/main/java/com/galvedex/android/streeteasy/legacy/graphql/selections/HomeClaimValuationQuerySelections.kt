/*
 * Describes the response shape of the home-claim valuation query for Apollo. It has one root
 * field, home_claim_valuation, fetched for the property id in the homeClaimPropertyId variable.
 * The scalar estimate fields are selected beneath it.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.HomeClaimValuation

/**
 * Holds the selection tree as constant lists. Only __root is public, and the private list is
 * nested under it through selections().
 */
public object HomeClaimValuationQuerySelections {
  /**
   * Every estimate, including the per-square-foot values, is a nullable string, so reading one as
   * a number needs parsing. Only __typename is required.
   */
  private val __home_claim_valuation: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("area_name", GraphQLString.type).build(),
    CompiledField.Builder("neighborhood_sale_price_per_sqft", GraphQLString.type).build(),
    CompiledField.Builder("price_estimate_high", GraphQLString.type).build(),
    CompiledField.Builder("price_estimate_low", GraphQLString.type).build(),
    CompiledField.Builder("price_estimate_main", GraphQLString.type).build(),
    CompiledField.Builder("price_estimate_per_sqft", GraphQLString.type).build(),
    CompiledField.Builder("rent_estimate_main", GraphQLString.type).build()
  )

  /**
   * The argument is bound to a variable rather than a literal, so each property id gets its own
   * cache entry for home_claim_valuation.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("home_claim_valuation", HomeClaimValuation.type).arguments(listOf(CompiledArgument.Builder("property_id", CompiledVariable("homeClaimPropertyId")).build())).selections(__home_claim_valuation).build()
  )
}
