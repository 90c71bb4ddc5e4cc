/*
 * Compiled selection for a password reset mutation that returns a single non-null Boolean, passing
 * only a password variable.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot


object ResetOAuthPasswordMutationSelections {
  /**
   * The server field is reset_password_v2, so the object's name does not match the field that is
   * actually called.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("reset_password_v2",
          GraphQLBoolean.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder("password", CompiledVariable("password")).build())
      ).build()
  )
}
