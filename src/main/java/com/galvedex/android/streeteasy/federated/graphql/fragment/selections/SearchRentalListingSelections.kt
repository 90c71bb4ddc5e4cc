/*
 * Compiled selections for a rental search result: the full rental digest, spread when __typename
 * is RentalListingDigest, plus an optional relloExpress object.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.RelloExpress

public object SearchRentalListingSelections {
  /**
   * relloExpress reads a nullable ctaEnabled flag and a nullable link, so either may be missing
   * even when the object itself is present.
   */
  private val __relloExpress: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("ctaEnabled", GraphQLBoolean.type).build(),
    CompiledField.Builder("link", GraphQLString.type).build()
  )

  /**
   * relloExpress sits beside the digest spread rather than inside it, so it is selected whatever
   * the type condition decides.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("RentalListingDigest", listOf("RentalListingDigest")).selections(RentalDigestFragmentSelections.__root).build(),
    CompiledField.Builder("relloExpress", RelloExpress.type).selections(__relloExpress).build()
  )
}
