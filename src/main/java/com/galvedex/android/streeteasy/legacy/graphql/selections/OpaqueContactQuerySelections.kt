/*
 * Describes a query that looks up a sale by id and, within it, the contact details of its premier
 * agent for a given consumer. The root field passes the sale_id variable into sale's id argument.
 * The nested premier_agent_contact field takes consumer_id, so the two variables feed the request
 * at different depths.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.PremierAgentContact
import com.galvedex.android.streeteasy.legacy.graphql.type.Sale

public object OpaqueContactQuerySelections {
  /**
   * display_name, hash and pixel_url are the required fields. The remaining contact and data
   * strings may be null, and a null premier_agent_contact skips them all.
   */
  private val __premier_agent_contact: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("display_name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("business_name", GraphQLString.type).build(),
    CompiledField.Builder("phone", GraphQLString.type).build(),
    CompiledField.Builder("hash", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("image", GraphQLString.type).build(),
    CompiledField.Builder("additional_data", GraphQLString.type).build(),
    CompiledField.Builder("encoded_data", GraphQLString.type).build(),
    CompiledField.Builder("pixel_url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("my_agent_info", GraphQLString.type).build()
  )

  private val __sale: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("premier_agent_contact", PremierAgentContact.type).arguments(listOf(CompiledArgument.Builder("consumer_id", CompiledVariable("consumer_id")).build())).selections(__premier_agent_contact).build()
  )

  /**
   * The variable name sale_id differs from the argument name id, so the operation's variables must
   * supply sale_id and not id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("sale", Sale.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("sale_id")).build())).selections(__sale).build()
  )
}
