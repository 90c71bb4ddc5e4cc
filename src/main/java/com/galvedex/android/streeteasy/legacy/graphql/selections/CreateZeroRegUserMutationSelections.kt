/*
 * Describes, as a tree of Apollo compiled selections, what the create_zero_reg_user mutation sends
 * and reads back. It selects one non-null LoginResult field whose input object is filled from
 * three operation variables, and whose own selections come from the shared login data fragment.
 * The nested list is built first and then attached under __root, the only public entry point.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.LoginDataFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.LoginResult

public object CreateZeroRegUserMutationSelections {
  /**
   * Declared above __root because object initializers run top to bottom, and __root reads this
   * list while it is being built. __typename is requested so the fragment's possibleTypes can be
   * matched against the returned object.
   */
  private val __create_zero_reg_user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LoginResult",
      possibleTypes = listOf("LoginResult")
    )
    .selections(LoginDataFragmentSelections.__root)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "create_zero_reg_user",
      type = CompiledNotNullType(LoginResult.type)
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any>(
        "app_user" to CompiledVariable("app_user"), 
        "environment" to CompiledVariable("environment"), 
        "push_token" to CompiledVariable("push_token"))
      ).build()
    ))
    .selections(__create_zero_reg_user)
    .build()
  )
}
