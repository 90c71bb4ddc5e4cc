/*
 * Describes a mutation that sends a topics variable to update_topic_roundups and reads back a
 * nullable Boolean.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean

public object UpdateTopicRoundupsMutationSelections {
  /**
   * No selections are attached because a Boolean scalar has no sub-fields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("update_topic_roundups", GraphQLBoolean.type).arguments(listOf(CompiledArgument.Builder("topics", CompiledVariable("topics")).build())).build()
  )
}
