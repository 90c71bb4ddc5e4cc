/*
 * Compiled selection tree for the register mutation. The non-null register field receives email,
 * origin and password from the variables of the same names. It returns a RegisterResult whose
 * token and analytics_data are both declared non-null. Analytics data is narrowed to its
 * __typename and a non-null user_id. The two private lists are declared ahead of __root so they
 * are initialized before it reads them.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.AnalyticsData
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.RegisterResult


object RegisterMutationSelections {
  private
      /**
       * Sub-selection for analytics_data: only the object's type name and the user_id identifier.
       */
      val analyticsData: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("user_id",
          GraphQLID.type.notNull()).build()
  )

  private
      /**
       * Both analytics_data and token are wrapped in notNull, so a response missing either does
       * not match this shape.
       */
      val register: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("analytics_data",
          AnalyticsData.type.notNull()
      ).selections(analyticsData).build(),
      CompiledField.Builder("token",
          GraphQLString.type.notNull()).build()
      )

  /**
   * The three arguments map one to one onto variables with identical names, so every one of them
   * must be supplied by the operation.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("register",
          RegisterResult.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder("email", CompiledVariable("email")).build(),
          CompiledArgument.Builder("origin", CompiledVariable("origin")).build(),
          CompiledArgument.Builder("password", CompiledVariable("password")).build())
      ).selections(register).build()
  )
}
