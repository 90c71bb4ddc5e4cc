package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

import j5.n_2
import j5.r_2
import j5.t_2
import j5.x_2
import j5.z_2

/**
 * The mutation returns only a boolean; the new password comes from the "password" variable.
 */
object ResetOAuthPasswordMutationSelections {
  val __root: List<x_2> = listOf(
      r_2.a_2("reset_password_v2",
          t_2.b(GraphQLBoolean.type)
      ).b(listOf(
          n_2.a_2(MutationRoot.__reset_password_v2_password).b(z_2("password")).a())
      ).c()
  )
}
