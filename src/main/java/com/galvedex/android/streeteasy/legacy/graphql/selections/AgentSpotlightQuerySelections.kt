/*
 * Describes the selection tree that reads the id of the agent currently spotlighted on a sale. The
 * sale is looked up by the sale_id variable. Both sale and current_agent_spotlight are nullable,
 * so the id is reached only when both are present.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.Contact
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Sale

public object AgentSpotlightQuerySelections {
  private val __current_agent_spotlight: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * current_agent_spotlight is a nullable Contact, so a sale with no spotlighted agent yields null
   * here.
   */
  private val __sale: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("current_agent_spotlight", Contact.type).selections(__current_agent_spotlight).build()
  )

  /**
   * The argument is named id, but it reads the operation variable sale_id. Callers must supply the
   * value under sale_id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("sale", Sale.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("sale_id")).build())).selections(__sale).build()
  )
}
