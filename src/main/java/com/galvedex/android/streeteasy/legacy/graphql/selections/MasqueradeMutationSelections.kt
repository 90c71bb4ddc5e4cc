package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.LoginDataFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.LoginResult
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

import j5.n_2
import j5.r_2
import j5.s_2
import j5.t_2
import j5.x_2
import j5.z_2

/**
 * Selection tree for the masquerade mutation, which returns the same login data as a normal
 * sign-in.
 */
object MasqueradeMutationSelections {
  private
      /**
       * The LoginResult fragment reuses LoginDataFragmentSelections, so a change there changes
       * this response too.
       */
      val masquerade: List<x_2> = listOf(
      r_2.a_2("__typename",
          t_2.b(GraphQLString.type)).c(),
      s_2.a_2("LoginResult",
          listOf("LoginResult")).b(LoginDataFragmentSelections.__root).a()
      )

  /**
   * Both arguments are bound to variables, app_user and login, which the caller has to supply.
   */
  val __root: List<x_2> = listOf(
      r_2.a_2("masquerade",
          t_2.b(LoginResult.type)
      ).b(listOf(
          n_2.a_2(MutationRoot.__masquerade_app_user).b(z_2("app_user")).a(),
          n_2.a_2(MutationRoot.__masquerade_login).b(z_2("login")).a())
      ).e(masquerade).c()
  )
}
