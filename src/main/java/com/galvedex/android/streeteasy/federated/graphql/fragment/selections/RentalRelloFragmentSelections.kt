/*
 * Describes the fields requested for the rental fragment and their GraphQL types.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString

object RentalRelloFragmentSelections {
  /**
   * Names match RESPONSE_NAMES in the response adapter; only __typename is marked non-null,
   * matching the one non-nullable property of RentalRelloFragment, and rentalId is typed as an ID
   * though the adapter reads it as a String.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(),
    CompiledField.Builder(
      name = "rentalId",
      type = GraphQLID.type
        ).build(),
    CompiledField.Builder(
      name = "ctaEnabled",
      type = GraphQLBoolean.type
        ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
        ).build()
  )
}
