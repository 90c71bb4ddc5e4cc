package com.galvedex.android.streeteasy.federated.graphql.selections

import Q1.CompiledArgument
import Q1.CompiledField
import Q1.CompiledSelection
import Q1.CompiledTypes
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.Query
import com.galvedex.android.streeteasy.federated.graphql.type.ShareSheetContact
import com.galvedex.android.streeteasy.federated.graphql.type.ShareSheetContacts

/**
 * Field tree for IsUserHasContacts, mirroring the adapters' RESPONSE_NAMES.
 */
public object IsUserHasContactsQuerySelections {
  private val __contacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledTypes.nonNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledTypes.nonNull(GraphQLID.type)
    ).build()
  )

  private val __shareSheetContacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledTypes.nonNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "contacts",
      type = CompiledTypes.nonNull(CompiledTypes.list(CompiledTypes.nonNull(ShareSheetContact.type)))
    ).selections(__contacts).build()
  )

  /**
   * Arguments are fixed here: an empty name filter, page 1 and a page size of 1. At most one
   * contact comes back, so the result can only show whether any contact exists, not how many.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shareSheetContacts",
      type = CompiledTypes.nonNull(ShareSheetContacts.type)
    ).arguments(listOf(
        CompiledArgument.Builder(
          Query.__shareSheetContacts_nameFilter
        ).value("").build(),
        CompiledArgument.Builder(
          Query.__shareSheetContacts_page
        ).value(1).build(),
        CompiledArgument.Builder(
          Query.__shareSheetContacts_pageSize
        ).value(1).build())
    ).selections(__shareSheetContacts).build()
  )
}
