/*
 * Describes the query that loads a user profile by email, taking all of the profile fields from
 * the shared UserProfileFragmentSelections list.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.UserProfileFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.UserProfile

public object UserProfileQuerySelections {
  /**
   * The UserProfile fragment applies when the returned __typename is UserProfile, which is why
   * __typename is selected alongside it.
   */
  private val __user_profile: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("UserProfile", listOf("UserProfile")).selections(UserProfileFragmentSelections.__root).build()
  )

  /**
   * user_profile is typed non-null, so this query expects a profile object for the given email.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("user_profile", UserProfile.type.notNull()).arguments(listOf(CompiledArgument.Builder("email", CompiledVariable("email")).build())).selections(__user_profile).build()
  )
}
