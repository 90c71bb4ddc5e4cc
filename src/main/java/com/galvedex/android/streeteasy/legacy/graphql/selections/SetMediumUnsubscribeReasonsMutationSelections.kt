/*
 * Describes the mutation that stores unsubscribe reasons for a medium. It sends the medium and
 * reasons variables and reads back a nullable Boolean.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean

public object SetMediumUnsubscribeReasonsMutationSelections {
  /**
   * The two arguments are bound to variables of the same names. A scalar result has no nested
   * selections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("set_medium_unsubscribe_reasons", GraphQLBoolean.type).arguments(listOf(CompiledArgument.Builder("medium", CompiledVariable("medium")).build(), CompiledArgument.Builder("reasons", CompiledVariable("reasons")).build())).build()
  )
}
