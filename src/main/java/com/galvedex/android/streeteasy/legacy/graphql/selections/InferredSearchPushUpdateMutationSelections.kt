/*
 * Describes the mutation that sets the inferred search push flag. The isEnabled variable is sent
 * as the inferred_search_push argument of set_update_inferred_user, and the updated flag is read
 * back from the returned inferred user.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.InferredUser

public object InferredSearchPushUpdateMutationSelections {
  private val __set_update_inferred_user: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("inferred_search_push", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * The result is nullable, so a response may carry no flag value at all. In that case the
   * requested isEnabled value is not confirmed by the payload.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("set_update_inferred_user", InferredUser.type).arguments(listOf(CompiledArgument.Builder("inferred_search_push", CompiledVariable("isEnabled")).build())).selections(__set_update_inferred_user).build()
  )
}
