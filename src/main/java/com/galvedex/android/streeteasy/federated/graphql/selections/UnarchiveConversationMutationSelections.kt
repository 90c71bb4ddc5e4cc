/*
 * Describes a mutation that unarchives a conversation given the "request" variable. Its nullable
 * Boolean result is a scalar, so it has no sub-selection.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLBoolean

public object UnarchiveConversationMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("unarchiveConversation", GraphQLBoolean.type).arguments(listOf(CompiledArgument.Builder("request", CompiledVariable("request")).build())).build()
  )
}
