/*
 * Declares the field tree for a mutation that calls unsubscribe_from_medium and reads back a
 * nullable string result.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object UnsubscribeFromMediumMutationSelections {
  /**
   * The server argument medium takes the operation variable of the same name; nothing is nested
   * under it because the result is a plain string scalar.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("unsubscribe_from_medium", GraphQLString.type).arguments(listOf(CompiledArgument.Builder("medium", CompiledVariable("medium")).build())).build()
  )
}
