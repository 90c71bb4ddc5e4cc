/*
 * Describes the two fields requested for the user-details fragment and their types.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString

object UserDetailsExpressKeyFragmentSelections {
  /**
   * Only __typename is non-null here, mirroring the data class, where hasInbox is the sole
   * nullable Boolean.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(),
    CompiledField.Builder(
      name = "hasInbox",
      type = GraphQLBoolean.type
        ).build()
  )
}
