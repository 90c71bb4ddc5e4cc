/*
 * Describes, as compiled field selections, what the contacts query requests: shareSheetContacts
 * with fixed arguments, its __typename and a list of contacts, each with __typename and id. The
 * private lists nest from the inside out: __contacts goes under __shareSheetContacts, which goes
 * under __root.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.Query
import com.galvedex.android.streeteasy.federated.graphql.type.ShareSheetContact
import com.galvedex.android.streeteasy.federated.graphql.type.ShareSheetContacts

public object IsUserHasContactsQuerySelections {
  private val __contacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The contacts type reads as a non-null list of non-null ShareSheetContact, so neither the list
   * nor any element may be null.
   */
  private val __shareSheetContacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contacts",
      type = ShareSheetContact.type.notNull().list().notNull()
    ).selections(__contacts).build()
  )

  /**
   * The arguments are constants rather than variables, so every request asks for page 1 with
   * pageSize 1.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shareSheetContacts",
      type = ShareSheetContacts.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder("nameFilter", "").build(),
        CompiledArgument.Builder("page", 1).build(),
        CompiledArgument.Builder("pageSize", 1).build())
    ).selections(__shareSheetContacts).build()
  )
}
