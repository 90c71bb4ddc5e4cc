/*
 * Fetches the activeUserConnections list, one page at a time. The optional page number is the only
 * variable; serializeVariables hands it to the variables adapter, which writes it into the
 * request. The server runs OPERATION_DOCUMENT, and the response adapter from adapter() reads the
 * JSON "data" object into Data. Each ActiveUserConnection has a required id and optional head shot
 * key, name and brokerage name.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.GetActiveUserConnectionsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.GetActiveUserConnectionsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.GetActiveUserConnectionsQuerySelections

/**
 * Two queries with the same page compare equal, since this is a data class. page maps to the
 * optional $page: Int variable, so null is allowed.
 */
public data class GetActiveUserConnectionsQuery(
  public val page: Int?,
) : Query<GetActiveUserConnectionsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetActiveUserConnectionsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> = GetActiveUserConnectionsQuery_ResponseAdapter.Data.obj()

  /**
   * The fully qualified type.Query is needed because the simple name Query already refers to
   * Apollo's Query interface imported above.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Query.type)
      .selections(GetActiveUserConnectionsQuerySelections.__root)
      .build()

  /**
   * Both the list and its entries may be null, so callers must handle a missing list and skip null
   * items.
   */
  public data class Data(
    public val activeUserConnections: List<ActiveUserConnection?>?,
  ) : Query.Data

  public data class ActiveUserConnection(
    public val __typename: String,
    public val id: String,
    public val headShotKey: String?,
    public val name: String?,
    public val brokerageName: String?,
  )

  public companion object {
    /**
     * OPERATION_ID, OPERATION_DOCUMENT and OPERATION_NAME are what id(), document() and name()
     * return. The document uses ${'$'} so that Kotlin emits a literal dollar sign instead of
     * starting a string template.
     */
    public const val OPERATION_ID: String =
        "c492416514845c6864e0520dbcc885fcae50d9ca2ac4c361150e5bcc2b5fb099"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query GetActiveUserConnections(${'$'}page: Int) { activeUserConnections(page: ${'$'}page) { __typename id headShotKey name brokerageName } }"

    public const val OPERATION_NAME: String = "GetActiveUserConnections"
  }
}
