/*
 * Describes a GraphQL query with no variables that fetches an auth key and a subscribe key under
 * sbcPubNubAuth, to be run by an Apollo client. The client sends the query document or its
 * operation id. It then parses the JSON response into Data through the adapter from adapter().
 * rootField() supplies the compiled selection set the client walks to read the response and to
 * cache it.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj



import com.galvedex.android.streeteasy.federated.graphql.adapter.GetPubNubAuthDataQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.GetPubNubAuthDataQuerySelections
import com.galvedex.android.streeteasy.federated.graphql.type.Query

class GetPubNubAuthDataQuery() : Operation<GetPubNubAuthDataQuery.Data> {
  companion object {
    /**
     * The GraphQL operation ID
     */
    const val OPERATION_ID: String =
      "0ed1481aa895c630d13794a1341b7b803c453ace2f01a4e54368f3fee06803e1"

    /**
     * The GraphQL operation name
     */
    const val OPERATION_NAME: String = "GetPubNubAuthData"

    /**
     * The GraphQL query document
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetPubNubAuthData { sbcPubNubAuth { __typename authKey subscribeKey } }"
  }

  data class Data(
    val sbcPubNubAuth: SbcPubNubAuth,
  ) : Operation.Data

  data class SbcPubNubAuth(
    val __typename: String,
    val authKey: String,
    val subscribeKey: String,
  )

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The body is empty because the query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  override fun adapter(): Adapter<Data> = GetPubNubAuthDataQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
    .selections(GetPubNubAuthDataQuerySelections.__root)
    .build()

  /**
   * All instances count as equal because the query has no variables to compare, and hashCode stays
   * consistent by hashing only the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class ==
      GetPubNubAuthDataQuery::class

  override fun hashCode(): Int = GetPubNubAuthDataQuery::class.hashCode()
}
