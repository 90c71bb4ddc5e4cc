/*
 * Describes the opt_in_to_sms mutation's response as one nullable Boolean, with its phone argument
 * taken from the operation's phone variable and no other fields selected.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean

public object OptInToSmsMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("opt_in_to_sms", GraphQLBoolean.type).arguments(listOf(CompiledArgument.Builder("phone", CompiledVariable("phone")).build())).build()
  )
}
