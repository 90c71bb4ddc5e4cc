/*
 * Describes a query that fetches feature flags for a given input. It returns a non-null list of
 * flags, each with a non-null name and enabled value, so callers always see a concrete true or
 * false.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.FeatureFlag
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object GetFeatureFlagsQuerySelections {
  private val __feature_flags: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("enabled", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * The "input" variable is passed unchanged as the feature_flags argument. Because the list is
   * non-null, a response with no flags is an empty list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("feature_flags", FeatureFlag.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__feature_flags).build()
  )
}
