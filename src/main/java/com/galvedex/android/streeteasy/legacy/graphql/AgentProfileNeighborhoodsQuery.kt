/*
 * Declares the Apollo query that reads an agent's neighborhoods from the profile page, each with
 * id, name and optional borough. The agent id is its only variable. The response adapter parses
 * profile_page into Profile_page and its neighborhood list.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentProfileNeighborhoodsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentProfileNeighborhoodsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.AgentProfileNeighborhoodsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public data class AgentProfileNeighborhoodsQuery(
  public val id: String,
) : Query<AgentProfileNeighborhoodsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AgentProfileNeighborhoodsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = AgentProfileNeighborhoodsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(AgentProfileNeighborhoodsQuerySelections.__root)
      .build()

  /**
   * Compared with the agent neighborhoods query, the list sits one level down under profile_page.
   * Each entry is the neighborhood itself rather than a wrapper around an area.
   */
  public data class Data(
    public val profile_page: Profile_page,
  ) : Query.Data

  /**
   * neighborhoods is a non-null list, so it can be empty but never null.
   */
  public data class Profile_page(
    public val __typename: String,
    public val neighborhoods: List<Neighborhood>,
  )

  /**
   * Only borough is optional; id and name are required on every neighborhood.
   */
  public data class Neighborhood(
    public val __typename: String,
    public val id: String,
    public val name: String,
    public val borough: Borough?,
  )

  /**
   * Borough repeats the id-and-name pair, so a neighborhood inside a borough carries that
   * borough's id and name here.
   */
  public data class Borough(
    public val __typename: String,
    public val id: String,
    public val name: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "2db7b86f5667b8f2dd7bb6b18b951d4089f3eb800a6c5264f833589b062a8524"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query AgentProfileNeighborhoods(${'$'}id: ID!) { profile_page(id: ${'$'}id) { __typename neighborhoods { __typename id name borough { __typename id name } } } }"

    public const val OPERATION_NAME: String = "AgentProfileNeighborhoods"
  }
}
