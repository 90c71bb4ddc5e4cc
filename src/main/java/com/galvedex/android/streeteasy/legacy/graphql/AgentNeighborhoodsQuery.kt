/*
 * Declares the Apollo query that lists the neighborhoods an agent works in, each with its area and
 * optional borough. The agent id is the single variable. The response adapter parses
 * agent_neighborhoods into a non-null list of Agent_neighborhood entries, each wrapping one Area.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentNeighborhoodsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentNeighborhoodsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.AgentNeighborhoodsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * id is the GraphQL ID! variable, which Kotlin sees as a String.
 */
public data class AgentNeighborhoodsQuery(
  public val id: String,
) : Query<AgentNeighborhoodsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AgentNeighborhoodsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = AgentNeighborhoodsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root as a field named data of type QueryRoot, whose subfields come from the
   * precomputed selection tree; Apollo uses this shape when matching the response against its
   * cache.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(AgentNeighborhoodsQuerySelections.__root)
      .build()

  /**
   * This list can be empty but never null.
   */
  public data class Data(
    public val agent_neighborhoods: List<Agent_neighborhood>,
  ) : Query.Data

  public data class Agent_neighborhood(
    public val __typename: String,
    public val area: Area,
  )

  /**
   * borough is nullable, so an area with no parent borough still parses, while id and name are
   * always present.
   */
  public data class Area(
    public val __typename: String,
    public val id: String,
    public val name: String,
    public val borough: Borough?,
  )

  /**
   * Borough has the same id-and-name shape as Area, nested one level down.
   */
  public data class Borough(
    public val __typename: String,
    public val id: String,
    public val name: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "f1b3dad8a921664eb84ba04f793a5930a24da087448dec7b037fb472e4f87c12"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query AgentNeighborhoods(${'$'}id: ID!) { agent_neighborhoods(id: ${'$'}id) { __typename area { __typename id name borough { __typename id name } } } }"

    public const val OPERATION_NAME: String = "AgentNeighborhoods"
  }
}
