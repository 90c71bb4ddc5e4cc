/*
 * Asks the server for the current agent spotlight of one sale, chosen by sale_id, and decodes the
 * reply into Data. The Apollo runtime calls serializeVariables to write sale_id, sends the text
 * from document() or the identifier from id(), and parses the JSON with the adapter from
 * adapter(). The result nests Data.sale, then Sale.current_agent_spotlight. Both are nullable, so
 * an unknown sale and a sale with no spotlight both show up as null rather than as an error.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentSpotlightQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentSpotlightQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.AgentSpotlightQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * As a data class, two instances with the same sale_id are equal and share a hash code.
 */
public data class AgentSpotlightQuery(
  public val sale_id: String,
) : Query<AgentSpotlightQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // sale_id is a non-null String, matching the ID! type the document declares for $sale_id, so
    // the variables adapter always has a value to write.
    AgentSpotlightQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = AgentSpotlightQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(AgentSpotlightQuerySelections.__root)
      .build()

  public data class Data(
    public val sale: Sale?,
  ) : Query.Data

  public data class Sale(
    public val __typename: String,
    public val current_agent_spotlight: Current_agent_spotlight?,
  )

  public data class Current_agent_spotlight(
    public val __typename: String,
    public val id: String,
  )

  /**
   * The document getter writes ${'$'} to get a literal dollar sign, because a bare $ followed by a
   * name would start a Kotlin string template.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "72bcb62648a0707c7f90d656ba93a068266c6adea8db3125e2a6e9343da4d907"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query AgentSpotlight(${'$'}sale_id: ID!) { sale(id: ${'$'}sale_id) { __typename current_agent_spotlight { __typename id } } }"

    public const val OPERATION_NAME: String = "AgentSpotlight"
  }
}
