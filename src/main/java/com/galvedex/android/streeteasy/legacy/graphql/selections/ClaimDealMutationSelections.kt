/*
 * Gives Apollo's runtime the response shape of the claim_closing mutation: the payload, then its
 * closing, then each buyers' agent's name and user_id. Each nested list is declared above the one
 * that uses it, because object properties initialize top to bottom.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.ClaimClosingPayload
import com.galvedex.android.streeteasy.legacy.graphql.type.Closing
import com.galvedex.android.streeteasy.legacy.graphql.type.Contact
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object ClaimDealMutationSelections {
  /**
   * Every field here is notNull, so an agent entry without name or user_id does not fit this
   * shape.
   */
  private val __buyers_agents: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("user_id", GraphQLID.type.notNull()).build()
  )

  private val __closing: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("buyers_agents", Contact.type.notNull().list()).selections(__buyers_agents).build()
  )

  private val __claim_closing: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("closing", Closing.type.notNull()).selections(__closing).build()
  )

  /**
   * The input argument is an object literal whose only key, closing_id, is bound to the operation
   * variable of the same name, so the caller supplies closing_id alone; for example, closing_id =
   * 42 sends input { closing_id: 42 }.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("claim_closing", ClaimClosingPayload.type).arguments(listOf(CompiledArgument.Builder("input", mapOf("closing_id" to CompiledVariable("closing_id"))).build())).selections(__claim_closing).build()
  )
}
