/*
 * Describes the profile-sharing mutation, which sends the input variable and reads a nullable
 * payload holding a non-null success flag.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.SuccessPayload

public object ShareProfileWithAgentMutationSelections {
  /**
   * success is non-null, so a payload that is present always states true or false.
   */
  private val __share_streeteasy_profile: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("success", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * The payload is nullable, so the whole result can be null even though success inside it cannot.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("share_streeteasy_profile", SuccessPayload.type).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__share_streeteasy_profile).build()
  )
}
