/*
 * Compiled selection tree for the route_login mutation, whose RouteLogin result can be one of
 * several concrete types. Only __typename is read unconditionally. Three fragments then add fields
 * for PasswordRequested, VerificationSent or Error, depending on which type name comes back. The
 * two success branches each read analytics_data with a user_type, and the error branch reads a
 * message. The argument origin is fixed in the query while email comes from a variable.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.AnalyticsData
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.RouteLogin


object RouteLoginMutationSelections {
  private
      /**
       * Sub-selection of analytics_data inside the PasswordRequested branch: type name and a
       * non-null user_type string.
       */
      val analyticsData: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("user_type",
          GraphQLString.type.notNull()).build()
  )

  private
      /**
       * Holds the analytics_data field for the PasswordRequested branch, and is declared after
       * analyticsData so that list exists when this one is built.
       */
      val onPasswordRequested: List<CompiledSelection> = listOf(
      CompiledField.Builder("analytics_data",
          AnalyticsData.type.notNull()
      ).selections(analyticsData).build()
  )

  private
      /**
       * Same fields as analyticsData, kept as a separate list for the VerificationSent branch so
       * each fragment owns its own nested selection.
       */
      val analyticsData1: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("user_type",
          GraphQLString.type.notNull()).build()
  )

  private
      /**
       * The VerificationSent branch reads the same analytics_data shape through analyticsData1.
       */
      val onVerificationSent: List<CompiledSelection> = listOf(
      CompiledField.Builder("analytics_data",
          AnalyticsData.type.notNull()
      ).selections(analyticsData1).build()
  )

  private
      /**
       * For the Error type only the non-null message is read.
       */
      val onError: List<CompiledSelection> = listOf(
      CompiledField.Builder("message",
          GraphQLString.type.notNull()).build()
  )

  private
      /**
       * If the returned __typename is none of PasswordRequested, VerificationSent or Error, only
       * __typename itself is filled.
       */
      val routeLogin: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("PasswordRequested",
          listOf("PasswordRequested")).selections(onPasswordRequested).build(),
      CompiledFragment.Builder("VerificationSent",
          listOf("VerificationSent")).selections(onVerificationSent).build(),
      CompiledFragment.Builder("Error",
          listOf("Error")).selections(onError).build()
      )

  /**
   * origin is passed as the literal listing_tools rather than a variable, so callers can set only
   * email.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("route_login",
          RouteLogin.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder("email", CompiledVariable("email")).build(),
          CompiledArgument.Builder("origin", "listing_tools").build())
      ).selections(routeLogin).build()
  )
}
