/*
 * Describes the response shape of a query that fetches insight data for a user. The non-null
 * userInsights root field is called with the deviceId and userId operation variables. From its
 * result it reads __typename plus a non-null floating-point buyerPropensityScore.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLFloat
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.Query
import com.galvedex.android.streeteasy.federated.graphql.type.UserInsights

public object UserInsightsQuerySelections {
  private val __userInsights: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "buyerPropensityScore",
      type = GraphQLFloat.type.notNull()
    )
    .build()
  )

  /**
   * Declared after the nested list it references, since object properties initialize in
   * declaration order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userInsights",
      type = UserInsights.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("deviceId", CompiledVariable("deviceId"))
      .build(),
      CompiledArgument.Builder("userId", CompiledVariable("userId"))
      .build()
    ))
    .selections(__userInsights)
    .build()
  )
}
