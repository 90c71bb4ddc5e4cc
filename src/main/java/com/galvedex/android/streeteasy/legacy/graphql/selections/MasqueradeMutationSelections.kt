/*
 * Compiled selection tree for the masquerade mutation. A single non-null masquerade field takes
 * app_user and login from operation variables. Its LoginResult object yields __typename plus every
 * field that LoginDataFragmentSelections.__root selects, so the login data shape is shared rather
 * than repeated here.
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


object MasqueradeMutationSelections {
  private
      /**
       * The fragment's selections apply only when the returned __typename is among its possible
       * types, which here is just LoginResult; selecting __typename is what makes that match
       * possible.
       */
      val masquerade: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("LoginResult",
          listOf("LoginResult")).selections(LoginDataFragmentSelections.__root).build()
      )

  /**
   * Both arguments are variable references, filled from the operation's variables when it runs, so
   * nothing here fixes their values.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("masquerade",
          LoginResult.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder("app_user", CompiledVariable("app_user")).build(),
          CompiledArgument.Builder("login", CompiledVariable("login")).build())
      ).selections(masquerade).build()
  )
}
