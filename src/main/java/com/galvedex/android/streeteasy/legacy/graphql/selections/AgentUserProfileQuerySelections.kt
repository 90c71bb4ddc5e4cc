/*
 * Describes the selection tree that reads email and name from user_profile. It takes no arguments,
 * and user_profile and both fields are nullable.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.UserProfile

public object AgentUserProfileQuerySelections {
  private val __user_profile: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("email", GraphQLString.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build()
  )

  /**
   * No arguments or variables are passed, so the same request always targets the single
   * user_profile field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("user_profile", UserProfile.type).selections(__user_profile).build()
  )
}
