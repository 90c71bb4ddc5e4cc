/*
 * Describes what the freepass registration mutation returns, as a selection tree running from
 * __root through the result to its analytics object. Each nested list is declared before the list
 * that uses it, so every reference exists when the object initializes.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.AnalyticsData
import com.galvedex.android.streeteasy.legacy.graphql.type.FreepassResult
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object RegisterFreepassMutationSelections {
  /**
   * This is the innermost level. Because user_id has no notNull, a null id is an accepted value
   * here.
   */
  private val __analytics_data: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("user_id", GraphQLID.type).build()
  )

  /**
   * Both token and analytics_data are nullable, so either one can come back as null while the
   * result object itself is present.
   */
  private val __register_freepass: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("token", GraphQLString.type).build(),
    CompiledField.Builder("analytics_data", AnalyticsData.type).selections(__analytics_data).build()
  )

  /**
   * The single argument input takes its value from the operation variable of the same name when
   * the request runs. Because the field key includes that argument, each distinct input value maps
   * to its own record.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("register_freepass", FreepassResult.type).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__register_freepass).build()
  )
}
