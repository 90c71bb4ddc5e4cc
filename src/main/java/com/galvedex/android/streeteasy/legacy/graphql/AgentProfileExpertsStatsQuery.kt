package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentProfileExpertsStatsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentProfileExpertsStatsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.AgentProfileExpertsStatsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * The id fills the required $id variable, which the document sends as contact_id.
 */
data class AgentProfileExpertsStatsQuery(
  val id: String
) : Query<AgentProfileExpertsStatsQuery.Data> {
  @Suppress("USELESS_CAST")
  override fun adapter(): Adapter<Data> = AgentProfileExpertsStatsQuery_ResponseAdapter.Data.obj(false)
  @Suppress("USELESS_CAST")
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = AgentProfileExpertsStatsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * OPERATION_DOCUMENT is rebuilt by its getter on each call rather than held as a constant.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * OPERATION_ID is a fixed hash string used as the persisted-query identifier for this operation.
   */
  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryRoot.type
  )
  .selections(selections = AgentProfileExpertsStatsQuerySelections.__root)
  .build()

  data class Data(
    val experts_program: Experts_program
  ) : Query.Data

  data class Experts_program(
    val __typename: String,
    val agent_profile_stats: Agent_profile_stats?
  )

  /**
   * Every stat is nullable, so each count may be absent independently and callers must handle null
   * rather than assume zero.
   */
  data class Agent_profile_stats(
    val __typename: String,
    val deals_near_price: Int?,
    val deals_property_type: Int?,
    val deals_where_looking: Int?,
    val homes_sold_building: Int?,
    val homes_sold_nearby: Int?,
    val homes_sold_similar: Int?
  )

  companion object {
    const val OPERATION_ID: String = "76d86856483ce8d95e1199476aecb94da07364007376a17f7c303352a2800d69"

    const val OPERATION_NAME: String = "AgentProfileExpertsStats"

    val OPERATION_DOCUMENT: String
      get() =
        "query AgentProfileExpertsStats(\$id: ID!) { experts_program { __typename agent_profile_stats(input: { contact_id: \$id } ) { __typename deals_near_price deals_property_type deals_where_looking homes_sold_building homes_sold_nearby homes_sold_similar } } }"
  }
}
