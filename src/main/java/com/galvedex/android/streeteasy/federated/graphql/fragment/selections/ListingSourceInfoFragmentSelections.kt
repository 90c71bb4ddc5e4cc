/*
 * Selects where a listing came from: an optional source listing id string and an optional
 * ListingSourceType. Either may be null in a response alongside the required __typename.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.ListingSourceType

public object ListingSourceInfoFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("sourceListingId", GraphQLString.type).build(),
    CompiledField.Builder("sourceType", ListingSourceType.type).build()
  )
}
