/*
 * Describes a GraphQL query with no variables that asks for page one of share-sheet contacts,
 * using an empty name filter and a page size of one, and selects only their ids. Fetching a single
 * contact lets the result act as a check for whether the user has any contacts. The Apollo client
 * sends the document or its operation id. It then parses the response into Data through adapter()
 * and uses rootField() for the compiled selections.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj



import com.galvedex.android.streeteasy.federated.graphql.adapter.IsUserHasContactsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.IsUserHasContactsQuerySelections
import com.galvedex.android.streeteasy.federated.graphql.type.Query

class IsUserHasContactsQuery() : Operation<IsUserHasContactsQuery.Data> {
  companion object {
    /**
     * The GraphQL operation ID
     */
    const val OPERATION_ID: String =
      "fdd71c69caf849262a555a2fc590e45c0b7ccf8b199e7ba8e39139ef3dd6d6c9"

    /**
     * The GraphQL operation name
     */
    const val OPERATION_NAME: String = "IsUserHasContacts"

    /**
     * The GraphQL query document
     */
    val OPERATION_DOCUMENT: String
      get() = "query IsUserHasContacts { shareSheetContacts(nameFilter: \"\", page: 1, pageSize: 1) { __typename contacts { __typename id } } }"
  }

  data class Data(
    val shareSheetContacts: ShareSheetContacts,
  ) : Operation.Data

  /**
   * Because the document requests a page size of one, callers only need to check whether contacts
   * is empty.
   */
  data class ShareSheetContacts(
    val __typename: String,
    val contacts: List<Contact>,
  )

  data class Contact(
    val __typename: String,
    val id: String,
  )

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The body is empty because the filter and paging values are fixed inside the document, so there
   * are no variables to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  override fun adapter(): Adapter<Data> = IsUserHasContactsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
    .selections(IsUserHasContactsQuerySelections.__root)
    .build()

  /**
   * All instances count as equal because nothing varies between them, and hashCode matches by
   * hashing only the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class ==
      IsUserHasContactsQuery::class

  override fun hashCode(): Int = IsUserHasContactsQuery::class.hashCode()
}
