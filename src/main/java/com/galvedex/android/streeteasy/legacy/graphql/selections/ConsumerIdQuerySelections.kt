/*
 * Gives Apollo's runtime the response shape of a query that looks up a premier_agent record by
 * email and reads its beth_id.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.PremierAgent

public object ConsumerIdQuerySelections {
  private val __premier_agent: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("beth_id", GraphQLString.type).build()
  )

  /**
   * Neither premier_agent nor beth_id carries notNull, so either level can come back null; email
   * is taken from the operation variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("premier_agent", PremierAgent.type).arguments(listOf(CompiledArgument.Builder("email", CompiledVariable("email")).build())).selections(__premier_agent).build()
  )
}
