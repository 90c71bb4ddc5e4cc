/*
 * Defines the selection for the login_open_id mutation, reusing the login fragment's field set for
 * its result.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.LoginDataFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.LoginResult
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

internal object GoogleSignInMutationSelections {
  /**
   * The fragment applies only when the result type is LoginResult, and adds the token, new_user
   * and viewer fields from LoginDataFragmentSelections.__root.
   */
  private val __login_open_id: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LoginResult",
      possibleTypes = listOf("LoginResult")
    ).selections(LoginDataFragmentSelections.__root).build()
  )

  /**
   * The whole input object comes from the operation variable named input. The result is required,
   * so a null login_open_id does not satisfy this selection.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "login_open_id",
      type = LoginResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable(name="input")).build()
    )).selections(__login_open_id).build()
  )
}
