/*
 * Lists active expert connections, optionally limited by a page size. The client writes pageSize
 * through the variables adapter and sends the document. It then parses data into Data, which holds
 * a nullable list of nullable entries. Each entry has a required id, an optional name and an
 * optional ConnectionStatusExpress.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.GetActiveExpertConnectionsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.GetActiveExpertConnectionsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.GetActiveExpertConnectionsQuerySelections
import com.galvedex.android.streeteasy.federated.graphql.type.ConnectionStatusExpress

/**
 * pageSize may be null, matching the nullable Int variable that the document passes to the
 * pageSize argument.
 */
public data class GetActiveExpertConnectionsQuery(
  public val pageSize: Int?,
) : Query<GetActiveExpertConnectionsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This adapter's entry point takes the query second and the adapters third, so the arguments
    // must follow that order.
    GetActiveExpertConnectionsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> = GetActiveExpertConnectionsQuery_ResponseAdapter.Data.obj()

  /**
   * Selection tree under "data" of the schema Query type, spelled in full because Query here is
   * the Apollo interface.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Query.type)
      .selections(GetActiveExpertConnectionsQuerySelections.__root)
      .build()

  /**
   * Both the list and its entries may be null, and a null list is a different result from an empty
   * one.
   */
  public data class Data(
    public val activeExpertConnections: List<ActiveExpertConnection?>?,
  ) : Query.Data

  /**
   * id is the only required field besides __typename; status is null when the server sends none.
   */
  public data class ActiveExpertConnection(
    public val __typename: String,
    public val id: String,
    public val name: String?,
    public val status: ConnectionStatusExpress?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "1b9d193d1c9d5f7dd388b5bc22574083375b20488b706174654473341c1f80ba"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query GetActiveExpertConnections(${'$'}pageSize: Int) { activeExpertConnections(pageSize: ${'$'}pageSize) { __typename id name status } }"

    public const val OPERATION_NAME: String = "GetActiveExpertConnections"
  }
}
