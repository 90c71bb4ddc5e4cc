/*
 * Describes the query for the viewer's latest home claim. It reads only the claimed property's id,
 * street and unit, through a nullable claim and a nullable property.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.HomeClaim
import com.galvedex.android.streeteasy.legacy.graphql.type.Property

public object LatestHomeClaimQuerySelections {
  /**
   * Same fields as the property selection in the home page data query. Here id is nullable and not
   * aliased, unlike in the insights info query.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type).build(),
    CompiledField.Builder("addr_street", GraphQLString.type).build(),
    CompiledField.Builder("addr_unit", GraphQLString.type).build()
  )

  private val __latest_home_claim_for_user: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("property", Property.type).selections(__property).build()
  )

  /**
   * Takes no arguments, so keyword_search has a single cache entry for this field whichever claim
   * it returns.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("latest_home_claim_for_user", HomeClaim.type).selections(__latest_home_claim_for_user).build()
  )
}
