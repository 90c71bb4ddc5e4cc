/*
 * Describes the selection tree of the agent info lookup by email. The single public __root asks
 * for agents_info with its email argument taken from the email variable. For each entry it reads
 * only the id of the linked contact, nested through the private __agents_info and __contact lists.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.AgentInfo
import com.galvedex.android.streeteasy.legacy.graphql.type.Contact
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object AgentInfoIdQuerySelections {
  private val __contact: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * contact is nullable, so an agent entry can come back without a contact and therefore without
   * an id.
   */
  private val __agents_info: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("contact", Contact.type).selections(__contact).build()
  )

  /**
   * Typed [AgentInfo!], so the list itself may be null, while any entries it does contain are
   * non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("agents_info", AgentInfo.type.notNull().list()).arguments(listOf(CompiledArgument.Builder("email", CompiledVariable("email")).build())).selections(__agents_info).build()
  )
}
