/*
 * Defines the selection for a mutation whose only result is a required Boolean from
 * contact_concierge.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

internal object ContactConciergeMutationSelections {
  /**
   * The input argument is not a literal. It is bound to the operation variable named input, which
   * is supplied when the mutation is sent.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contact_concierge",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable(name="input")).build()
    )).build()
  )
}
