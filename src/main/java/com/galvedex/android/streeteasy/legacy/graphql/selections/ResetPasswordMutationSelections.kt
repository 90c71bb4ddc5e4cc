/*
 * Describes the reset password mutation. It sends an email variable to reset_password and reads
 * back only the user_id inside the non-null analytics_data object. Lists are declared innermost
 * first so each is initialized before __reset_password and __root embed it.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import com.galvedex.android.streeteasy.legacy.graphql.type.AnalyticsData
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.ResetPassword

public object ResetPasswordMutationSelections {
  private val __analytics_data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "user_id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build()
  )

  private val __reset_password: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "analytics_data",
      type = CompiledNotNullType(AnalyticsData.type)
    )
    .selections(__analytics_data)
    .build()
  )

  /**
   * email is the only argument, and it comes from the operation's variables. Every level down to
   * user_id is non-null, so a null anywhere on that path breaks the declared types.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reset_password",
      type = CompiledNotNullType(ResetPassword.type)
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "email",
        value = CompiledVariable("email")
      ).build()
    ))
    .selections(__reset_password)
    .build()
  )
}
