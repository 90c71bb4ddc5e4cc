/*
 * Compiled selection for a mutation that returns a single non-null Boolean from toggle_rello. It
 * passes one input object whose fields are all filled from variables.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot


object ToggleRelloMutationSelections {
  /**
   * The input map becomes an object literal with four fields, owner_type, owner_id, enabled and
   * email, each bound to the variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("toggle_rello",
          GraphQLBoolean.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder("input", mapOf(
              "owner_type" to CompiledVariable("owner_type"),
              "owner_id" to CompiledVariable("owner_id"),
              "enabled" to CompiledVariable("enabled"),
              "email" to CompiledVariable("email"))).build())
      ).build()
  )
}
