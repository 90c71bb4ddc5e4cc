package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.galvedex.android.streeteasy.legacy.graphql.type.AnalyticsData
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.RouteLogin

import j5.n_2
import j5.r_2
import j5.s_2
import j5.t_2
import j5.x_2
import j5.z_2

/**
 * Selection tree for routing a login by email. The result is a union, and the fields read depend
 * on which member comes back.
 */
object RouteLoginMutationSelections {
  private
      val analyticsData: List<x_2> = listOf(
      r_2.a_2("__typename",
          t_2.b(GraphQLString.type)).c(),
      r_2.a_2("user_type",
          t_2.b(GraphQLString.type)).c()
  )

  private
      val onPasswordRequested: List<x_2> = listOf(
      r_2.a_2("analytics_data",
          t_2.b(AnalyticsData.type)
      ).e(analyticsData).c()
  )

  /**
   * This is identical to analyticsData but kept separate, so the PasswordRequested and
   * VerificationSent branches can change on their own.
   */
  private
      val analyticsData1: List<x_2> = listOf(
      r_2.a_2("__typename",
          t_2.b(GraphQLString.type)).c(),
      r_2.a_2("user_type",
          t_2.b(GraphQLString.type)).c()
  )

  private
      val onVerificationSent: List<x_2> = listOf(
      r_2.a_2("analytics_data",
          t_2.b(AnalyticsData.type)
      ).e(analyticsData1).c()
  )

  /**
   * The Error branch reads only the message and does not ask for "__typename" inside the branch.
   */
  private
      val onError: List<x_2> = listOf(
      r_2.a_2("message",
          t_2.b(GraphQLString.type)).c()
  )

  /**
   * There is one inline fragment per possible result type, and the top-level "__typename" selects
   * which one applies.
   */
  private
      val routeLogin: List<x_2> = listOf(
      r_2.a_2("__typename",
          t_2.b(GraphQLString.type)).c(),
      s_2.a_2("PasswordRequested",
          listOf("PasswordRequested")).b(onPasswordRequested).a(),
      s_2.a_2("VerificationSent",
          listOf("VerificationSent")).b(onVerificationSent).a(),
      s_2.a_2("Error",
          listOf("Error")).b(onError).a()
      )

  /**
   * Origin is fixed to "listing_tools" rather than taken from a variable, so every call from here
   * reports the same origin.
   */
  val __root: List<x_2> = listOf(
      r_2.a_2("route_login",
          t_2.b(RouteLogin.type)
      ).b(listOf(
          n_2.a_2(MutationRoot.__route_login_email).b(z_2("email")).a(),
          n_2.a_2(MutationRoot.__route_login_origin).b("listing_tools").a())
      ).e(routeLogin).c()
  )
}
