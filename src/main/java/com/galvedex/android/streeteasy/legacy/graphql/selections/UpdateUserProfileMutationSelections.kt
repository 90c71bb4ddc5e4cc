/*
 * Describes the user-profile update mutation; after the input is applied, only the profile's
 * search_type is read back.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchType
import com.galvedex.android.streeteasy.legacy.graphql.type.UserProfile

public object UpdateUserProfileMutationSelections {
  /**
   * search_type is nullable while __typename is typed non-null, so a profile with no search type
   * still fits this shape.
   */
  private val __update_user_profile: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("search_type", SearchType.type).build()
  )

  /**
   * The update_user_profile result is nullable here, unlike the user_profile roots of the profile
   * queries, which use notNull.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("update_user_profile", UserProfile.type).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__update_user_profile).build()
  )
}
