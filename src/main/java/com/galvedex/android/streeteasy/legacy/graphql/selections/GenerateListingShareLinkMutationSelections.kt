/*
 * Describes a mutation that asks the server for a share link for one listing, identified by id and
 * class. It returns a nullable string with no nested fields.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object GenerateListingShareLinkMutationSelections {
  /**
   * listing_id and listing_class are both forwarded from same-named variables. A null result means
   * no link was produced, so callers must handle it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("generate_listing_share_link", GraphQLString.type).arguments(listOf(CompiledArgument.Builder("listing_id", CompiledVariable("listing_id")).build(), CompiledArgument.Builder("listing_class", CompiledVariable("listing_class")).build())).build()
  )
}
