/*
 * Describes the login mutation. It passes email and password variables to the login field and
 * reads back a non-null LoginResult through the shared login data fragment, the same fragment
 * CreateZeroRegUserMutationSelections uses.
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

public object LoginMutationSelections {
  private val __login: List<CompiledSelection> = listOf(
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

  /**
   * Both arguments are variables, resolved from the operation's values when it runs, so no
   * credential text is fixed in this tree. The selections under the result come from __login,
   * which is declared above so that it is initialized first.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "login",
      type = CompiledNotNullType(LoginResult.type)
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "email",
        value = CompiledVariable("email")
      ).build(), 
      CompiledArgument.Builder(
        name = "password",
        value = CompiledVariable("password")
      ).build()
    ))
    .selections(__login)
    .build()
  )
}
