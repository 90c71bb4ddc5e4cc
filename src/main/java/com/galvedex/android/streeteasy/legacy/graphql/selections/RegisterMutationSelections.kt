package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.galvedex.android.streeteasy.legacy.graphql.type.AnalyticsData
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.RegisterResult

import j5.n_2
import j5.r_2
import j5.t_2
import j5.x_2
import j5.z_2

/**
 * Selection tree for account registration.
 */
object RegisterMutationSelections {
  private
      val analyticsData: List<x_2> = listOf(
      r_2.a_2("__typename",
          t_2.b(GraphQLString.type)).c(),
      r_2.a_2("user_id",
          t_2.b(GraphQLID.type)).c()
  )

  /**
   * The token and analytics_data.user_id are read together, so a caller gets the session token and
   * the analytics identity from one response.
   */
  private
      val register: List<x_2> = listOf(
      r_2.a_2("__typename",
          t_2.b(GraphQLString.type)).c(),
      r_2.a_2("analytics_data",
          t_2.b(AnalyticsData.type)
      ).e(analyticsData).c(),
      r_2.a_2("token",
          t_2.b(GraphQLString.type)).c()
      )

  /**
   * Email, origin and password all come from variables of the same names; a missing variable
   * leaves that argument unbound.
   */
  val __root: List<x_2> = listOf(
      r_2.a_2("register",
          t_2.b(RegisterResult.type)
      ).b(listOf(
          n_2.a_2(MutationRoot.__register_email).b(z_2("email")).a(),
          n_2.a_2(MutationRoot.__register_origin).b(z_2("origin")).a(),
          n_2.a_2(MutationRoot.__register_password).b(z_2("password")).a())
      ).e(register).c()
  )
}
