/*
 * Describes the response shape of a query that fetches the digest of one sale listing. The root
 * field rosettaListingDigest is nullable; it takes its id from the listingId variable, while
 * objectType is fixed to SALE. Its sub-selection reads __typename and, only for objects of type
 * SaleListingDigest, the fields of the shared sale digest fragment.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.SaleDigestFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.Query
import com.galvedex.android.streeteasy.federated.graphql.type.RosettaListingDigest

public object SaleListingDigestQuerySelections {
  private val __rosettaListingDigest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SaleListingDigest",
      possibleTypes = listOf("SaleListingDigest")
    )
    .selections(SaleDigestFragmentSelections.__root)
    .build()
  )

  /**
   * objectType is a literal rather than a variable, so this query cannot request any listing kind
   * other than SALE.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rosettaListingDigest",
      type = RosettaListingDigest.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("listingId"))
      .build(),
      CompiledArgument.Builder("objectType", "SALE")
      .build()
    ))
    .selections(__rosettaListingDigest)
    .build()
  )
}
