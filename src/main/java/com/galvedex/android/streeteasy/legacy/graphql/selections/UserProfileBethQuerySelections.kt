/*
 * Describes a query that reads a user's home-buying details by email: the first-time-buyer flag,
 * the financing plan and the search-process state.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.HomeFinancingPlan
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchProcessState
import com.galvedex.android.streeteasy.legacy.graphql.type.UserProfile

public object UserProfileBethQuerySelections {
  /**
   * Apart from __typename, every field here is nullable, so a profile that has none of these
   * answers still fits this shape. The last two fields use the HomeFinancingPlan and
   * SearchProcessState enum types.
   */
  private val __user_profile: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("first_time_home_buyer", GraphQLBoolean.type).build(),
    CompiledField.Builder("home_financing_plan", HomeFinancingPlan.type).build(),
    CompiledField.Builder("search_process_state", SearchProcessState.type).build()
  )

  /**
   * Unlike UserProfileQuerySelections, this user_profile root is nullable, and email is bound to
   * the same-named variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("user_profile", UserProfile.type).arguments(listOf(CompiledArgument.Builder("email", CompiledVariable("email")).build())).selections(__user_profile).build()
  )
}
